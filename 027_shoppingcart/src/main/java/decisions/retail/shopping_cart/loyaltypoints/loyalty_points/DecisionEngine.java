/*
 * Runs the loyalty-points decision by evaluating four named nodes in a fixed order against one
 * data object. The three createInput variants differ in where the data comes from and whether the
 * input owns it. runNodes delegates to runAllNodes. Service setup rethrows engine service errors
 * and wraps any other failure in an EngineServiceRuntimeException.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineDataClass;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

  protected EngineDataClass engineData;

  public DecisionEngine (DecisionEngineDefinition definition, EngineService... services) {
    super("LoyaltyPoints-loyalty-points", definition, services);
  }

  @Override
  public AbstractDeciaEngineInput createInput() {
    // Creates data with no run context, and the input owns it.
    return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
  }

  @Override
  public DeciaInput createInput(EngineData rulesetData) {
    // Wraps data supplied by the caller, so the input is marked as not owning it.
    return new DeciaInput(this, rulesetData, false);
  }

  @Override
  public DeciaInput createInput(RunContext runContext) {
    EngineDataClass rulesetData = new EngineDataClass(runContext, this);

    return new DeciaInput(this, rulesetData, true);
  }

  @Override
  public void runNodes(DeciaEngineInput input) {
    runAllNodes(input);
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    EngineServiceHandler engineServiceHandler = null;

    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      engineServiceHandler = new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }

    return engineServiceHandler;
  }

  private void runAllNodes(DeciaEngineInput input) {
    // The order is fixed here, not derived from the nodes. Loyalty factor maps its status input to
    // Status, the name of the node that runs first.
    runNode("Status", input);
    runNode("Price", input);
    runNode("Loyalty factor", input);
    runNode("Loyalty points", input);
  }
}
