/*
 * Engine input for the lifetime-value decision engine; it passes the running engine, the data and
 * a flag to its base class, and DecisionEngine passes true when it created the data itself and
 * false when the caller supplied it.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

  public DeciaInput(RunningEngine engine, EngineData data, boolean b) {
    super(engine, data, b);
  }

}
