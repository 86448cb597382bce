/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

/** Whether an engine runs. */
public enum EngineState {
    ONGOING, STOPPED
}
