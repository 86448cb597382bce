/*
 * Working-memory iterator for the Extra bag fees rule set. It hands its data, collection and root
 * index straight to its superclass, and checkAssignable returns false for every engine and index.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wmCol, int root) {
super(data, wmCol, root);
}

public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {

return false;
}

}
