/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.observer.Observer;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * An observer added to a ruleflow engine: it is told when a run and each of its tasks start and
 * end, and of the notes the rules write.
 */
public interface RuleflowObserver extends Observer {
    default void executionStarted(RunningEngine engine) {
    }

    default void executionEnded(RunningEngine engine) {
    }

    default void taskStarted(RunningEngine engine, Task task) {
    }

    default void taskEnded(RunningEngine engine, Task task) {
    }

    default void note(RunningEngine engine, String message) {
    }
}
