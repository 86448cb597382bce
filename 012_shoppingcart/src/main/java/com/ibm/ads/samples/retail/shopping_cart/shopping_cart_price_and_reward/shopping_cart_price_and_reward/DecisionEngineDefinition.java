/*
 * Holds the shopping cart decision's node set and builds DecisionEngine instances from it. The
 * constructor first lets the superclass store the services, then creates the three nodes, each
 * given the full service array. Both createEngine forms hand this definition to the engine they
 * make, and the data signature comes from EngineDataClass.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward;

import com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Customer.NodeImpl;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;

import java.util.HashMap;

/**
 * Implementation of an engine definition in the Decia framework
 * Nodes are created, and services initialized
 */
public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }
  /**
   * createNodes runs after super(services) because it reads those services back through
   * getAllServices.
   */
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    createNodes();
  }
  public DecisionEngine createEngine(EngineService... services) {
    return new DecisionEngine(this, services);
  }
  /**
   * Builds an engine with an empty service array rather than null.
   */
  public DecisionEngine createEngine() {
    return createEngine(new EngineService[0]);
  }
  /**
   * Replaces nodesMap with a new empty map before filling it, so the map holds exactly the three
   * nodes added below.
   */
  private void createNodes() {
    EngineService[] services = ((EngineServicesImpl) this).getAllServices();
    super.nodesMap = new HashMap<>();
  {
    createNodes_0(services);
  }}

  /**
   * The keys are the node names DecisionEngine passes to runNode; Customer's NodeImpl is imported,
   * while the other two share the simple name NodeImpl and so are written fully qualified.
   */
  private void createNodes_0(EngineService[] services) {
    super.nodesMap.put("Customer", new NodeImpl(services));
    super.nodesMap.put("Price and reward",
        new com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.NodeImpl(services));
    super.nodesMap.put("Shopping cart",
        new com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Shopping$0020cart.NodeImpl(services));
  }
  
  /**
   * Mirrors DecisionEngine.createServiceHandler but initializes the services at definition level;
   * exceptions are handled the same way.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
  try {
  EngineServiceHandlerImpl.initServicesInDefinition(services, this);
  return new EngineServiceHandlerImpl(services);
  } catch (EngineServiceRuntimeException e) {
  throw e;
  } catch (Exception ex) {
  throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
  }
  }
}
