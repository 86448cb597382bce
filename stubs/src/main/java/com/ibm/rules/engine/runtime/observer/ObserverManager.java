/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.observer;

import com.ibm.decision.run.RunContext;

/** Tells observers of a run context what an engine does. */
public interface ObserverManager {
    void initRunContextAsObservable(RunContext runContext);
}
