package com.ibm.ads.samples.retail.loyalty_program.discount;

import com.ibm.ads.samples.retail.loyalty_program.discount.discount.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.loyalty_program.discount.discount.Input;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineDataClass;

import java.util.List;

/**
 * Loyalty discount Decision: the discount rate of a customer's order (Discount-discount operation).
 * <p>
 * The loyalty discount decision was missing except for its Order and Discount nodes; this class is
 * written in the shape of the CouponReward one (same inputs, order and customer).
 */
public class Discount implements Decision {

  /**
   * One definition is shared by every instance, built once when the class loads, with no engine
   * services.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
  /**
   * Created once per instance; calling run twice on the same instance reuses this engine.
   */
  private final Engine engine;

  /**
   * Each call builds a fresh engine, so calls never share engine state.
   */
  public static Double run(RunContext runContext,
    List<Item> order,
    Customer customer) {
    Input input = new Input();
    input.order = order;
    input.customer = customer;
    return new Discount().run(input, runContext);
  }

  public static Double run(List<Item> order,
    Customer customer) {
    Input input = new Input();
    input.order = order;
    input.customer = customer;
    // A null run context means the engine data starts with no context.
    return new Discount().run(input, null);
  }

  public Discount(){
    engine = definition.createEngine();
  }

  /**
   * Copies only the order and customer inputs; discount is read back from the engine data
   * after execution.
   */
  public Double run(Input input, RunContext runContext) {
    EngineInput engineInput = engine.createInput(runContext);
    {
      EngineDataClass t = (EngineDataClass) engineInput.getData();
      // The engine data holds the caller's list and customer, not copies, so any change made
      // during execution is visible to the caller.
      t.order = input.order;
      t.customer = input.customer;

    }

    EngineOutput output = engine.execute(engineInput);

    // The result is read from the output's data after all nodes have run.
    return ((EngineDataClass) output.getData()).discount ;
  }

}
