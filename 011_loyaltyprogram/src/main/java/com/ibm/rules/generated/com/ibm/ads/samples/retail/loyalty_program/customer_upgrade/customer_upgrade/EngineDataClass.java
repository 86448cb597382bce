/*
 * Holds the two Customer-typed variables of the customer-upgrade decision, customer and
 * customerUpgrade, as public fields that the engine reads and writes by name through get and put.
 * reset nulls both between runs. The static signature names the same two, both INOUT and typed
 * Customer, in field order. An unknown name is routed to wrongRulesetParameter.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data for decision Customer upgrade: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    /**
     * Both fields share one type, so put accepts the same Customer instance under either name;
     * nothing here keeps them distinct.
     */
    public Customer customer = null;
    public Customer customerUpgrade = null;

    public Object get(String name) {
        // A null name becomes the empty string only for matching; no case matches it, so it falls
        // to default.
        switch (name == null ? "" : name) {
            case "customer":
                return customer;
            case "customerUpgrade":
                return customerUpgrade;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    public void reset() {
        this.customer = null;
        this.customerUpgrade = null;
        // Sets the inherited allowUpdate flag back to true after clearing both fields.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "customer":
                this.customer = (Customer)value;
                break;
            case "customerUpgrade":
                this.customerUpgrade = (Customer)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// Size two matches the two fields; a new variable needs a slot here as well as cases in
		// get, put and reset.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("customerUpgrade", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
