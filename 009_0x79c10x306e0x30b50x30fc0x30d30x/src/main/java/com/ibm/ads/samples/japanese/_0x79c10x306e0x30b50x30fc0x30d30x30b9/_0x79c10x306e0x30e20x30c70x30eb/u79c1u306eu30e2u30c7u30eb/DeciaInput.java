package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Input of the decision engine: the decision data, fresh (setOffsets true) or the caller's.
 */
public class DeciaInput extends AbstractDeciaEngineInput {
  /**
   * DecisionEngine passes setOffsets true for data it has just built and false for data supplied
   * by the caller.
   */
  public DeciaInput(RunningEngine runningEngine, EngineData inputs, boolean setOffsets) {
    super(runningEngine, inputs, setOffsets);
  }
}
