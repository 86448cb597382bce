/*
 * Builds the baggage pricing model once. At construction it fills nodesMap with ten node objects,
 * each given every service the definition holds. It then acts as a factory for DecisionEngine
 * instances bound to itself. The signature comes from EngineDataClass. Service handler creation
 * runs the definition-level service setup and turns unexpected failures into
 * EngineServiceRuntimeException.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * One instance is shared by all engines it creates; the only one in this document is the static
 * field in Baggage_pricing.
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

  /** Engine signature. */
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  /** Constructor. */
  public DecisionEngineDefinition(com.ibm.rules.engine.service.EngineService[] engineServices) {
    super(engineServices);
    // Nodes are built inside the constructor, so nodesMap is complete before any createEngine call
    // can run.
    createNodes();
  }

  /** Creates engine by Engine Definition. */
  public DecisionEngine createEngine(EngineService... engineServices) {
    // The engine keeps a reference to this definition, and any services passed here are added at
    // engine level.
    return new DecisionEngine(this, engineServices);
  }

  /** Creates engine by Engine Definition. */
  public DecisionEngine createEngine() {
    // Passes an empty array so the varargs overload gets no engine-level services.
    return createEngine(new EngineService[]{});
  }

  /** Create nodes and populate nodesMap attribute. */
  private void createNodes() {
    // getAllServices is the inherited accessor for the services given to super, so it is called
    // only after the parent constructor has stored them.
    EngineService[] engineServices = getAllServices();
    // A new map replaces any earlier one, so node objects are never shared between definitions.
    nodesMap = new HashMap<>();
    createNodeImpls(engineServices);
  }

  /** Create nodes and populate nodesMap attribute. */
  private void createNodeImpls(EngineService[] engineServices) {
    // HashMap does not keep insertion order, and this order differs from the run order; execution
    // order comes only from DecisionEngine.runNodesInOrder.
    Node node = null;
    // Each key is a node name that DecisionEngine passes to runNode, so renaming a key here
    // requires the same change there.
    node = nodesMap.put("Checked baggage", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Checked$0020baggage.NodeImpl(engineServices));
    node = nodesMap.put("Total weight", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight.NodeImpl(engineServices));
    node = nodesMap.put("Extra bags", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags.NodeImpl(engineServices));
    node = nodesMap.put("Weight allowance", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance.NodeImpl(engineServices));
    node = nodesMap.put("Initial booking", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Initial$0020booking.NodeImpl(engineServices));
    node = nodesMap.put("Frequent flyer status", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Frequent$0020flyer$0020status.NodeImpl(engineServices));
    node = nodesMap.put("Extra weight", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight.NodeImpl(engineServices));
    node = nodesMap.put("Extra bag fees", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees.NodeImpl(engineServices));
    node = nodesMap.put("Extra weight fees", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees.NodeImpl(engineServices));
    node = nodesMap.put("Baggage pricing", new com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing.NodeImpl(engineServices));
  }

  /** {@inheritDoc} */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
    try {
      // Definition-level service setup, distinct from the engine-level setup
      // DecisionEngine.createServiceHandler performs.
      EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
      return new EngineServiceHandlerImpl(engineServicesImpl);
    } catch (EngineServiceRuntimeException e) {
      // Already the expected type, so it is rethrown as is.
      throw e;
    } catch (Exception e) {
      // Other exceptions are wrapped with their cause attached, so callers only need to catch one
      // runtime type.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

}
