/*
 * Executes the shipping price decision as a fixed sequence of eleven named nodes over one
 * EngineDataClass instance. The createInput overloads produce the DeciaInput that Shipping_price
 * fills and executes. runNodes then runs each node in turn, and the service handler wires any
 * engine services into this engine.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
   protected EngineDataClass engineData;
  
  public DecisionEngine(DecisionEngineDefinition engineDefinition, EngineService... engineServices){
    // Shipping_price always reaches this through DecisionEngineDefinition.createEngine, which
    // passes the definition itself.
    super("ShippingPrice-shipping-price", engineDefinition, engineServices);
  }
        
  public AbstractDeciaEngineInput createInput() {
    // Without a run context, the new data gets a null one; Shipping_price uses the RunContext
    // overload instead.
    return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
  }

  public DeciaInput createInput(EngineData d) {
    // Wraps existing data rather than creating it, and marks the input as not a leaf.
    return new DeciaInput(this, d, false);
  }
    
  public DeciaInput createInput(RunContext runContext) {
    return new DeciaInput(this, new EngineDataClass(runContext, this), true);
  }

  public void runNodes(DeciaEngineInput input){
    this.runAllNodes(input);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    EngineServiceHandler handler = null;
    try {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      handler = new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      // Rethrown as is, so a service error is not wrapped twice; any other failure becomes an
      // EngineServiceRuntimeException with a fixed message.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
    return handler;
  }

  private void runAllNodes(DeciaEngineInput input) {
               // Input nodes run first, then the derived ones, ending with Shipping price. Each
               // name must match a key that DecisionEngineDefinition.addNodes puts in nodesMap.
               // This list, not the map, sets the order.
               this.runNode("Distance", input);
       this.runNode("Shipment", input);
       this.runNode("Method", input);
       this.runNode("Customer", input);
       this.runNode("Shipping cost", input);
       this.runNode("Transportation multiplier", input);
       this.runNode("Base price points", input);
       this.runNode("Option cost", input);
       this.runNode("Price before discount", input);
       this.runNode("Discount", input);
       this.runNode("Shipping price", input);
  }
}
