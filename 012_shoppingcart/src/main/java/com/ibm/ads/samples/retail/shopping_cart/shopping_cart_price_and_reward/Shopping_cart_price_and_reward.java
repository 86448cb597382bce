package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.EngineDataClass;

/**
 * A Java implementation of a decision operation
 */
public class Shopping_cart_price_and_reward implements Decision {

  /** The generated engine definition */
  static final EngineDefinition definition =
      new DecisionEngineDefinition(
      new EngineService[0]);

  /** Engine associated to this object. */
  private final Engine engine = definition.createEngine();

  /**
   * Static run for convenience
   * @param c  RunContext.
   * @param customer  customer.
   * @param shoppingCart  shopping_cart.
   * @return the result
   */
  public static Result run(RunContext c,
      Customer customer,ShoppingCart shoppingCart) {
    Input input = new Input();
    input.customer = customer;
    input.shoppingCart = shoppingCart;
    // Every static call builds a new instance, and so a new engine, from the shared static
    // definition.
    return new Shopping_cart_price_and_reward().run(input, c);
  }

  /**
   * Static run for convenience
   * @param customer  customer.
   * @param shoppingCart  shopping_cart.
   * @return the result
   */
  public static Result run(Customer customer,ShoppingCart shoppingCart) {
    Input input = new Input();
    input.customer = customer;
    input.shoppingCart = shoppingCart;
    // Passes a null RunContext on purpose; the engine then creates its input data without a run
    // context.
    return new Shopping_cart_price_and_reward().run(input, (RunContext) null);
  }

  /**
   * Run function
   * @param input The parameter of the method
   * @param c  The RunContext used to run the method.
   * @return The result of executing the Decision.
   */
  public Result run(Input input, RunContext c) {
    // Each run gets fresh engine data bound to this context, so customer and cart from an earlier
    // run never leak into this one.
    EngineInput engineInput = engine.createInput(c);
    EngineDataClass data = (EngineDataClass) engineInput.getData();
      data.customer = input.customer;
      data.shoppingCart = input.shoppingCart;
    // The output is read from the data returned by execute, not from the data object filled in
    // above.
    EngineDataClass outputData = (EngineDataClass) engine.execute(engineInput).getData();
    // The decision's result is whatever the rules left in priceAndReward, which may be null if no
    // rule set it.
    return outputData.priceAndReward;
  }
}
