package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Class providing the definition of an engine.
 *
 * <p> This class is used internally by Decia engines to manage the definition of the engine.
 *
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

  /**
   * {@inheritDoc}
   * @generated
   */
  @Override
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }
  
  public DecisionEngineDefinition(EngineService[] engineServices) {
    super(engineServices);
    createNodes();
  }
  
  /**
   * Creates the engine.
   * 
   * @param engineServices
   *      The implementation of the services of the engine.
   * 
   * @return
   *      The engine.
   */
  @Override
  public DecisionEngine createEngine(EngineService... engineServices) {
    return new DecisionEngine(this, engineServices);
  }
  
  /**
   * Creates the engine without any service implementation.
   * 
   * @return
   *      The engine.
   */
  @Override
  public DecisionEngine createEngine() {
    return createEngine(new EngineService[0]);
  }

  private void createNodes() {
    EngineService[] engineServices = getAllServices();
    nodesMap = new HashMap<String, Node>();
    createNodeEntries(engineServices);
  }

  private void createNodeEntries(EngineService[] engineServices) {

    Node node = null;
    node = new NodeImpl(engineServices);
    nodesMap.put("Order", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Customer.NodeImpl(engineServices);
    nodesMap.put("Customer", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type.NodeImpl(engineServices);
    nodesMap.put("Best offer type", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer.NodeImpl(engineServices);
    nodesMap.put("Updated customer", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer.NodeImpl(engineServices);
    nodesMap.put("Best offer", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount.NodeImpl(engineServices);
    nodesMap.put("Order amount", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price.NodeImpl(engineServices);
    nodesMap.put("Discounted price", node);
    node = new com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price.NodeImpl(engineServices);
    nodesMap.put("Final price", node);
  }

  /**
   * {@inheritDoc}
   * @generated 
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException exception) {
      throw exception;
    } catch (Exception exception) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
    }
  }

}
