/*
 * A WorkingMemoryIterator built from engine data, an owner collection and an index, whose
 * checkAssignable answers false for every engine and index.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> owner, int theIndex) { super(data, owner, theIndex); }
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int i)
  {
    // Returns false without looking at its arguments.
    return false;
  }
}
