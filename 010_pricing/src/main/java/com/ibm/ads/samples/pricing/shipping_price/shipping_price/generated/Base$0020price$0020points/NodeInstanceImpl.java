/*
 * Runs the "Base price points" node once per call to run. It creates a fresh rule engine input,
 * links that input's data to the decision engine and loads the caller's parameters. It then clears
 * basePricePoints, executes the rules and returns a map holding only basePricePoints. The decision
 * engine is told when the node starts and ends, and the end notice is sent even if execution
 * throws.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private RuleEngine ruleEngine;
  private Node node;
  
  /**
   * This runs after setParameters, so any basePricePoints the caller passed in is replaced with
   * null before the rules execute.
   */
  protected void initialAction() {
    this.engineData.put("basePricePoints", null);
    
  }

  public Map<String, Object> run(Map<String, Object> parametersMap, RunContext runContext) throws EngineException {
    Map<String,Object> outputParameters = new HashMap<String,Object>();
    
    // Each run replaces engineData with the data of the new input, so getEngineData returns the
    // last run's data, or the constructor's argument before the first run.
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    engineData = (EngineData) ruleEngineInput.getData();
    engineData.engine = deciaEngine; 
    
    ruleEngineInput.setParameters(parametersMap);
    
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    try {
      initialAction();
      // The value is stored only after execute returns. If execute throws, handleNodeException
      // receives the exception and run returns an empty map, unless that handler throws.
      outputParameters.put("basePricePoints", ((EngineOutput) ruleEngine.execute(ruleEngineInput)).getData().get("basePricePoints"));
    } catch (Exception e) {
      deciaEngine.handleNodeException(e, node);
    } finally {
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
    }
    return outputParameters;
  }
  public Node getNode() { return this.node; }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() { return this.engineData; }
  
  /**
   * The node is resolved by name, and its SEQEngineDefinition creates the rule engine with the
   * decision engine's services.
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData myEngineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) myEngineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    node = this.deciaEngine.getDefinition().getNode("Base price points");
    ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
    
  }

}
