/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.task;

/** One run of a flow task. */
public interface FlowTaskInstance extends TaskInstance {
}
