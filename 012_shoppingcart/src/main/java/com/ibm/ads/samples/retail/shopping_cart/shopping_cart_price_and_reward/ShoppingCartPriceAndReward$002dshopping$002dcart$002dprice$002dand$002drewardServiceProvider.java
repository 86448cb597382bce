package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * A Java implementation of a decision service
 */
public class ShoppingCartPriceAndReward$002dshopping$002dcart$002dprice$002dand$002drewardServiceProvider extends AbstractDecisionProvider {

  /** The version of the generated implementation. */
  public static final String VERSION = "3.1.9";

  public ShoppingCartPriceAndReward$002dshopping$002dcart$002dprice$002dand$002drewardServiceProvider() {
    super(1);
    // The operation is registered under this name, which matches the engine name passed in
    // DecisionEngine, and it is bound to the operation class.
    registerDecisionOperation(
    	"ShoppingCartPriceAndReward-shopping-cart-price-and-reward", 
    	Shopping_cart_price_and_reward.class
    	);
    // Runs last, so a generated code version that does not match the runtime and API versions
    // fails construction before the provider is used.
    checkVersion();
  }

  /** Check the generated code version against the engine runtime and API versions. */
  private void checkVersion() {
    String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
    String apiVersion = EngineAPIVersion.VERSION;
    // Compares the runtime version, this class's VERSION and the engine API version in one call.
    checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
  }
}
