/*
 * Iterates the working memory for SEQEngine.execute from a given start position. checkAssignable
 * answers false for every engine and index.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> wm, int pos) {
		super(engineData, wm, pos);
	}

	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int i) {
		return false;
	}
	
}
