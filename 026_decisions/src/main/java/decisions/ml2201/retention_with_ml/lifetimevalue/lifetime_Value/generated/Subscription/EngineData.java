/*
 * Carries the one ruleset parameter, "subscription", for a run of the Subscription node: get and
 * put read and write it by name, getAllVars lists it, and a static signature describes it to the
 * engine. The signature is built once at class load and shared, while reset clears the value so
 * the same object can take new input.
 */
package decisions.ml2201.retention_with_ml.lifetimevalue.lifetime_Value.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.mlsamples.telco_retention.data.Subscription;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

    /**
     * Built once by initSignature and shared by every instance.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }


    public Subscription subscription;
    public EngineData(EngineServices services) {
        this(null, services);
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
        this.subscription = null;
    }

    /**
     * Any other name, null included, is handed to wrongRulesetParameter, and its result is
     * returned.
     */
    public Object get(String name) {
        if ("subscription".equals(name)) {
            return subscription;
        } else {
            return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList<String>(1);
        EngineData.getAllVars2(res);
        return res;
    }

    protected static void getAllVars2(ArrayList<String> res) {
        res.add("subscription");
    }

    public void update() {
    }

    public void reset() {
        this.subscription = null;
        super.allowUpdate = true;
    }

    /**
     * The value is cast, so a non-Subscription object throws ClassCastException here; null is
     * stored as is.
     */
    public void put(String name, Object value) {
        if (!"subscription".equals(name)) {
            wrongRulesetParameter(name);
        } else {
            this.subscription = ((Subscription) value);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] __parameters = new EngineSignature.Parameter[1];
        __parameters[0] = new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(__parameters);
    }

}
