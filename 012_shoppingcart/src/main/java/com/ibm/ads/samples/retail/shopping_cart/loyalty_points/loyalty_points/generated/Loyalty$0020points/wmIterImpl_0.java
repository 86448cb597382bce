/*
 * Working-memory iterator that hands engine data, memory and start position to
 * WorkingMemoryIterator and answers false to every checkAssignable call, whatever the engine or
 * index.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

@SuppressWarnings("synthetic-access")

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> workingMemory,
			int pos) {
		super(engineData, workingMemory, pos);
	}

	@Override
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine,
			int i) {
		return false;
	}

}
