/*
 * Provides the iterator whose next calls drive the callRules loop in SEQEngine.execute. It passes
 * the engine data, the working memory and the handle to WorkingMemoryIterator, and answers false
 * to every checkAssignable call.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(
    com.ibm.rules.engine.runtime.EngineData runningEngine,
    Collection<Object> workingMemory, int _sharedHandle_
  ) {
    super( runningEngine, workingMemory, _sharedHandle_);
  }

  @Override
  public boolean checkAssignable(
    RunningEngineWithWorkingMemory runningEngine, int _sharedHandle_) {
    return false;
    }
}
