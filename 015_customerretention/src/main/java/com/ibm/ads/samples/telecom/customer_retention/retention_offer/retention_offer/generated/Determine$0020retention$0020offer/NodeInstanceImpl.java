/*
 * Runs one pass of the Determine retention offer decision by handing the input map to a rule
 * engine and returning the offer the rules settle on. The constructor finds the node by name and
 * creates one RuleEngine from the node's definition, and every later run reuses it. Each run
 * builds a new engine input, takes that input's EngineData as the current data, clears the offer,
 * executes the rules and copies determineRetentionOffer into the output map. Observers get
 * nodeStarted before this work and nodeEnded after it, even when execution throws.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;

@SuppressWarnings({ "unused", "all"})
public class NodeInstanceImpl implements NodeInstance {

  private com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer.EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    this.engineData = (EngineData) data;
    this.deciaEngine = (AbstractDeciaEngine) engine;
    this.node = deciaEngine.getDefinition().getNode("Determine retention offer");

	
        // Created once for each instance from the definition that NodeImpl built, with the
        // services taken from deciaEngine.getServices().
        this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
         
  }

  protected void initialAction() {
    
		// Starts the offer at null, so if no rule sets it the output holds null rather than any
		// value the input map put there.
		engineData.put("determineRetentionOffer" ,((Object) null));
	
  }
  
  public java.util.Map<String, Object> run(java.util.Map<String, Object> input, RunContext runContext) throws com.ibm.rules.engine.util.EngineException {
      RuleEngineInput ruleEngineInput = (RuleEngineInput) this.ruleEngine.createInput(runContext);
      // The data comes from the new input, so this field refers to the latest run's data, not the
      // object given to the constructor.
      engineData = (EngineData) ((EngineInput) ruleEngineInput).getData();
      ((EngineInput) ruleEngineInput).setParameters(input);
    
    java.util.Map<String, Object> output = new java.util.HashMap<String, Object>();
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, engineData);
    try {
	    	  
	    	  initialAction();
	    		// The result is read from the output's data under the same name that the signature
	    		// and the node's output list use.
	    		EngineOutput ruleEngineOutput = (EngineOutput) this.ruleEngine.execute(ruleEngineInput);
 output.put("determineRetentionOffer" , ((Object) ruleEngineOutput.getData().get("determineRetentionOffer")));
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
