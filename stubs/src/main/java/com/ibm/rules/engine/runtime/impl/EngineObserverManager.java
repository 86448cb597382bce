/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.observer.Observer;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.observer.ObserverManager;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports what an engine does. The stand-in has no engine observers to call: the events go to the
 * java.util.logging logger "com.ibm.rules.engine" at level FINE.
 */
public abstract class EngineObserverManager extends AbstractObservable<Observer> implements ObserverManager {
    protected static final Logger EVENTS = Logger.getLogger("com.ibm.rules.engine");

    protected void event(String what, Object engine, Object detail) {
        if (EVENTS.isLoggable(Level.FINE)) {
            EVENTS.fine(what + " " + engine.getClass().getName() + (detail == null ? "" : ": " + detail));
        }
    }

    public void initRunContextAsObservable(RunContext runContext) {
    }

    public void note(RunningEngine engine, String message) {
        event("note", engine, message);
    }

    public void executionStarted(RunningEngine engine, EngineInput input) {
        event("execution started", engine, null);
    }

    public void executionEnded(RunningEngine engine, EngineInput input) {
        event("execution ended", engine, null);
    }

    public void objectInserted(RunningEngine engine, Object object) {
        event("inserted", engine, object);
    }

    public void objectRetracted(RunningEngine engine, Object object) {
        event("retracted", engine, object);
    }

    public void allObjectsRetracted(RunningEngine engine) {
        event("all retracted", engine, null);
    }

    public void engineStopped(RunningEngine engine, String message) {
        event("stopped", engine, message);
    }
}
