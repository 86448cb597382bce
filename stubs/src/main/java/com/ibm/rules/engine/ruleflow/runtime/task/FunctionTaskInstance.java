/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.task;

/** One run of a function task. */
public interface FunctionTaskInstance extends TaskInstance {
}
