/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import java.util.Collections;
import java.util.List;

/** Base of the generated rule engine definitions. */
public abstract class AbstractEngineDefinition extends EngineServicesImpl implements RuleEngineDefinition {
    protected AbstractEngineDefinition(boolean generated, EngineService[] services) {
        super(services);
    }

    /** A definition without rules of its own (a ruleflow) has none to list. */
    public List<Rule> getRules() {
        return Collections.emptyList();
    }

    /** The groups of the rules getRules lists. */
    public RuleGroupFactory getRuleGroupFactory() {
        return new DefaultRuleGroupFactory<>(getRules().toArray(new Rule[0]), getClass());
    }

    public Rule getRule(String name) {
        for (Rule rule : getRules()) {
            if (rule.getName().equals(name)) {
                return rule;
            }
        }
        return null;
    }
}
