/*
 * Holds the loyalty-points engine's shared setup: its signature, the services given at
 * construction, and a map from node name to node implementation. Node instances look up this map
 * by name. The nodes are built once in the constructor, each one gets all services, and every
 * engine created from this definition uses them.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineDataClass;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

  @Override
  public EngineSignature getSignature() {
    // Returns the signature generated with the engine data class, so the definition and the data
    // agree on parameter names and types.
    return EngineDataClass.__signature;
  }

  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // createNodes calls getAllServices, so it runs only after the superclass constructor has
    // received the services.
    createNodes();
  }

  @Override
  public DecisionEngine createEngine(EngineService... services) {
    return new DecisionEngine(this, services);
  }

  @Override
  public DecisionEngine createEngine() {
    // Same as passing no services to the varargs overload.
    return createEngine(new EngineService[0]);
  }

  private void createNodes() {
    EngineService[] allServices = getAllServices();
    // Assigns a fresh map, so the four nodes added below are its only entries.
    nodesMap = new HashMap<String, Node>();
    addNodes(allServices);
  }

  private void addNodes(EngineService[] allServices) {
    Node node = null;

    // Keys must match the names runAllNodes passes to runNode and the name NodeInstanceImpl looks
    // up. Since the map is a HashMap, the order of these puts does not set the run order.
    node = nodesMap.put("Status", new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Status.NodeImpl(allServices));
    node = nodesMap.put("Loyalty points", new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points.NodeImpl(allServices));
    node = nodesMap.put("Loyalty factor", new decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor.NodeImpl(allServices));
    node = nodesMap.put("Price", new com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Price.NodeImpl(allServices));
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    EngineServiceHandler engineServiceHandler = null;
    try {
      // Unlike DecisionEngine, which initializes services in the engine, this initializes them in
      // the definition, with the same exception handling.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      engineServiceHandler = new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
    return engineServiceHandler;
  }
}
