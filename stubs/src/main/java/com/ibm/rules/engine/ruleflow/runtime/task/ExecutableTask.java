/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.task;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.runtime.EngineData;

/** A task the ruleflow engine can run: it makes one instance per run. */
public interface ExecutableTask {
    TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine);
}
