/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import java.util.List;

/** An action of a rule; it takes its place in its rule's action list when created. */
public class FastRuleAction<T> implements RuleAction {
    private final String id;
    private final int index;

    public FastRuleAction(Rule<?> rule, String id, int index) {
        this.id = id;
        this.index = index;
        List<RuleAction> actions = rule.getRuleActions();
        while (actions.size() <= index) {
            actions.add(null);
        }
        actions.set(index, this);
    }

    public int getIndex() {
        return index;
    }
}
