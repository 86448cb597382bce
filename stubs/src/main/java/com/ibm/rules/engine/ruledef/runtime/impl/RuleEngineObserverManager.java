/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;

/** Reports the rule events of a rule engine. */
public abstract class RuleEngineObserverManager extends EngineObserverManager {
    public void ruleExecutionStarted(RunningEngine engine, RuleInstance ruleInstance) {
        event("rule started", engine, ruleInstance.getRule().getName());
    }

    public void ruleExecutionEnded(RunningEngine engine, RuleInstance ruleInstance) {
        event("rule ended", engine, ruleInstance.getRule().getName());
    }

    public void exceptionAutomaticallyHandledInCondition(RunningEngine engine, Exception exception) {
        event("exception handled in condition", engine, exception);
    }
}
