/*
 * Holds the single customer parameter of the Customer input node as a typed field and lets the
 * rule runtime reach it by name. The static signature declares that one INOUT parameter. get and
 * put route the name "customer" to the field and pass any other name to wrongRulesetParameter.
 * reset returns the holder to its empty state so it can be filled again.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Customer;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * EngineData for node "Customer" defined by signature.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Signature for node "Customer"
     */
    public static final EngineSignature __signature = initSignature();
    
    /**
     * Stays null until put stores a value, and becomes null again after reset; get returns it as
     * is, so a read before any put yields null.
     */
    public Customer customer = null;
    
    
    /**
     * Implements {@code RuleEngineData.getSignature()}
     */
    @Override
    public EngineSignature getSignature() {
        return EngineData.__signature;
    }
    
    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }
    
    
    /**
     * Constructor with engine services.
     */
    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
    }
    
    /**
     * Accesses the parameter identified by {@code paramName}
     */
    @Override
    public Object get(String paramName) {
        return !"customer".equals(paramName) ? wrongRulesetParameter(paramName) : customer;
    }
    
    
    /**
     * Returns the names of all parameters.
     */
    public ArrayList<String> getAllVars() {
        // Capacity 1 matches the one name that getAllVars2 appends.
        ArrayList<String> result = new ArrayList<String>(1);
        getAllVars2(result);
        return result;
    }
    
    @Override
    public void update() {
        
    }
    
    @Override
    public void reset() {
        customer = null;
        // Besides clearing the parameter, reset also sets the inherited allowUpdate flag back to
        // true.
        this.allowUpdate = true;
    }
    
    protected static void getAllVars2(ArrayList<String> result) {
        result.add("customer");
    }
    
    /**
     * Accesses the parameter identified by {@code paramName}
     */
    @Override
    public void put(String paramName, Object paramValue) {
        if (!"customer".equals(paramName)) {
            wrongRulesetParameter(paramName);
        } else {
            // The cast rejects any value that is not a Customer with a ClassCastException; null is
            // accepted and clears the parameter.
            customer = (Customer)paramValue;
        }
    }
    
    private static EngineSignature initSignature() {
        // The one parameter has the same name and type as the customer field that get and put use,
        // and it is marked INOUT.
        return new EngineSignatureImpl(
          // build array of parameters for signature
          new EngineSignature.Parameter[] {
            // initialize parameter 0
            new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null,0),
            });
    }
    
}
