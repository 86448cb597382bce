/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;

/** A task that runs rules with an engine of its own definition. */
public interface RuleTask extends Task {
    RuleEngineDefinition getDefinition();
}
