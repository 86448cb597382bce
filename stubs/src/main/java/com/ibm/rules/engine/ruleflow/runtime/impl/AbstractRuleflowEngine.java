/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineInput;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.RunContextImpl;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineInvalidStateException;

import java.util.Collection;

/**
 * Runs a ruleflow: execute starts the main task on the input's data; the generated flow bodies
 * then run their subtasks themselves, and the rule tasks share this engine's working memory.
 */
public abstract class AbstractRuleflowEngine extends AbstractRuleflowEngineServices implements RuleflowEngine, RunningEngineWithWorkingMemory {
    /** The input of the current run (read by the tasks). */
    public RuleflowEngineInput input;
    /** The output of the last run; null while a run goes on. */
    public EngineOutput<EngineData> output;
    private RuleflowEngineDefinition definition;
    private String mainTask;
    private final Collection<Object> workingMemory = StandardWorkingMemory.createWorkingMemory(null, null);

    protected AbstractRuleflowEngine(RuleflowEngineDefinition definition, EngineService[] services) {
        super(services);
        this.definition = definition;
    }

    public RuleflowEngineDefinition getDefinition() {
        return definition;
    }

    public void setDefinition(RuleflowEngineDefinition definition) {
        this.definition = definition;
    }

    public void setMainTask(String name) throws EngineInvalidStateException {
        if (!(definition.getTask(name) instanceof ExecutableTask)) {
            throw new EngineInvalidStateException("No executable task named " + name);
        }
        mainTask = name;
    }

    public abstract RuleflowEngineInput createRuleflowEngineInput();

    public abstract RuleflowEngineInput createRuleflowEngineInput(RunContext runContext);

    public EngineInput createInput() {
        return createRuleflowEngineInput();
    }

    public EngineInput createInput(RunContext runContext) {
        return createRuleflowEngineInput(runContext);
    }

    public EngineOutput<EngineData> execute(EngineInput in) {
        if (mainTask == null) {
            throw new EngineInvalidStateException("No main task");
        }
        input = (RuleflowEngineInput) in;
        output = null;
        AbstractEngineData data = (AbstractEngineData) input.getData();
        RunContext runContext = data.getRunContext();
        RunningEngine restore = data.engine;
        data.engine = this;
        if (runContext instanceof RunContextImpl) {
            ((RunContextImpl) runContext).incrementEngineDepth();
        }
        initRunContextAsObservable(runContext);
        executionStarted(this, input);
        try {
            ((ExecutableTask) definition.getTask(mainTask)).createTaskInstance(data, this).run();
            output = () -> data;
        } finally {
            data.engine = restore;
            if (runContext instanceof RunContextImpl) {
                ((RunContextImpl) runContext).decrementEngineDepth();
            }
            executionEnded(this, input);
        }
        return output;
    }

    public void note(String message) {
        note(this, message);
    }

    public Collection<Object> getWorkingMemory() {
        return workingMemory;
    }

    public void insert(Object object) {
        workingMemory.add(object);
        objectInserted(this, object);
    }

    public void retract(Object object) {
        workingMemory.remove(object);
        objectRetracted(this, object);
    }

    public void retractAll() {
        workingMemory.clear();
        allObjectsRetracted(this);
    }

    /** The tasks evaluate their conditions when they start: nothing to refresh between them. */
    public void updateData() {
    }

    public void updateGenerators() {
    }
}
