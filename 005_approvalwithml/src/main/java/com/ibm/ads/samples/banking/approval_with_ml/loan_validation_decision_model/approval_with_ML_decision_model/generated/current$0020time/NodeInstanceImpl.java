/*
 * Runs the "current time" node as a pass-through: run loads the caller's parameters into a new
 * EngineData bound to the run context, then returns a map whose only entry is the "currentTime"
 * value read back from that data. The node is looked up by name once, in the constructor, and is
 * reused by every run. Each run is bracketed by nodeStarted and nodeEnded notifications to the
 * engine's observers. Because run replaces engineData, getEngineData returns the data of the
 * latest run.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.current$0020time;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the "current time" input node. No rules execute; "currentTime" is copied from the input to
 * the output.
 */
public class NodeInstanceImpl implements NodeInstance {

  /**
   * Set by the constructor from the engine's data, then overwritten by every call to run, so it
   * only ever reflects the most recent run.
   */
  private EngineData engineData;

  private AbstractDeciaEngine deciaEngine;

  private Node node;

  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
                          com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    // Fetched once from the engine's definition under the name "current time" and shared by all
    // later runs.
    this.node = this.deciaEngine.getDefinition().getNode("current time");
  }

  /**
   * Hook called inside the observed section before the output is read; it is empty here, so the
   * node runs no rules.
   */
  protected void initialAction() {
  }

  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runtimeContext) throws EngineException {
    // prepare engine data
    engineData = new EngineData(runtimeContext, deciaEngine);
    ((AbstractEngineData)engineData).putAll(inputParameters);
    Map<String, Object> outputParameters = new HashMap<String, Object>();
    // call node
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    // The finally block makes nodeEnded fire once nodeStarted has returned, even if initialAction
    // or the read throws, so observers see one end for each start.
    try {
      initialAction();
      // Only currentTime is copied out; any other parameter put into engineData stays there and is
      // not returned.
      outputParameters.put("currentTime",engineData.get("currentTime"));
    } finally {
      ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    return outputParameters;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
