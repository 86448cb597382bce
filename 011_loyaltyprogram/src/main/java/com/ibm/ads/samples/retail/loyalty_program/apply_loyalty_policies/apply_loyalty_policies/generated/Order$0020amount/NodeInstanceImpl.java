/*
 * Runs one evaluation of the "Order amount" node. The constructor finds the node by name in the
 * engine's decision definition and creates a rule engine from that node's SEQEngineDefinition.
 * Each run builds a fresh input, loads the parameters, resets the output, executes the rules and
 * returns orderAmount in a new map. nodeStarted and nodeEnded bracket every run, and failures
 * inside the try go to handleNodeException.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount;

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
	private Node node;
	
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData eData, DeciaEngine engine) {
		engineData = (EngineData)eData;
		deciaEngine = (AbstractDeciaEngine)engine;
				
		node = deciaEngine.getDefinition().getNode("Order amount");
		// Requires the node to be an AbstractNode whose definition can create a rule engine; the
		// engine is created once and reused across runs.
		ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
		
	}
	
	protected void initialAction() {
		// Goes through put, which resolves the name to case 1, so orderAmount is null when the
		// rules start.
		engineData.put("orderAmount", null);
		
				
	}
	
	
	@Override
	public Map<String, Object> run(Map<String, Object> parametersMap, RunContext runContext) throws EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput)ruleEngine.createInput(runContext);
		// The data passed to the constructor is replaced here by the input's own data object. This
		// cast and the ones above run before the try, so their failures don't reach
		// handleNodeException.
		engineData = (EngineData)ruleEngineInput.getData();
		
		engineData.engine = deciaEngine;

		ruleEngineInput.setParameters(parametersMap);
		
		Map<String, Object> nodeResult = new HashMap<String, Object>();
			
		deciaEngine.nodeStarted(deciaEngine, node, engineData); 

			
		try {
			initialAction();
			
			EngineOutput ruleEngineOutput = (EngineOutput)ruleEngine.execute(ruleEngineInput);
			
			// Only reached when execution succeeds; after a handled exception the returned map has
			// no orderAmount key.
			nodeResult.put("orderAmount", ruleEngineOutput.getData().get("orderAmount"));
		} catch (Exception e) {
			deciaEngine.handleNodeException(e, node);
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}
		return nodeResult;
	}
	
	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
