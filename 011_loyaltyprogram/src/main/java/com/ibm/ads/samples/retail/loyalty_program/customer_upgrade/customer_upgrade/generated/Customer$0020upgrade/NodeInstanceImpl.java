/*
 * Runs the "Customer upgrade" decision node once per call to run. The constructor finds the node
 * by name in the decision engine's definition and builds a rule engine from it. Each run then
 * makes a fresh rule input, passes the given parameters, clears customerUpgrade, executes, and
 * returns a map holding only customerUpgrade. The decision engine's observers are told when the
 * node starts and when it ends.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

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
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Default generated implementation of decision node instance.
 */
public class NodeInstanceImpl implements NodeInstance {
  
  private EngineData engineData;
  
  private AbstractDeciaEngine deciaEngine;
  
  private Node node;
  
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // The lookup name must match the name NodeImpl gives itself.
    node = this.deciaEngine.getDefinition().getNode("Customer upgrade"); 

    ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  /**
   * Initial action.
   */
  protected void initialAction() {
    // Acts on the data object that run has just taken from the new input, so the output value
    // starts out null on every run.
    engineData.put("customerUpgrade", null);
  }
  
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
  
    RuleEngineInput input = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
    // Replaces the data held since construction with this run's input data, so initialAction and
    // the observers see the same object the rules use.
    engineData = (EngineData) input.getData();
    ((AbstractEngineData) engineData).engine = deciaEngine;
    input.setParameters(inputParameters);
    Map<String, Object> outputParameters = new HashMap<String, Object>();
    
    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
    // nodeEnded runs in finally, whether execute succeeds or throws.
    try {
      initialAction();
      EngineOutput output = ruleEngine.execute(input);
      outputParameters.put("customerUpgrade", output.getData().get("customerUpgrade"));
    } catch(Exception e) {
      // If handleNodeException returns normally, the map returned below is empty and has no
      // customerUpgrade key.
      deciaEngine.handleNodeException(e, node);
    } finally {
      ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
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
