/*
 * Stores the one ruleset parameter 天気 for a run and reaches it by name. get and put switch on the
 * name, and reset clears it. The static signature describes 天気 as a single INOUT parameter.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Holds the single ruleset parameter "天気" of the input node "天気".
 */
public class EngineData extends AbstractEngineData {

    /**
     * Built once when the class loads, so every instance returns the same signature object.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(RunContext context, EngineServices services) {
        super(context, services);
    }

    public u5929u6c17 天気 = null;

    public Object get(String param) {
        // A null name is turned into the empty string because a switch on a null String throws
        // NullPointerException. Like any unknown name, it then reaches the default branch.
        switch (param == null ? "" : param) {
            case "天気":
                return 天気;
            default:
                return wrongRulesetParameter(param);
        }
    }

    public void update() {
    }

    public void reset() {
        this.天気 = null;
        allowUpdate = true;
    }

    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "天気":
                // The cast lets null through but throws ClassCastException for a value of any
                // other type.
                this.天気 = (u5929u6c17)value;
                break;
            default:
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("天気", "com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.天気", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
