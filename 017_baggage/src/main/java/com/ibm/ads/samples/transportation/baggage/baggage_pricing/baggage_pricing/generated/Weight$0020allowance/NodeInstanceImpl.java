/*
 * Runs one "Weight allowance" node instance. It finds the node by name in the Decia engine's
 * definition and creates a rule engine from that node's definition. On each run it feeds the given
 * parameters in and returns a map holding only weightAllowance. Observers get nodeStarted before
 * the rules run and nodeEnded afterwards, even when execution throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData,
			DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The lookup key must equal NodeImpl's _name, "Weight allowance".
		this.node = this.deciaEngine.getDefinition().getNode("Weight allowance");
		// Each node instance builds its own rule engine from the node's definition, using the
		// Decia engine's services.
		this.ruleEngine = ((AbstractNode) this.node).getDefinition()
				.createEngine(this.deciaEngine.getServices());

	}

	protected void initialAction() {
		// Called after setParameters in run, so a weightAllowance passed in params is replaced by
		// null; the returned value is then only what the rules assign, or null if none fires.
		engineData.put("weightAllowance", null);
	}

	public Map<String, Object> run(Map<String, Object> params,
			com.ibm.decision.run.RunContext cxt) throws EngineException {
		EngineInput engineInput = this.ruleEngine.createInput(cxt);
		// The engine data set in the constructor is replaced by the new input's data, so after a
		// run getEngineData returns the data of the latest run.
		engineData = (EngineData) engineInput.getData();
		engineInput.setParameters(params);
		Map<String, Object> res = new HashMap<>();
		 ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, this.node,
					engineData);
		// The finally block sends nodeEnded with the same engineData as nodeStarted, whether
		// execute returns or throws.
		try {
			initialAction();
			EngineOutput engineOutput = this.ruleEngine.execute(engineInput);
			Object v0;
			// Only weightAllowance is copied into the result map. Other parameters stay in the engine
			// data.
			v0 = engineOutput.getData().get("weightAllowance");
			res.put("weightAllowance", v0);
		} finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, this.node,
					engineData);
		}
		return res;
	}

	public Node getNode() {
		return this.node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}

}
