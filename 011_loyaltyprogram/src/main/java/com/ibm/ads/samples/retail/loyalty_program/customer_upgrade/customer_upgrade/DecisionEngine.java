/*
 * Runtime engine for the "CustomerUpgrade-customer-upgrade" decision. The createInput overloads
 * build DeciaInput objects, either around a new EngineDataClass tied to this engine and an
 * optional RunContext, or around data the caller already holds. runNodes executes the "Customer"
 * node and then the "Customer upgrade" node on the same input. createServiceHandler sets up engine
 * services against this engine.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineServiceHandlerImpl;

@SuppressWarnings("all")
public class DecisionEngine extends AbstractDeciaEngine {
  protected EngineDataClass engineData;

  public DecisionEngine(final DecisionEngineDefinition definition, final EngineService... services) {
    super("CustomerUpgrade-customer-upgrade", definition, services);
  }

  public AbstractDeciaEngineInput createInput() {
    return new DeciaInput(this, new EngineDataClass(((RunContext)null), this), true);
  }

  /**
   * Wraps data supplied by the caller and marks it as not initial, unlike the other two overloads.
   */
  public DeciaInput createInput(final EngineData data) {
    return new DeciaInput(this, data, false);
  }

  public DeciaInput createInput(final RunContext runContext) {
    return new DeciaInput(this, new EngineDataClass(runContext, this), true);
  }

  public void runNodes(final DeciaEngineInput input) {
    this.runCustomerNodes(input);
  }

  public EngineServiceHandler createServiceHandler(final EngineServicesImpl services) {
    {
      try {
        try {
          // Services are initialised against this engine before the handler that wraps them is
          // built; any Exception from either step reaches the outer catch and is rethrown as an
          // EngineServiceRuntimeException with the message below.
          EngineServiceHandlerImpl.initServicesInEngine(services, this);
          return new EngineServiceHandlerImpl(services);
        } catch (final EngineServiceRuntimeException excep) {
          throw excep;
        }
      } catch (Exception _e) {
        throw new EngineServiceRuntimeException("Impossible to create engine services: ", _e);
      }
    }
  }

  private void runCustomerNodes(final DeciaEngineInput input) {
    // Runs nodes by the names registered in DecisionEngineDefinition.registerNodes, "Customer"
    // before "Customer upgrade", both on the same input.
    super.runNode("Customer", input);
    super.runNode("Customer upgrade", input);
  }
}
