/*
 * Turns three domain objects into a Double baggage price. The static run overloads pack their
 * arguments into an Input, build a fresh instance and call the instance run. The instance run
 * copies the fields into engine data, executes the engine and reads back baggagePricing. The
 * definition is static and shared by every instance, while each instance owns its own engine.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.DecisionEngineDefinition;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineDataClass;

public class Baggage_pricing implements Decision {

  /**
   * Created once when the class loads, with an empty service array, so engines made from it get no
   * extra services.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[]{});

  private final Engine engine;

  /**
   * Use this overload to pass a run context through to the engine data.
   */
  public static java.lang.Double run(RunContext context, com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage checkedBaggage, com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking initialBooking, com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel frequentFlyerStatus) {
    Input __input = new Input();
    __input.checkedBaggage = checkedBaggage;
    __input.initialBooking = initialBooking;
    __input.frequentFlyerStatus = frequentFlyerStatus;
    Baggage_pricing __instance = new com.ibm.ads.samples.transportation.baggage.baggage_pricing.Baggage_pricing();
    return __instance.run(__input, context);
  }

  /**
   * Same as the overload above but with a null context, which reaches engine.createInput
   * unchanged.
   */
  public static java.lang.Double run(com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage checkedBaggage, com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking initialBooking, com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel frequentFlyerStatus) {
    Input __input = new Input();
    __input.checkedBaggage = checkedBaggage;
    __input.initialBooking = initialBooking;
    __input.frequentFlyerStatus = frequentFlyerStatus;
    Baggage_pricing __instance = new com.ibm.ads.samples.transportation.baggage.baggage_pricing.Baggage_pricing();
    return __instance.run(__input, null);
  }

  public Baggage_pricing() {
    // Each call to a static run builds a new instance, and so a new engine, per evaluation.
    engine = definition.createEngine();
  }

  /** Runs the decision engine on the given input and returns the baggage pricing. */
  public java.lang.Double run(Input input, RunContext context) {
    // Builds fresh engine data for this run from the given context, which may be null.
    EngineInput engineInput = engine.createInput(context);
    EngineDataClass decisionEngineData = (EngineDataClass)engineInput.getData();
    // All three inputs must be copied before execute, since the engine runs its input nodes first
    // and reads them from this data.
    decisionEngineData.checkedBaggage = input.checkedBaggage;
    decisionEngineData.initialBooking = input.initialBooking;
    decisionEngineData.frequentFlyerStatus = input.frequentFlyerStatus;
    EngineOutput runningDecisionEngine = engine.execute(engineInput);
    // The output data, not the input data, is read for the result after execution.
    EngineDataClass runningDecisionEngineData = (EngineDataClass)runningDecisionEngine.getData();
    // Returned as a boxed Double with no null check, so callers see whatever value the engine left
    // in baggagePricing.
    java.lang.Double res = runningDecisionEngineData.baggagePricing;
    return res;
  }

}
