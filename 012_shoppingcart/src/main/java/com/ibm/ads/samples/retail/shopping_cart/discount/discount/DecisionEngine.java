/*
 * Executes the discount rule graph. createInput builds a data object tied to this engine, or wraps
 * one it is given. runNodes evaluates six named nodes in a fixed order on that input. Services are
 * set up through a handler built from the engine's services.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
	protected EngineDataClass engineData;

	public DecisionEngine(DecisionEngineDefinition engineDefinition, EngineService... engineServices) {
		super("Discount-discount", engineDefinition, engineServices);
	}

	public AbstractDeciaEngineInput createInput() {
		// Creates fresh data with no run context. The true flag asks for service registration.
		return new DeciaInput(this, new EngineDataClass((RunContext)null, this), true);
	}

	public DeciaInput createInput(EngineData data) {
		// Reuses the caller's data and passes false, so services are not registered again for it.
		return new DeciaInput(this, data, false);
	}

	public DeciaInput createInput(RunContext runContext) {
		return new DeciaInput(this, new EngineDataClass(runContext, this), true);
	}

	public void runNodes(DeciaEngineInput input) {
		this.runAllNodes(input);
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
			return new EngineServiceHandlerImpl(engineServicesImpl);
		} catch (EngineServiceRuntimeException e) {
			// Rethrown unchanged so it is not wrapped twice. Any other failure becomes an
			// EngineServiceRuntimeException that keeps the cause.
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	/**
	 * Runs each node once, in this order, on the same input. The names must match the keys
	 * DecisionEngineDefinition puts in its node map.
	 */
	private void runAllNodes(DeciaEngineInput input) {
		this.runNode("Items", input);
		this.runNode("Customer", input);
		this.runNode("Status discount", input);
		this.runNode("Total price", input);
		this.runNode("Volume discount", input);
		this.runNode("Discount", input);
	}
}
