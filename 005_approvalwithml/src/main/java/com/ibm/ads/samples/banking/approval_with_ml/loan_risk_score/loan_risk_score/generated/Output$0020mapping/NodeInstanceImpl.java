/*
 * Runs one execution of the Output mapping node. It creates a rule engine from the node's
 * definition, passes in the caller's parameters, and returns a map that holds only the
 * outputMapping result. Observers are told that the node started before the rules run, and that it
 * ended afterwards even if execution throws.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    this.engineData = (EngineData)data;
    this.deciaEngine = (AbstractDeciaEngine) engine;
    // This lookup string must match the name NodeImpl gives the node. The engine created from its
    // definition is reused for every run of this instance.
    this.node = deciaEngine.getDefinition().getNode("Output mapping");
    ruleEngine = (RuleEngine) ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }
  
   protected void initialAction() {
    // Clears the output before the rules run. If the rule does not fire, for example because
    // MLModelInvocation is null, the result is then null rather than a value left over from an
    // earlier run.
    engineData.put("outputMapping", null);
  }
  
  public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    // Replaces the data taken at construction with the input's own data, so that initialAction and
    // the observers act on the data this run uses.
    engineData = (EngineData)ruleEngineInput.getData();
    ruleEngineInput.setParameters(parameters);
    Map<String, Object> outputMap = new HashMap<String, Object>();
    ((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
    initialAction();
     RuleEngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
      outputMap.put("outputMapping", ruleEngineOutput.getData().get("outputMapping"));
    } finally {
        ((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    return outputMap;
  }
  
  public Node getNode() {
    return node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
