/*
 * Holds the single "customer" value that the Customer node reads and returns, and describes it to
 * the rule engine as one in-out parameter of the Customer data type. Callers store the value with
 * put, read it with get and clear it with reset, and both the static signature and the variable
 * list name only this one parameter.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
    /**
     * Runs without a run context by passing null to the two-argument constructor.
     */
    public EngineData(com.ibm.rules.engine.service.EngineServices engineServices) {
        this(null, engineServices);
    }

    public EngineData(RunContext runContext, com.ibm.rules.engine.service.EngineServices engineServices) {
        super(runContext, engineServices);
    }

    protected static void addAllVars(ArrayList<String> result) {
        result.add("customer");
    }

    public java.lang.Object get(String name) {
        java.lang.Object result = null;
        if ("customer".equals(name)) {
            result = customer;
        } else {
            // Any name other than "customer", including null, goes to wrongRulesetParameter, and
            // its return value becomes the result.
            result = wrongRulesetParameter(name);
        }
        return result;
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> result = new ArrayList<>(1);
        addAllVars(result);
        return result;
    }

    public void update() {
    }

    public void reset() {
        // Returns the data to its starting state, with no customer and the inherited allowUpdate
        // flag true.
        this.customer = null;
        allowUpdate = true;
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    public void put(String name, java.lang.Object value) {
        if ("customer".equals(name)) {
            // The cast throws ClassCastException for a value of any other type, while null is
            // stored as is.
            this.customer = (com.ibm.ads.samples.retail.loyalty_program.data.Customer)value;
        } else {
            wrongRulesetParameter(name);
        }
    }

    public static final EngineSignature __signature = initSignature();

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
        params[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(params);
    }

    public com.ibm.ads.samples.retail.loyalty_program.data.Customer customer = null;

}
