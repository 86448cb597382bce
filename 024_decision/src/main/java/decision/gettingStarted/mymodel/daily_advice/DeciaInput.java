package decision.gettingStarted.mymodel.daily_advice;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Input of the decision engine: the decision data, fresh (setOffsets true) or the caller's.
 */
public class DeciaInput extends AbstractDeciaEngineInput {
  /**
   * setOffsets is true for data that createInput builds fresh, and false for data a caller
   * supplies.
   */
  public DeciaInput(RunningEngine runningEngine, EngineData inputs, boolean setOffsets) {
    super(runningEngine, inputs, setOffsets);
  }
}
