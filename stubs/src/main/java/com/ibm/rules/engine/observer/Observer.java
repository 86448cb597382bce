/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.observer;

/** Observes an engine or a run context. */
public interface Observer {
}
