/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import java.util.Map;

/** What an engine runs on: its data, filled from parameters. */
public interface EngineInput<D extends EngineData> {
    D getData();

    default void setParameters(Map<String, Object> parameters) {
        parameters.forEach(this::setParameter);
    }

    default void setParameter(String name, Object value) {
        getData().put(name, value);
    }
}
