/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import com.ibm.decision.run.RunContext;

/** The variables of an engine, read and written by name. */
public interface EngineData {
    Object get(String name);

    void put(String name, Object value);

    EngineSignature getSignature();

    void reset();

    void update();

    RunContext getRunContext();
}
