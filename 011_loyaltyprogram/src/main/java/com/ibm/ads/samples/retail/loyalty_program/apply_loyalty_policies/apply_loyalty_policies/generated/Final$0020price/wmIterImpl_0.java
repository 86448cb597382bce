/*
 * Walks a working memory's facts from a given index for the Final price engine; SEQEngine starts
 * it at 0 and calls next until it returns null. checkAssignable answers false for every input.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
   public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wm, int factIndex) {
      super(data, wm, factIndex);
   }

   public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int indexInRuleset) {
      return false;
   }
}
