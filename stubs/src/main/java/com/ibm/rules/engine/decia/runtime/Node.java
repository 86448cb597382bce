/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineDefinition;
import java.util.List;
import java.util.Map;

/** A node of a decision model: input data or a decision, with its parameters. */
public interface Node {
    String getName();

    NodeKind getKind();

    HitPolicy getHitPolicy();

    List<String> getInputParameters();

    List<String> getOutputParameters();

    Map<String, String> getInputNamesMap();

    Map<String, String> getOutputNamesMap();

    EngineDefinition getDefinition();

    NodeInstance createNodeInstance(EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine engine);
}
