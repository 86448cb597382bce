/*
 * Defines the wallet reward decision: it supplies the signature, creates the five decision nodes
 * and builds the DecisionEngine instances that run them. The constructor passes the services to
 * the base class and then fills nodesMap with one NodeImpl per node, keyed by node name. Each
 * NodeImpl receives every service from getAllServices. Engines look nodes up by these same names,
 * and definition-level services are set up through createServiceHandler.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

	// Ruleset input and output signature
	@Override
	public EngineSignature getSignature() {
		// This is a static field of EngineDataClass, so every definition returns the same
		// signature object.
		return EngineDataClass.__signature;
	}

	public DecisionEngineDefinition(EngineService[] aServiceArray) {
		super(aServiceArray);
		createNodes();
	}

	public DecisionEngine createEngine(EngineService... aServices) {
		return new DecisionEngine(this, aServices);
	}

	/**
	 * Wallet_reward keeps one static definition and calls this for each new Wallet_reward, so
	 * every static run call gets its own engine with no extra services.
	 */
	public DecisionEngine createEngine() {
		return createEngine(new EngineService[0]);
	}

	private void createNodes() {
		EngineService[] services = getAllServices();
		// Uses a fresh map, so only the five nodes registered below are present.
		nodesMap = new HashMap<>();

		registerNodes(services);

	}

	private void registerNodes(EngineService[] services) {
		// temporary nodes declarations
		Node currentNode = null;

		// nodes creation
		com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Purchase.NodeImpl purchase = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Purchase.NodeImpl(
				services);
		// put returns any earlier node under the same key, so a duplicate name would silently
		// replace that node.
		currentNode = nodesMap.put("Purchase", purchase);

		// Registration order does not matter for a HashMap; DecisionEngine.runAllNodes sets the
		// run order.
		com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.NodeImpl wallet$0020multipler = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.NodeImpl(
				services);
		currentNode = nodesMap.put("Wallet multipler", wallet$0020multipler);

		com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Customer.NodeImpl customer = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Customer.NodeImpl(
				services);
		currentNode = nodesMap.put("Customer", customer);

		com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Eligible$0020amount.NodeImpl eligible$0020amount = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Eligible$0020amount.NodeImpl(
				services);
		currentNode = nodesMap.put("Eligible amount", eligible$0020amount);

		com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward.NodeImpl wallet$0020reward = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward.NodeImpl(
				services);
		currentNode = nodesMap.put("Wallet reward", wallet$0020reward);

	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl anEngineServices) {
		try {
			// Where the engine calls initServicesInEngine, the definition uses
			// initServicesInDefinition; exceptions are passed on or wrapped the same way.
			EngineServiceHandlerImpl.initServicesInDefinition(anEngineServices, this);
			return new EngineServiceHandlerImpl(anEngineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
}
