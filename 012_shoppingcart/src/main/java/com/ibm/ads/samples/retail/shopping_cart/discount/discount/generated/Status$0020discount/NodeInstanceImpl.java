/*
 * Runs the Status discount node by executing its rule engine on the given inputs and returning
 * only the computed statusDiscount. The constructor finds the node by name and creates the rule
 * engine from that node's definition. Each run then creates a fresh input from that engine, and
 * the input's data replaces the parent data.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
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

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData parent, DeciaEngine deciaEngine) {
		engineData = (EngineData) parent;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = this.deciaEngine.getDefinition().getNode("Status discount");
		ruleEngine = ((AbstractNode) this.node)
				.getDefinition().createEngine(this.deciaEngine.getServices());
	}

	protected void initialAction() {
		// Runs after the inputs are set, so the discount starts as null for this run's rules
		// whatever the inputs held.
		engineData.put("statusDiscount", null);
	}

	public Map<String, Object> run(Map<String, Object> inputParameters,
			RunContext runContext) throws EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
		engineData = (EngineData) ruleEngineInput.getData();
		ruleEngineInput.setParameters(inputParameters);
		Map<String, Object> result = new HashMap<String, Object>();
		// Paired with nodeEnded in the finally block, so the engine is told the node ended even
		// when execute throws EngineException.
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();

			result.put("statusDiscount", ruleEngine.execute(ruleEngineInput)
					.getData().get("statusDiscount"));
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
