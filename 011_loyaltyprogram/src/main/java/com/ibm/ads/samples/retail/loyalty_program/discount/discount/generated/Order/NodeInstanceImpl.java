package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Order;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Description of the Java class
 * 'com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Order.NodeInstanceImpl'.
 *
 * This Java class provides the execution of the node Order.
 *
 */
public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// Looks up the node by the name "Order", which must match the name registered in the
		// engine definition.
		this.node = this.deciaEngine.getDefinition().getNode("Order");
	}

	protected void initialAction() {
	}

	/**
	 * User code to add after the rules
	 */
	protected void finalAction() {
	}

	/*
	 * Runs the node.
	 */
	@Override
	public Map<String, Object> run(Map<String, Object> inputsMap, RunContext ctx) throws EngineException {
		// set input Data
		Map<String, Object> resultsMap = new HashMap<String, Object>();

		// Replaces the engine data passed to the constructor with a new object for each run, so no
		// state carries over between runs.
		engineData = new EngineData(ctx, deciaEngine);
		engineData.engine = deciaEngine;
		// Input entries are stored through put, so any key other than "order" goes to
		// wrongRulesetParameter.
		engineData.putAll(inputsMap);

		// Notify begin of node to observers
		deciaEngine.nodeStarted(deciaEngine, node, engineData);

		// Only initialAction and finalAction run between the start and end notifications, and both
		// are empty.
		try {

			initialAction();

			finalAction();

			// Get results for each outputParameters
			resultsMap.put("order", engineData.get("order"));
		} catch (Exception e) {
			// The exception goes to the engine handler; if the handler returns without throwing,
			// the method returns the results map, which may be empty.
			deciaEngine.handleNodeException(e, node);
		} finally {
			// notify end of node to observers
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}

		// return Results
		return resultsMap;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}

}
