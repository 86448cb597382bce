/*
 * Runs the "baggage" input-data node. Each run call builds a fresh EngineData from the run
 * context, loads the inputs into it, and returns a map holding the single "baggage" value. The
 * engine is told nodeStarted before the work and nodeEnded after it. The EngineData passed to the
 * constructor is held only until the first run replaces it.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.baggage;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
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

  public NodeInstanceImpl(final com.ibm.rules.engine.runtime.EngineData engineData, final DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;    
    // Uses the same name that NodeImpl reports.
    this.node = this.deciaEngine.getDefinition().getNode("baggage");
  }

  /**
   * Empty hook that run calls after nodeStarted and before the output is read.
   */
  protected void initialAction() {
  }

  public Map<String, Object> run(final Map<String, Object> inputs, final RunContext runContext) throws EngineException {
    // A new EngineData on every run, so no value from an earlier run carries over; deciaEngine
    // serves as the EngineServices argument.
    engineData = new EngineData(runContext, deciaEngine);
    engineData.putAll(inputs);
    Map<String, Object> outputs = new HashMap<String, Object>();
    this.deciaEngine.nodeStarted(this.deciaEngine, this.node, this.engineData);
    try {
      initialAction();
      // The output holds the same object put in: inputs {"baggage": b} give outputs {"baggage":
      // b}, with b not copied.
      outputs.put("baggage", engineData.get("baggage"));
    } finally {
      // Kept in finally so nodeEnded still fires when initialAction or get throws.
      this.deciaEngine.nodeEnded(this.deciaEngine, this.node, this.engineData);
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
