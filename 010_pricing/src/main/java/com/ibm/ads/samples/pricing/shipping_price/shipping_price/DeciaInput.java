/*
 * Wraps engine data for one run. DecisionEngine passes true as the leaf flag when it creates new
 * data and false when data is supplied.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

  public DeciaInput(RunningEngine engineInstance, EngineData engineData, boolean isLeaf) {
    super(engineInstance, engineData, isLeaf);
  }

}
