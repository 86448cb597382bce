/*
 * Runs the "Total weight" node once per call. It builds input for the node's rule engine from the
 * caller's map, clears the output, executes, and returns a map holding only totalWeight. Node
 * start and end are reported to the observer manager around the execution.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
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
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData tempEngineData, DeciaEngine tempDeciaEngine) {
		super();
		this.engineData = (EngineData) tempEngineData;
		this.deciaEngine = (AbstractDeciaEngine) tempDeciaEngine;
		// Looks the node up under the name NodeImpl sets; the rule engine is created once here and
		// reused by every run.
		this.node = (Node) ( deciaEngine.getDefinition().getNode("Total weight") );
		this.ruleEngine = (RuleEngine) ( ((AbstractNode)node).getDefinition() ).createEngine(deciaEngine.getServices());
	}

	protected void initialAction() {
		// Clears the output just before execution, so the node's result starts as null.
		engineData.put("totalWeight", (java.lang.Double) null);
	}
	
	@Override
	public Map<String, Object> run(Map<String, Object> runMap, RunContext runContext) throws EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
        // Replaces the engine data given to the constructor with the input's own data, so
        // observers and getEngineData see the data of the latest run.
        this.engineData = (EngineData) ruleEngineInput.getData();
        ruleEngineInput.setParameters(runMap);

		Map<String, Object> result = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
		// nodeEnded sits in finally, so observers get the end event even when execution throws; in
		// that case no result is returned.
		try {
			initialAction();
			EngineOutput output = ruleEngine.execute( ruleEngineInput );
			com.ibm.rules.engine.runtime.EngineData ruleEngineData = output.getData();

			result.put("totalWeight", ruleEngineData.get("totalWeight"));
		} finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
		}
		return result;
	}

	public Node getNode() {
		return this.node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}
}
