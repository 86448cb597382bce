/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.util.EngineException;
import java.util.Map;

/** One run of a node: its inputs in by parameter name, its outputs out. */
public interface NodeInstance {
    Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException;

    Node getNode();

    EngineData getEngineData();
}
