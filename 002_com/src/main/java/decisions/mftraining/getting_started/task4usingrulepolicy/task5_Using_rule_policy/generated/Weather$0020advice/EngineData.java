/*
 * Holds the "Weather advice" node's ruleset parameters, weather and weatherAdvice, plus the
 * aggregate the rules feed. get and put reach the two parameters by name, and reset clears them.
 * Every instance shares one signature, built once at class load, that declares both parameters as
 * INOUT in the same order the switches use.
 */
package decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy.generated.Weather$0020advice;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import decision.gettingStarted.mydata.Weather;

/**
 * Generated ruleset parameters of node "Weather advice".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads; SEQEngineDefinition.getSignature returns this same object,
     * so the definition and the data describe the parameters identically.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineData(EngineServices services) {
        // Chains to the main constructor with a null run context.
        this((RunContext)null, services);
    }

    public Weather weather = null;
    public String weatherAdvice = null;
    /** The node's first-hit aggregate: the first advice added is the node's result. */
    public First<String> __deciaAggregateVar;

    public Object get(String param) {
        // A switch on a null String throws NullPointerException, so null is mapped to the empty
        // string, which matches no case and reaches wrongRulesetParameter like any unknown name.
        switch (param == null ? "" : param) {
            case "weather":
                return weather;
            case "weatherAdvice":
                return weatherAdvice;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    /**
     * Clears both parameters but leaves __deciaAggregateVar as it is; the node instance replaces
     * that aggregate in initialAction before the rules run.
     */
    public void reset() {
        this.weather = null;
        this.weatherAdvice = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "weather":
                // The cast throws ClassCastException if the value is not a Weather; null passes
                // through and clears the field.
                this.weather = (Weather)value;
                break;
            case "weatherAdvice":
                this.weatherAdvice = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("weather", "decision.gettingStarted.mydata.Weather", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("weatherAdvice", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
