/*
 * Runs the "Purchase" node without a rule set. run builds fresh engine data from the incoming
 * parameters, reports the node's start and end to the engine's observers, and passes "purchase"
 * straight through to the output map. Any exception inside the try goes to the engine's
 * handleNodeException, and the end notification fires in every case.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Purchase;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;


	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) engine;
		// Looks the node up by the same name that NodeImpl gives it.
		this.node = deciaEngine.getDefinition().getNode("Purchase");
	}

	
	protected void initialAction() {
	}
	
	
	public Map<String, Object> run(Map<String, Object> params, RunContext ctx)
			throws EngineException {

		// A new data object is built on each call, so values from an earlier run don't carry over;
		// it replaces the one given to the constructor.
		this.engineData = new EngineData(ctx, deciaEngine);
		engineData.engine = deciaEngine;
		((AbstractEngineData)((EngineData) engineData)).putAll(params);
		Map<String, Object> outParams = new HashMap<String, Object>();
		DeciaObserverManager observers = (DeciaObserverManager) this.deciaEngine;
		observers.nodeStarted(deciaEngine, node, engineData);
		
		try {
			initialAction();

			// no rule set => set output parameters and action block execution instead of calling rule engine
			outParams.put("purchase", engineData.get("purchase"));

		} catch (Exception e) {
			// If the copy fails, the map returned below may be empty rather than holding
			// "purchase".
			deciaEngine.handleNodeException(e, node);
		} finally {
			observers.nodeEnded(deciaEngine, node,
					engineData);
		}

		// Get output parameters
		return outParams;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
