/*
 * Holds the Extra weight ruleset's three Double parameters (extraWeight, totalWeight,
 * weightAllowance) as public fields and exposes them to the rule runtime by name. Both get and put
 * pass a name through indexOfName to get a slot from 0 to 2, so those three methods must keep the
 * same numbering. Unknown names go to wrongRulesetParameter. The shared static signature declares
 * each parameter as an INOUT Double, and reset clears all three values and sets allowUpdate back
 * to true.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

public  class EngineData extends B2XEngineDataClass {
    /**
     * Built once when the class loads and shared by every instance; SEQEngineDefinition returns
     * this same object as its own signature.
     */
    public static final EngineSignature __signature = initSignature();
    public EngineSignature getSignature() {
        return __signature;
    }
    public EngineData (com.ibm.decision.run.RunContext __runContext_, EngineServices __engineServices_) {
        super(__runContext_, __engineServices_);
    }
    public EngineData (EngineServices __engineServices_) {
        this(null, __engineServices_);
    }
     /**
      * Switches on String.hashCode and then confirms with equals, so a different name with the
      * same hash still falls through to -1. A null name hashes as 0, which matches no case, so it
      * also gives -1. For example, "totalWeight" gives 1.
      */
     protected static int indexOfName (String __name) { switch(((__name==null)?0:__name.hashCode())) {
                case 1466070696: if ("extraWeight".equals(__name)) { return 0;} break;
                case -635140388: if ("totalWeight".equals(__name)) { return 1;} break;
                case -1987396480: if ("weightAllowance".equals(__name)) { return 2;} break;
            }
            return -1;
        }
    /**
     * All three fields start as null, meaning no value has been supplied yet.
     */
    public Double extraWeight = null;
    public Double totalWeight = null;
    public Double weightAllowance = null;
    public java.lang.Object get(String __name) {
        Object __value_;
        switch(indexOfName(__name)) {
            case 0: __value_ = extraWeight;break;
            case 1: __value_ = totalWeight;break;
            case 2: __value_ = weightAllowance;break;
            // For any name other than the three known ones, the result is whatever the base-class
            // handler returns.
            default: __value_ = wrongRulesetParameter(__name);break;
        }
        return __value_;
    }
/**
 * The capacity of 3 matches the number of names that addAllVars appends.
 */
public ArrayList<String> getAllVars () { ArrayList<String> __names = new ArrayList(3); addAllVars(__names); return __names; } ;
    public void update() {}
    public void reset() {
        weightAllowance = null;
        extraWeight = null;
        totalWeight = null;
        this.allowUpdate = true;
 }
     protected static void addAllVars (ArrayList<String> __names) {__names.add("extraWeight");__names.add("totalWeight");
            __names.add("weightAllowance");;}
    public void put(String __name, java.lang.Object __value) {
        switch(indexOfName(__name)) {
            // Casts fail with ClassCastException if the value is not a Double. A null value is
            // accepted and clears the field.
            case 0: extraWeight = (Double)__value; break;
            case 1: totalWeight = (Double)__value; break;
            case 2: weightAllowance = (Double)__value; break;
            default: wrongRulesetParameter(__name);break;
        }
    }
    private static EngineSignature initSignature() {
        // The order here differs from the slot numbers in indexOfName. That is harmless because
        // both sides match parameters by name.
        return new EngineSignatureImpl( new EngineSignature.Parameter[] {
            new EngineSignatureImpl.ParameterImpl("extraWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0),  new EngineSignatureImpl.ParameterImpl("weightAllowance", "java.lang.Double", InoutModifier.INOUT, null, null, 0),  new EngineSignatureImpl.ParameterImpl("totalWeight", "java.lang.Double", InoutModifier.INOUT, null, null, 0)
        } );
    }
}
