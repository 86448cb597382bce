/*
 * Holds the three values of the Discounted price decision (bestOffer, discountedPrice and
 * orderAmount) and exposes them by name to the rule engine. nameIndex turns a name into a fixed
 * slot number that both get and put switch on. The static signature lists the values in that same
 * slot order, each as an in-out parameter. reset clears all three so the object starts empty
 * again.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
    public EngineData(com.ibm.rules.engine.service.EngineServices engineServices) {
        this(null, engineServices);
    }

    public EngineData(RunContext runContext, com.ibm.rules.engine.service.EngineServices engineServices) {
        super(runContext, engineServices);
    }

    /**
     * Returns 0 for bestOffer, 1 for discountedPrice, 2 for orderAmount and -1 for null or any
     * other name. The hash switch narrows the choice and equals confirms it, so a different string
     * that happens to share a hash still gets -1. For example, "orderAmount" reaches its hash
     * case, passes equals and yields 2.
     */
    protected static int nameIndex(final String name) {
        int index = -1;
        if ( name != null)
            switch(name.hashCode()) {
                case 1719472009: // discountedPrice
                    if ("discountedPrice".equals(name))
                        index = 1;
                    break;
                case 1274094296: // bestOffer
                    if ("bestOffer".equals(name))
                        index = 0;
                    break;
                case 1108709702: // orderAmount
                    if ("orderAmount".equals(name))
                        index = 2;
                    break;
                default: break;
            }
        return index;
    }

    protected static void addAllVars(ArrayList<String> result) {
        // The list order differs from the slot numbers and puts discountedPrice first, so a
        // position in this list is not a nameIndex result.
        result.add("discountedPrice");
        result.add("bestOffer");
        result.add("orderAmount");
    }

    public java.lang.Object get(String name) {
        java.lang.Object result = null;
        switch (nameIndex(name)) {
            case 0: // bestOffer
                result = this.bestOffer;
                break;
            case 1: // discountedPrice
                result = discountedPrice;
                break;
            case 2: // orderAmount
                result = orderAmount;
                break;
            // A -1 slot, from null or an unknown name, goes to wrongRulesetParameter, and its
            // return value becomes the result.
            default:
               result = wrongRulesetParameter(name);
               break;
        }
        return result;
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> result = new ArrayList<>(3);
        addAllVars(result);
        return result;
    }

    public void update() {
    }

    public void reset() {
        this.discountedPrice = null;
        this.orderAmount = null;
        this.bestOffer = null;
        allowUpdate = true;
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    public void put(String name, java.lang.Object value) {
        switch (nameIndex(name)) {
            case 0: // bestOffer
                this.bestOffer = (com.ibm.ads.samples.retail.loyalty_program.data.Offer)value;
                break;
            case 1: // discountedPrice
                // A value that is not a Double fails the cast: put("orderAmount", 5) autoboxes to
                // Integer and throws ClassCastException. A null value is accepted.
                this.discountedPrice = (java.lang.Double)value;
                break;
            case 2: // orderAmount
                this.orderAmount = (java.lang.Double)value;
                break;
            default:
                wrongRulesetParameter(name);
                break;
        }
    }

    public static final EngineSignature __signature = initSignature();

    private static EngineSignature initSignature() {
        // The parameter order here matches the nameIndex slots: bestOffer 0, discountedPrice 1 and
        // orderAmount 2.
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[3];
        params[0] = new EngineSignatureImpl.ParameterImpl("bestOffer", "com.ibm.ads.samples.retail.loyalty_program.data.Offer", InoutModifier.INOUT, null, null, 0);
        params[1] = new EngineSignatureImpl.ParameterImpl("discountedPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
        params[2] = new EngineSignatureImpl.ParameterImpl("orderAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(params);
    }

    public com.ibm.ads.samples.retail.loyalty_program.data.Offer bestOffer = null;
    public java.lang.Double discountedPrice = null;
    public java.lang.Double orderAmount = null;

}
