/*
 * Stores the three values the rule task reads and writes, each reachable by its string id through
 * get and put, and describes them in one static signature built when the class loads. The node
 * instance and the rule engine exchange data through these fields, and reset returns all of them
 * to null between runs.
 */
package clean_address.generated.Clean$0020address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


import unnamed.AdressRecord;

/**
 * Holds the parameters of the "Clean address" node.
 */
public class EngineData
    extends AbstractEngineData
{

    public AdressRecord fixStateName = null;
    public java.util.List errorsAndWarnings = null;
    public AdressRecord cleanAddress = null;

    public static final EngineSignature __signature = initSignature();

    public EngineData(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    /** Creates a new instance without a run context. */
    public EngineData(EngineServices _engineServices) {
        this((RunContext)null, _engineServices);
    }

    /**
     * Ids are matched exactly and case-sensitively; a null or unknown id falls through to
     * wrongRulesetParameter, whose result is returned.
     */
    public Object get(String _id) {
        if ("fixStateName".equals(_id)) {
            return fixStateName;
        }
        if ("errorsAndWarnings".equals(_id)) {
            return errorsAndWarnings;
        }
        if ("cleanAddress".equals(_id)) {
            return cleanAddress;
        }
        return wrongRulesetParameter(_id);
    }

    /**
     * Each branch casts to the field's type, so a value of the wrong class throws
     * ClassCastException before anything is stored; a null value clears the field.
     */
    public void put(String _id, Object _value) {
        if ("fixStateName".equals(_id)) {
            fixStateName = (AdressRecord) _value;
        } else if ("errorsAndWarnings".equals(_id)) {
            errorsAndWarnings = (java.util.List) _value;
        } else if ("cleanAddress".equals(_id)) {
            cleanAddress = (AdressRecord) _value;
        } else
            wrongRulesetParameter(_id);
    }

    public void reset() {
        fixStateName = null;
        errorsAndWarnings = null;
        cleanAddress = null;
        // allowUpdate is not declared here, so it comes from AbstractEngineData; it is set back to
        // true once the fields are cleared.
        allowUpdate = true;
    }

    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    private static EngineSignature initSignature() {
        // Slot 0 is fixStateName, 1 is errorsAndWarnings and 2 is cleanAddress, the same order in
        // which get and put test the ids.
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[3];
        params[0] = new EngineSignatureImpl.ParameterImpl("fixStateName", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[1] = new EngineSignatureImpl.ParameterImpl("errorsAndWarnings", "java.util.List", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[2] = new EngineSignatureImpl.ParameterImpl("cleanAddress", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
