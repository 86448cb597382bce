/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineServices;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Base of the generated engine data classes. */
public abstract class AbstractEngineData implements EngineData {
    /** The engine that runs on this data now. */
    public RunningEngine engine;
    public boolean allowUpdate = true;
    private final RunContext runContext;
    private final List<Object> executionObjects = new ArrayList<>();
    private final List<Object> taskObjects = new ArrayList<>();

    protected AbstractEngineData(RunContext runContext, EngineServices engineServices) {
        this.runContext = runContext;
    }

    public RunContext getRunContext() {
        return runContext;
    }

    /** A name the data does not hold is a fault of the caller. */
    public Object wrongRulesetParameter(String name) {
        throw new IllegalArgumentException("Unknown ruleset parameter: " + name);
    }

    public void putAll(Map<String, Object> values) {
        values.forEach(this::put);
    }

    /** The rule instance (or other object) being executed. */
    public void pushExecutionObject(Object object) {
        executionObjects.add(object);
    }

    public Object popExecutionObject() {
        return executionObjects.remove(executionObjects.size() - 1);
    }

    /** The ruleflow task being executed. */
    public void pushTaskObject(Object task) {
        taskObjects.add(task);
    }

    public Object popTaskObject() {
        return taskObjects.remove(taskObjects.size() - 1);
    }
}
