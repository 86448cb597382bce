/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.runtime.EngineDefinition;

/** The definition of a ruleflow: its tasks by name. */
public interface RuleflowEngineDefinition extends EngineDefinition {
    /** Null for an unknown name. */
    Task getTask(String name);
}
