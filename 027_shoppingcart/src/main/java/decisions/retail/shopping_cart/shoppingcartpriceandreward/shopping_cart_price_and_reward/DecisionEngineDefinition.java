/*
 * Defines the price-and-reward decision. It builds, once per definition, a map from node name to
 * node object for the Customer, Price and reward and Shopping cart nodes. The map is built from
 * all services known to the definition and is then shared by the engines it creates. It also gives
 * the engine signature and builds the service handler at definition level.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineDataClass;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;

import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Customer.NodeImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
    public EngineSignature getSignature() {
        // The signature comes from the generated data class, so its parameters match the fields
        // that Shopping_cart_price_and_reward fills.
        return EngineDataClass.__signature;
    }
    public DecisionEngineDefinition(EngineService[] services) {
        super(services);
        // Nodes are created in the constructor, after super(services), so getAllServices can see
        // the services passed in.
        createNodes();
    }

    public DecisionEngine createEngine(EngineService... services) {
        return new DecisionEngine(this, services);
    }

    public DecisionEngine createEngine() {
        // The no-argument form passes an empty service array, the same call
        // Shopping_cart_price_and_reward makes through definition.createEngine().
        return createEngine(new EngineService[0]);
    }

    @SuppressWarnings("unchecked")
    private void createNodes() {
        final EngineService[] services = getAllServices();
        // A HashMap, so the order in which nodes are put in has no effect. Run order comes only
        // from DecisionEngine.runDecisionNodes.
        nodesMap = new HashMap<String, Node>();
        createDecisionNodes(services);
    }

    private void createDecisionNodes(EngineService[] services) {
        Node node = null;
        node = new NodeImpl(services);
        // put returns the node that was stored before under the key, which is null unless the name
        // is registered twice.
        node = nodesMap.put("Customer", node);
        node = new decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.NodeImpl(services);
        node = nodesMap.put("Price and reward", node);
        node = new decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Shopping$0020cart.NodeImpl(services);
        node = nodesMap.put("Shopping cart", node);
    }

     public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
        try {
            // Works like DecisionEngine.createServiceHandler, but initialises the services against
            // the definition instead of an engine.
            EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl,this);
            return new EngineServiceHandlerImpl(servicesImpl);
        } catch(EngineServiceRuntimeException engineServiceException) {
            throw engineServiceException;
        } catch (Exception transitException) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", transitException);
        }
    }
}
