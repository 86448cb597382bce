/*
 * Carries the seven values the rule task reads plus the errorsAndWarnings list it produces, each
 * reachable by string id through get and put, together with a static signature describing those
 * eight parameters. A further Collect_String field sits outside the id lookup and the signature
 * and is reached only by direct field access. reset clears the eight parameters between runs.
 */
package clean_address.generated.Errors$0020and$0020warnings;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.util.aggregate.Collect_String;


import unnamed.AdressRecord;

/**
 * Holds the parameters of the "Errors and warnings" node.
 */
public class EngineData
    extends AbstractEngineData
{

    public AdressRecord preprocessing = null;
    /**
     * Field names keep their exact case, and ids are compared case-sensitively, so "zip" does not
     * reach this field.
     */
    public String ZIP = null;
    public String stateAndZIP = null;
    public String street = null;
    public String city = null;
    public String state = null;
    public String POBox = null;
    public java.util.List errorsAndWarnings = null;
    /** Collects the messages of the rules; created by the node instance before each run. */
    public Collect_String __deciaAggregateVar = null;

    /**
     * Built once at class load; it lists eight parameters, so __deciaAggregateVar is not part of
     * the signature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineData(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    /** Creates a new instance without a run context. */
    public EngineData(EngineServices _engineServices) {
        this((RunContext)null, _engineServices);
    }

    /**
     * Tests ids in signature order and returns the first match; a null or unknown id, including
     * "__deciaAggregateVar", falls through to wrongRulesetParameter, whose result is returned.
     */
    public Object get(String _id) {
        if ("preprocessing".equals(_id)) {
            return preprocessing;
        }
        if ("ZIP".equals(_id)) {
            return ZIP;
        }
        if ("stateAndZIP".equals(_id)) {
            return stateAndZIP;
        }
        if ("street".equals(_id)) {
            return street;
        }
        if ("city".equals(_id)) {
            return city;
        }
        if ("state".equals(_id)) {
            return state;
        }
        if ("POBox".equals(_id)) {
            return POBox;
        }
        if ("errorsAndWarnings".equals(_id)) {
            return errorsAndWarnings;
        }
        return wrongRulesetParameter(_id);
    }

    /**
     * Each branch casts to the field's type, so for example a non-String value for "city" throws
     * ClassCastException before anything is stored; null clears the field.
     */
    public void put(String _id, Object _value) {
        if ("preprocessing".equals(_id)) {
            preprocessing = (AdressRecord) _value;
        } else if ("ZIP".equals(_id)) {
            ZIP = (String) _value;
        } else if ("stateAndZIP".equals(_id)) {
            stateAndZIP = (String) _value;
        } else if ("street".equals(_id)) {
            street = (String) _value;
        } else if ("city".equals(_id)) {
            city = (String) _value;
        } else if ("state".equals(_id)) {
            state = (String) _value;
        } else if ("POBox".equals(_id)) {
            POBox = (String) _value;
        } else if ("errorsAndWarnings".equals(_id)) {
            errorsAndWarnings = (java.util.List) _value;
        } else
            wrongRulesetParameter(_id);
    }

    /**
     * __deciaAggregateVar is left as it is here; only initialAction in the node instance replaces
     * it.
     */
    public void reset() {
        preprocessing = null;
        ZIP = null;
        stateAndZIP = null;
        street = null;
        city = null;
        state = null;
        POBox = null;
        errorsAndWarnings = null;
        // allowUpdate comes from AbstractEngineData and is restored to true after the fields are
        // cleared.
        allowUpdate = true;
    }

    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    private static EngineSignature initSignature() {
        // Array size must match the entries below; slots 0 to 6 are the node's inputs in the same
        // order as initInputParameters, and slot 7 is its output.
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[8];
        params[0] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[1] = new EngineSignatureImpl.ParameterImpl("ZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[2] = new EngineSignatureImpl.ParameterImpl("stateAndZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[3] = new EngineSignatureImpl.ParameterImpl("street", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[4] = new EngineSignatureImpl.ParameterImpl("city", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[5] = new EngineSignatureImpl.ParameterImpl("state", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[6] = new EngineSignatureImpl.ParameterImpl("POBox", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[7] = new EngineSignatureImpl.ParameterImpl("errorsAndWarnings", "java.util.List", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
