/*
 * Holds the two Double parameters of the Eligible amount decision, purchase and eligibleAmount,
 * and lets the rule engine read and write them by name. parameterIndex turns a name into a slot
 * number, and get and put both switch on that number, so the index given to each name must agree
 * across all three methods. Unknown names go to wrongRulesetParameter, and reset clears both
 * values so the holder can be reused.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Eligible$0020amount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * EngineData for node "Eligible amount" defined by SEQ.
 */
public class EngineData extends B2XEngineDataClass {
    /**
     * Signature for node "Eligible amount"
     */
    public static final EngineSignature __signature = initSignature();
    
    public Double purchase = null;
    public Double eligibleAmount = null;
    
    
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
     * Maps eligibleAmount to 0, purchase to 1, and null or any other name to -1. The switch is on
     * String.hashCode with an equals check inside each case, so a different string whose hash
     * matches a case constant still falls through to -1.
     */
    protected static int parameterIndex(String paramName) {
        if (paramName != null) {
            
            switch (paramName.hashCode()) {
            case -420644593:
                if (paramName.equals("eligibleAmount")) {
                    return 0;
                }
                
                break;
            case 1743324417:
                if (paramName.equals("purchase")) {
                    return 1;
                }
                
                break;
            default:
            }
            
        }
        return -1;
    }
    
    /**
     * Accesses the parameter identified by {@code paramName}
     */
    @Override
    public Object get(String paramName) {
        switch (parameterIndex(paramName)) {
        case 0: return this.eligibleAmount;
        case 1: return purchase;
        // For example, get("Purchase") receives -1 from parameterIndex because matching is
        // case-sensitive, so it ends up here.
        default: return wrongRulesetParameter(paramName);
        }
    }
    
    
    /**
     * Returns the names of all parameters.
     */
    public ArrayList<String> getAllVars() {
        // Capacity 2 fits the two names that getAllVars3 adds, which are listed in the same order
        // as the parameters of the signature.
        ArrayList<String> result = new ArrayList<String>(2);
        getAllVars3(result);
        return result;
    }
    
    @Override
    public void update() {
        
    }
    
    @Override
    public void reset() {
        purchase = null;
        eligibleAmount = null;
        this.allowUpdate = true;
    }
    
    protected static void getAllVars3(ArrayList<String> result) {
        result.add("eligibleAmount");
        result.add("purchase");
    }
    
    /**
     * Accesses the parameter identified by {@code paramName}
     */
    @Override
    public void put(String paramName, Object paramValue) {
        switch (parameterIndex(paramName)) {
        // A value that is not a Double fails the cast with a ClassCastException, so an Integer
        // such as 100 is not widened; null is accepted.
        case 0 : eligibleAmount = (Double)paramValue; break;
        case 1 : purchase = (Double)paramValue; break;
        default: wrongRulesetParameter(paramName);
        }
    }
    
    private static EngineSignature initSignature() {
        return new EngineSignatureImpl(
          // build array of parameters for signature
          new EngineSignature.Parameter[] {
            // initialize parameter 0
            new EngineSignatureImpl.ParameterImpl("eligibleAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
            
            // initialize parameter 1
            new EngineSignatureImpl.ParameterImpl("purchase", "java.lang.Double", InoutModifier.INOUT, null, null, 0),

            });
    }
    
}
