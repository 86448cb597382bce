/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.trace;

/** What a trace records; rules are traced when {@link #rules} is set. */
public class TraceConfiguration {
    public Object rules;
}
