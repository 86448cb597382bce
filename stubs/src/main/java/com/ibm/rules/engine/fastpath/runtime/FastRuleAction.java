/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;

/** An action of a rule; it adds itself to its rule's actions when created. */
public class FastRuleAction<T> implements RuleAction {
    private final String id;
    private final int index;

    /** The index counts the actions of the whole rule set; the rule lists its own in order. */
    public FastRuleAction(Rule<?> rule, String id, int index) {
        this.id = id;
        this.index = index;
        rule.getRuleActions().add(this);
    }

    public int getIndex() {
        return index;
    }
}
