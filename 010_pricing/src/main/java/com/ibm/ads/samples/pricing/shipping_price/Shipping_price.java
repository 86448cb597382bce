/*
 * Runs the shipping price decision. Distance, shipment, method and customer status are copied into
 * an engine input, the engine is executed, and shippingPrice is read back from the result data.
 * One engine definition is shared by the whole class, while each instance creates its own engine
 * from it. The static run helpers build a fresh instance, and so a fresh engine, on every call.
 */
package com.ibm.ads.samples.pricing.shipping_price;

import com.ibm.ads.samples.pricing.data.CustomerStatus;
import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.DecisionEngineDefinition;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineDataClass;

public class Shipping_price implements Decision {
  
  /**
   * Built once when the class loads, with an empty service array; the constructor creates every
   * engine from it.
   */
  final static EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

  private final Engine engine;

  public Shipping_price() {
    this.engine = definition.createEngine();
  }
    
  public static Double run(RunContext context, Double distance, Shipment shipment, Method method, CustomerStatus customer) {
    Input input = new Input();
    input.distance = distance;
    input.shipment = shipment;
    input.method = method;
    input.customer = customer;
    Shipping_price decision = new Shipping_price();
    return decision.run(input, context);
  }
    
  public static Double run(Double distance, Shipment shipment, Method method, CustomerStatus customer) {
    Input input = new Input();
    input.distance = distance;
    input.shipment = shipment;
    input.method = method;
    input.customer = customer;
    Shipping_price decision = new Shipping_price();
    // Passes a null run context, unlike the overload above that forwards the caller's context.
    return decision.run(input, null);
  }

    
  public Double run(Input input, RunContext context) {
    EngineInput engineInput = engine.createInput(context);
    // The engine here is a DecisionEngine, whose createInput(RunContext) puts a new
    // EngineDataClass in the input, so this cast matches.
    EngineDataClass engineData = (EngineDataClass) engineInput.getData();
        engineData.distance = input.distance;
        engineData.shipment = input.shipment;
        engineData.method = input.method;
        engineData.customer = input.customer;
    // The price is read from the data returned by execute, not from the object filled in above.
    engineData = (EngineDataClass) engine.execute(engineInput).getData();
        return engineData.shippingPrice;
  }

}
