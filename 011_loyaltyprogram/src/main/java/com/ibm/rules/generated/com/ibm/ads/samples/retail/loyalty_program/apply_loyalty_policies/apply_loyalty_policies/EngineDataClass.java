/*
 * Holds the eight variables of the loyalty-policy decision as public fields, which the engine
 * reads and writes by string name through get and put. reset clears all eight between runs. The
 * static signature lists the same eight names, in field order, with their declared types, and each
 * name handled by get, put and reset has one entry there. Any other name goes to
 * wrongRulesetParameter, whose result get returns and put ignores.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.List;

/**
 * Engine data for decision Apply loyalty policies: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built once when the class loads and shared by all instances, so getSignature never rebuilds
     * it.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    /**
     * Every field starts null, so get before any put returns null, never a default such as zero.
     */
    public List<Item> order = null;
    public Customer customer = null;
    public Double orderAmount = null;
    public OfferType bestOfferType = null;
    public Offer bestOffer = null;
    public Double discountedPrice = null;
    public Double finalPrice = null;
    public Customer updatedCustomer = null;

    public Object get(String name) {
        // Null names are switched as the empty string because a switch on a null String throws
        // NullPointerException; the original null still reaches wrongRulesetParameter.
        switch (name == null ? "" : name) {
            case "order":
                return order;
            case "customer":
                return customer;
            case "orderAmount":
                return orderAmount;
            case "bestOfferType":
                return bestOfferType;
            case "bestOffer":
                return bestOffer;
            case "discountedPrice":
                return discountedPrice;
            case "finalPrice":
                return finalPrice;
            case "updatedCustomer":
                return updatedCustomer;
            default:
                return wrongRulesetParameter(name);
        }
    }

    /**
     * Does nothing; all writes go straight to the fields through put.
     */
    public void update() {
    }

    public void reset() {
        this.order = null;
        this.customer = null;
        this.orderAmount = null;
        this.bestOfferType = null;
        this.bestOffer = null;
        this.discountedPrice = null;
        this.finalPrice = null;
        this.updatedCustomer = null;
        // Besides nulling every variable, sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        // Casts check only the field type. put("orderAmount", 12.5) boxes to Double and is stored,
        // while put("orderAmount", 12) passes an Integer and throws ClassCastException. The
        // List<Item> cast on order is unchecked, so its elements are not verified here.
        switch (name == null ? "" : name) {
            case "order":
                this.order = (List<Item>)value;
                break;
            case "customer":
                this.customer = (Customer)value;
                break;
            case "orderAmount":
                this.orderAmount = (Double)value;
                break;
            case "bestOfferType":
                this.bestOfferType = (OfferType)value;
                break;
            case "bestOffer":
                this.bestOffer = (Offer)value;
                break;
            case "discountedPrice":
                this.discountedPrice = (Double)value;
                break;
            case "finalPrice":
                this.finalPrice = (Double)value;
                break;
            case "updatedCustomer":
                this.updatedCustomer = (Customer)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// The array length must match the number of entries below. Adding a variable means adding
		// a field, its get, put and reset cases, and an entry here with the size raised.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[8];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("orderAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("bestOfferType", "com.ibm.ads.samples.retail.loyalty_program.data.OfferType", InoutModifier.INOUT, null, null, 0);
		parameters[4] = new EngineSignatureImpl.ParameterImpl("bestOffer", "com.ibm.ads.samples.retail.loyalty_program.data.Offer", InoutModifier.INOUT, null, null, 0);
		parameters[5] = new EngineSignatureImpl.ParameterImpl("discountedPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[6] = new EngineSignatureImpl.ParameterImpl("finalPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[7] = new EngineSignatureImpl.ParameterImpl("updatedCustomer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
