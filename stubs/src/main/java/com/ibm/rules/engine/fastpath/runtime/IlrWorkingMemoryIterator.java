/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import java.util.Collection;

/** A working memory iterator of the older generated form. */
public abstract class IlrWorkingMemoryIterator extends WorkingMemoryIterator {
    protected IlrWorkingMemoryIterator(EngineData engineData, Collection<Object> objects, int tupleSize) {
        super(engineData, objects, tupleSize);
    }
}
