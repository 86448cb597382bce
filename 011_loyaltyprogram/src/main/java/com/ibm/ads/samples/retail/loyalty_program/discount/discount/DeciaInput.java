/*
 * Pairs a running engine with the data it works on; DecisionEngine passes ownsData true when it
 * built that data for this input and false when the caller supplied it.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
    public DeciaInput(RunningEngine engine, EngineData data, boolean ownsData) {
        super(engine, data, ownsData);
    }
}
