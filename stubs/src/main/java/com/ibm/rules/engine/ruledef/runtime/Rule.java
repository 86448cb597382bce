/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

/** A rule: a name and its actions. */
public interface Rule<P> {
    String getName();

    List<RuleAction> getRuleActions();

    /** The kind of a rule (rete rule sets name it). */
    enum Kind {
        RULE
    }
}
