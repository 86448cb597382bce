/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import java.util.Collection;

/** An input that also carries the objects of a working memory. */
public interface EngineWithWorkingMemoryInput<D extends EngineData> extends EngineInput<D> {
    Collection<Object> getWorkingMemory();

    void setWorkingMemory(Collection<Object> workingMemory);
}
