/*
 * Holds the three String ruleset parameters of node "Recomendación diaria" and gives the runtime
 * access to them by name. get and put dispatch on the parameter name, and any other name goes to
 * wrongRulesetParameter. reset sets all three back to null and turns allowUpdate on. The static
 * signature declares the same three names in field order, each as an INOUT java.lang.String.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020diaria;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "Recomendación diaria".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads and shared by every instance;
     * SEQEngineDefinition.getSignature also returns this same object.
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

    public String nombre = null;
    public String recomendaciónMeteorológica = null;
    public String recomendaciónDiaria = null;

    public Object get(String param) {
        // A null name is swapped for "" because a switch on a null String throws
        // NullPointerException; "" matches no case and ends in default.
        switch (param == null ? "" : param) {
            case "nombre":
                return nombre;
            case "recomendaciónMeteorológica":
                return recomendaciónMeteorológica;
            case "recomendaciónDiaria":
                return recomendaciónDiaria;
            default:
                // Matching is exact and case-sensitive, so "Nombre" (the display label) lands here
                // rather than returning the field.
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.nombre = null;
        this.recomendaciónMeteorológica = null;
        this.recomendaciónDiaria = null;
        // allowUpdate is inherited from AbstractEngineData; reset turns it on again after clearing
        // the values.
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "nombre":
                // Each cast throws ClassCastException for a non-String value, for example
                // put("nombre", 42); a null value is accepted and clears the field.
                this.nombre = (String)value;
                break;
            case "recomendaciónMeteorológica":
                this.recomendaciónMeteorológica = (String)value;
                break;
            case "recomendaciónDiaria":
                this.recomendaciónDiaria = (String)value;
                break;
            default:
                // For an unknown name the value is not stored anywhere.
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        // All three are INOUT, although NodeImpl lists only recomendaciónDiaria as an output and
        // NodeInstanceImpl returns only that one.
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("nombre", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("recomendaciónMeteorológica", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("recomendaciónDiaria", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
