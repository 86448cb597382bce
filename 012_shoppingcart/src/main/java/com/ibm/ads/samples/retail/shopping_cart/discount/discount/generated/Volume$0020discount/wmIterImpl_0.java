/*
 * Iterates working-memory items for the volume-discount engine, with a constructor that passes
 * through to WorkingMemoryIterator.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData ed, Collection<Object> l, int i) {
		super(ed, l, i);
	}
	/**
	 * Always returns false, whatever the position.
	 */
	public boolean checkAssignable(RunningEngineWithWorkingMemory runningEngine, int pos) {
		boolean result = false;
		return result;
	}
}
