/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.runtime.observer.ObserverManager;

/** A rule engine of a ruleflow rule task: it fires the rule instances of its agenda. */
public interface FastpathEngine extends RuleEngine, ObserverManager {
    void initRunContextAsObservable(RunContext runContext);
}
