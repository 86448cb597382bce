/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime;

/** The engine of a decision model. */
public interface DeciaEngine {
}
