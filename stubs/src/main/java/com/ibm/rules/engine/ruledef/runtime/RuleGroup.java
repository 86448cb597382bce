/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import java.util.ArrayList;
import java.util.List;

/** A set of rules of a definition. */
public interface RuleGroup {
    List<Rule<?>> getRules();

    /** The rules of both groups. */
    default RuleGroup intersection(RuleGroup other) {
        List<Rule<?>> both = new ArrayList<>(getRules());
        both.retainAll(other.getRules());
        return () -> both;
    }
}
