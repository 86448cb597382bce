/*
 * Engine input that DecisionEngine creates for each run, passing the engine, its data object and
 * the transactional-update flag unchanged to the Decia base class.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

  public DeciaInput(RunningEngine engine, EngineData data, boolean transactionalUpdate) {
    super(engine, data, transactionalUpdate);
  }

}
