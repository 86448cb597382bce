/*
 * Stores the one ruleset parameter "weather" as a typed field and exposes it by string key. get
 * and put switch on the key, reset clears it, and a shared signature describes it as an INOUT
 * parameter of the Weather type. Any other key goes to wrongRulesetParameter.
 */
package decision.gettingStarted.mymodel.daily_advice.generated.Weather;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import decision.gettingStarted.mydata.Weather;
import java.util.ArrayList;

/**
 * Holds the single ruleset parameter "weather" of the input node "Weather".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads, so every instance returns this same object from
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
        this((RunContext)null, services);
    }

    public Weather weather = null;

    public Object get(String param) {
        // A switch on a null String would throw NullPointerException, so null is mapped to the
        // empty string and falls to the default branch.
        switch (param == null ? "" : param) {
            case "weather":
                return weather;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList<String>(1);
        res.add("weather");
        return res;
    }

    public void update() {
    }

    public void reset() {
        this.weather = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "weather":
                // The cast accepts null but throws ClassCastException for a value of any other
                // type.
                this.weather = (Weather)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("weather", "decision.gettingStarted.mydata.Weather", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
