/*
 * Runs the Extra bag fees decision by wrapping a rule engine that is created once, in the
 * constructor, from the node's SEQEngineDefinition. Each run asks that engine for a new input
 * bound to the run context and takes the input's EngineData as the current data. It then hands
 * over the incoming parameters, clears extraBagFees, executes the rules, and returns a new map
 * holding only extraBagFees. nodeStarted and nodeEnded bracket the work, and nodeEnded sits in a
 * finally block so it fires even when execution throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // Must match the name that NodeImpl reports, or the lookup finds a different node.
    this.node = this.deciaEngine.getDefinition().getNode("Extra bag fees");

    // The casts assume the node is an AbstractNode whose definition creates a RuleEngine. This
    // NodeImpl meets that by creating an SEQEngine from its SEQEngineDefinition.
    ruleEngine = (RuleEngine) ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  @Override
  public Map<String, Object> run(Map<String, Object> nodeParameters, RunContext runContext) throws EngineException {

    /*
     * Initializes the data with the runContext and parameters
    */

    RuleEngineInput engineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // The data object is taken from the input, so the put in initialAction lands on the same
    // object the engine is given.
    engineData = (EngineData) engineInput.getData();
    engineInput.setParameters(nodeParameters);


    // The caller's map is replaced rather than changed, so the result carries only this node's
    // output.
    nodeParameters = new HashMap<>();

    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {

        // Runs after the parameters are handed over and before execute, so the output field is
        // cleared on the input's data before any rule runs.
        initialAction();

        EngineOutput engineOutput = ruleEngine.execute(engineInput);

        // Read from the output's data rather than from engineData, so the value is the one the
        // executed engine reports.
        Object result = engineOutput.getData().get("extraBagFees");
        nodeParameters.put("extraBagFees", result);
    } finally {
        ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }

    return nodeParameters ;

  }

    /*
    * Init node before running the wrapped rule set
    */
    protected void initialAction() {

      // Sets the output field to null on the data object that belongs to the engine input.
      engineData.put("extraBagFees",null);
    }

    public Node getNode() {
    return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
    }
}
