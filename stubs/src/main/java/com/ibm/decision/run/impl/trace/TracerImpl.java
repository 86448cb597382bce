/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.impl.trace;

/** Holds the trace writer of a run. */
public class TracerImpl {
    private TraceWriter traceWriter;

    public TraceWriter getTraceWriter() {
        return traceWriter;
    }

    public void setTraceWriter(TraceWriter traceWriter) {
        this.traceWriter = traceWriter;
    }
}
