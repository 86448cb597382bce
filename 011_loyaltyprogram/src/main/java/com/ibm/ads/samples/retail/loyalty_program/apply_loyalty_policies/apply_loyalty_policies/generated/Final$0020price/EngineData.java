/*
 * Holds the two Double values of the Final price decision, finalPrice and discountedPrice, and
 * lets the rule engine read and write them by name. get and put both pass the name through
 * indexOfVariable and switch on the slot it returns. Any other name goes to wrongRulesetParameter.
 * The static signature declaring both values as in-out parameters is built once, when the class
 * loads.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
    /**
     * Built by the static block before any instance exists; SEQEngineDefinition.getSignature
     * returns this same object.
     */
    public static final EngineSignature __signature;
    public Double finalPrice;
    public Double discountedPrice;

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(EngineServices services) {
        this((RunContext)null, services);
    }

    /**
     * Both values start null; NodeInstanceImpl.finalAction treats a null finalPrice as meaning no
     * value has been set.
     */
    public EngineData(RunContext __rc, EngineServices __services) {
        super(__rc, __services);
        this.finalPrice = null;
        this.discountedPrice = null;
    }

    protected static void addAllVars(ArrayList<String> vars) {
        vars.add("finalPrice");
        vars.add("discountedPrice");
    }

    /**
     * Switches on String.hashCode of the name and confirms with equals, so another string with the
     * same hash still gets -1. Slots are 0 for discountedPrice and 1 for finalPrice, the reverse
     * of the order in addAllVars and the signature. For example, "finalPrice" returns 1 and get
     * then yields the finalPrice field, while null or "price" returns -1.
     */
    protected static int indexOfVariable(String var) {
        byte index = -1;
        if (var == null) {
            return index;
        }
        switch(var.hashCode()) {
            case -1875216013:
                if (var.equals("finalPrice")) {
                    index = 1;
                }
                break;
            case 1719472009:
                if (var.equals("discountedPrice")) {
                    index = 0;
                }
        }

        return index;
    }

    public Object get(String var) {
        switch(indexOfVariable(var)) {
            case 0:
                return this.discountedPrice;
            case 1:
                return this.finalPrice;
            default:
                return this.wrongRulesetParameter(var);
        }
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList(2);
        addAllVars(res);
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.discountedPrice = null;
        this.finalPrice = null;
        this.allowUpdate = true;
    }

    /**
     * A value that is not a Double throws ClassCastException at the cast; null is accepted and
     * clears the slot.
     */
    public void put(String var, Object value) {
        switch(indexOfVariable(var)) {
            case 0:
                this.discountedPrice = (Double)value;
                break;
            case 1:
                this.finalPrice = (Double)value;
                break;
            default:
                this.wrongRulesetParameter(var);
        }

    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter finalPriceParameter = new EngineSignatureImpl.ParameterImpl("finalPrice", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0);
        EngineSignature.Parameter discountedPriceParameter = new EngineSignatureImpl.ParameterImpl("discountedPrice", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0);
        return new EngineSignatureImpl(new EngineSignature.Parameter[]{finalPriceParameter, discountedPriceParameter});
    }

    static {
        __signature = initSignature();
    }
}
