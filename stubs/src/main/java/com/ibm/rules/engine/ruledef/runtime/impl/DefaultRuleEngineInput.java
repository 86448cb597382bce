/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

import java.util.Collection;

/** The input of a rule engine: its data, a working memory and an optional execution controller. */
public class DefaultRuleEngineInput implements RuleEngineInput<EngineData> {
    private final RunningEngine engine;
    private final EngineData data;
    private StandardWorkingMemory workingMemory;
    private ExecutionController controller;

    /** internal: the input made its own data (true) or wraps the caller's (false). */
    public DefaultRuleEngineInput(RunningEngine engine, EngineData data, boolean internal) {
        this.engine = engine;
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }

    public Collection<Object> getWorkingMemory() {
        if (workingMemory == null) {
            setWorkingMemory(null);
        }
        return workingMemory;
    }

    public void setWorkingMemory(Collection<Object> objects) {
        workingMemory = StandardWorkingMemory.createWorkingMemory(objects, engine.getService(EqualityUsageService.class));
    }

    public ExecutionController getExecutionController() {
        return controller;
    }

    public void setExecutionController(ExecutionController controller) {
        this.controller = controller;
    }
}
