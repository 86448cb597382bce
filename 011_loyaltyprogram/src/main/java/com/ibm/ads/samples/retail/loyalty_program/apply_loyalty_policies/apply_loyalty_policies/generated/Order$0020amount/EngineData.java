/*
 * Holds the two values that the order-amount rules exchange with the engine: the item list in
 * order and the Double result in orderAmount. Callers read and write these values by name through
 * get and put. Both methods resolve the name with parameterIndex and pass any other name to
 * wrongRulesetParameter. The static signature declares both values as INOUT parameters, and
 * SEQEngineDefinition hands out that same signature object. NodeInstanceImpl takes an instance
 * from the rule engine input, sets orderAmount to null before execution, then reads the result
 * back by name.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount;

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
    
    
    /**
     * Built once at class load by initSignature and shared by every instance.
     */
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
    
    
    /**
     * Maps a parameter name to the case number used by get and put: "order" gives 0, "orderAmount"
     * gives 1, and null or any other name gives -1. These numbers only key the two switches. They
     * are not the signature positions, where orderAmount comes first.
     */
    protected static int parameterIndex(String varName) {
        int retInd = -1;
        if (varName != null) {
            switch (varName) {
                  case "order":
                    retInd = 0;
                    break;
                  case "orderAmount":
                    retInd = 1;
                    break;
                
                
                default:
                    retInd = -1;
                }
            }
        return retInd;
        }
    
    /**
     * An unknown name such as "total" yields -1, and the result is whatever wrongRulesetParameter
     * returns.
     */
    public Object get(String name) {
        Object ret = null;
        switch(parameterIndex(name)) {
            
            
            
            case 0:
                ret = this.order;
                break;
            case 1:
                ret = this.orderAmount;
                break;
            default:
                ret = this.wrongRulesetParameter(name);
            }
        return ret;
        }
    
    
    /**
     * Starts null and is meant to be filled by the rules; NodeInstanceImpl also sets it back to
     * null before each execution.
     */
    public Double orderAmount = null;
    
    public List<Item> order = null;
    
    
    
    /**
     * Lists orderAmount then order, the same order as the signature; the initial capacity of 2
     * matches the two names.
     */
    public ArrayList<String> getAllVars() {
        ArrayList<String> vars = new ArrayList<>(2);
        getAllVars5(vars);
        return vars;
        
    }
    
    
    public void update() {
        
    }
    
    /**
     * Clears both values between runs and sets the inherited allowUpdate flag back to true.
     */
    public void reset() {
        
        this.order = null;
        
        this.orderAmount = null;
        
        this.allowUpdate = true;
        
        
        
    }
    
    
    static protected void getAllVars5(ArrayList<String> vars) {
        
        vars.add("orderAmount");
        vars.add("order");
    }
    
    
    /**
     * A value of the wrong type fails at the cast with ClassCastException, for example an Integer
     * for orderAmount, while null passes for both. The List cast is unchecked, so a list of other
     * elements is accepted here and fails only when an element is used as an Item.
     */
    public void put(String name, Object value) {
        switch(parameterIndex(name)) {
            
            
            
            case 0:
                this.order = (List<Item>)value;
               break;
            case 1:
                this.orderAmount = (Double)value;
               break;
            default:
                this.wrongRulesetParameter(name);
            }
        
    }
    
    
    
    static private EngineSignature initSignature() {
        EngineSignature.Parameter[] paramArr = new EngineSignature.Parameter[2];
        paramArr[0] = new EngineSignatureImpl.ParameterImpl("orderAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
        paramArr[1] = new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(paramArr);
    }
    
    
}
