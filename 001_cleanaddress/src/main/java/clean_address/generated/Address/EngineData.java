/*
 * Typed store for the Address node's single parameter, address, which is read and written by
 * string id through get and put.
 */
package clean_address.generated.Address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


import unnamed.AdressRecord;

/**
 * Holds the parameters of the "Address" node.
 */
public class EngineData
    extends AbstractEngineData
{

    public AdressRecord address = null;

    public static final EngineSignature __signature = initSignature();

    public EngineData(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    public Object get(String _id) {
        if ("address".equals(_id)) {
            return address;
        }
        // Any id other than address goes to wrongRulesetParameter.
        return wrongRulesetParameter(_id);
    }

    public void put(String _id, Object _value) {
        if ("address".equals(_id)) {
            // The cast accepts null but throws ClassCastException for a value that is not an
            // AdressRecord.
            address = (AdressRecord) _value;
        } else
            wrongRulesetParameter(_id);
    }

    public void reset() {
        address = null;
        // Besides clearing the record, reset sets allowUpdate back to true.
        allowUpdate = true;
    }

    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
        // Declares one INOUT parameter named address of type AdressRecord. The static field holds
        // this signature, built once when the class loads.
        params[0] = new EngineSignatureImpl.ParameterImpl("address", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
