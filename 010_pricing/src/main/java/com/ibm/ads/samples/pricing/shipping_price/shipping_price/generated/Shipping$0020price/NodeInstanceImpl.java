/*
 * Runs the "Shipping price" node once per call to run. The constructor finds the node by name in
 * the decision engine's definition and creates a rule engine from that node's definition. run
 * builds fresh input and data, clears shippingPrice, executes the rules, and copies shippingPrice
 * into a new map. It reports the start and end of the node to the observer manager around the
 * execution.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Both casts throw ClassCastException unless the caller passes this package's EngineData
		// and an AbstractDeciaEngine.
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = this.deciaEngine.getDefinition().getNode(
				"Shipping price");
		ruleEngine =(((AbstractNode) node).getDefinition().createEngine(
				this.deciaEngine.getServices()));
			}
	/**
	 * Runs after setParameters, so any shippingPrice supplied among the inputs is discarded and
	 * only a value set by the rules reaches the output.
	 */
	protected void initialAction() {

    engineData.put("shippingPrice", null);

	}
	
	public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
		RuleEngineInput ruleInput = (RuleEngineInput) ruleEngine.createInput(runContext);
		// Replaces the data given at construction with the data of this input, so getEngineData
		// returns the data of the latest run.
		engineData = (EngineData) ruleInput.getData();
		engineData.engine = deciaEngine;
		ruleInput.setParameters(inputParameters);
		Map<String, Object> outputParameters = new HashMap<String, Object>();				
		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node,engineData);
		try{
			initialAction();
     // If execution fails, handleNodeException receives the exception. When that call returns
     // normally, the returned map is empty.
     outputParameters.put("shippingPrice", ruleEngine.execute(ruleInput).getData().get("shippingPrice")) ;
		}catch(Exception runTimeException){
			deciaEngine.handleNodeException(runTimeException, node);
		}finally{
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node,engineData);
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
