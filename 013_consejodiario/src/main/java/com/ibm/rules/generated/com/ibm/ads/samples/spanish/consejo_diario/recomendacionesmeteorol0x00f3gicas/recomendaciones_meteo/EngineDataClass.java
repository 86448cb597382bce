/*
 * Stores this decision's four variables as public fields and lets callers read and write them by
 * parameter name. get and put map each known name to its field through a string switch and hand
 * any other name, including null, to wrongRulesetParameter. reset clears all four fields and turns
 * updates back on. The static signature declares the same four names, each as an INOUT parameter,
 * so every value can be both given and returned.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Engine data for decision Recomendaciones meteo: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends AbstractEngineData {

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public Pronuf3sticoDelTiempo pronósticoDelTiempo = null;
    public String nombre = null;
    public String recomendaciónMeteorológica = null;
    public String recomendaciónDiaria = null;

    public Object get(String param) {
        // A null name becomes the empty string so the switch does not throw; it then matches no
        // case and falls to the default.
        switch (param == null ? "" : param) {
            case "pronósticoDelTiempo":
                return pronósticoDelTiempo;
            case "nombre":
                return nombre;
            case "recomendaciónMeteorológica":
                return recomendaciónMeteorológica;
            case "recomendaciónDiaria":
                return recomendaciónDiaria;
            default:
                // Whatever wrongRulesetParameter returns for an unknown name is what get returns.
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.pronósticoDelTiempo = null;
        this.nombre = null;
        this.recomendaciónMeteorológica = null;
        this.recomendaciónDiaria = null;
        // Besides clearing the variables, reset sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "pronósticoDelTiempo":
                // Each cast throws ClassCastException if the value has the wrong type, leaving the
                // field unchanged; a null value is accepted and clears the field.
                this.pronósticoDelTiempo = (Pronuf3sticoDelTiempo)value;
                break;
            case "nombre":
                this.nombre = (String)value;
                break;
            case "recomendaciónMeteorológica":
                this.recomendaciónMeteorológica = (String)value;
                break;
            case "recomendaciónDiaria":
                this.recomendaciónDiaria = (String)value;
                break;
            default:
                // Unlike in get, the result of wrongRulesetParameter is ignored here and no field
                // is written.
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
        // Four slots, one per field, filled in field order.
        parameters[0] = new EngineSignatureImpl.ParameterImpl("pronósticoDelTiempo", "com.ibm.ads.samples.spanish.consejo_diario.datos.PronósticoDelTiempo", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("nombre", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("recomendaciónMeteorológica", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[3] = new EngineSignatureImpl.ParameterImpl("recomendaciónDiaria", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
