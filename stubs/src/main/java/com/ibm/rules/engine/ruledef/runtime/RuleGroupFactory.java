/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import java.util.ArrayList;
import java.util.List;

/** Creates the rule groups of a definition. */
public interface RuleGroupFactory {
    RuleGroup createFullRuleGroup();

    /** The group of the given rules. */
    default RuleGroup createRuleGroup(List<Rule> rules) {
        List<Rule<?>> group = new ArrayList<>();
        rules.forEach(group::add);
        return () -> group;
    }
}
