/*
 * Runs the decision operation by executing its four decision nodes one after another over a shared
 * input container. Callers get a DeciaInput from one of the createInput overloads, which either
 * build a fresh EngineDataClass bound to this engine or wrap data they supply. runNodes fixes the
 * node order. createServiceHandler wires engine services into this engine before it returns their
 * handler.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
	
	protected EngineDataClass engineData;
	
	/**
	 * Hands the fixed operation name, the definition and any services to the base engine.
	 */
	public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
		super("RecomendacionesMeteorológicas-recomendaciones-meteo", definition, services);
	}
	
	//Create an input data container for initialization
	public AbstractDeciaEngineInput createInput() {
		// No run context exists here, so the fresh data container is built with a null context.
		RunContext runContext = null;
		EngineDataClass data = new EngineDataClass(runContext, this);
		boolean autoSet = true;
		return new DeciaInput(this, data, autoSet);
	}
	
	//Create an input data container with passed data
	public DeciaInput createInput(EngineData data) {
		// Passes false, unlike the two overloads that build their own EngineDataClass and pass
		// true.
		boolean autoSet = false;
		return new DeciaInput(this, data, autoSet);
	}
	
	//Create an input data container for initialization
	public DeciaInput createInput(RunContext runContext) {
		EngineDataClass data = new EngineDataClass(runContext, this);
		boolean autoSet = true;
		return new DeciaInput(this, data, autoSet);
	}
	
	
	public void runNodes(DeciaEngineInput input) {
		runNodes_0(input);
	}
	
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		// An EngineServiceRuntimeException is rethrown unchanged, and any other failure from
		// initialising services or building the handler is wrapped in one, so callers see a single
		// exception type.
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch(EngineServiceRuntimeException e) {
			throw e;
		} catch(Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	/**
	 * Runs the nodes in this fixed order on the same input container; adding or reordering nodes
	 * means editing this list.
	 */
	private void runNodes_0(DeciaEngineInput deciaInput) {
		runNode("Pronóstico del tiempo", deciaInput);
		runNode("Nombre", deciaInput);
		runNode("Recomendación meteorológica", deciaInput);
		runNode("Recomendación diaria", deciaInput);
	}
	
}
