/*
 * Runs the loyalty points decision as a fixed sequence of named nodes. An input either gets fresh
 * engine data, optionally tied to a RunContext, or wraps data the caller supplies. runNodes then
 * executes the Status, Price, Loyalty factor and Loyalty points nodes in that order. Engine
 * services are bound to this engine when its service handler is created.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;

public class DecisionEngine
	extends AbstractDeciaEngine
{

	protected EngineDataClass engineData;
	/**
	 * Creates the engine for the given definition and services.
	 */
	public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
	
		super("LoyaltyPoints-loyalty-points", definition, services);
	}
	
	/**
	 * Creates fresh data with no RunContext and marks the input as owning it.
	 */
	public AbstractDeciaEngineInput createInput() {
		return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
	}
	
	/**
	 * Wraps data the caller supplies, so the owner flag is false.
	 */
	public DeciaInput createInput(EngineData data) {
		return new DeciaInput(this, data, false);
	}
	
	public DeciaInput createInput(RunContext context) {
		return new DeciaInput(this, new EngineDataClass(context, this), true);
	}
		
	public void runNodes(DeciaEngineInput input) {	
		runAllNodes(input);
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl allServices) {		
		try {
			// Services are initialised in the engine before the handler that wraps them is
			// returned.
			EngineServiceHandlerImpl.initServicesInEngine(allServices, this);
			return  new EngineServiceHandlerImpl(allServices);
		}
		catch (EngineServiceRuntimeException enre) {
			// Service runtime exceptions pass through unchanged so they aren't wrapped twice; any
			// other failure is wrapped with a message.
			throw enre;
		}
		catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	private void runAllNodes(DeciaEngineInput input) {
	
		// Order matters: Loyalty factor reads the status output of the Status node, so Status must
		// run before it.
		runNode("Status",  input);
		runNode("Price",  input);
		runNode("Loyalty factor",  input);
		runNode("Loyalty points",  input);
		
	}
	
}
