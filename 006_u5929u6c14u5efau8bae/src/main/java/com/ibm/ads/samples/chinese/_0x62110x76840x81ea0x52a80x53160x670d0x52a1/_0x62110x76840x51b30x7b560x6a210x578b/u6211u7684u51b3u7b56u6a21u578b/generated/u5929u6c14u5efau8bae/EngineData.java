/*
 * Holds the ruleset parameters of the decision node 天气建议: the input 天气, the resulting advice 天气建议,
 * and the aggregate the rules feed. get and put reach only the two parameters, and the signature,
 * built once at class load, declares both as INOUT.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b.generated.u5929u6c14u5efau8bae;

import com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.u5929u6c14;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "天气建议".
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
        // Same as the two-argument constructor with no run context.
        this((RunContext)null, services);
    }

    public u5929u6c14 天气 = null;
    public String 天气建议 = null;
    /** The node's first-hit aggregate: the first advice added is the node's result. */
    public First<String> __deciaAggregateVar;

    /**
     * Null maps to the empty string because switching on a null String throws; __deciaAggregateVar
     * cannot be reached by name here.
     */
    public Object get(String param) {
        switch (param == null ? "" : param) {
            case "天气":
                return 天气;
            case "天气建议":
                return 天气建议;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    /**
     * Clears both parameters but not __deciaAggregateVar, which NodeInstanceImpl.initialAction
     * replaces at the start of each run.
     */
    public void reset() {
        this.天气 = null;
        this.天气建议 = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "天气":
                // A wrong type fails with ClassCastException in either branch.
                this.天气 = (u5929u6c14)value;
                break;
            case "天气建议":
                this.天气建议 = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        // The order fixes the parameter positions: 天气 first, 天气建议 second.
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("天气", "com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e.天气", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("天气建议", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
