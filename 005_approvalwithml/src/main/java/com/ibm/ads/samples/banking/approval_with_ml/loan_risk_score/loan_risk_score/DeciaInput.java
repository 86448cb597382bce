/*
 * Holds the per-run input handed to the loan risk score decision engine; all of its state and
 * behaviour come from the inherited engine input base class.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

    public DeciaInput(RunningEngine engine, EngineData engineData, boolean haveOwnEngineData) {
        super(engine, engineData, haveOwnEngineData);
    }

}
