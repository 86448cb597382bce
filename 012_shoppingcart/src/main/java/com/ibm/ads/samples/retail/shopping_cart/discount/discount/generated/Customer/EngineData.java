/*
 * Holds the single customer parameter of the Customer flow in a field and gives the rule engine
 * access to it by name. get and put match only the name "customer" and pass any other name to
 * wrongRulesetParameter, while getAllVars and the static signature list that same one name. reset
 * clears the field and sets allowUpdate back to true.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Customer;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;

/** Engine data for flow Customer */
public class EngineData extends B2XEngineDataClass {

    /**
     * Built once when the class loads, so every instance returns this same signature object from
     * getSignature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineData(EngineServices services) {
        // Delegates with a null run context, so no context reaches the superclass from this
        // constructor.
        this((RunContext)null, services);
    }
    
    public Customer customer = null;

    public Object get(String name) {
        if ("customer".equals(name)) {
            return customer;
        }
        // Any other name, including null, falls through to here; calling equals on the literal
        // keeps a null name from throwing.
        return wrongRulesetParameter(name);
    }
    
      public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList<String>(1);
        getAllVars2(res);
        return res;
    }
    
    protected static void getAllVars2(ArrayList<String> res) {
       res.add("customer");
    }

    public void update() {
    }

    public void reset() {
        this.customer = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        if ("customer".equals(name)) {
            // The cast throws ClassCastException if value is not a Customer, while a null value is
            // stored as null.
            this.customer = (Customer)value;
        } else {
            wrongRulesetParameter(name);
        }
    }

	private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
		EngineSignature.Parameter[]  parameters = new EngineSignature.Parameter[1];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
		}

}
