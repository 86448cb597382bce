/*
 * Holds the Discount node's two parameters, customer and discount, as typed fields and lets the
 * rule runtime read and write them by name. parameterIndex turns a name into a slot number that
 * get and put switch on, so its numbering must match the parameter order built by initSignature.
 * Unknown or null names fall through to wrongRulesetParameter from the base class, and reset
 * clears both fields.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

/**
 * EngineData for Discount
 */

public class EngineData extends B2XEngineDataClass {
    /**
     * Names are appended in the order discount, then customer, which differs from the index order
     * used by parameterIndex and the signature.
     */
    protected static void getAllVars8(java.util.ArrayList<java.lang.String> allVars) {
        allVars.add("discount");
        allVars.add("customer");
    }
//  Signature
    public final static EngineSignature __signature = initSignature();
    public EngineSignature getSignature() {return __signature;}
    /**
     * Maps a name to its slot: customer gives 0, discount gives 1, and any other name or null
     * gives -1. The null check is needed because a switch on a null String throws
     * NullPointerException.
     */
    protected static int parameterIndex(String name) {
        if (name == null)
            return -1;
        switch (name) {
            case "customer": return 0;
            case "discount": return 1;
        }
        return -1;
    }
    public java.lang.Double discount;
    public com.ibm.ads.samples.pricing.data.CustomerStatus customer;
//  Constructors
    public EngineData(RunContext runContext, EngineServices runningServices) {
        super(runContext, runningServices);
        discount = null;
        customer = null;
    }
    public EngineData(EngineServices runningServices) {
        this((RunContext)null, runningServices);
    }
//  Accessor
    @Override
    public java.lang.Object get(java.lang.String name) {
        switch (parameterIndex(name)) {
            case 0: return this.customer;
            case 1: return this.discount;
            // For example, get("total") finds index -1 and returns whatever wrongRulesetParameter
            // returns.
            default: return this.wrongRulesetParameter(name);
        }
    }
    public java.util.ArrayList<java.lang.String> getAllVars() {
        java.util.ArrayList<java.lang.String> result = new java.util.ArrayList(2);
        getAllVars8(result);
        return result;
    }
    @Override
    public void update() {
    }
    @Override
    public void reset() {
        this.discount= null;
        this.customer= null;
        // Besides clearing both fields, reset sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }
    @Override
    public void put(java.lang.String name, Object value) {
        switch (parameterIndex(name)) {
            case 0: this.customer = (com.ibm.ads.samples.pricing.data.CustomerStatus)value;break;
            // Only a Double passes this cast; a value boxed as another Number type, such as an
            // Integer 5, throws ClassCastException.
            case 1: this.discount = (java.lang.Double)value;break;
            default:
                this.wrongRulesetParameter(name);
        }
    }
//  Signature init
    private static EngineSignature initSignature() {
        // Both parameters are INOUT, and their array positions 0 and 1 match the slots returned by
        // parameterIndex.
        EngineSignature.Parameter[] args = new EngineSignature.Parameter[2];
        args[0] = new EngineSignatureImpl.ParameterImpl("customer","com.ibm.ads.samples.pricing.data.CustomerStatus",InoutModifier.INOUT,null,null,0);
        args[1] = new EngineSignatureImpl.ParameterImpl("discount","java.lang.Double",InoutModifier.INOUT,null,null,0);
        return new EngineSignatureImpl(args);
    }
}
