/*
 * Runs the "Order" input node by copying the incoming parameters into a new EngineData and
 * returning its order value in a new map. nodeStarted and nodeEnded bracket each run. Exceptions
 * inside the try go to handleNodeException and leave the result map empty.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData eData, DeciaEngine engine) {
		engineData = (EngineData)eData;
		deciaEngine = (AbstractDeciaEngine)engine;
				
		// No rule engine is created for this node, so ruleEngine stays null.
		node = deciaEngine.getDefinition().getNode("Order");
	}
	
	protected void initialAction() {
				
	}
	
	
	@Override
	public Map<String, Object> run(Map<String, Object> parametersMap, RunContext runContext) throws EngineException {
		// Passes the engine as the EngineServices argument; the data given to the constructor is
		// replaced on each run.
		engineData = new EngineData(runContext, deciaEngine);
		
		engineData.engine = deciaEngine;

		engineData.putAll(parametersMap);
		
		Map<String, Object> nodeResult = new HashMap<String, Object>();
			
		deciaEngine.nodeStarted(deciaEngine, node, engineData); 

			
		try {
			initialAction();
			
			finalAction();
			
			// initialAction and finalAction do nothing, so this returns whatever putAll stored
			// under order.
			nodeResult.put("order", engineData.get("order"));
		} catch (Exception e) {
			deciaEngine.handleNodeException(e, node);
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}
		return nodeResult;
	}
	
	protected void finalAction() {
					
	}
	
	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
