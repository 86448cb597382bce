package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.Input;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineDataClass;

import java.util.List;

/**
 * Implementation for Decision operation 'Apply loyalty policies' defined on service 'apply_loyalty_policies'.<br>
 * Execute loyalty policies on an order.
 */
public class Apply_loyalty_policies implements Decision {

  /**
   * One definition is shared by every instance of this class, so the node map is built once per
   * class load; each instance still gets its own engine from it.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

  private final Engine engine;

  public Apply_loyalty_policies() {
    engine = definition.createEngine();
  }

  /**
   * Run the operation 'Apply loyalty policies' with the given run context.
   *
   * @param runContext 
   *      Run-level parameters.
   *
   * @param order 
   *      The order for which loyalty policies are applied.
   *
   * @param customer 
   *      The customer of the order.
   *
   * @return 
   *      The result of the operation 'Apply loyalty policies'. The result contains output parameters including the output
   *      parameter 'updated customer' and the output parameter 'final price'.
   */
  public static Apply_loyalty_policiesOutput run(RunContext runContext, List<Item> order, Customer customer) {

    Input input = new Input();
    input.order = order;
    input.customer = customer;
    // A new operation object, and so a new engine, is created on every static call.
    return new Apply_loyalty_policies().run(input, runContext);
  }

  /**
   * Run the operation 'Apply loyalty policies' without a run context.
   *
   * @param order 
   *      The order for which loyalty policies are applied.
   *
   * @param customer 
   *      The customer of the order.
   *
   * @return 
   *      The result of the operation 'Apply loyalty policies'. The result contains output parameters including the output
   *      parameter 'updated customer' and the output parameter 'final price'.
   */
  public static Apply_loyalty_policiesOutput run(List<Item> order, Customer customer) {

    Input input = new Input();
    input.order = order;
    input.customer = customer;
    // A null run context is passed on, so the engine data is built without run-level parameters.
    return new Apply_loyalty_policies().run(input, null);
  }

  /**
   * Run the operation with the given execution context and parameters contained in the given input object.
   *
   * @param input 
   *      Holder for all operation parameters.
   *
   * @param runContext 
   *      Run-level parameters.
   *
   * @return 
   *      The result of the operation 'Apply loyalty policies'.
   */
  public Apply_loyalty_policiesOutput run(Input input, RunContext runContext) {

    // The input owns fresh engine data built from the run context; the order and customer are set
    // on that data after it is created, not passed to the constructor.
    EngineInput engineInput = engine.createInput(runContext);
    EngineDataClass engineData = (EngineDataClass) engineInput.getData();

    // The list and customer are assigned by reference; the engine reads the caller's objects
    // directly.
    engineData.order = input.order;
    engineData.customer = input.customer;
    EngineOutput engineOutput = engine.execute(engineInput);
    // The data is read back from the output rather than reused from the input, since the engine
    // returns its results through the output.
    engineData = (EngineDataClass) engineOutput.getData();

    Apply_loyalty_policiesOutput output = new Apply_loyalty_policiesOutput();
    output.updatedCustomer = engineData.updatedCustomer;
    output.finalPrice = engineData.finalPrice;
    return output;
  }

}
