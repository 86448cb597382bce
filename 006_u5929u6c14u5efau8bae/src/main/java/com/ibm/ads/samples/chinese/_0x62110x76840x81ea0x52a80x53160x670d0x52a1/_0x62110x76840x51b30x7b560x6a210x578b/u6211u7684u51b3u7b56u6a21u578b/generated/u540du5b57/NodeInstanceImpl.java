/*
 * Runs the input node 名字 once per call. It builds fresh engine data from the input map, reports
 * start and end to the engine's observers, and returns a map holding only the 名字 value.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u540du5b57;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-run instance of the input node "名字": it passes "名字" through unchanged.
 */
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // The casts require this package's EngineData and an AbstractDeciaEngine, else
    // ClassCastException; the node is looked up in the engine's definition by the name 名字.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("名字");
  }

  protected void initialAction() {
  }

  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    // A fresh EngineData per run replaces the one given to the constructor, so getEngineData
    // returns the latest run's data.
    engineData = new EngineData(runContext, deciaEngine);
    engineData.engine = deciaEngine;
    engineData.putAll(input);
    Map<String, Object> output = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    // The outer try exists so that nodeEnded, in its finally block, always follows nodeStarted,
    // even when handleNodeException itself throws.
    try {
      try {
        initialAction();
        output.put("名字", engineData.get("名字"));
      } catch (Exception e) {
        // The exception goes to the engine instead of propagating from here; if the handler
        // returns normally, the output map comes back empty because the put never ran.
        deciaEngine.handleNodeException(e, node);
      }
    } finally {
      ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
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
