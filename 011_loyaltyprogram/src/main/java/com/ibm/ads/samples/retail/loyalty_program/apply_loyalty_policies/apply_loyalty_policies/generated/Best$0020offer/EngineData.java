/*
 * Holds the five ruleset parameters of the "Best offer" decision node as public fields and gives
 * the rule engine access to them by name. A static signature declares all five as INOUT, each with
 * its type name. get and put route a parameter name through nameIndex to the matching field, and
 * reset clears every field. NodeInstanceImpl sets __deciaAggregateVar to a new First before
 * execution and afterwards copies its optional result, or null, into bestOffer.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {

	/**
	 * Built once in the static block below and returned by getSignature, so every instance shares
	 * the same parameter list.
	 */
	public final static EngineSignature __signature;
	
	static {
		// These array positions only set the order of the declared signature; they are unrelated
		// to the indexes that nameIndex returns.
		EngineSignature.Parameter __parameters[] = new EngineSignature.Parameter[5];
		__parameters[0]     = new EngineSignatureImpl.ParameterImpl("bestOfferType", "com.ibm.ads.samples.retail.loyalty_program.data.OfferType", InoutModifier.INOUT, null, null, 0);
		__parameters[1]     = new EngineSignatureImpl.ParameterImpl("orderAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		__parameters[2]     = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
		__parameters[3]     = new EngineSignatureImpl.ParameterImpl("bestOffer", "com.ibm.ads.samples.retail.loyalty_program.data.Offer", InoutModifier.INOUT, null, null, 0);
		__parameters[4]     = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		__signature = new EngineSignatureImpl(__parameters);
	}

    public Offer bestOffer = null;
    public List<Item> order = null;
    public Customer customer = null;
    public OfferType bestOfferType = null;
    public Double orderAmount = null;

    @Override
	public EngineSignature getSignature() {
    	return __signature;
    }

    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }

    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
    }

    /**
     * Maps a parameter name to a field index used only by get and put, or returns -1 when the name
     * is unknown. The hash switch picks a candidate and the equals check confirms it, so a
     * different string with the same hash still gets -1. A null name switches on -1, matches no
     * case and also gets -1.
     */
    protected static int nameIndex(String name) {
        switch (name != null ? name.hashCode() : -1) {
            case 1274094296:
                if (name.equals("bestOffer")) return 0;
                break;
            case 606175198:
                if (name.equals("customer")) return 2;
                break;
            case -694420942:
                if (name.equals("bestOfferType")) return 1;
                break;
            case 106006350:
                if (name.equals("order")) return 3;
                break;
            case 1108709702:
                if (name.equals("orderAmount")) return 4;
                break;
        }
        return -1;
    }

    /**
     * An unknown or null name falls to wrongRulesetParameter, and whatever that returns is passed
     * back to the caller.
     */
    public Object get(String name) {
        switch(nameIndex(name)) {
            case 0: return this.bestOffer;
            case 1: return bestOfferType;
            case 2: return customer;
            case 3: return order;
            case 4: return orderAmount;
            default: return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 5 matches the five names that addAllVars adds.
        ArrayList<String> alv = new ArrayList<String>(5);
        addAllVars(alv);
        return alv;
    }

    protected static void addAllVars(ArrayList<String> alv) {
        alv.add("bestOffer");
        alv.add("order");
        alv.add("customer");
        alv.add("bestOfferType");
        alv.add("orderAmount");
    }

    /**
     * Besides clearing all five fields, sets the inherited allowUpdate flag back to true.
     */
    public void reset() {
        orderAmount = null;
        customer = null;
        bestOffer = null;
        order = null;
        bestOfferType = null;
        allowUpdate = true;
    }

    /**
     * The casts are checked only at run time, so passing, for example, a String for "orderAmount"
     * throws ClassCastException, and the List cast for "order" does not check element types.
     */
    public void put(String name, Object data) {
        switch(nameIndex(name)) {
            case 0: this.bestOffer = (Offer) data; break;
            case 2: this.customer = (Customer) data; break;
            case 1: bestOfferType = (OfferType) data; break;
            case 3: order = (List<Item>) data; break;
            case 4: orderAmount = (Double) data; break;
            default: wrongRulesetParameter(name);
        }
    }

	/**
	 * Fact storing the aggregate result that feeds the variables of this node
	 */
	public First<Offer> __deciaAggregateVar;
}
