/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;

/** The input of a ruleflow run: the engine data all its tasks share. */
public interface RuleflowEngineInput extends EngineInput<EngineData> {
}
