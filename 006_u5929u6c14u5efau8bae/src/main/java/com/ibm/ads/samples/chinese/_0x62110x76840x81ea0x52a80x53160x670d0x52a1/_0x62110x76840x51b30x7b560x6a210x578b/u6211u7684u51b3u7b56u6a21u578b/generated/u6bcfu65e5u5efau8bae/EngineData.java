/*
 * Holds the three string parameters 名字, 天气建议 and 每日建议 of a ruleset, reads and writes them by name,
 * and describes them in a static signature. get and put map a name to its field, and any other
 * name goes to wrongRulesetParameter. reset returns all three fields to null.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u6bcfu65e5u5efau8bae;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "每日建议".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads and shared by every instance;
     * SEQEngineDefinition.getSignature returns this same object.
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

    public String 名字 = null;
    public String 天气建议 = null;
    public String 每日建议 = null;

    public Object get(String param) {
        // A null name is switched as the empty string, because switching on a null String throws
        // NullPointerException; it then falls to the default branch.
        switch (param == null ? "" : param) {
            case "名字":
                return 名字;
            case "天气建议":
                return 天气建议;
            case "每日建议":
                return 每日建议;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.名字 = null;
        this.天气建议 = null;
        this.每日建议 = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "名字":
                // The value is cast to String, so a value of any other type throws
                // ClassCastException, while null is stored as null.
                this.名字 = (String)value;
                break;
            case "天气建议":
                this.天气建议 = (String)value;
                break;
            case "每日建议":
                this.每日建议 = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
        // All three parameters are declared INOUT with type java.lang.String, in the order 名字,
        // 天气建议, 每日建议.
        parameters[0] = new EngineSignatureImpl.ParameterImpl("名字", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("天气建议", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("每日建议", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
