/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.internal;

/** Internal view of a rule engine definition. */
public interface RuleEngineDefinition extends com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition {
}
