/*
 * Iterates working memory over a given collection of items for one role, leaving all behaviour to
 * the base class; checkAssignable returns false for every incoming role.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> items, int role) {
		super(engineData, items, role);
	}

	public boolean checkAssignable(RunningEngineWithWorkingMemory wm, int incomingRole) {
		return false;
	}
}
