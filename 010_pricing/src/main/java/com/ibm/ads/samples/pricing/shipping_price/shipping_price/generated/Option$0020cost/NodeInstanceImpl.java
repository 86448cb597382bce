/*
 * Runs one execution of the Option cost node. The constructor finds the node in the decision
 * engine's definition and creates a rule engine from that node's definition. run then creates new
 * input, binds the decision engine, loads the incoming parameters, clears optionCost and executes
 * the rules, and returns optionCost in a new map. nodeStarted and nodeEnded bracket every run, and
 * the latter runs even when execution fails.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private RuleEngine ruleEngine;
	private Node node;
	private AbstractDeciaEngine deciaEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = this.deciaEngine.getDefinition().getNode("Option cost");
		ruleEngine = (RuleEngine)((AbstractNode)node).getDefinition().createEngine(this.deciaEngine.getServices());
	}

	/**
	 * Sets optionCost to null before the rules fire, so if no rule assigns it, the returned map
	 * holds null for it.
	 */
	protected void initialAction() {
		Double optionCost_ile_res = null;
		engineData.put("optionCost", optionCost_ile_res);
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
		RuleEngineInput input = (RuleEngineInput)((Engine)ruleEngine).createInput(runContext);
		// Replaces the engineData set in the constructor with the data of this run's input, so
		// getEngineData reflects the latest run.
		engineData = (EngineData) input.getData();
		engineData.engine = deciaEngine;
		input.setParameters(inputParameters);
		Map<String, Object> outputParameters = new HashMap<String, Object>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();
			EngineOutput output = ruleEngine.execute(input);
			outputParameters.put("optionCost", output.getData().get("optionCost"));
		} catch (Exception e) {
			deciaEngine.handleNodeException(e, node);
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}

		return outputParameters;
	}
}
