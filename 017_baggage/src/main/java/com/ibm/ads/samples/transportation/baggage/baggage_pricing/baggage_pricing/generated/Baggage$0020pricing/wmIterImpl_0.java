/*
 * Working-memory iterator that passes its data, collection and start index straight to
 * WorkingMemoryIterator and answers false to checkAssignable for every engine and type id.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> collection, int index) {
     super(data, collection, index);
   }
  /** Indicates if the object can be assigned to the iterator object. */
  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int typeId) {
    return false;
  }
}
