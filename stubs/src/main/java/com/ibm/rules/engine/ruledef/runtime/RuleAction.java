/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

/** One action part of a rule. */
public interface RuleAction {
    int getIndex();
}
