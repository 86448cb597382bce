/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run;

/** A decision service: its class has a run(Input, RunContext) method. */
public interface Decision {
}
