/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.internal;

import com.ibm.rules.engine.runtime.EngineData;

/** Internal view of a rule engine output. */
public interface RuleEngineOutput<D extends EngineData> extends com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput<D> {
}
