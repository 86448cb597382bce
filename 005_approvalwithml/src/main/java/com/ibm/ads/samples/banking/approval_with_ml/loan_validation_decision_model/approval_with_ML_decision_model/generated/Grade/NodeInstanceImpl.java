/*
 * Runs the Grade node inside a decision engine, taking the node and a fresh rule engine from the
 * decision engine's definition and services. Each run builds a new rule input, loads the input
 * parameters, clears grade, executes the rules and returns grade alone. Observers are told when
 * the node starts and ends around the rule run.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Grade;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the Grade rules once for each call to run.
 */
public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;

  private AbstractDeciaEngine deciaEngine;

  private Node node;

  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
                          com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
    // Replaced by the input's own data on each run, so getEngineData returns the data of the last
    // run.
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Grade");
    // One rule engine per node instance, reused across runs.
    this.ruleEngine = ((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  /**
   * Clears grade after the parameters are set and before the rules execute, so it stays null
   * when no rule sets it (the node has no default value).
   */
  protected void initialAction() {
    // default values
    engineData.put("grade", null);
  }

  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runtimeContext) throws EngineException {
    // prepare engine data
    RuleEngineInput input = (RuleEngineInput)((Engine)ruleEngine).createInput(runtimeContext);
    // From here engineData refers to the data of this run's input, which initialAction and the
    // observers then use.
    engineData = (EngineData)input.getData();
    input.setParameters(inputParameters);
    Map<String, Object> outputParameters = new HashMap<String, Object>();
    // call node
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    // nodeEnded sits in the finally block, so it is sent even when a rule throws. If nodeStarted
    // itself throws, neither the rules nor nodeEnded run.
    try {
      // Runs after setParameters, so a grade passed in by the caller is overwritten with null
      // before the rules see it.
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      // Only grade is copied out; repayment and corporateScore stay in the engine data.
      outputParameters.put("grade",output.getData().get("grade"));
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
