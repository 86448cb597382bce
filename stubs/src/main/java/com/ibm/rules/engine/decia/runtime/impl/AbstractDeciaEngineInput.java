/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/** The input of a decision model engine: the decision-level data. */
public abstract class AbstractDeciaEngineInput implements DeciaEngineInput {
    private final RunningEngine engine;
    private final EngineData data;

    protected AbstractDeciaEngineInput(RunningEngine engine, EngineData data, boolean ownData) {
        this.engine = engine;
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }
}
