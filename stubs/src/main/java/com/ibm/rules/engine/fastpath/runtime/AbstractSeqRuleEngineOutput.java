/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineData;
import java.util.Collection;

/** The output of a sequential engine. */
public abstract class AbstractSeqRuleEngineOutput implements RuleEngineOutput<EngineData> {
    public abstract int getExecutedRuleInstanceCount();

    public abstract Collection<Object> getWorkingMemory();
}
