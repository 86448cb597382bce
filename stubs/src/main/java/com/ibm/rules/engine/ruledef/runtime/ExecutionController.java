/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

/** Controls which rule instances run. */
public interface ExecutionController {
    String getStopMessage(RuleInstance ruleInstance);

    default boolean stopExecution(RuleInstance ruleInstance) {
        return false;
    }
}
