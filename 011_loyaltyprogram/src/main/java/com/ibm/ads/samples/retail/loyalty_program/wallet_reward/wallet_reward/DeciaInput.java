/*
 * Pairs a running engine with its engine data. DecisionEngine passes aOwnsData as true for data it
 * created and false for data the caller supplied.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

	public DeciaInput(RunningEngine aEngine, EngineData aData, boolean aOwnsData) {
		super(aEngine, aData, aOwnsData);
	}

}
