/*
 * Runs the Items node by copying its input parameters into a fresh EngineData and returning the
 * "items" value unchanged, with no rules executed. run reports start and end to the decia engine,
 * and the end notice is sent from a finally block so it fires even if reading the result throws.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Items;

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

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData parent, DeciaEngine deciaEngine) {
		engineData = (EngineData) parent;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = this.deciaEngine.getDefinition().getNode("Items");
	}

	protected void finalAction() {
	}

	protected void initialAction() {
	}

	public Map<String, Object> run(Map<String, Object> inputParameters,
			RunContext runContext) throws EngineException {
		// A new EngineData for each run replaces the one cast from the parent in the constructor,
		// so values from one run never carry into the next.
		engineData = new EngineData(runContext, deciaEngine);
		engineData.putAll(inputParameters);
		Map<String, Object> result = new HashMap<String, Object>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();

			finalAction();
			result.put("items", engineData.get("items"));
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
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
