/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.algo.runtime;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Base of the generated evaluator of rule instance variables (for a debugger or trace); the engine's
 * execution does not read them.
 */
public abstract class AbstractRuleInstanceVariableEvaluator {
    protected AbstractRuleInstanceVariableEvaluator(EngineServicesImpl engineServices) {
        createServiceHandler(engineServices);
    }

    public abstract EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices);
}
