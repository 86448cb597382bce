/*
 * Extends the rule engine's working-memory iterator for the shipment pricing ruleflow, passing the
 * engine data, the object collection and an iterator id straight to the superclass.
 */
package myModel.ShipmentPricing;

import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Class to allow iteration over a given set of objects.
 */
public class wmIterImpl_0 extends IlrWorkingMemoryIterator {

	
	public wmIterImpl_0(EngineData data, Collection<Object> ctxt, int iteratorId) {
		super(data, ctxt, iteratorId);
	}
	
	/**
	 * Returns false for every index, so no object is reported as assignable.
	 */
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index) {
		return false;
	}

}
