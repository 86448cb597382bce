/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.runtime.EngineData;

/** A rule bound to the objects it matched, and the action it runs. */
public class RuleInstanceImpl<P> implements RuleInstance<P> {
    private final Rule<P> rule;
    private final EngineData engineData;
    private final Object[] objects;
    private FastRuleAction<?> ruleAction;

    public RuleInstanceImpl(Rule<P> rule, EngineData engineData, Object[] objects) {
        this.rule = rule;
        this.engineData = engineData;
        this.objects = objects;
    }

    public Rule<P> getRule() {
        return rule;
    }

    public EngineData getEngineData() {
        return engineData;
    }

    public Object[] getTuple() {
        return objects;
    }

    public FastRuleAction<?> getRuleAction() {
        return ruleAction;
    }

    public void setRuleAction(FastRuleAction<?> ruleAction) {
        this.ruleAction = ruleAction;
    }
}
