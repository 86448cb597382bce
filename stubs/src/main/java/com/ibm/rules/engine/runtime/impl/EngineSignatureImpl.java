/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;

/** The parameters of an engine, in order. */
public class EngineSignatureImpl implements EngineSignature {
    private final EngineSignature.Parameter[] parameters;

    public EngineSignatureImpl(EngineSignature.Parameter[] parameters) {
        this.parameters = parameters;
    }

    /** One parameter: name, type name and direction. */
    public static class ParameterImpl implements EngineSignature.Parameter {
        private final String typeName;
        private final InoutModifier modifier;

        public ParameterImpl(String name, String typeName, InoutModifier modifier, String label, String description, int flags) {
            this.typeName = typeName;
            this.modifier = modifier;
        }
    }
}
