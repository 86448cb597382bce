/*
 * Input handed to the engine, tying a running engine to its data; root is true only when the data
 * was created fresh for it.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing;

public class DeciaInput extends com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput {

  /** Constructor. */
  public DeciaInput(com.ibm.rules.engine.runtime.RunningEngine runningEngine, com.ibm.rules.engine.runtime.EngineData engineData, boolean root) {
    super(runningEngine, engineData, root);
  }

}
