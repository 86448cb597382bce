/*
 * Holds the discount decision's three variables, the order items, the customer and the discount,
 * as public fields the engine accesses by name through get and put. reset nulls them all between
 * runs. The static signature lists the same names in field order, all INOUT. Names outside these
 * three go to wrongRulesetParameter.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.List;

/**
 * Engine data for decision Discount: one field per decision variable, that is every input and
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

    public List<Item> order = null;
    public Customer customer = null;
    /**
     * Boxed Double, not double, so null marks a discount not yet set, and get before any put
     * returns null.
     */
    public Double discount = null;

    public Object get(String name) {
        // Null is switched as the empty string to avoid a NullPointerException from the String
        // switch.
        switch (name == null ? "" : name) {
            case "order":
                return order;
            case "customer":
                return customer;
            case "discount":
                return discount;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    public void reset() {
        this.order = null;
        this.customer = null;
        this.discount = null;
        // Besides clearing the three fields, sets the inherited allowUpdate flag to true.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "order":
                this.order = (List<Item>)value;
                break;
            case "customer":
                this.customer = (Customer)value;
                break;
            case "discount":
                // Only a Double is accepted: put("discount", 0.1) stores 0.1, while
                // put("discount", 10) passes an Integer and throws ClassCastException.
                this.discount = (Double)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// Size three matches the three fields; a new variable needs a slot here as well as cases
		// in get, put and reset.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("discount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
