/*
 * Holds the three string parameters of the node, nom, conseilLiéAuxPrévisions and conseilMétéo,
 * each declared INOUT in a signature built once when the class loads. get and put map a parameter
 * name to its field, so callers can read and write parameters by name, and unknown names go to
 * wrongRulesetParameter. reset clears all three fields so a reused data object starts empty.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020mue9tue9o;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "Conseil météo".
 */
public class EngineData extends AbstractEngineData {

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

    public String nom = null;
    public String conseilLiéAuxPrévisions = null;
    public String conseilMétéo = null;

    public Object get(String param) {
        // A null name is switched on as the empty string, which matches no case and reaches
        // wrongRulesetParameter instead of throwing from the switch.
        switch (param == null ? "" : param) {
            case "nom":
                return nom;
            case "conseilLiéAuxPrévisions":
                return conseilLiéAuxPrévisions;
            case "conseilMétéo":
                return conseilMétéo;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.nom = null;
        this.conseilLiéAuxPrévisions = null;
        this.conseilMétéo = null;
        // Re-enables updates through the inherited flag after the fields are cleared.
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "nom":
                // The value is cast to String, so a non-string value fails here with a
                // ClassCastException; null is accepted.
                this.nom = (String)value;
                break;
            case "conseilLiéAuxPrévisions":
                this.conseilLiéAuxPrévisions = (String)value;
                break;
            case "conseilMétéo":
                this.conseilMétéo = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        // The array order, index 0 to 2, is the declared parameter order of the signature.
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("nom", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("conseilLiéAuxPrévisions", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("conseilMétéo", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
