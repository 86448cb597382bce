/*
 * Runs the input node 名前 once per call to run. Each call loads the input map into new EngineData
 * and copies the 名前 value into a new output map under the same key. The engine's node-started and
 * node-ended notifications bracket this work. The constructor receives its Node by looking the
 * name up in the engine's definition.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u540du524d;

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
 * Per-run instance of the input node "名前": it passes "名前" through unchanged.
 */
public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("名前");
  }

  protected void initialAction() {
  }

  public Map<String, Object> run(Map<String, Object> input, RunContext runContext) throws EngineException {
    // This call's data replaces the data given to the constructor, so getEngineData reports the
    // data of the latest run.
    engineData = new EngineData(runContext, deciaEngine);
    engineData.engine = deciaEngine;
    engineData.putAll(input);
    Map<String, Object> output = new HashMap<String, Object>();
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    // With this nesting, nodeEnded runs whether the copy succeeds, handleNodeException returns, or
    // handleNodeException throws. If the handler returns, the output map may have no 名前 entry.
    try {
      try {
        initialAction();
        output.put("名前", engineData.get("名前"));
      } catch (Exception e) {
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
