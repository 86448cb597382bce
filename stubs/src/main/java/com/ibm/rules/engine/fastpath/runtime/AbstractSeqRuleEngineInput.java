/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

/** The input of a sequential engine: its node data. */
public abstract class AbstractSeqRuleEngineInput implements RuleEngineInput<EngineData> {
    private final RunningEngineWithWorkingMemory engine;
    private final EngineData data;

    protected AbstractSeqRuleEngineInput(RunningEngineWithWorkingMemory engine, EngineData data, boolean ownData) {
        this.engine = engine;
        this.data = data;
    }

    public RunningEngineWithWorkingMemory getRunningEngine() {
        return engine;
    }

    public EngineData getData() {
        return data;
    }
}
