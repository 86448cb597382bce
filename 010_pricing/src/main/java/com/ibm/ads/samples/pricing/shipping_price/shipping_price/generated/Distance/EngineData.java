/*
 * Holds the single "distance" ruleset parameter as a Double and exposes it to the rules engine by
 * name through get and put, described by a static signature built once when the class loads. In
 * both get and put, any name other than "distance" goes to the inherited wrongRulesetParameter.
 * reset clears the value and sets allowUpdate back to true, so an instance can be reused for
 * another run. getAllVars fills a fresh list through the static getAllVars0 helper, which keeps
 * the one variable name in one place.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Distance;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;

import java.util.ArrayList;

/**
  * Ruleset parameters application class.
  */
public class EngineData extends com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass {
    /**
     * Set once by the static initializer at the end of the class, so every instance returns this
     * same signature object.
     */
    public final static com.ibm.rules.engine.runtime.EngineSignature __signature;
    
    
    // -- Fields section - Associated to the application properties
    public java.lang.Double distance = null;
        
    @Override
    public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
        return __signature;
    }

    
    public EngineData(com.ibm.decision.run.RunContext runContext, com.ibm.rules.engine.service.EngineServices services) {
        super(runContext, services);
    }
    
    public EngineData(com.ibm.rules.engine.service.EngineServices services) {
        this(null, services);
    }
    
    @Override
    public Object get(String n) {
        
        // The literal is compared first, so a null name does not throw here and falls through to
        // wrongRulesetParameter.
        if ("distance".equals(n))
                return distance;
            
        return wrongRulesetParameter(n);
        
    }
    
    public ArrayList<String> getAllVars( ) {
        
        // Capacity 1 matches the single name that getAllVars0 adds.
        ArrayList<String> vars = new ArrayList<String>(1);
        
        getAllVars0(vars);
        
        return vars;
        
    }
    
    // -- EngineData methods section - Associated to rule flow parts
    public void update() {
        
    }
    
    public void reset() {
        distance = null;
        allowUpdate = true;
    }
    
    // -- Static section
    protected static void getAllVars0(ArrayList<String> varnames) {
        
        
        varnames.add("distance");
            
    }
    
    @Override
    public void put(String n, Object value) {
        
        // The cast throws ClassCastException when value is not a Double, while a null value is
        // accepted and clears distance.
        if ("distance".equals(n))
            distance = (java.lang.Double)value;
        else wrongRulesetParameter(n);
        
    }
    
    private static EngineSignature initSignature(){
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
        
        // Declares "distance" as an INOUT parameter of type java.lang.Double at position 0, the
        // only entry of the signature.
        params[0] = new EngineSignatureImpl.ParameterImpl(
            "distance",
            "java.lang.Double",
            InoutModifier.INOUT,
            null,
            null,
            0
        );
            
        
        return new EngineSignatureImpl(params);
    }

static {
        
        __signature = initSignature();
        
    }
}
