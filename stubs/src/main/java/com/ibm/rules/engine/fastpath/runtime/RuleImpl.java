/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import java.util.ArrayList;
import java.util.List;

/** A rule of a sequential engine. */
public class RuleImpl<P> implements Rule<P> {
    private final String name;
    private final String packageName;
    private final List<RuleAction> actions = new ArrayList<>();

    public RuleImpl(String name, P properties, String packageName, int priority, int index) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public List<RuleAction> getRuleActions() {
        return actions;
    }
}
