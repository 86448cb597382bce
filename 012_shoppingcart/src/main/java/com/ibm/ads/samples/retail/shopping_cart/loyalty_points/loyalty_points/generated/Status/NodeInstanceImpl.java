/*
 * Runs the "Status" input-data node. Each run builds new engine data from the context variables
 * and returns a map with the one "status" value. Observer notices mark its start and end.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Status;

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

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
      DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // The name must match the one the Status NodeImpl sets.
    node = this.deciaEngine.getDefinition().getNode("Status");
  }

  protected void initialAction() {
  }

  public Map<String, Object> run(Map<String, Object> contextVars,
      RunContext runContext) throws EngineException {
    // Replaces the constructor's engine data, so every run begins with a new object whose status
    // is null.
    this.engineData = new EngineData(runContext, this.deciaEngine);
    this.engineData.putAll(contextVars);
    Map<String, Object> output = new HashMap<String, Object>();
    DeciaObserverManager observer = (DeciaObserverManager) deciaEngine;
    observer.nodeStarted(this.deciaEngine, this.node, engineData);
    try {
      initialAction();
      output.put("status", engineData.get("status"));
    } finally {
      // Runs even if the read throws, keeping nodeStarted and nodeEnded paired.
      observer.nodeEnded(deciaEngine, node, engineData);
    }
    return output;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
