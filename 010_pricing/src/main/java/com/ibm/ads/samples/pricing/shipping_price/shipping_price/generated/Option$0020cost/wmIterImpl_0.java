/*
 * Working-memory iterator for this engine; checkAssignable always returns false, so it reports no
 * fact handle as assignable, and the constructor only passes data, elements and type to the
 * superclass.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

@SuppressWarnings("all")
public class wmIterImpl_0 extends WorkingMemoryIterator {

	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int factHandle) {
		return false;
	}

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> elements, int type) {
		super(data, elements, type);
	}
}
