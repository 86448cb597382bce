/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import java.util.Collection;

/** A rule engine while it runs on a working memory. */
public interface RunningRuleEngineWithWorkingMemory extends RunningEngineWithWorkingMemory {
    RuleEngineDefinition getDefinition();

    Enum<?> getState();

    EngineData getEngineData();

    boolean isEngineStopped();

    String getStopMessage();

    void stop(String message);

    void reset();

    RuleEngineOutput stepOneRule();

    RuleEngineOutput executeFirstRule(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input);

    void priorExecute(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input);

    void afterExecute(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input);

    RunningEngineWithWorkingMemory getEngine();

    void setWorkingMemory(Collection<Object> workingMemory);

    boolean isOver();
}
