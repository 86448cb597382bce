/*
 * Runs the baggage compliance decision and returns the baggageCompliance Results that the engine
 * leaves in its data object. A Baggage is wrapped in an Input, copied into the engine's data
 * object, and the engine is executed. The static run methods each build a new instance, so each
 * call creates a fresh engine from the one definition shared by the class.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance;

import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.DecisionEngineDefinition;
import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.Input;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineDataClass;

public class Baggage_compliance implements Decision {
	
	public static Results run(RunContext runContext, final Baggage baggage) {
		Input input = new Input();
		input.baggage = baggage;
		return new Baggage_compliance().run(input, runContext);
	}
	
	/**
	 * This form passes a null RunContext, so the engine input is built with EngineDataClass(null,
	 * engine).
	 */
	public static Results run(final Baggage baggage) {
		Input input = new Input();
		input.baggage = baggage;
		return new Baggage_compliance().run(input, null);
	}
	
	/**
	 * Built once when the class loads, with no specialized services, and shared by every instance.
	 * Each instance gets its own engine from it through the no-argument createEngine.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
	private final Engine engine = definition.createEngine();
	
	public Baggage_compliance() {
	}
		
	public Results run(final Input input, RunContext runContext) {
		EngineInput engineInput = engine.createInput(runContext);
		((EngineDataClass) engineInput.getData()).baggage = input.baggage;
		// The result is read from the same data object the engine ran on. It is null if no node
		// stored a baggageCompliance value.
		return ((EngineDataClass)engine.execute(engineInput).getData()).baggageCompliance;
	}
	
	
}
