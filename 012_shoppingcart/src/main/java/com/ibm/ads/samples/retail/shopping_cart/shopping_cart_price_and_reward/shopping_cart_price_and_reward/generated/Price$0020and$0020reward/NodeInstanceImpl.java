/*
 * Runs the Price and reward decision node once per call to run. The constructor finds the node by
 * name and makes a rule engine from its definition. run builds an engine input for the run
 * context, sets the parameters, clears priceAndReward, executes the rules, and fills in a zero
 * Result if priceAndReward is still null. It returns priceAndReward as read from the engine
 * output's data. Start and end notifications bracket the run, and the default step reports its own
 * start, end and errors.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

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
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;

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
		node = ((AbstractDeciaEngine)this.deciaEngine).getDefinition().getNode("Price and reward");
		// One rule engine is created per instance and reused by every run call on it.
		ruleEngine = ((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
	}
	
	//Actions Methods
	protected void finalAction(){
		
		if (null==this.engineData.priceAndReward){
			((DeciaObserverManager)this.deciaEngine).defaultValueStarted(deciaEngine,node,engineData);
			try {
						// Only reached when priceAndReward is still null after the rules ran; the
						// default is a Result built from three zeros.
						this.engineData.priceAndReward = new com.ibm.ads.samples.retail.shopping_cart.data.Result(0.0, 0.0, 0.0);
						
			} catch (EngineException exc) {
				((DeciaObserverManager)this.deciaEngine).exceptionRaisedInDefaultValue(deciaEngine,node,exc,false);
				// EngineException passes through unchanged, while any other exception is wrapped
				// in EngineExecutionException, so this block only ever throws engine exception
				// types.
				throw exc;
			} catch (Exception exc) {
				((DeciaObserverManager)this.deciaEngine).exceptionRaisedInDefaultValue(deciaEngine,node,exc,false);
				throw new EngineExecutionException(exc);
			} finally {
				((DeciaObserverManager)this.deciaEngine).defaultValueEnded(deciaEngine,node,engineData);
			}
		}											
	}
	protected void initialAction(){
		// Clears any priceAndReward that came in with the parameters, so the null check in
		// finalAction reflects only what the rule run set.
		this.engineData.put("priceAndReward",null);
	}
	
	//Run decision node
	public Map<String, Object> run(final Map<String, Object> parameters, final RunContext runContext) throws EngineException {
		//Create the rule engine input
		RuleEngineInput ruleEngineInput = (RuleEngineInput) ((Engine)this.ruleEngine).createInput(runContext);
		// From here engineData is the input's own data object, so initialAction and finalAction
		// work on it and not on the object given to the constructor.
		this.engineData = (EngineData) ((EngineInput<?>)ruleEngineInput).getData();
		((EngineInput<?>)ruleEngineInput).setParameters(parameters);
		//Create an empty map for the result
		Map<String, Object> result = new HashMap<String, Object>();
		
			
		//Notify node Start
		((DeciaObserverManager)this.deciaEngine).nodeStarted(deciaEngine,node,engineData);
		try {
			//Execute Initial Action
			initialAction();
			//Run rule task
				
			EngineOutput<?> engineOutput = this.ruleEngine.execute(ruleEngineInput);	
			
			//Execute Final Action
			finalAction();
			result.put("priceAndReward",((EngineOutput)engineOutput).getData().get("priceAndReward"));
			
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
