/*
 * Runs one evaluation of the "Price before discount" node. It takes the node from the decision
 * engine's definition and builds a rule engine from it. On each run it fills that engine's input
 * from the given map, executes the rules and returns only priceBeforeDiscount. The start and end
 * of each run are reported to the decision engine's observers.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements com.ibm.rules.engine.decia.runtime.NodeInstance {
  
  private EngineData engineData;
  private com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine deciaEngine;
  private com.ibm.rules.engine.decia.runtime.Node node;
  private com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine ruleEngine;
    
  /**
   * Both arguments are cast to concrete types, so any other implementation fails here with
   * ClassCastException.
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine)deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Price before discount");
    this.ruleEngine = ((com.ibm.rules.engine.decia.runtime.impl.AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  protected void initialAction() {
    // Runs after setParameters on the same data object, so the rules start with the output unset.
    engineData.put("priceBeforeDiscount", null);
  }
  
  @Override
  public Map<String, Object> run(Map<String, Object> data, com.ibm.decision.run.RunContext runContext) throws com.ibm.rules.engine.util.EngineException {
    com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput ruleEngineInput = (com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput)ruleEngine.createInput(runContext);
    // Replaces the data passed to the constructor, so getEngineData returns the data from the
    // latest run.
    engineData = (EngineData)ruleEngineInput.getData();
    engineData.engine = deciaEngine;
    ruleEngineInput.setParameters(data);
    final Map<String,Object> outputMap = new HashMap<String,Object>();
    ((com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager )deciaEngine).nodeStarted(deciaEngine, node, engineData);
    try {
       initialAction();
       outputMap.put("priceBeforeDiscount", ruleEngine.execute(ruleEngineInput).getData().get("priceBeforeDiscount"));
    } catch (Exception e) {
      // If the handler returns normally, the method returns an empty map. nodeEnded runs in the
      // finally block in every case.
      deciaEngine.handleNodeException(e, node); 
    } finally {
       ((com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager )deciaEngine).nodeEnded(deciaEngine, node, engineData);
    }
    return outputMap;
  }
  
  public com.ibm.rules.engine.decia.runtime.Node getNode() { return node; }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() { return engineData; }
}
