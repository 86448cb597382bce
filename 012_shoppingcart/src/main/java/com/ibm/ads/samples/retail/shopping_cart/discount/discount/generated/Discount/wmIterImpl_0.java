/*
 * Iterates the input data for SEQEngine's execute loop from the given id; checkAssignable reports
 * no entry as assignable for any engine.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator
{
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> d, int id)
  {
    super(data, d, id);
  }
  
  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int entry)
  {
    return false;
  }
  
  
}
