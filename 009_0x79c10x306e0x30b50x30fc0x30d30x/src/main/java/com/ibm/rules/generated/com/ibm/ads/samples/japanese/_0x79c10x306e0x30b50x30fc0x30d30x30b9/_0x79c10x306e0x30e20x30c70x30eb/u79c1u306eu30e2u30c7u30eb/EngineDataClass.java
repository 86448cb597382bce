/*
 * Holds the decision's four variables as public fields, each starting at null. get and put map a
 * variable name to its field through a string switch. reset nulls all four fields and sets
 * allowUpdate back to true. The static signature lists the same four names, in field order, each
 * as INOUT.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.B2XEngineDataClass;

/**
 * Engine data for decision 私のモデル: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built once when the class loads and shared by every instance. getSignature always returns
     * this same object.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public String 名前 = null;
    public u5929u6c17 天気 = null;
    public String 天気のアドバイス = null;
    public String 今日のアドバイス = null;

    public Object get(String param) {
        // A null name is mapped to "" because switching on a null String throws
        // NullPointerException. "" matches no case, so it reaches the default branch.
        switch (param == null ? "" : param) {
            case "名前":
                return 名前;
            case "天気":
                return 天気;
            case "天気のアドバイス":
                return 天気のアドバイス;
            case "今日のアドバイス":
                return 今日のアドバイス;
            default:
                // An unknown name yields whatever wrongRulesetParameter returns.
                return wrongRulesetParameter(param);
        }
    }

    /**
     * Does nothing.
     */
    public void update() {
    }

    public void reset() {
        this.名前 = null;
        this.天気 = null;
        this.天気のアドバイス = null;
        this.今日のアドバイス = null;
        // Re-enables updates after the fields are cleared.
        allowUpdate = true;
    }

    /**
     * Each value is cast to its field's type, so a value of another type throws
     * ClassCastException. A null value passes the cast and clears the field.
     */
    public void put(String param, Object value) {
        switch (param == null ? "" : param) {
            case "名前":
                this.名前 = (String)value;
                break;
            case "天気":
                this.天気 = (u5929u6c17)value;
                break;
            case "天気のアドバイス":
                this.天気のアドバイス = (String)value;
                break;
            case "今日のアドバイス":
                this.今日のアドバイス = (String)value;
                break;
            default:
                // An unknown name changes no field, and the result of wrongRulesetParameter is
                // discarded.
                wrongRulesetParameter(param);
        }
    }

    private static EngineSignature initSignature() {
        // The array size 4 matches the four fields. Indices 0 to 3 follow the same order as the
        // fields and the switch cases.
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
        parameters[0] = new EngineSignatureImpl.ParameterImpl("名前", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl("天気", "com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.天気", InoutModifier.INOUT, null, null, 0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl("天気のアドバイス", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        parameters[3] = new EngineSignatureImpl.ParameterImpl("今日のアドバイス", "java.lang.String", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(parameters);
    }

}
