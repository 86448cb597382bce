package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Input of the decision engine: the decision data, fresh (setOffsets true) or the caller's.
 */
public class DeciaInput extends AbstractDeciaEngineInput {
  /**
   * setOffsets is true when the engine creates the data itself and false for data the caller
   * supplies; see the three createInput methods.
   */
  public DeciaInput(RunningEngine runningEngine, EngineData inputs, boolean setOffsets) {
    super(runningEngine, inputs, setOffsets);
  }
}
