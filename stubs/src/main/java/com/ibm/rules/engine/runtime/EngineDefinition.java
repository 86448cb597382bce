/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import com.ibm.rules.engine.service.EngineService;

/** Creates engines of one kind. */
public interface EngineDefinition {
    <E extends Engine> E createEngine();

    <E extends Engine> E createEngine(EngineService... services);

    EngineSignature getSignature();
}
