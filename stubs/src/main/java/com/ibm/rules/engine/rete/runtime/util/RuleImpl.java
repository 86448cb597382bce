/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;

import java.util.ArrayList;
import java.util.List;

/** A rule: its name, properties, priority (higher fires first) and index, and the actions built on it. */
public class RuleImpl<P> implements Rule<P> {
    private final String name;
    private final P properties;
    private final int priority;
    private final int index;
    private final List<RuleAction> ruleActions = new ArrayList<>();

    public RuleImpl(String name, P properties, String packageName, int priority, int index, Rule.Kind kind) {
        this.name = name;
        this.properties = properties;
        this.priority = priority;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public List<RuleAction> getRuleActions() {
        return ruleActions;
    }

    public int getPriority() {
        return priority;
    }
}
