/*
 * Working-memory iterator that SEQEngine.execute creates at index 0 over the engine data and
 * working memory; its next calls drive the rule loop.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> objs, int index) {
		super(data, objs, index);
	}

	@Override
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {
		return false;
	}
}
