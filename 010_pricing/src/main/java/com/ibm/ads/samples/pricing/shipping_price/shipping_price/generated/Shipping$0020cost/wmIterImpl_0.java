/*
 * Iterates a collection of working-memory objects for one condition index, passing everything to
 * WorkingMemoryIterator; checkAssignable answers false for every engine and index.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
   
	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> col, int conditionIndex) {
	  super(engineData, col, conditionIndex);
	}
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int dnfIndex) {
        return false;
  }
}
