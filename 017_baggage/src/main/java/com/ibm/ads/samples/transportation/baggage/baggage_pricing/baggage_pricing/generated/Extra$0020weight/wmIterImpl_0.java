/*
 * A working-memory iterator that passes the engine data, collection and tree number straight to
 * its base class and reports no kind as assignable.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public  class wmIterImpl_0 extends WorkingMemoryIterator  {
    public wmIterImpl_0( com.ibm.rules.engine.runtime.EngineData edata, java.util.Collection<Object> c, int treeNumber) {
       super(edata,c,treeNumber);
     }
 /**
  * Returns false for every engine and kind.
  */
 public boolean checkAssignable(RunningEngineWithWorkingMemory engine,int kind) {
        return false;
      }
 
}
