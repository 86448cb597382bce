/*
 * Runs the wallet reward decision as five nodes under the engine name
 * "WalletReward-wallet-reward". The createInput variants wrap engine data in a DeciaInput,
 * runNodes executes the nodes, and createServiceHandler wires engine services into this engine.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

	protected EngineDataClass engineData;

	public DecisionEngine(DecisionEngineDefinition aDefinition, EngineService... aServiceArray) {
		super("WalletReward-wallet-reward", aDefinition, aServiceArray);
	}

	/**
	 * Creates its own EngineDataClass with no run context, so the input owns that data.
	 */
	public AbstractDeciaEngineInput createInput() {
		return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
	}

	/**
	 * Wraps data the caller already holds; false marks it as not owned by the input.
	 */
	public DeciaInput createInput(EngineData aData) {
		return new DeciaInput(this, aData, false);
	}

	/**
	 * Wallet_reward.run uses this variant, which carries the caller's run context, possibly null,
	 * into the new data.
	 */
	public DeciaInput createInput(RunContext aContext) {
		return new DeciaInput(this, new EngineDataClass(aContext, this), true);
	}

	/**
	 * Runs Purchase, Customer, Eligible amount, Wallet multipler and Wallet reward in that order.
	 * Each name must match a key that DecisionEngineDefinition puts in nodesMap.
	 */
	public void runNodes(DeciaEngineInput aInput) {
		runAllNodes(aInput);
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl anEngineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(anEngineServices, this);
			return new EngineServiceHandlerImpl(anEngineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	// definition order execution -------------------------

	private void runAllNodes(DeciaEngineInput input) {

		// node Purchase
		runNode("Purchase", input);

		// node Customer
		runNode("Customer", input);

		// node Eligible amount
		runNode("Eligible amount", input);

		// node Wallet multipler
		runNode("Wallet multipler", input);

		// node Wallet reward
		runNode("Wallet reward", input);

	}

}
