/*
 * Working-memory iterator for one rule index; checkAssignable returns false for every engine and
 * position, so it never reports any position as assignable.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> workingSet, int ruleIndex) {
		super(engineData, workingSet, ruleIndex);
	}
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int position) {
		return false;
	}
}
