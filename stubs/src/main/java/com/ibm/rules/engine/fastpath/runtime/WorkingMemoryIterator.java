/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import java.util.Collection;

/**
 * Gives the tuples of working memory objects a sequential engine runs its rules on. The rules of
 * this project bind engine data only (tuple size 0): that is one empty tuple, so they run once.
 */
public abstract class WorkingMemoryIterator {
    private final int tupleSize;
    private boolean done;

    protected WorkingMemoryIterator(EngineData engineData, Collection<Object> objects, int tupleSize) {
        if (tupleSize != 0) {
            throw new UnsupportedOperationException("Tuples of working memory objects are not supported: size " + tupleSize);
        }
        this.tupleSize = tupleSize;
    }

    public Object[] next(RunningEngine engine) {
        if (done) {
            return null;
        }
        done = true;
        return new Object[tupleSize];
    }

    public abstract boolean checkAssignable(RunningEngineWithWorkingMemory engine, int start);
}
