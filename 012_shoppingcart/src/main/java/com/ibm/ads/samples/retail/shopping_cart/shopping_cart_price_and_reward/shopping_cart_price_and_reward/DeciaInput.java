/*
 * Wraps a running engine and its data as one engine input, handing the engine, the data and the
 * ownership flag unchanged to the superclass.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
  public DeciaInput(RunningEngine engine, EngineData data, boolean ownData) {
    super(engine, data, ownData);
  }
}
