/*
 * Runs one pass of the Customer node: it loads the input map into a fresh EngineData and returns a
 * map holding only the customer value, between the engine's node-started and node-ended
 * notifications. The constructor finds the node by name in the engine's definition. run replaces
 * the stored engine data on each call, so getEngineData reports the data from the latest run
 * rather than the data given to the constructor.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;

@SuppressWarnings({ "unused", "all"})
public class NodeInstanceImpl implements NodeInstance {

  private com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Customer.EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    this.engineData = (EngineData) data;
    this.deciaEngine = (AbstractDeciaEngine) engine;
    this.node = deciaEngine.getDefinition().getNode("Customer");

	
         
  }

  protected void initialAction() {
    
    
  }
  
  public java.util.Map<String, Object> run(java.util.Map<String, Object> input, RunContext runContext) throws com.ibm.rules.engine.util.EngineException {
      // The engine itself is passed as the EngineServices argument. Building new data on each call
      // keeps values from earlier runs out of this one.
      this.engineData = new com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Customer.EngineData(runContext, deciaEngine);
      engineData.putAll(input);
    
    java.util.Map<String, Object> output = new java.util.HashMap<String, Object>();
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, engineData);
    // nodeEnded is in the finally block, so observers get it even when the body throws.
    try {
	    	  
	    	  initialAction();
	    	  // The fresh EngineData starts with customer set to null, so the output carries null
	    	  // unless the input map set a customer.
	    	  output.put("customer" , ((Object) engineData.get("customer")));
    } finally {
      ((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, this.node, engineData);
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
