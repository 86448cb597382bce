/*
 * Working-memory iterator that passes the data, collection and field index to
 * WorkingMemoryIterator unchanged.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> collection, int field) {
		super( data, collection, field );
	}

	public boolean checkAssignable( RunningEngineWithWorkingMemory workingMemory, int typeId ) {
		// The switch has only a default branch, so every typeId is reported as not assignable.
		switch( typeId ) {
		default:
			return false;
		}				
	}
}
