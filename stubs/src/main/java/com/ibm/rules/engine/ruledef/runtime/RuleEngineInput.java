/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;

/** The input of a rule engine: data, working memory and controller. */
public interface RuleEngineInput<D extends EngineData> extends EngineWithWorkingMemoryInput<D> {
    ExecutionController getExecutionController();
}
