package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags;

import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

/**
 * The first WME iterator implementation.
 */
@SuppressWarnings("all")
public class wmIterImpl_0 extends com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator {

  /**
   * Constructs a working memory iterator.
   */
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData __data, java.util.Collection<Object> wme, int count) {
    super(__data, wme, count);
  }

  /**
   * Checks if the criteria that involve the specified variable are satisfied.
   */
  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int idx) {
    // No criteria are defined, so every variable index is reported as not assignable.
    boolean result = false;

    return result;
  }
}
