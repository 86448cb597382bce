/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.impl.trace;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.observer.Observer;

/** Writes a trace of a run; it observes the run context it is given. */
public class TraceWriter implements Observer {
    public void observe(RunContextImpl runContext) {
        runContext.addObserver(this);
    }
}
