/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

/** What an engine run gives back: its data. */
public interface EngineOutput<D extends EngineData> {
    D getData();

    default Object getParameter(String name) {
        return getData().get(name);
    }
}
