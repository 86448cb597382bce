/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.internal;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;

/** Internal view of a rule engine: the generic Engine calls go to the rule engine calls. */
public interface RuleEngine extends com.ibm.rules.engine.ruledef.runtime.RuleEngine, Engine {
    RuleEngineOutput execute(RuleEngineInput input);

    default EngineInput createInput() {
        return createRuleEngineInput();
    }

    default EngineInput createInput(RunContext runContext) {
        return createRuleEngineInput(runContext);
    }

    default EngineOutput<EngineData> execute(EngineInput input) {
        return execute((RuleEngineInput) input);
    }
}
