/*
 * Runs the compliance-and-fees decision graph. Each createInput variant wraps engine data in a
 * DeciaInput, flagged true when the engine built the data itself and false when the caller
 * supplied it. runNodes executes the four graph nodes by name in a fixed order. Service handler
 * setup wraps any unexpected failure in EngineServiceRuntimeException.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineServiceHandlerImpl;

/**
 * RunningDecisionService implementation<br>
 * This class overrides runNodes() to run the nodes of the graph in a fixed order.<br>
 * 
 */
public class DecisionEngine extends AbstractDeciaEngine {
	protected EngineDataClass engineData;

	/**
	 * constructor of Engine
	 * @param def Definition of the engine
	 * @param services see {@link EngineService}
	 */
	public DecisionEngine(DecisionEngineDefinition def, EngineService... services) {
		super("ComplianceAndFees-compliance-and-fees", def, services);
	}

	@Override
	public AbstractDeciaEngineInput createInput(){
		// With no run context, the new data object gets a null RunContext, the same as calling
		// createInput(RunContext) with null.
		return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
	}
	
	@Override
	public DeciaInput createInput(EngineData data){
		return new DeciaInput(this, data, false);
	}
	
	@Override
	public DeciaInput createInput(RunContext runContext){
		return new DeciaInput(this, new EngineDataClass(runContext, this), true);
	}
	
	
	@Override
	public void runNodes(DeciaEngineInput input) {				
		runNodes_0(input);
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		// An EngineServiceRuntimeException is rethrown unchanged so it is not wrapped twice; any
		// other exception from service setup is turned into one with this message.
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	private void runNodes_0(DeciaEngineInput input) {
		// The three input nodes run first and the Compliance and fees node runs last. Each name
		// must match a key that DecisionEngineDefinition puts in its nodes map.
		runNode("Frequent flyer status", input);
			

		runNode("Initial booking", input);
			

		runNode("Checked Baggage", input);
			

		runNode("Compliance and fees", input);
	}
	
}
