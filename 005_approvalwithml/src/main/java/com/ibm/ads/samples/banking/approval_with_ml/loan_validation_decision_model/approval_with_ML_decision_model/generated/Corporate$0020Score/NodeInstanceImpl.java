/*
 * Runs the Corporate Score node once per call. It asks the node's rule engine for a fresh input,
 * sets the caller's parameters on it, defaults corporateScore to null, executes the rules and
 * returns a map holding only the resulting corporateScore. The rule engine is created once in the
 * constructor from the node's definition and reused by every run, while engine data is taken anew
 * from each input.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score;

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

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;

  private AbstractDeciaEngine deciaEngine;

  private Node node;

  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
                          com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Corporate Score");
    // Needs the node found just above; the engine comes from that node's definition and the
    // services of the decia engine.
    this.ruleEngine = ((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void initialAction() {
    // default values
    engineData.put("corporateScore", null);
  }

  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runtimeContext) throws EngineException {
    // prepare engine data
    RuleEngineInput input = (RuleEngineInput)((Engine)ruleEngine).createInput(runtimeContext);
    // engineData now points at the input's data, so initialAction and the observers work on the
    // data this run executes with.
    engineData = (EngineData)input.getData();
    input.setParameters(inputParameters);
    Map<String, Object> outputParameters = new HashMap<String, Object>();
    // call node
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      // Read from the output's data rather than from engineData, and it is the only entry in the
      // returned map.
      outputParameters.put("corporateScore",output.getData().get("corporateScore"));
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
