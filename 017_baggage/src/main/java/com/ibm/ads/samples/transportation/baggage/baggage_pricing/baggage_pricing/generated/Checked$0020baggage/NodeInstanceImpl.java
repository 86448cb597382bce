/*
 * Runs the Checked baggage input node. Each run builds a new EngineData bound to the run context,
 * loads the incoming parameters into it, and returns a new map holding only checkedBaggage. The
 * engine's observer is told that the node started before the work and that it ended inside a
 * finally block. As a result, nodeEnded fires even when reading the value throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Checked$0020baggage;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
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
    // Finds the node in the engine's definition by the name that NodeImpl reports; a different
    // text would not match it.
    this.node = this.deciaEngine.getDefinition().getNode("Checked baggage");
  }

  @Override
  public Map<String, Object> run(Map<String, Object> nodeParameters, RunContext runContext) throws EngineException {

    /*
     * Initializes the data with the runContext and parameters
    */
    engineData = new EngineData(runContext, deciaEngine);
    engineData.putAll(nodeParameters);


    // The caller's map is replaced rather than changed, so the returned map holds only this node's
    // output.
    nodeParameters = new HashMap<>();

    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {

        initialAction();

        // For example, input {checkedBaggage: b} yields output {checkedBaggage: b}. If nothing
        // sets the field, it keeps its initial null and the output maps the key to null.
        Object result = engineData.get("checkedBaggage");
        nodeParameters.put("checkedBaggage", result);
    } finally {
        ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }

    return nodeParameters ;

  }

    /*
    * Init node before its outputs are collected
    */
    protected void initialAction() {

    }

    /**
     * Returns the node found in the constructor; it stays the same across runs.
     */
    public Node getNode() {
    return node;
    }

    /**
     * After a run, this returns the EngineData built by the most recent call to run, not the one
     * passed to the constructor.
     */
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
    }
}
