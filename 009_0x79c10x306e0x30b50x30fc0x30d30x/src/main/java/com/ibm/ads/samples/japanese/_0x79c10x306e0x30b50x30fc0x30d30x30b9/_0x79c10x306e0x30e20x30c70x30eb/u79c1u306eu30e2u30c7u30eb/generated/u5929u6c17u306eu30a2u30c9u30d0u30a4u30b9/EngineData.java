/*
 * Holds the decision node's data for one run: the input 天気, the result 天気のアドバイス, and the First
 * aggregate that the rules feed. get, put, reset and the two-parameter signature cover only the
 * first two. The node instance and the sequential engine reach the aggregate directly through its
 * field.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17u306eu30a2u30c9u30d0u30a4u30b9;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Generated ruleset parameters of node "天気のアドバイス".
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
        // Builds data without a run context. The engine's priorExecute skips the depth and
        // observer setup when the data has no run context.
        this((RunContext)null, services);
    }

    public u5929u6c17 天気 = null;
    public String 天気のアドバイス = null;
    /** The node's first-hit aggregate: the first advice added is the node's result. */
    public First<String> __deciaAggregateVar;

    public Object get(String param) {
        switch (param == null ? "" : param) {
            case "天気":
                return 天気;
            case "天気のアドバイス":
                return 天気のアドバイス;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    /**
     * reset does not touch __deciaAggregateVar. NodeInstanceImpl.initialAction installs a new
     * aggregate before each rule run.
     */
    public void reset() {
        this.天気 = null;
        this.天気のアドバイス = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "天気":
                this.天気 = (u5929u6c17)value;
                break;
            case "天気のアドバイス":
                // A value that is not a String throws ClassCastException here.
                this.天気のアドバイス = (String)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
        // The array order is 天気 first, then 天気のアドバイス.
        parameters[0] = new EngineSignatureImpl.ParameterImpl("天気", "com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.天気", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("天気のアドバイス", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
