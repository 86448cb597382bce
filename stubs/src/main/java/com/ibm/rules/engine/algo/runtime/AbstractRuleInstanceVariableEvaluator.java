/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.algo.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

import java.util.Map;

/**
 * Gives the variables of a rule instance, for a debugger or trace to show; the engine's execution
 * does not read them.
 */
public abstract class AbstractRuleInstanceVariableEvaluator {
    protected AbstractRuleInstanceVariableEvaluator(EngineServicesImpl engineServices) {
        createServiceHandler(engineServices);
    }

    protected abstract void evaluateQueryVariables(int query, RuleInstance rule, Map<String, Object> variables);

    protected abstract void evaluateRuleActionVariables(int action, RuleInstance rule, Map<String, Object> variables);

    public abstract EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices);
}
