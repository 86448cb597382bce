/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;

/** Reports the task events of a ruleflow engine, as the engine events are reported. */
public abstract class RuleflowObserverManager extends EngineObserverManager {
    public void taskStarted(RunningEngine engine, Task task, EngineInput input) {
        event("task started", engine, task.getName());
    }

    /** output is null when the task failed. */
    public void taskEnded(RunningEngine engine, Task task, EngineOutput output) {
        event("task ended", engine, task.getName());
    }

    public void exceptionRaisedInTask(RunningEngine engine, Task task, Exception exception) {
        event("exception in task " + task.getName(), engine, exception);
    }
}
