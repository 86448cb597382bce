/*
 * Maps four variable names to public fields in both directions. get and put switch on the same
 * string constants, getAllVars lists them, and initSignature declares each one with its Java type,
 * so adding a variable means a field plus a matching entry, spelled identically, in all four
 * places. reset puts every field back to null so one instance can be reused for another run.
 */
package com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import decision.gettingStarted.mydata.Weather;
import java.util.ArrayList;

/**
 * Engine data for decision Daily advice: one field per decision variable, that is every input and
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

    /**
     * Passes a null RunContext, so this data has no run context.
     */
    public EngineDataClass(EngineServices services) {
        this((RunContext)null, services);
    }

    public String name = null;
    public Weather weather = null;
    public String weatherAdvice = null;
    public String dailyAdvice = null;

    /**
     * A null name is switched as the empty string, because a switch on a null String throws
     * NullPointerException; the empty string matches no case and falls to wrongRulesetParameter.
     */
    public Object get(String param) {
        switch (param == null ? "" : param) {
            case "name":
                return name;
            case "weather":
                return weather;
            case "weatherAdvice":
                return weatherAdvice;
            case "dailyAdvice":
                return dailyAdvice;
            default:
                // For an unknown name the result is whatever wrongRulesetParameter returns.
                return wrongRulesetParameter(param);
        }
    }

    /**
     * A new list each call, in the same order as the signature's parameters.
     */
    public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList<String>(4);
        res.add("name");
        res.add("weather");
        res.add("weatherAdvice");
        res.add("dailyAdvice");
        return res;
    }

    public void update() {
    }

    /**
     * Also sets allowUpdate back to true, so updates are allowed again after the reset.
     */
    public void reset() {
        this.name = null;
        this.weather = null;
        this.weatherAdvice = null;
        this.dailyAdvice = null;
        allowUpdate = true;
    }

    /**
     * The value is cast to the field's type, so a value of another type throws ClassCastException
     * and leaves the field unchanged; a null value passes every cast and clears the field.
     */
    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "name":
                this.name = (String)value;
                break;
            case "weather":
                this.weather = (Weather)value;
                break;
            case "weatherAdvice":
                this.weatherAdvice = (String)value;
                break;
            case "dailyAdvice":
                this.dailyAdvice = (String)value;
                break;
            default:
                // The result of wrongRulesetParameter is ignored here; nothing is stored for an
                // unknown name.
                wrongRulesetParameter(param);
        }
    }

    /**
     * Every parameter is declared INOUT with order 0 and both optional string arguments null; the
     * class names must stay in step with the field types.
     */
    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("name", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("weather", "decision.gettingStarted.mydata.Weather", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("weatherAdvice", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[3] = new EngineSignatureImpl.ParameterImpl("dailyAdvice", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
