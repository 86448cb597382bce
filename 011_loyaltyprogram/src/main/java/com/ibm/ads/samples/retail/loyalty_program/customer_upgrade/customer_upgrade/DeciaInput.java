/*
 * Engine input type that adds nothing to its base class; DecisionEngine passes initial as true
 * when it builds new data and false when it wraps data it is given.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

@SuppressWarnings("all")
public class DeciaInput extends AbstractDeciaEngineInput {
  public DeciaInput(final RunningEngine engine, final EngineData data, final boolean initial) {
    super(engine, data, initial);
  }
}
