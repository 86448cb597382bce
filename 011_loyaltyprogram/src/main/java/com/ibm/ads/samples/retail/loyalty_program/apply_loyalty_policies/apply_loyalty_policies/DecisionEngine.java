package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;

/**
 * Class providing the implementation of the execution of an engine.
 *
 * <p> This class is used internally by Decia engines to control its execution.
 *
 */
public class DecisionEngine extends AbstractDeciaEngine {
  
  protected EngineDataClass engineData;
  
  /**
   * Constructs an engine with the description of its definition. 
   *
   * @param definition 
   *      Definition of the engine.
   *
   * @param engineServices
   *      Implementation of the services of the engine.
   */
  public DecisionEngine(DecisionEngineDefinition definition, EngineService... engineServices) {
    super("ApplyLoyaltyPolicies-apply-loyalty-policies", definition, engineServices);
  }

  /**
   * Creates the input of the engine.
   *
   * <p>The data contained by the input is instantiated but empty.
   *
   * @return 
   *      The input of the engine.
   */
  @Override
  public AbstractDeciaEngineInput createInput() {
    DeciaInput input = new DeciaInput(this, new EngineDataClass(/*runContext=*/null, this), true);
    return input;
  }
  
  /**
   * Creates the input of the engine by providing an instance of data which will be used for the entry point.
   *
   * <p>The data contained by the input is the data provided by <code>data</code>.
   *
   * @param data 
   *      An instance of data used as the entry point for the execution.
   *
   * @return 
   *      The input of the engine.
   */  
  @Override
  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }
  
  /**
   * Creates the input of the engine by providing a run context which will be used to create a default data.
   *
   * <p>The data contained by the input is built from the run context.
   *
   * @param runContext
   *      The run context which will be used to create a default data.
   *
   * @return 
   *      The input of the engine.
   */  
  @Override
  public DeciaInput createInput(RunContext runContext) {
    return new DeciaInput(this, new EngineDataClass(runContext, this), true);
  }

  /**
   * Runs the nodes of the business rules.
   * 
   * @param input
   *      The objects containing inputs of the engine.
   */
  @Override
  public void runNodes(DeciaEngineInput input) {
    runNodeSequence(input);
  }

  /**
   * {@inheritDoc}
   * @generated 
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException exception) {
      throw exception;
    } catch (Exception exception) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
    }
  }

  private void runNodeSequence(DeciaEngineInput input) { 
    runNode("Order", input);
    runNode("Customer", input);
    runNode("Order amount", input);
    runNode("Best offer type", input);
    runNode("Best offer", input);
    runNode("Discounted price", input);
    runNode("Final price", input);
    runNode("Updated customer", input);
  }

}
