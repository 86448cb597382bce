/*
 * Holds a rule engine run's three String ruleset parameters as public fields and exposes them by
 * name through get and put, which both map the name to a slot number through nameIndex. A shared
 * static signature declares the same three parameters as INOUT Strings. reset clears every field
 * back to null, and getAllVars reports the names in slot order.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

    /**
     * Built once when the class loads; its parameter order differs from the nameIndex slot
     * numbers, so array positions here and slot numbers there cannot be used in place of each
     * other.
     */
    public static final EngineSignature __signature = EngineData.initSignature();

    public String 今日のアドバイス = null;
    public String 名前 = null;
    public String 天気のアドバイス = null;

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
    }

    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
    }

    // Maps a ruleset parameter name to its slot index, or -1 if unknown
    protected static int nameIndex(String name) {
        if (name != null) {
            // The switch narrows by hash code and equals confirms the match, so a different string
            // with a colliding hash still falls through to -1. Adding a parameter needs a case
            // here and matching entries in get, put, fillAllVars, reset and initSignature.
            switch (name.hashCode()) {
                case 688096:
                    if (name.equals("名前"))
                        return 1;
                    break;
                case 591229963:
                    if (name.equals("今日のアドバイス"))
                        return 0;
                    break;
                case 904456574:
                    if (name.equals("天気のアドバイス"))
                        return 2;
                    break;
            }
        }
        return -1;
    }

    public Object get(String name) {
        switch (nameIndex(name)) {
            case 0:
                return 今日のアドバイス;
            case 1:
                return 名前;
            case 2:
                return 天気のアドバイス;

            default:
                // Unknown or null names land here, and get returns whatever wrongRulesetParameter
                // returns.
                return wrongRulesetParameter(name);
        }
    }

    protected static void fillAllVars(ArrayList<String> result) {
        result.add("今日のアドバイス");
        result.add("名前");
        result.add("天気のアドバイス");
    }

    public ArrayList<String> getAllVars() {
        // The capacity of 3 matches the three names that fillAllVars adds.
        ArrayList<String> result = new ArrayList(3);
        fillAllVars(result);
        return result;
    }

    public void update() {
    }

    public void reset() {
        天気のアドバイス = null;
        今日のアドバイス = null;
        名前 = null;

        // Besides clearing the fields, reset sets the inherited allowUpdate flag back to true.
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        switch (nameIndex(name)) {
            case 0:
                // The cast throws ClassCastException for a non-String value; a null value is
                // stored as null.
                今日のアドバイス = ((String) value);
                break;
            case 1:
                名前 = ((String) value);
                break;
            case 2:
                天気のアドバイス = ((String) value);
                break;

            default:
                wrongRulesetParameter(name);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
        parameters[0] = new EngineSignatureImpl.ParameterImpl(
                "天気のアドバイス", "java.lang.String",
                InoutModifier.INOUT, null, null,
                0);
        parameters[1] = new EngineSignatureImpl.ParameterImpl(
                "今日のアドバイス", "java.lang.String",
                InoutModifier.INOUT, null, null,
                0);
        parameters[2] = new EngineSignatureImpl.ParameterImpl(
                "名前", "java.lang.String",
                InoutModifier.INOUT, null, null,
                0);

        return new EngineSignatureImpl(parameters);
    }
}
