/*
 * Executes the Customer input node. run copies the incoming parameters into a new EngineData and
 * returns a map holding only the customer value, with no rules applied. Start and end
 * notifications go to the decision engine around that copy.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance
{
	//Fields
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;
	
	//Constructor
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData)engineData;
		this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
		// The node is looked up by its name, so this string must match the name NodeImpl reports.
		node = ((AbstractDeciaEngine)this.deciaEngine).getDefinition().getNode("Customer");
	}
	
	//Actions Methods
	protected void initialAction(){
	}
	
	public Map<String, Object> run(final Map<String, Object> parameters, final RunContext runContext) throws EngineException {
		//Create the engine data
		this.engineData = new EngineData(runContext,this.deciaEngine);
		this.engineData.putAll(parameters);
		
		//Create an empty map for the result
		Map<String, Object> result = new HashMap<String, Object>();
		
		//Notify node Start
		((DeciaObserverManager)this.deciaEngine).nodeStarted(deciaEngine,node,engineData);
		// The finally block sends nodeEnded even when reading the value throws, keeping start and
		// end notifications paired.
		try {
			//Execute Initial Action
			initialAction();
			result.put("customer",this.engineData.get("customer"));
			
		} finally {
			//Notify node end
			 ((DeciaObserverManager)this.deciaEngine).nodeEnded(deciaEngine,node,engineData);
		}
		return result;
	}
	
	//Getter methods
	public Node getNode(){
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData(){
		return engineData;
	}
	
}
