/*
 * A working-memory iterator that passes all of its constructor arguments straight to
 * WorkingMemoryIterator.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount;

public class wmIterImpl_0 extends com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, java.util.Collection<Object> workingMemory, int version) {
    super(engineData,workingMemory,version);
  }
    
  @Override
  public boolean checkAssignable(com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory engine, int type) {
  // Reports false for every engine and every type.
  return false;
  }
}
