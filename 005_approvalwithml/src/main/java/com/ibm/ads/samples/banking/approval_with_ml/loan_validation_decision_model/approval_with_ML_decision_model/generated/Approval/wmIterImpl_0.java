/*
 * Extends WorkingMemoryIterator, passing its data, collection and id straight to the superclass.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

  /**
   * Returns false for any engine and count.
   */
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int cnt) {
    return false;
  }

  public wmIterImpl_0 ( com.ibm.rules.engine.runtime.EngineData data, Collection<Object> wm, int id ) {
    super(data, wm, id);
  }
}
