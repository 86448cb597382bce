/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineData;

/** A rule bound to the objects it matched. */
public interface RuleInstance<P> {
    Rule<P> getRule();

    EngineData getEngineData();

    /** The objects the rule matched. */
    Object[] getTuple();

    /** The action this instance runs. */
    RuleAction getRuleAction();
}
