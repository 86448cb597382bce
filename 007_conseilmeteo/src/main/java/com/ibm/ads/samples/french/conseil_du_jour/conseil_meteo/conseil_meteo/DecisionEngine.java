/*
 * Runs the decision's nodes for one engine instance. Each createInput overload wraps data in a
 * DeciaInput: a new EngineDataClass, with or without a RunContext, or data the caller supplies.
 * runNodes then calls runNode for four named nodes in a fixed order. Service handlers come from
 * EngineServiceHandlerImpl, and failures surface as EngineServiceRuntimeException.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
	protected EngineDataClass engineData;

	public DecisionEngine(DecisionEngineDefinition engineDefinition, EngineService... engineServices) {
		super("ConseilMeteo-conseil-meteo", engineDefinition, engineServices);
	}

	public AbstractDeciaEngineInput createInput() {
		// Same as the RunContext overload, but EngineDataClass gets a null context.
		return new DeciaInput(this, new EngineDataClass(null, this), true);
	}

	public DeciaInput createInput(EngineData engineData) {
		// Unlike the other two overloads, this one reuses existing data and passes copy as false.
		return new DeciaInput(this, engineData, false);
	}

	public DeciaInput createInput(RunContext runContext) {
		return new DeciaInput(this, new EngineDataClass(runContext, this), true);
	}

	public void runNodes(DeciaEngineInput engineInput) {
		runNodes_0(engineInput);
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException runtimeException) {
			throw runtimeException;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	/**
	 * These names are the same strings used as keys in DecisionEngineDefinition.createNodes_0.
	 * This sequence runs Nom, then Prévision météo, then the two Conseil nodes, whatever order
	 * they were registered in.
	 */
	private void runNodes_0(DeciaEngineInput engineInput) {
		runNode("Nom", engineInput);
		runNode("Prévision météo", engineInput);
		runNode("Conseil lié aux prévisions", engineInput);
		runNode("Conseil météo", engineInput);
	}
}
