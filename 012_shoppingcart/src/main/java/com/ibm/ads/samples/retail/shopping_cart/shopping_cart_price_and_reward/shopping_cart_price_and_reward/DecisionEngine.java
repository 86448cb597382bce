/*
 * Runs the shopping cart price and reward decision: it builds inputs around an EngineDataClass,
 * evaluates three named nodes in a fixed order, and sets up its services. The names passed to
 * runNode are the same strings DecisionEngineDefinition uses as node keys, so changing one side
 * means changing the other.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;

/**
 * Implementation of an engine in the Decia framework
 */
public class DecisionEngine extends AbstractDeciaEngine {
  
  protected EngineDataClass engineData;

  public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
    super("ShoppingCartPriceAndReward-shopping-cart-price-and-reward", definition, services);
  }
  /**
   * Builds fresh data with no RunContext and passes true for ownership, unlike
   * createInput(EngineData), which wraps caller-supplied data and passes false.
   */
  public AbstractDeciaEngineInput createInput() {
  return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true); 
  }
  public DeciaInput createInput(EngineData data) {
  return new DeciaInput(this, data, false); 
  }
  /**
   * Same as the no-argument form, but the caller's RunContext, which may be null, is handed to the
   * new data.
   */
  public DeciaInput createInput(RunContext c) {
  return new DeciaInput(this, new EngineDataClass(c, this), true); 
  }
  @Override
  public void runNodes(DeciaEngineInput input) {
  runNodes_0(input);
  }
  
  /**
   * Initializes the services against this engine, then wraps them in a handler; an
   * EngineServiceRuntimeException passes through as is, while any other exception is wrapped in
   * one, so callers see a single exception type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
  try {
  EngineServiceHandlerImpl.initServicesInEngine(services, this);
  return new EngineServiceHandlerImpl(services);
  } catch (EngineServiceRuntimeException e) {
  throw e;
  } catch (Exception ex) {
  throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
  }
  }
  /**
   * Evaluates the three nodes one after another in this fixed order, with Price and reward last.
   */
  private void runNodes_0(DeciaEngineInput input) {
  runNode("Customer", input);
  runNode("Shopping cart", input);
  runNode("Price and reward", input);
  }
}
