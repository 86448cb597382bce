package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Class containing all input of the engine execution.
 *
 * <p> This class is used internally by Decia engines to manage the execution of the engine.
 *
 */
public class DeciaInput extends AbstractDeciaEngineInput {
  
  /**
   * ownData is true when the engine created the data for this input and false when the caller
   * supplied it, as DecisionEngine passes.
   */
  public DeciaInput(RunningEngine engine, EngineData data, boolean ownData) {
    super(engine, data, ownData);
  }
  
}
