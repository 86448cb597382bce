/*
 * Holds the three variables of the Lifetime Value decision as typed fields and lets the engine
 * reach them by string name. get and put dispatch on the same names, initSignature declares them
 * with their Java types and INOUT direction, and getAllVars returns them in signature order. The
 * names are plain strings repeated in each member, so the compiler cannot check that they agree,
 * and a new variable has to be added to all of them and to reset. reset clears every field and
 * sets allowUpdate back to true, so one instance can serve several runs.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;

import java.util.ArrayList;

/**
 * Engine data for decision Lifetime Value: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built once when the class loads and returned by getSignature for every instance, since the
     * parameter list does not depend on any run.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineDataClass(EngineServices services) {
        // Creates data with no run context; the services are passed on unchanged.
        this((RunContext)null, services);
    }

    public CustomerRecord customer = null;
    public Subscription subscription = null;
    public Double lifetimeValue = null;

    public Object get(String name) {
        // A null name is mapped to the empty string, which matches no case, so it reaches the
        // default branch instead of the NullPointerException that a switch on a null String
        // throws.
        switch (name == null ? "" : name) {
            case "customer":
                return customer;
            case "subscription":
                return subscription;
            case "lifetimeValue":
                return lifetimeValue;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // Capacity 3 matches the three names added below, in the same order as the signature.
        ArrayList<String> res = new ArrayList<String>(3);
        res.add("customer");
        res.add("subscription");
        res.add("lifetimeValue");
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.customer = null;
        this.subscription = null;
        this.lifetimeValue = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "customer":
                // Each cast throws ClassCastException before the field changes if the value has
                // another type; a null value passes every cast and clears the field.
                this.customer = (CustomerRecord)value;
                break;
            case "subscription":
                this.subscription = (Subscription)value;
                break;
            case "lifetimeValue":
                this.lifetimeValue = (Double)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("lifetimeValue", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
