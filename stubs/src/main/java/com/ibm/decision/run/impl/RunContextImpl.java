/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.trace.TracerImpl;
import com.ibm.decision.run.trace.TraceConfiguration;

/** The run context the host creates for a run; no tracing is configured in this stand-in. */
public class RunContextImpl extends com.ibm.rules.engine.runtime.impl.RunContextImpl implements RunContext {
    private TracerImpl tracer;
    private TraceConfiguration traceConfiguration;

    public TracerImpl getTracer() {
        return tracer;
    }

    public TraceConfiguration getTraceConfiguration() {
        return traceConfiguration;
    }
}
