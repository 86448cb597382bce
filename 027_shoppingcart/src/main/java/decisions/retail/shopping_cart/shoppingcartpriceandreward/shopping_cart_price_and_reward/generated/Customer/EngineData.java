/*
 * Engine data for the Customer node, holding one parameter, customer. Reads and writes by name
 * only accept "customer", and other names go to wrongRulesetParameter. The static signature
 * declares that parameter as an INOUT Customer.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
    /**
     * Built once when the class loads and returned by every instance.
     */
    public static final EngineSignature __signature = initSignature();
    public Customer customer = null;

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext runContext, EngineServices services) {
        super(runContext, services);
    }

    public EngineData(EngineServices services) {
        this(null, services);
    }

    public Object get(final String ruleParameterName) {
        if("customer".equals(ruleParameterName))
            return customer;
        // Any name other than "customer" gets whatever wrongRulesetParameter returns.
        return wrongRulesetParameter(ruleParameterName);
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 1 matches the single parameter that getAllVars0 adds.
        final ArrayList<String> allVar = new ArrayList<String>(1);
        getAllVars0(allVar);
        return allVar;
    }

    public void update() {}

    public void reset() {
        customer = null;
        // Besides clearing the value, reset sets allowUpdate back to true.
        allowUpdate = true;
    }

    protected static void getAllVars0(ArrayList<String> allVar) {
        allVar.add("customer");
    }

    public void put(final String ruleParameterName, final Object value) {
        // For an unknown name the value is ignored. For "customer" a value that is not a Customer
        // fails the cast.
        if(!"customer".equals(ruleParameterName))
            wrongRulesetParameter(ruleParameterName);
        else
            customer = (Customer) value;
    }

    private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
        EngineSignature.Parameter[] parameterTab = new EngineSignature.Parameter[1];
        parameterTab[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameterTab);
    }
}
