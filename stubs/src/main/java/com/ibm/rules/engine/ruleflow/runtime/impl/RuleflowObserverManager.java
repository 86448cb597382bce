/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowObserver;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;

/**
 * Reports the events of a ruleflow engine: they are logged as the engine events are, and the
 * RuleflowObservers added to the engine are told.
 */
public abstract class RuleflowObserverManager extends EngineObserverManager {
    public void executionStarted(RunningEngine engine, EngineInput input) {
        super.executionStarted(engine, input);
        getObservers(RuleflowObserver.class).forEach(o -> o.executionStarted(engine));
    }

    public void executionEnded(RunningEngine engine, EngineInput input) {
        super.executionEnded(engine, input);
        getObservers(RuleflowObserver.class).forEach(o -> o.executionEnded(engine));
    }

    public void note(RunningEngine engine, String message) {
        super.note(engine, message);
        getObservers(RuleflowObserver.class).forEach(o -> o.note(engine, message));
    }

    public void taskStarted(RunningEngine engine, Task task, EngineInput input) {
        event("task started", engine, task.getName());
        getObservers(RuleflowObserver.class).forEach(o -> o.taskStarted(engine, task));
    }

    /** output is null when the task failed. */
    public void taskEnded(RunningEngine engine, Task task, EngineOutput output) {
        event("task ended", engine, task.getName());
        getObservers(RuleflowObserver.class).forEach(o -> o.taskEnded(engine, task));
    }

    public void exceptionRaisedInTask(RunningEngine engine, Task task, Exception exception) {
        event("exception in task " + task.getName(), engine, exception);
    }
}
