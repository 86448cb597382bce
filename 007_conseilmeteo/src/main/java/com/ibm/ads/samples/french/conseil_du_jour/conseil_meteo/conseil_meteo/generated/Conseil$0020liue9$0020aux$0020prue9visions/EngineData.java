/*
 * Holds the node's two parameters, prévisionMétéo and conseilLiéAuxPrévisions, along with a
 * first-hit aggregate. get and put reach the two parameters by name, and reset clears those two
 * but leaves the aggregate as it is. A static signature declares both parameters as INOUT.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions;

import com.ibm.ads.samples.french.conseil_du_jour.donnees.Prue9visionMue9tue9orologique;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "Conseil lié aux prévisions".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineData(EngineServices services) {
        // Creates data with no run context.
        this((RunContext)null, services);
    }

    public Prue9visionMue9tue9orologique prévisionMétéo = null;
    public String conseilLiéAuxPrévisions = null;
    /** The node's first-hit aggregate: the first advice added is the node's result. */
    public First<String> __deciaAggregateVar;

    public Object get(String param) {
        // A null name becomes the empty string to keep the switch from throwing; it matches no
        // case and goes to wrongRulesetParameter.
        switch (param == null ? "" : param) {
            case "prévisionMétéo":
                return prévisionMétéo;
            case "conseilLiéAuxPrévisions":
                return conseilLiéAuxPrévisions;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.prévisionMétéo = null;
        this.conseilLiéAuxPrévisions = null;
        // Only the two parameters are cleared; __deciaAggregateVar keeps its value.
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "prévisionMétéo":
                // A value of the wrong type throws ClassCastException; null is accepted.
                this.prévisionMétéo = (Prue9visionMue9tue9orologique)value;
                break;
            case "conseilLiéAuxPrévisions":
                this.conseilLiéAuxPrévisions = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        // The array size must equal the two parameter entries filled below.
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("prévisionMétéo", "com.ibm.ads.samples.french.conseil_du_jour.donnees.PrévisionMétéorologique", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("conseilLiéAuxPrévisions", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
