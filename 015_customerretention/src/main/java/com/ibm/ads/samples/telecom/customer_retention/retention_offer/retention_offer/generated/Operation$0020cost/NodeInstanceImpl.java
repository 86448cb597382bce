/*
 * Runs the Operation cost node once per call to run. Each run builds an input for the node's rule
 * engine, passes in the caller's inputs, clears the operation cost, executes the rules and returns
 * the resulting cost under the key operationCost. The constructor finds the node by name in the
 * engine's definition and creates the rule engine once, and every run reuses it. The engine is
 * told when the node starts and ends, and the end notice is sent even when execution throws.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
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
    // Both casts throw ClassCastException unless the engine data is this package's EngineData and
    // the engine extends AbstractDeciaEngine.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    node = this.deciaEngine.getDefinition().getNode("Operation cost");
    ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // Clears the output slot of the current input's data before the rules fire, so a value from an
    // earlier use of that data does not carry over.
    engineData.put("operationCost", null);
  }

  @Override
  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException {
    RuleEngineInput ruleContext = (RuleEngineInput) ruleEngine.createInput(runContext);
    // The field is replaced with the input's own data so that initialAction and the start and end
    // notices act on the data this run uses.
    engineData = (EngineData) ruleContext.getData();

    ruleContext.setParameters(inputs);
    Map<String, Object> outputs = new HashMap<String, Object>();
    deciaEngine.nodeStarted(deciaEngine, node, engineData);

    try {
      initialAction();
      EngineOutput engineOutput = ruleEngine.execute(ruleContext);
      com.ibm.rules.engine.runtime.EngineData ruleData = engineOutput.getData();
      // Only operationCost is copied out, so the returned map has that single key, and its value
      // may be null.
      outputs.put("operationCost", ruleData.get("operationCost"));
    } finally {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }

    return outputs;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
