/*
 * Runs the Subscription input node. Each run creates new data from the input map, reports the
 * node's start and end to the engine, and returns the subscription unchanged under "subscription".
 * The node is looked up by name once, in the constructor, while run may be called repeatedly, each
 * call replacing the held data.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance{
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData enginedata, DeciaEngine engine) {
		// These casts throw ClassCastException unless this package's EngineData and an
		// AbstractDeciaEngine are passed in.
		this.engineData = (EngineData) enginedata;
		this.deciaEngine = (AbstractDeciaEngine)engine;
	    this.node = (Node) (deciaEngine.getDefinition()).getNode("Subscription");
	}
  
  protected void initialAction()
  {
    
  }
    
	public Map<String,Object> run(Map<String,Object> in, RunContext rc) throws EngineException {
		// Take parameters.
		
		this.engineData = new EngineData(rc, deciaEngine);
		// The data passed to the constructor is replaced here, so getEngineData reports the data
		// of the most recent run.
		engineData.putAll(in);
		
		Map<String, Object> ret = new HashMap<String, Object>();
		
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
		// Because nodeEnded is in finally, the end is reported even when reading the value throws.
		// If nodeStarted fails, neither the body nor nodeEnded runs.
		try {
      initialAction();
       
          // The key is always present in the result, holding null if no subscription was supplied,
          // because HashMap accepts null values.
          ret.put("subscription", engineData.get("subscription"));
        
      
      
		} finally {
      // Notify observers that the node has ended.
      deciaEngine.nodeEnded(deciaEngine, node, engineData);
        
    }
    
		return ret;
	}
	
		
	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
