/*
 * Holds the single customer parameter of the Customer node as a typed field and lets the rule
 * runtime read and write it by name through get and put. The parameter list and signature are
 * declared once, statically. Any other name is passed to wrongRulesetParameter from the base
 * class, and reset clears the field.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

/**
 * EngineData for Customer
 */

public class EngineData extends B2XEngineDataClass {
    /**
     * Appends this class's variable names to a list the caller supplies; getAllVars uses it to
     * fill a fresh list, so callers get exactly one entry, customer.
     */
    protected static void getAllVars9(java.util.ArrayList<java.lang.String> allVars) {
        allVars.add("customer");
    }
//  Signature
    public final static EngineSignature __signature = initSignature();
    public EngineSignature getSignature() {return __signature;}
    public com.ibm.ads.samples.pricing.data.CustomerStatus customer;
//  Constructors
    public EngineData(RunContext runContext, EngineServices runningServices) {
        super(runContext, runningServices);
        customer = null;
    }
    public EngineData(EngineServices runningServices) {
        this((RunContext)null, runningServices);
    }
//  Accessor
    @Override
    public java.lang.Object get(java.lang.String name) {
        if ("customer".equals(name)) {
            return this.customer;
        }
        else
            return this.wrongRulesetParameter(name);
    }
    public java.util.ArrayList<java.lang.String> getAllVars() {
        java.util.ArrayList<java.lang.String> result = new java.util.ArrayList(1);
        getAllVars9(result);
        return result;
    }
    @Override
    public void update() {
    }
    @Override
    public void reset() {
        this.customer= null;
        // Besides clearing customer, reset sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }
    @Override
    public void put(java.lang.String name, Object value) {
        if ("customer".equals(name)) {
            // The cast throws ClassCastException if value is not a CustomerStatus; a null value is
            // accepted and clears the field.
            this.customer = (com.ibm.ads.samples.pricing.data.CustomerStatus)value;
        }
        else
            this.wrongRulesetParameter(name);
    }
//  Signature init
    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] args = new EngineSignature.Parameter[1];
        // Declares customer as an INOUT parameter of type CustomerStatus at position 0; the name
        // must match the string compared in get and put.
        args[0] = new EngineSignatureImpl.ParameterImpl("customer","com.ibm.ads.samples.pricing.data.CustomerStatus",InoutModifier.INOUT,null,null,0);
        return new EngineSignatureImpl(args);
    }
}
