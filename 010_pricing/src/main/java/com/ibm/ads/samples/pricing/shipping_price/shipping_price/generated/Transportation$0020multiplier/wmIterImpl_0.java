/*
 * Working-memory iterator for this rule set. It passes its data, result collection and type
 * straight to WorkingMemoryIterator, and checkAssignable returns false for every engine and type.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> res, int type) {
    super(data, res, type);
  }

  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int type) {
    return false;
  }

}
