/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

/** Counts how deep engines are nested in one run (a rule may run another decision). */
public class RunContextImpl extends AbstractObservable<Object> {
    private int engineDepth;

    public int getEngineDepth() {
        return engineDepth;
    }

    public void incrementEngineDepth() {
        engineDepth++;
    }

    public void decrementEngineDepth() {
        engineDepth--;
    }
}
