package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * WMIterator class for working memory iteration order for Total price
 *@generated
 */
public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> coll, int size) {
    super(engineData, coll, size);
  }

  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int start)
  {
    return false;
  }
}
