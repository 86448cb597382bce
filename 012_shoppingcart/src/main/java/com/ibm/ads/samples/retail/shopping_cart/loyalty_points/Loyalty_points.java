/*
 * Runs the loyalty points decision for one status and price and returns the resulting loyalty
 * points. The static run helpers wrap their arguments in an Input and delegate to the instance
 * run. That method copies the values into fresh engine data, executes the engine and reads
 * loyaltyPoints back. The class shares one engine definition, and each instance makes its own
 * engine from it.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineDataClass;

public class Loyalty_points implements Decision {

    /**
     * Built once when the class loads, with no engine services; every instance's engine comes from
     * this definition.
     */
    static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

    private final Engine engine = definition.createEngine();

    public Loyalty_points() {
        super();
    }

    public static Double run(RunContext ctx, Status status, Double price) {
        Input inputObj = new Input();
        inputObj.status = status;
        inputObj.price = price;
        // Each static call creates a new Loyalty_points, and so a new engine.
        return new Loyalty_points().run(inputObj, ctx);
    }

    public static Double run(Status status, Double price) {
        Input inputObj = new Input();
        inputObj.status = status;
        inputObj.price = price;
        // Same as the variant above, but runs with a null RunContext.
        return new Loyalty_points().run(inputObj, (RunContext) null);
    }

    public Double run(Input input, RunContext ctx) {
        EngineInput engine_input = engine.createInput(ctx);
        // createInput builds new engine data for each call, so status and price from an earlier
        // run don't carry over.
        EngineDataClass engine_data = (EngineDataClass) engine_input.getData();
        engine_data.status = input.status;
        engine_data.price = input.price;
        EngineOutput engineOutput = engine.execute(engine_input);
        // No default is applied here; whatever the engine left in loyaltyPoints, including null,
        // is returned as is.
        Double output = ((EngineDataClass) engineOutput.getData()).loyaltyPoints;

        return output;
    }
}
