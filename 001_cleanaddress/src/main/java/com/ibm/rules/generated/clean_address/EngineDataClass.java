/*
 * Holds the decision-level variables of the address decision as public fields, each reachable by a
 * string id through get and put. reset sets every field back to null. The same eleven ids appear
 * in get, put, reset and the signature, so adding a variable means changing all four; otherwise
 * get and put send the id to wrongRulesetParameter. copy_adressRecord builds an independent
 * record, so a task can change its copy without touching the record it read. The signature is
 * built once, when the class loads.
 */
package com.ibm.rules.generated.clean_address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.AdressRecord;

/**
 * The decision-level variables of "Clean address": one field per node input and output.
 */
public class EngineDataClass
    extends AbstractEngineData
{

    public AdressRecord address = null;
    public AdressRecord preprocessing = null;
    public AdressRecord fixStateName = null;
    public String ZIP = null;
    public String city = null;
    public String state = null;
    public String street = null;
    public String POBox = null;
    public String stateAndZIP = null;
    public java.util.List errorsAndWarnings = null;
    public AdressRecord cleanAddress = null;

    /**
     * Copy of an address record (field by field; the errors list is copied too), so a rule task
     * changes its own record and not the one it read. Null gives null.
     */
    public static AdressRecord copy_adressRecord(AdressRecord r) {
        // A null record returns null instead of throwing on the first getter.
        if (r == null) {
            return null;
        }
        // The errors list goes into a new ArrayList, so adding to the copy's errors leaves the
        // source list unchanged; the String fields are shared because they are immutable. Every
        // argument except errors is a String, so the order must follow the constructor exactly
        // (addressee, city, errors, poBox, secondaryAddressInfo, state, street, zipCode). Swapping
        // two of them still compiles but moves the values into the wrong fields.
        return new AdressRecord(r.getAddressee(), r.getCity(), r.getErrors() == null ? null : new java.util.ArrayList<String>(r.getErrors()),
                r.getPoBox(), r.getSecondaryAddressInfo(), r.getState(), r.getStreet(), r.getZipCode());
    }

    /**
     * Static, so every instance returns the same signature object.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineDataClass(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    /**
     * Ids match exactly and case-sensitively: "zip" matches none of the tests. A null id fails
     * every equals test. In both cases the call ends in wrongRulesetParameter, and its result is
     * returned.
     */
    public Object get(String _id) {
        if ("address".equals(_id)) {
            return address;
        }
        if ("preprocessing".equals(_id)) {
            return preprocessing;
        }
        if ("fixStateName".equals(_id)) {
            return fixStateName;
        }
        if ("ZIP".equals(_id)) {
            return ZIP;
        }
        if ("city".equals(_id)) {
            return city;
        }
        if ("state".equals(_id)) {
            return state;
        }
        if ("street".equals(_id)) {
            return street;
        }
        if ("POBox".equals(_id)) {
            return POBox;
        }
        if ("stateAndZIP".equals(_id)) {
            return stateAndZIP;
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
     * The cast throws ClassCastException for a value of the wrong type, before any field changes.
     * A null value stores null, and an unknown id changes no field.
     */
    public void put(String _id, Object _value) {
        if ("address".equals(_id)) {
            address = (AdressRecord) _value;
        } else if ("preprocessing".equals(_id)) {
            preprocessing = (AdressRecord) _value;
        } else if ("fixStateName".equals(_id)) {
            fixStateName = (AdressRecord) _value;
        } else if ("ZIP".equals(_id)) {
            ZIP = (String) _value;
        } else if ("city".equals(_id)) {
            city = (String) _value;
        } else if ("state".equals(_id)) {
            state = (String) _value;
        } else if ("street".equals(_id)) {
            street = (String) _value;
        } else if ("POBox".equals(_id)) {
            POBox = (String) _value;
        } else if ("stateAndZIP".equals(_id)) {
            stateAndZIP = (String) _value;
        } else if ("errorsAndWarnings".equals(_id)) {
            // The list is raw, so its elements are not type-checked here.
            errorsAndWarnings = (java.util.List) _value;
        } else if ("cleanAddress".equals(_id)) {
            cleanAddress = (AdressRecord) _value;
        } else
            wrongRulesetParameter(_id);
    }

    /**
     * Besides clearing every variable, reset sets the inherited allowUpdate flag back to true.
     */
    public void reset() {
        address = null;
        preprocessing = null;
        fixStateName = null;
        ZIP = null;
        city = null;
        state = null;
        street = null;
        POBox = null;
        stateAndZIP = null;
        errorsAndWarnings = null;
        cleanAddress = null;
        allowUpdate = true;
    }

    /**
     * Has no effect, because the fields are written directly.
     */
    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    private static EngineSignature initSignature() {
        // The array length, 11, must equal the number of slots filled below. A missing slot stays
        // null inside the signature.
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[11];
        // Every parameter is INOUT. Slots follow the field declaration order; AdressRecord is
        // given by its simple name, while the other types are fully qualified.
        params[0] = new EngineSignatureImpl.ParameterImpl("address", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[1] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[2] = new EngineSignatureImpl.ParameterImpl("fixStateName", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[3] = new EngineSignatureImpl.ParameterImpl("ZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[4] = new EngineSignatureImpl.ParameterImpl("city", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[5] = new EngineSignatureImpl.ParameterImpl("state", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[6] = new EngineSignatureImpl.ParameterImpl("street", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[7] = new EngineSignatureImpl.ParameterImpl("POBox", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[8] = new EngineSignatureImpl.ParameterImpl("stateAndZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[9] = new EngineSignatureImpl.ParameterImpl("errorsAndWarnings", "java.util.List", InoutModifier.INOUT, (String) null, (String) null, 0);
        params[10] = new EngineSignatureImpl.ParameterImpl("cleanAddress", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
