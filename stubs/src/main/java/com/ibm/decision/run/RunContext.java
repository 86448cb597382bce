/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run;

/** The context of one run, handed to every engine of that run. */
public interface RunContext {
}
