/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;

/** A rule engine. */
public interface RuleEngine extends Engine<EngineData> {
    RuleEngineInput createRuleEngineInput();

    RuleEngineInput createRuleEngineInput(EngineData data);

    RuleEngineInput createRuleEngineInput(RunContext runContext);

    default RuleEngineOutput execute(RuleEngineInput input) {
        return (RuleEngineOutput) execute((EngineInput) input);
    }
}
