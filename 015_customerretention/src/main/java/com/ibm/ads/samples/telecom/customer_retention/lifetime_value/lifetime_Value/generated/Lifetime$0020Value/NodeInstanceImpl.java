/*
 * Runs the "Lifetime Value" decision node once per call: it creates rule-engine input, loads the
 * caller's inputs, clears lifetimeValue, executes the rules and returns the result under
 * "lifetimeValue". Observers are told when the node starts and, through the finally block, when it
 * ends, even if execution throws.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value;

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
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  protected void initialAction() {
    // Clears the output slot after the inputs are loaded, so a lifetimeValue passed in among the
    // inputs does not reach the rules.
    engineData.put("lifetimeValue", null);
  }

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Lifetime Value");
    // One rule engine per instance, created from the node's definition with the engine's services;
    // run reuses it on every call.
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  @Override
  public Map<String, Object> run(Map<String, Object> inputs, RunContext context)
      throws EngineException {
    RuleEngineInput in = (RuleEngineInput) ((Engine) ruleEngine).createInput(context);
    // Keeps the input's own data object, so observers and initialAction work on the same
    // EngineData that the input carries into execute.
    this.engineData = (EngineData) in.getData();
    // Parameters go in before initialAction runs, which is why the clearing of lifetimeValue takes
    // effect.
    in.setParameters(inputs);
    Map<String, Object> outputs = new HashMap<String, Object>();
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, node, this.engineData);
    try {
      initialAction();
      EngineOutput out = ruleEngine.execute(in);
      // Reads the result from the output's data rather than from engineData.
      outputs.put("lifetimeValue", out.getData().get("lifetimeValue"));
    } finally {
      ((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, node, this.engineData);
    }
    return outputs;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
