/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import java.util.Collection;

/** A running engine with a working memory of objects. */
public interface RunningEngineWithWorkingMemory extends RunningEngine {
    void insert(Object object);

    void retract(Object object);

    void retractAll();

    Collection<Object> getWorkingMemory();

    void updateData();

    void updateGenerators();
}
