/*
 * Wraps an engine and its data for one run. The copy flag passes unchanged to
 * AbstractDeciaEngineInput: DecisionEngine sets it true for new data and false for caller data.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
	public DeciaInput(RunningEngine engine, EngineData data, boolean copy) {
		super(engine, data, copy);
	}
}
