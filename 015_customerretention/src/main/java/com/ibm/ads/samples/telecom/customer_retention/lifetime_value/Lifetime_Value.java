package com.ibm.ads.samples.telecom.customer_retention.lifetime_value;

import com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.DecisionEngineDefinition;
import com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.Input;
import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineDataClass;

/**
 * Entry point for the "LifetimeValue-Lifetime-Value" decision: customer and subscription in, lifetime value out. The engine definition is built
 * once per class load and shared, while each Lifetime_Value instance gets its own engine.
 */
public class Lifetime_Value implements Decision {
/**
 * Created when the class loads with an empty service array. A failure here makes the class
 * unusable.
 */
static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
    private final Engine engine;

    public Lifetime_Value() {
        // Every run call on this instance reuses this same engine.
        engine = definition.createEngine();
    }

    /**
     * Each static call builds a new Lifetime_Value, and therefore a new engine, so calls share no engine
     * state.
     */
    public static Double run(RunContext runContext, CustomerRecord customer, Subscription subscription) {
        Input input = new Input();
        input.customer = customer;
        input.subscription = subscription;
        return new Lifetime_Value().run(input, runContext);
    }

    public static Double run(CustomerRecord customer, Subscription subscription) {
        Input input = new Input();
        input.customer = customer;
        input.subscription = subscription;
        // With no run context, the engine input is created from a null RunContext.
        return new Lifetime_Value().run(input, null);
    }

    /**
     * Copies both inputs into fresh engine data, runs every node and returns lifetimeValue. It may
     * be null only if the engine leaves it unset.
     */
    public Double run(Input input, RunContext runContext) {
        // A fresh input and fresh data are made on each call, so no values carry over between runs
        // of the same engine.
        EngineInput engineInput = engine.createInput(runContext);
        // Throws ClassCastException if the engine's data is not EngineDataClass.
        EngineDataClass engineData = (EngineDataClass)engineInput.getData();
        engineData.customer = input.customer;
engineData.subscription = input.subscription;
EngineOutput engineOutput = engine.execute(engineInput);
        EngineDataClass engineDataOut = (EngineDataClass)engineOutput.getData();
        return engineDataOut.lifetimeValue;
    }
}
