/*
 * Stores the three variables of the Shopping cart price and reward decision as public fields that
 * start as null: customer, shoppingCart and priceAndReward. get and put map each name to its field
 * and send any other name to wrongRulesetParameter. A static signature, built once, declares all
 * three as INOUT with their Java types in field order. reset clears every field and sets
 * allowUpdate to true; update does nothing.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data for decision Shopping cart price and reward: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built when the class loads and returned by getSignature for every instance.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public Customer customer = null;
    public ShoppingCart shoppingCart = null;
    /**
     * The field name differs from its type name Result: lookups use the name priceAndReward, and
     * that name is also the one in the signature.
     */
    public Result priceAndReward = null;

    public Object get(String name) {
        // A null name is mapped so the String switch does not throw NullPointerException and
        // instead takes the default branch.
        switch (name == null ? "" : name) {
            case "customer":
                return customer;
            case "shoppingCart":
                return shoppingCart;
            case "priceAndReward":
                return priceAndReward;
            default:
                // For any name that is not one of the three, the result of wrongRulesetParameter
                // is returned.
                return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    /**
     * Clears all three variables so one instance can serve another run.
     */
    public void reset() {
        this.customer = null;
        this.shoppingCart = null;
        this.priceAndReward = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "customer":
                // Each cast throws ClassCastException when a non-null value has the wrong type;
                // null passes every cast and is stored.
                this.customer = (Customer)value;
                break;
            case "shoppingCart":
                this.shoppingCart = (ShoppingCart)value;
                break;
            case "priceAndReward":
                this.priceAndReward = (Result)value;
                break;
            default:
                // For an unknown name nothing is stored.
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The array size of 3 must stay equal to the number of parameters set below.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("shoppingCart", "com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("priceAndReward", "com.ibm.ads.samples.retail.shopping_cart.data.Result", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
