/*
 * Iterates a collection of working-memory objects for the Discount rules, handing data, collection
 * and iterator id to the base class, and reports every object as not assignable to any rule.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

public class wmIterImpl_0 extends WorkingMemoryIterator {
	public wmIterImpl_0 (com.ibm.rules.engine.runtime.EngineData data, java.util.Collection<Object> col, int iteratorId) {
		super(data, col, iteratorId);
	}
	@Override
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine,int ruleId) {
		return false;
	}

}
