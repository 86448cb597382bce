/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.algo.runtime;

import com.ibm.decision.run.impl.trace.TraceWriter;
import com.ibm.decision.run.impl.trace.TracerImpl;

/** The trace writer of a rule engine. */
public class RuleEngineTraceWriter extends TraceWriter {
    private final TracerImpl tracer;

    public RuleEngineTraceWriter(TracerImpl tracer) {
        this.tracer = tracer;
    }
}
