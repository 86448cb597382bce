package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Checked$0020Baggage;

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
* Node instance for 'Checked Baggage'.
*/
public class NodeInstanceImpl implements NodeInstance {
	/**
	 * engineData to store input and output.
	 */
	private EngineData engineData;
	/**
	 * the engine (ruleEngine is always null);
	 */
	private AbstractDeciaEngine deciaEngine;
	
	/**
	 * node definition
	 */
	private Node node;
	
	/**
	 * rule engine for this node.
	 */
	private RuleEngine ruleEngine = null;
	
	/**
	 * constructor
	 */
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// Looks the node up by its name, which must match the key DecisionEngineDefinition put in
		// nodesMap.
		this.node = this.deciaEngine.getDefinition().getNode("Checked Baggage");
	}

	/**
	 * Hook run before the node outputs are collected; empty for this node.
	 */
	protected void initialAction() {
	}

	/**
	 * Run the node implementation .
	 */
	@Override
	public Map<String, Object> run(Map<String, Object> input, RunContext runContext)
	throws EngineException {
		// The engine data passed to the constructor is replaced by a new one built on each run, so
		// nothing carries over between runs.
		this.engineData = new EngineData(runContext, deciaEngine);
		engineData.putAll(input);
		Map<String, Object> res = new HashMap<String, Object>();
		// nodeEnded sits in the finally block, so it runs after every nodeStarted even when
		// collecting the output throws.
		deciaEngine.nodeStarted(deciaEngine, this.node, engineData);
		try {
			initialAction();
			// The input value is returned unchanged; a missing entry gives null in the result.
			res.put("checkedBaggage", engineData.get("checkedBaggage"));
		} finally {
			deciaEngine.nodeEnded(deciaEngine, this.node, engineData);
		}
		return res;
	}

	public Node getNode() {
		return this.node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
