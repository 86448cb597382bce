/*
 * Holds the single "order" item list that the Order input node passes through the engine. get and
 * put compare the name directly with "order" and send any other name, including null, to
 * wrongRulesetParameter. The static signature declares order as one INOUT parameter, and reset
 * sets it back to null between runs. NodeInstanceImpl creates one instance per run, loads it with
 * putAll and reads order back with get.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order;

import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public  class EngineData extends B2XEngineDataClass {
    
    
    public 	static final EngineSignature __signature = initSignature();
       
    public EngineSignature getSignature() {
        return __signature;
    }
    
    
    
    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }
    
    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
        
    }
    
    public List<Item> order = null;
    
    
    
    
    
    public Object get(String name) {
        Object ret = null;
        // The constant comes first, so a null name goes to the else branch without an exception.
        if ("order".equals(name)) {
            ret = this.order;
        } else {
            ret = this.wrongRulesetParameter(name);
        }
        return ret;
    }
    
    
    
    
    public ArrayList<String> getAllVars() {
        // Capacity 1 for the one name that getAllVars0 adds.
        ArrayList<String> vars = new ArrayList<>(1);
        getAllVars0(vars);
        return vars;
        
    }
    
    
    public void update() {
        
    }
    
    /**
     * Clears order and sets the inherited allowUpdate flag back to true.
     */
    public void reset() {
        
        this.order = null;
        
        this.allowUpdate = true;
        
        
        
    }
    
    
    
    static protected void getAllVars0(ArrayList<String> vars) {
        
        vars.add("order");
    }
    
    
    
    
    public void put(String name, Object value) {
        if ("order".equals(name)) {
            // The cast checks only that the value is a List or null; its elements are not checked
            // as Item here.
            this.order = (List<Item>)value;
        } else {
            this.wrongRulesetParameter(name);
        }
        
    }
    
    
    
    static private EngineSignature initSignature() {
        EngineSignature.Parameter[] paramArr = new EngineSignature.Parameter[1];
        paramArr[0] = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(paramArr);
    }
    
    
}
