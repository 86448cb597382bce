/*
 * Insurance-package working-memory iterator; construction goes straight to the superclass, and
 * checkAssignable answers false for any engine and any index.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
   public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> collection, int index) {
      super(data, collection, index);
   }

   @Override
   public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {
      return false;
   }
}
