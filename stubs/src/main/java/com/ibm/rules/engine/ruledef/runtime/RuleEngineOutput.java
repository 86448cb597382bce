/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineOutput;

/** The output of a rule engine. */
public interface RuleEngineOutput<D extends EngineData> extends EngineOutput<D> {
}
