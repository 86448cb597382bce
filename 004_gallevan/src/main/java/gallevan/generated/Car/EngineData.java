/*
 * Stores the single car parameter of the Car node's run and exposes it by name through get and
 * put. Any other name is passed to wrongRulesetParameter. The static signature declares car as an
 * in-out parameter of type Car.
 */
package gallevan.generated.Car;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.Car;

public class EngineData
    extends AbstractEngineData
{

    public Car car = null;

    /**
     * Built once when the class loads, so every instance returns the same signature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineData(RunContext _runContext, EngineServices _engineServices) {
        super(_runContext, _engineServices);
    }

    /** Creates a new instance without a run context. */
    public EngineData(EngineServices _engineServices) {
        this((RunContext)null, _engineServices);
    }

    public Object get(String _id) {
        if ("car".equals(_id)) {
            return car;
        }
        return wrongRulesetParameter(_id);
    }

    public void put(String _id, Object _value) {
        if ("car".equals(_id)) {
            // A value that is not a Car throws ClassCastException here.
            car = (Car) _value;
        } else
            wrongRulesetParameter(_id);
    }

    public void reset() {
        car = null;
        // Besides clearing the car, reset sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }

    public void update() {
    }

    public EngineSignature getSignature() {
        return __signature;
    }

    public ArrayList<String> getAllVars() {
        // A capacity of 1 matches the single name getAllVars2 adds.
        ArrayList<String> res = new ArrayList<String>(1);
        getAllVars2(res);
        return res;
    }

    protected static void getAllVars2(ArrayList<String> array) {
        array.add("car");
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
        params[0] = new EngineSignatureImpl.ParameterImpl("car", "Car", InoutModifier.INOUT, (String) null, (String) null, 0);
        return new EngineSignatureImpl(params);
    }
}
