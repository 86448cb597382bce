/*
 * Wraps an engine data object for one discount run. It passes the host engine, the data and the
 * regiterService flag unchanged to the base class.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
	public DeciaInput(RunningEngine hostEngine, EngineData localData, boolean regiterService) {
		super(hostEngine, localData, regiterService);
	}
}
