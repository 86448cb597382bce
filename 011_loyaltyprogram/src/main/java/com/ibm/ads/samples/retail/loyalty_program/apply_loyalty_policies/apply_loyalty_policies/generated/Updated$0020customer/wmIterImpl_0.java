/*
 * Extends WorkingMemoryIterator only to answer checkAssignable, which returns false for any engine
 * and index; data, collection and starting index go straight to the superclass.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0
  extends WorkingMemoryIterator
{
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> collection, int index)
  {
    super(data, collection, index);
  }
  
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index)
  {
    return false;
  }
}
