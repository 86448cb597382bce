/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory;
import java.util.Arrays;
import java.util.List;

/** The full rule group of a definition holds all its rules. */
public class DefaultRuleGroupFactory<P> implements RuleGroupFactory {
    private final List<Rule<?>> rules;

    public DefaultRuleGroupFactory(Rule<?>[] rules, Class<?> owner) {
        this.rules = Arrays.asList(rules);
    }

    public RuleGroup createFullRuleGroup() {
        return () -> rules;
    }
}
