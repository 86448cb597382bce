/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;

import java.util.ArrayList;
import java.util.Collection;

/** The engine data a rule engine runs on (created by the engine, or handed in), and its working memory. */
public class DefaultRuleEngineInput implements RuleEngineInput<EngineData> {
    private final EngineData data;
    private Collection<Object> workingMemory = new ArrayList<>();

    public DefaultRuleEngineInput(RuleEngine engine, EngineData data, boolean createdByEngine) {
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }

    /** No controller: every matched rule may run. */
    public ExecutionController getExecutionController() {
        return null;
    }

    public Collection<Object> getWorkingMemory() {
        return workingMemory;
    }

    public void setWorkingMemory(Collection<Object> workingMemory) {
        this.workingMemory = workingMemory;
    }
}
