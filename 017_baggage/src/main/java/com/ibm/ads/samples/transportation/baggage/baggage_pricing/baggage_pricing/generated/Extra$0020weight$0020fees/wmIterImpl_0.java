/*
 * Working-memory iterator that passes its data, source collection and type straight to
 * WorkingMemoryIterator, and whose checkAssignable returns false for every engine and type.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator
{

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> source, int type)
  {
    super(data, source, type);
  }

  public boolean checkAssignable(RunningEngineWithWorkingMemory rwm, int type)
  {
    return false;
  }
}
