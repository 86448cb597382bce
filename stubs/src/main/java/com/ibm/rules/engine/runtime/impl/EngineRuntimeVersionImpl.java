/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.impl.AbstractDecisionProvider;

/** The version of this runtime. */
public final class EngineRuntimeVersionImpl {
    private static final EngineRuntimeVersionImpl INSTANCE = new EngineRuntimeVersionImpl();

    public static EngineRuntimeVersionImpl getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return AbstractDecisionProvider.RUNTIME_VERSION;
    }
}
