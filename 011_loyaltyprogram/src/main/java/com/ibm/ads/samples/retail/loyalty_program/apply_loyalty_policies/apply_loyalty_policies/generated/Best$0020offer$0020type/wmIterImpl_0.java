/*
 * Working-memory iterator for this node that passes the engine data, a collection and a type code
 * straight to WorkingMemoryIterator.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(final com.ibm.rules.engine.runtime.EngineData engineData, final Collection<Object> l, final int type) {
		super(engineData, l, type);
	}

	/**
	 * Returns false for every class index, so this iterator never reports any class as assignable.
	 */
	public boolean checkAssignable(final RunningEngineWithWorkingMemory _runningEngine, final int classIndex) {
		return false;
	}

}
