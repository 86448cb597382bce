/*
 * Stores the two AdressRecord values that the "Fix state name" rules share, preprocessing as input
 * and fixStateName as result, and lets the engine read and write them by string id through get and
 * put. Any other id goes to wrongRulesetParameter. reset clears both values before a new run, and
 * one static signature declares both as in-out AdressRecord parameters.
 */
package clean_address.generated.Fix$0020state$0020name;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


import unnamed.AdressRecord;

/**
 * Holds the parameters of the "Fix state name" node.
 */
public class EngineData
    extends AbstractEngineData
{

    public AdressRecord preprocessing = null;
    public AdressRecord fixStateName = null;

    public static final EngineSignature __signature = initSignature();

    public EngineData(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    /** Creates a new instance without a run context. */
    public EngineData(EngineServices _engineServices) {
        this((RunContext)null, _engineServices);
    }

    /**
     * The literal is the receiver of equals, so a null id matches neither name and reaches
     * wrongRulesetParameter instead of throwing a NullPointerException.
     */
    public Object get(String _id) {
        if ("preprocessing".equals(_id)) {
            return preprocessing;
        }
        if ("fixStateName".equals(_id)) {
            return fixStateName;
        }
        return wrongRulesetParameter(_id);
    }

    /**
     * The cast throws ClassCastException for a value that is not an AdressRecord; null is accepted
     * and clears the field.
     */
    public void put(String _id, Object _value) {
        if ("preprocessing".equals(_id)) {
            preprocessing = (AdressRecord) _value;
        } else if ("fixStateName".equals(_id)) {
            fixStateName = (AdressRecord) _value;
        } else
            wrongRulesetParameter(_id);
    }

    public void reset() {
        preprocessing = null;
        fixStateName = null;
        allowUpdate = true;
    }

    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    /**
     * Built once, when the class loads, and shared by every instance through __signature and
     * getSignature.
     */
    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[2];
        params[0] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[1] = new EngineSignatureImpl.ParameterImpl("fixStateName", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
