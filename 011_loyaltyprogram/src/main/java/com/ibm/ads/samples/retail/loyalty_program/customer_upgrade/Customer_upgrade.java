/*
 * Runs the customer-upgrade decision for one Customer. The static run methods wrap the customer in
 * an Input and create a new Customer_upgrade, whose constructor builds an Engine from the shared
 * static definition. The instance run copies the customer into the engine's data object, executes
 * the engine, and reads the result from the customerUpgrade field of the data that execute
 * returns.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade;

import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.Input;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineDataClass;

public class Customer_upgrade implements Decision {
  /**
   * Built once when the class loads and shared by every instance; each instance still gets its own
   * Engine from it.
   */
  final static EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
  private final Engine engine;

  public static Customer run(RunContext runContext, Customer _customer) {
    Input inputs = new Input();
    inputs.customer = _customer;
    return new Customer_upgrade().run(inputs, runContext);
  }

  public static Customer run(Customer _customer) {
    Input inputs = new Input();
    inputs.customer = _customer;
    // Same as the overload above, but hands the engine a null RunContext.
    return new Customer_upgrade().run(inputs, (RunContext)null);
  }

  public Customer_upgrade() {
    engine = definition.createEngine();
  }

  public Customer run(Input inputs, RunContext runContext) {
    EngineInput input = engine.createInput(runContext);
    EngineDataClass data = (EngineDataClass)input.getData();
    data.customer = inputs.customer;
    Engine engine = this.engine;
    // The result is read from the data returned by execute, not from the data object filled in
    // before the call.
    data = (EngineDataClass)engine.execute(input).getData();
    Customer outputValue = data.customerUpgrade;
    return outputValue;
  }
}
