/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

/** A ruleflow engine while it runs. */
public interface RunningRuleflowEngine extends RunningEngineWithWorkingMemory {
}
