/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.ruledef.runtime.RuleAction;

/** The action part of a rule: the body its firing runs (the body hook index). It adds itself to its rule's actions. */
public abstract class RuleActionImpl implements RuleAction {
    private final RuleImpl<?> rule;
    private final int bodyIndex;

    protected RuleActionImpl(RuleImpl<?> rule, int bodyIndex) {
        this.rule = rule;
        this.bodyIndex = bodyIndex;
        rule.getRuleActions().add(this);
    }

    public RuleImpl<?> getRule() {
        return rule;
    }

    public int getIndex() {
        return bodyIndex;
    }
}
