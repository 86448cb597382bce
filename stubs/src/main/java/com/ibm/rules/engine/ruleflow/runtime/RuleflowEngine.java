/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime;

import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineData;

/** An engine that runs a ruleflow. */
public interface RuleflowEngine extends Engine<EngineData> {
}
