// Stand-in: the rule runtime's input of a rule engine (the runtime is not here).
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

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

    public void setParameters(Map<String, Object> parameters) {
        parameters.forEach(data::put);
    }

    public Collection<Object> getWorkingMemory() {
        return workingMemory;
    }

    public void setWorkingMemory(Collection<Object> workingMemory) {
        this.workingMemory = workingMemory;
    }
}
