/*
 * Runs the "Wallet reward" node for the decision engine. Each call to run builds fresh input from
 * the run context, brackets the execution with node start and end notifications, and returns a map
 * holding only walletReward. The rule engine is created once per instance and reused across runs,
 * while engineData is replaced by each run's input data.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward;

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
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;


	/**
	 * Both arguments are downcast, so they must be this package's EngineData and an
	 * AbstractDeciaEngine, or a ClassCastException is thrown.
	 */
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) engine;
		this.node = deciaEngine.getDefinition().getNode("Wallet reward");
	this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(deciaEngine.getServices());
			
	}

	
	protected void initialAction() {
				// walletReward is cleared before execution, so a value passed in through params
				// cannot survive as the output.
				engineData.put("walletReward", null);
	}
	
	
	public Map<String, Object> run(Map<String, Object> params, RunContext ctx)
			throws EngineException {
	RuleEngineInput input= (RuleEngineInput) ((Engine)ruleEngine).createInput(ctx);
		// The data passed to the constructor is dropped here, so getEngineData returns the data of
		// the latest run.
		engineData = (EngineData)input.getData();
		engineData.engine = deciaEngine;
			// Parameters are set before initialAction, so the clearing of walletReward takes
			// precedence over any supplied value.
			input.setParameters(params);
		Map<String, Object> outParams = new HashMap<String, Object>();
		DeciaObserverManager observers = (DeciaObserverManager) this.deciaEngine;
		observers.nodeStarted(deciaEngine, node, engineData);
		
		try {
			initialAction();
			EngineOutput output = ruleEngine.execute(input);
			// Only walletReward is copied out; other values in the output data stay behind.
			outParams.put("walletReward", output.getData().get("walletReward"));

		} catch (Exception e) {
			// If the handler returns instead of throwing, the map comes back empty, with no
			// walletReward key.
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
