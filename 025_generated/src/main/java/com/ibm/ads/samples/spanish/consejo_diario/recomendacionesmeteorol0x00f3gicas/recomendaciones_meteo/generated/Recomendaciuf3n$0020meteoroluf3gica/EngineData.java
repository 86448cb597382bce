/*
 * Holds the two parameters of the "Recomendación meteorológica" node, the incoming forecast and
 * the advice string, together with the aggregate that the rules feed. Callers read and write the
 * parameters by name through get and put, while the rule engine reaches the public fields
 * directly. The static signature declares both parameters as in-out.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020meteoroluf3gica;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import java.util.ArrayList;

/**
 * Generated ruleset parameters of node "Recomendación meteorológica".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once at class load by initSignature and shared by every instance.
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

    public Pronuf3sticoDelTiempo pronósticoDelTiempo = null;
    public String recomendaciónMeteorológica = null;
    /** The node's first-hit aggregate: the first advice added is the node's result. */
    public First<String> __deciaAggregateVar;

    public Object get(String param) {
        // A null name is turned into the empty string because switching on a null String throws
        // NullPointerException. The empty string then lands in the default branch.
        switch (param == null ? "" : param) {
            case "pronósticoDelTiempo":
                return pronósticoDelTiempo;
            case "recomendaciónMeteorológica":
                return recomendaciónMeteorológica;
            default:
                // Any name other than the two declared parameters goes to wrongRulesetParameter,
                // and get returns whatever that call returns.
                return wrongRulesetParameter(param);
        }
    }

    public ArrayList<String> getAllVars() {
        // Returns a new list on each call, in the same order as the signature.
        ArrayList<String> res = new ArrayList<String>(2);
        res.add("pronósticoDelTiempo");
        res.add("recomendaciónMeteorológica");
        return res;
    }

    public void update() {
    }

    /**
     * Clears both parameters but leaves __deciaAggregateVar as it is. NodeInstanceImpl replaces
     * the aggregate in its initial action instead.
     */
    public void reset() {
        this.pronósticoDelTiempo = null;
        this.recomendaciónMeteorológica = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "pronósticoDelTiempo":
                // The cast throws ClassCastException when the value has another type. Null passes
                // the cast and clears the field.
                this.pronósticoDelTiempo = (Pronuf3sticoDelTiempo)value;
                break;
            case "recomendaciónMeteorológica":
                this.recomendaciónMeteorológica = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("pronósticoDelTiempo", "com.ibm.ads.samples.spanish.consejo_diario.datos.PronósticoDelTiempo", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("recomendaciónMeteorológica", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
