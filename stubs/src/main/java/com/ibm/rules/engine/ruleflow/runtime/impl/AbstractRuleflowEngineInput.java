/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

/** The input of a ruleflow run: the engine data its tasks share. */
public abstract class AbstractRuleflowEngineInput implements RuleflowEngineInput {
    private final EngineData data;

    /** internal: the input made its own data (true) or wraps the caller's (false). */
    protected AbstractRuleflowEngineInput(RunningEngineWithWorkingMemory engine, EngineData data, boolean internal) {
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }
}
