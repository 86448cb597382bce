/*
 * Runs the baggage pricing model by creating engine inputs and executing its ten named nodes in a
 * fixed order. Inputs built without existing data get a new EngineDataClass and are marked root.
 * Inputs wrapping existing data are not marked root. Node names passed to runNode must match the
 * keys DecisionEngineDefinition puts in nodesMap. Service setup failures surface as
 * EngineServiceRuntimeException.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineServiceHandlerImpl;

public class DecisionEngine extends com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine {

  protected EngineDataClass engineData;

  /** Constructor. */
  public DecisionEngine(DecisionEngineDefinition engineDefinition, EngineService... engineServices) {
    super("BaggagePricing-baggage-pricing", engineDefinition, engineServices);
  }

  /** {@inheritDoc} */
  public AbstractDeciaEngineInput createInput() {
    // With no context given, the new data is built with a null RunContext.
    return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
  }

  /** {@inheritDoc} */
  public DeciaInput createInput(EngineData data) {
    // Wraps caller-supplied data without creating any, so root is false.
    return new DeciaInput(this, data, false);
  }

  /** {@inheritDoc} */
  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }

  /** {@inheritDoc} */
  @Override
  public void runNodes(DeciaEngineInput deciaEngineInput) {
    runNodesInOrder(deciaEngineInput);
  }

  /** {@inheritDoc} */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
    try {
      // Engine-level service setup, separate from the definition-level setup in
      // DecisionEngineDefinition.
      EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
      return new EngineServiceHandlerImpl(engineServicesImpl);
    } catch (EngineServiceRuntimeException e) {
      // Rethrown unchanged so it is not wrapped a second time by the general catch below.
      throw e;
    } catch (Exception e) {
      // Any other checked or runtime failure is wrapped with this message, keeping the original as
      // the cause.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  /** Runs the nodes in a fixed order. */
  private void runNodesInOrder(DeciaEngineInput deciaEngineInput) {
    // The three input nodes run first, then weight and bag counts, then the allowance and extra
    // weight, then both fee nodes, and Baggage pricing runs last.
    runNode("Checked baggage", deciaEngineInput);
    runNode("Initial booking", deciaEngineInput);
    runNode("Frequent flyer status", deciaEngineInput);
    runNode("Total weight", deciaEngineInput);
    runNode("Extra bags", deciaEngineInput);
    runNode("Weight allowance", deciaEngineInput);
    runNode("Extra weight", deciaEngineInput);
    runNode("Extra bag fees", deciaEngineInput);
    runNode("Extra weight fees", deciaEngineInput);
    runNode("Baggage pricing", deciaEngineInput);
  }

}
