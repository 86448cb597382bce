package com.ibm.ads.samples.telecom.customer_retention.retention_offer;

import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.DecisionEngineDefinition;
import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.Input;
import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Offer;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.EngineDataClass;

/**
 * Entry point for the "RetentionOffer-Retention-offer" decision: customer and subscription in, the retention offer chosen out. The engine definition is built
 * once per class load and shared, while each Retention_offer instance gets its own engine.
 */
public class Retention_offer implements Decision {
/**
 * Static, so the node map is built once per class loader and shared by every engine. It is built
 * with an empty services array.
 */
static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
    private final Engine engine;

    public Retention_offer() {
        // Each instance owns exactly one engine. The static run methods build a new instance for
        // every call.
        engine = definition.createEngine();
    }

    /**
     * Each static call builds a new Retention_offer, and therefore a new engine, so calls share no engine
     * state.
     */
    public static Offer run(RunContext runContext, CustomerRecord customer, Subscription subscription) {
        Input input = new Input();
        input.customer = customer;
        input.subscription = subscription;
        return new Retention_offer().run(input, runContext);
    }

    public static Offer run(CustomerRecord customer, Subscription subscription) {
        Input input = new Input();
        input.customer = customer;
        input.subscription = subscription;
        // With no run context, the engine input is created from a null RunContext.
        return new Retention_offer().run(input, null);
    }

    /**
     * Copies both inputs into fresh engine data, runs every node and returns determineRetentionOffer. It may
     * be null only if the engine leaves it unset.
     */
    public Offer run(Input input, RunContext runContext) {
        // createInput builds fresh EngineDataClass on each call, so one run never sees values from
        // an earlier run on this engine.
        EngineInput engineInput = engine.createInput(runContext);
        EngineDataClass engineData = (EngineDataClass)engineInput.getData();
        // A null customer or subscription is copied as is, and the nodes then see null.
        engineData.customer = input.customer;
engineData.subscription = input.subscription;
EngineOutput engineOutput = engine.execute(engineInput);
        EngineDataClass engineDataOut = (EngineDataClass)engineOutput.getData();
        return engineDataOut.determineRetentionOffer;
    }
}
