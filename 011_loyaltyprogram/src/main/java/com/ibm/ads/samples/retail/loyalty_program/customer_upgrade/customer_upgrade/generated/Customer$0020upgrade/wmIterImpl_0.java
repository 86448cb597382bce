/*
 * Walks working-memory objects in a collection from a given offset through WorkingMemoryIterator,
 * and answers false to every checkAssignable call, whatever engine or type id it is given.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
  
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> col, int offset) {
    super(engineData, col, offset);
  }
  
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int objectTypeId) {
    return false;
  }
}
