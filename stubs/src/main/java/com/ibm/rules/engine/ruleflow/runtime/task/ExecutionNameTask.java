/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.task;

/** A task that also has an execution name (the name without spaces). */
public interface ExecutionNameTask {
}
