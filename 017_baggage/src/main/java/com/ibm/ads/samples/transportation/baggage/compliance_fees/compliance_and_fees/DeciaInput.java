package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Input class<br>
 * This class is the input object of the decision engine, it is instantiated with a RunningEngine implementation 
 * and an input data.<br>
 * 
 */
public class DeciaInput extends AbstractDeciaEngineInput {

	/**
	 * The constructor for a EngineInput.
	 * @param ds The Engine
	 * @param data The input data
	 * @param createdByEngine whether the input object has been created by the engine
	 */
	public DeciaInput(RunningEngine ds, EngineData data, boolean createdByEngine) {
		// The flag tells the base class whether the engine built the data itself or the caller
		// supplied it.
		super(ds, data, createdByEngine);
	}
}
