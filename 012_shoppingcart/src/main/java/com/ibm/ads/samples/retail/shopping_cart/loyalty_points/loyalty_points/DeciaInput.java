/*
 * Engine input type for the loyalty points decision engine; it adds nothing to its base class and
 * only forwards the engine, the data and the owner flag.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

	public DeciaInput(RunningEngine runningEngine, EngineData data, boolean owner) {
		super(runningEngine, data, owner);		
	}

}
