/*
 * Walks the working memory for one rule ID. checkAssignable returns false for every fact, so no
 * fact ever passes that check.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData ed, Collection<Object> workingMemory,	int ruleID) {
		super(ed, workingMemory, ruleID);
	}
	
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine,int factID) {
		return false;
	}
}
