/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.runtime.EngineData;

import java.util.Arrays;
import java.util.Objects;

/** A rule action with the tuple it matched; two instances of one action on equal tuples are the same activation. */
@SuppressWarnings("unchecked")
public class RuleInstanceImpl implements RuleInstance<Object> {
    private final RuleActionImpl ruleAction;
    private final EngineData engineData;
    private final Object[] tuple;

    public RuleInstanceImpl(RuleActionImpl ruleAction, EngineData engineData, Object[] tuple) {
        this.ruleAction = ruleAction;
        this.engineData = engineData;
        this.tuple = tuple;
    }

    public RuleActionImpl getRuleAction() {
        return ruleAction;
    }

    public RuleImpl<Object> getRule() {
        return (RuleImpl<Object>) ruleAction.getRule();
    }

    public EngineData getEngineData() {
        return engineData;
    }

    public Object[] getTuple() {
        return tuple;
    }

    public int getPriority() {
        return getRule().getPriority();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RuleInstanceImpl instance && instance.ruleAction == ruleAction
                && Arrays.equals(instance.tuple, tuple);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ruleAction, Arrays.hashCode(tuple));
    }
}
