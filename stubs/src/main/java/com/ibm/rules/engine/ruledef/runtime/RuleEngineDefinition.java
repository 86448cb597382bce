/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import java.util.List;

/** The definition of a rule engine: its rules. */
public interface RuleEngineDefinition extends EngineDefinition {
    RuleGroupFactory getRuleGroupFactory();

    List<Rule> getRules();

    Rule getRule(String name);
}
