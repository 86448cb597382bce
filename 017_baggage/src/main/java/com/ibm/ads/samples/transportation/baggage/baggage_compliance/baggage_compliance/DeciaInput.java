/*
 * Input type returned by DecisionEngine's createInput methods. It only forwards the engine, the
 * data object and the dispose flag to its base class.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

    public DeciaInput(RunningEngine engine, EngineData data, boolean shouldDisposeData) {
        super(engine, data, shouldDisposeData);
    }
}
