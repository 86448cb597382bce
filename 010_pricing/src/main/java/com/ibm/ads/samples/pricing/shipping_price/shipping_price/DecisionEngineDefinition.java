/*
 * Builds the shared description of the shipping price engine. On construction it fills a
 * name-keyed map with one node object per decision step, and later it hands out DecisionEngine
 * instances bound to itself. The engine signature comes from EngineDataClass. Service setup
 * mirrors DecisionEngine but initializes services at definition level. Shipping_price keeps a
 * single instance and calls createEngine for each new decision object.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Distance.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
 
  public EngineSignature getSignature() {
      // Returns a static field of the generated data class, so every definition reports the same
      // signature.
      return EngineDataClass.__signature;
  }

  public DecisionEngineDefinition(EngineService[] engineServices) {
    // The superclass is set up with the service array first; createNodes comes after because it
    // reads services back through getAllServices.
    super(engineServices);
    this.createNodes();
  }

  public DecisionEngine createEngine(EngineService... engineServices) {
    // Each call builds a new engine tied to this definition; nothing is cached here.
    return new DecisionEngine(this, engineServices);
  }
    
  public DecisionEngine createEngine() {
    // Passes an empty array, so the engine gets no extra services.
    return this.createEngine(new EngineService[0]);
  }

  private void createNodes() {
    EngineService[] engineServices = this.getAllServices();
    // A new HashMap replaces any map held before, so calling this again would discard earlier
    // nodes.
    this.nodesMap = new HashMap<String, Node>();
    this.addNodes(engineServices);
  }

  private void addNodes(EngineService... serviceArgument) {
    Node node = null;
            // Only this node class is imported. The others share the simple name NodeImpl, so they
            // must be written with full package names to avoid a clash.
            NodeImpl distance_node = new NodeImpl(serviceArgument);
            // Every key must be distinct, because put on an existing key silently replaces the
            // earlier node. Keys must also match the names DecisionEngine.runAllNodes passes to
            // runNode, spaces and case included.
            node = this.nodesMap.put("Distance", distance_node);
            // Each node gets the same service array as the others.
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.NodeImpl shipping$0020cost_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Shipping cost", shipping$0020cost_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipment.NodeImpl shipment_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipment.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Shipment", shipment_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Method.NodeImpl method_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Method.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Method", method_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.NodeImpl transportation$0020multiplier_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Transportation multiplier", transportation$0020multiplier_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.NodeImpl base$0020price$0020points_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Base price points", base$0020price$0020points_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.NodeImpl option$0020cost_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Option cost", option$0020cost_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.NodeImpl price$0020before$0020discount_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Price before discount", price$0020before$0020discount_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount.NodeImpl discount_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Discount", discount_node);
            // Customer is registered near the end although it runs fourth. HashMap keeps no order,
            // so DecisionEngine alone fixes the sequence.
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Customer.NodeImpl customer_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Customer.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Customer", customer_node);
            com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.NodeImpl shipping$0020price_node = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.NodeImpl(serviceArgument);
            node = this.nodesMap.put("Shipping price", shipping$0020price_node);
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    EngineServiceHandler handler = null;
    try {
      // Unlike the engine version, services are initialized against the definition here.
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      handler = new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      // Passed through unchanged to avoid double wrapping; any other failure is wrapped with a
      // fixed message.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
    return handler;
  }
}
