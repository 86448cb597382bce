/*
 * Runs the "Customer" input node: it loads the given inputs into a fresh EngineData and returns
 * the "customer" value unchanged, telling the engine's observers when the node starts and ends.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Customer;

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

  /**
   * Empty hook; this node sets no default before its output is read.
   */
  protected void initialAction() {}

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // Requires the engine's definition to hold a node named "Customer", the name NodeImpl assigns.
    this.node = this.deciaEngine.getDefinition().getNode("Customer");
  }

  @Override
  public Map<String, Object> run(Map<String, Object> inputs, RunContext context)
      throws EngineException {
    // A new EngineData per run replaces the one passed to the constructor, so no value carries
    // over between runs; getEngineData returns the latest one.
    this.engineData = new EngineData(context, this.deciaEngine);
    this.engineData.putAll(inputs);
    Map<String, Object> outputs = new HashMap<String, Object>();
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, node, this.engineData);
    // nodeEnded runs in the finally block, so observers see the end of the node even when reading
    // the output throws.
    try {
      initialAction();
      outputs.put("customer", this.engineData.get("customer"));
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
