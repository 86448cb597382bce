/*
 * Iterates a collection for one variable index of the engine data; checkAssignable returns false
 * for every type id, so no type is reported assignable.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
    public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData ed, Collection<Object> coll,int varIdx) {
      super(ed,coll,varIdx);
    }

    public boolean checkAssignable(RunningEngineWithWorkingMemory wm, int typeId) {
      return false;
    }

}
