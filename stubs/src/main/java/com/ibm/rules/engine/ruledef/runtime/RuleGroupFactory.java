/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

/** Creates the rule groups of a definition. */
public interface RuleGroupFactory {
    RuleGroup createFullRuleGroup();
}
