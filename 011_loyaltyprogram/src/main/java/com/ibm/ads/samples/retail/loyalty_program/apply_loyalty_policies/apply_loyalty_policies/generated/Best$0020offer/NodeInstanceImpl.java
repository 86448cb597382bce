package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one execution of the "Best offer" node and returns its outputs in a map.
 */
public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	// Constructor
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
		engineData = (EngineData) data;
		deciaEngine = (AbstractDeciaEngine) engine;
		// The name must match the node name set in NodeImpl, or no node will be found.
		node = deciaEngine.getDefinition().getNode("Best offer");
		// Need to create Rule-engine to run corresponding rule logics
		ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
	}

	/**
	 * Final actions that may be implemented to compute output values based on data stored in variables at end of node execution
	 * For example counting the number of objects remaining in a collection
	 * Can be implemented by developers
	 */
	protected void finalAction() {
		 // If no rule fired, bestOffer stays null instead of throwing.
		 engineData.bestOffer = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
	}

	/**
	 * Initial actions that may be implemented in charge of setting initial values or initializing some resources before execution
	 * Can be implemented by developers
	 */
	@SuppressWarnings("deprecation")
	protected void initialAction() {
		// A new aggregate per run keeps a result from an earlier run from leaking into this one.
		engineData.__deciaAggregateVar = new First<Offer>();
		// Clears any bestOffer value carried over from the caller.
		engineData.put("bestOffer", null);
	}

	/**
	 * Logics implemented to execute the node of the decision
	 * This will call the Rule-Engine of the node with the given parameters
	 * The output parameters of the node are returned in a map
	 */
	public Map<String, Object> run(Map<String, Object> decisionParameters, RunContext runContext) throws EngineException {
		// Initialize input for rule-engine
		RuleEngineInput input = (RuleEngineInput) ((Engine)ruleEngine).createInput(runContext);
		// This replaces the constructor's engineData, so the hooks and observers act on the engine
		// input's data.
		engineData = (EngineData) ((EngineInput)input).getData();
		engineData.engine = deciaEngine;
		((EngineInput)input).setParameters(decisionParameters);
		// Creates a task controller with argument 1.
		input.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));
		Map<String, Object> result = new HashMap<>();
		// Event 0 on node
		((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, engineData);
		// If any step fails, the exception goes to handleNodeException and the returned map may be
		// empty; nodeEnded still runs.
		try {
			// Action 1 on node
			initialAction();
			// Execution of node
			EngineOutput output = ruleEngine.execute(input);
			// Action 2 on node
			finalAction();
			// Reads the value from the engine output, which finalAction has just set from the
			// aggregate.
			result.put("bestOffer", output.getData().get("bestOffer"));
		} catch (Exception e) {
			deciaEngine.handleNodeException(e, node);
		} finally {
			// Event 1 on node
			((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, engineData);
		}
		return result;
	}

	
	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
