/*
 * Runs the compliance-and-fees decision over a frequent flyer level, an initial booking and
 * checked baggage, and returns its Results. The static run methods pack the three values into an
 * Input and hand it to a new instance, whose constructor creates an Engine from the one static
 * DecisionEngineDefinition that all instances share. The instance run copies the inputs into the
 * engine's data object, executes the engine and reads the complianceAndFees field from the data
 * the execution returns.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.DecisionEngineDefinition;
import com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineDataClass;

/**
 * Generated class for decision service operation.
 */
public class Compliance_and_fees implements Decision {
	/**
	 * Built once when the class loads, with an empty service array, and shared by every instance;
	 * each instance creates its own engine from it.
	 */
	static final EngineDefinition definition;
	static {
		definition = new DecisionEngineDefinition(new EngineService[0]);
	}
	private final Engine engine;

	/**
	 * create a new instance for executing the operation.
	 */
	public Compliance_and_fees() {
		super();
		engine = definition.createEngine();
	}
	
	/**
	 *	run a new instance with given inputs. 
	 */
	public static Results run(RunContext runContext, FrequentFlyerLevel frequentFlyerStatus, Booking initialBooking, Baggage checkedBaggage) {
		Input input = new Input();
		input.frequentFlyerStatus = frequentFlyerStatus;
		input.initialBooking = initialBooking;
		input.checkedBaggage = checkedBaggage;
		
		return new Compliance_and_fees().run(input, runContext);
	}
	
	/**
	 *	run a new instance with given inputs. 
	 */
	public static Results run(FrequentFlyerLevel frequentFlyerStatus, Booking initialBooking, Baggage checkedBaggage) {
		Input input = new Input();
		input.frequentFlyerStatus = frequentFlyerStatus;
		input.initialBooking = initialBooking;
		input.checkedBaggage = checkedBaggage;
		
		// No run context is given here, so the engine input is built with a null context.
		return new Compliance_and_fees().run(input, null);
	}
	
	/**
	 * run the operation. 
	 */
	public Results run(Input input, RunContext runContext) {
		EngineInput engineInput = engine.createInput(runContext);
		EngineDataClass engineData = (EngineDataClass) engineInput.getData();

		engineData.frequentFlyerStatus  = input.frequentFlyerStatus ;
		engineData.initialBooking  = input.initialBooking ;
		engineData.checkedBaggage  = input.checkedBaggage ;

		// The data is read again from the execution result rather than reusing the object filled
		// above, and the output is taken from that result.
		engineData = (EngineDataClass) engine.execute(engineInput).getData();
		Results out = engineData.complianceAndFees;

		return out;
	}
}
