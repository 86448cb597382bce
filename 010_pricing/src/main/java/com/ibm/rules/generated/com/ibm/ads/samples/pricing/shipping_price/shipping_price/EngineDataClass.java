/*
 * Holds the shipping price decision's values as public fields and lets the engine read and write
 * them by name. get and put map eleven string names to their fields through a switch, and put
 * casts each value to its field's type. A null or unknown name goes to the inherited
 * wrongRulesetParameter. The static signature declares the same eleven names with their Java type
 * names, all INOUT, and reset clears every field so one instance can serve another run.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price;

import com.ibm.ads.samples.pricing.data.CustomerStatus;
import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data of the shipping price decision: the four inputs, the value of every decision node
 * and the shippingPrice output, each a named INOUT parameter, null until put or set.
 */
public class EngineDataClass extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by all instances through getSignature; its names
   * and type names must stay in step with the fields and with the cases in get and put.
   */
  public static final EngineSignature __signature = initSignature();
  /**
   * Each field stays null until put is called with its name or the public field is assigned
   * directly; nothing in this class computes one field from another.
   */
  public Double distance = null;
  public Shipment shipment = null;
  public Method method = null;
  public CustomerStatus customer = null;
  public Double shippingCost = null;
  public Double transportationMultiplier = null;
  public Double basePricePoints = null;
  public Double optionCost = null;
  public Double priceBeforeDiscount = null;
  public Double discount = null;
  public Double shippingPrice = null;

  public EngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineSignature getSignature() {
    return __signature;
  }

  public Object get(String name) {
    // A switch on a null String throws NullPointerException, so a null name is diverted before the
    // switch.
    if (name == null) {
      return wrongRulesetParameter(name);
    }
    switch (name) {
      case "distance": return distance;
      case "shipment": return shipment;
      case "method": return method;
      case "customer": return customer;
      case "shippingCost": return shippingCost;
      case "transportationMultiplier": return transportationMultiplier;
      case "basePricePoints": return basePricePoints;
      case "optionCost": return optionCost;
      case "priceBeforeDiscount": return priceBeforeDiscount;
      case "discount": return discount;
      case "shippingPrice": return shippingPrice;
      // Names match with String.equals, so matching is case-sensitive: "Distance" is not
      // "distance" and ends here, and whatever wrongRulesetParameter returns is passed back.
      default: return wrongRulesetParameter(name);
    }
  }

  /**
   * The cast throws ClassCastException when the value has another type; null is accepted.
   */
  public void put(String name, Object value) {
    // Same null guard as in get; the return keeps the switch from running on a null name.
    if (name == null) {
      wrongRulesetParameter(name);
      return;
    }
    switch (name) {
      // For example, put("distance", 12) passes an Integer and fails the cast, while
      // put("distance", 12.0) stores a Double.
      case "distance": distance = (Double) value; break;
      case "shipment": shipment = (Shipment) value; break;
      case "method": method = (Method) value; break;
      case "customer": customer = (CustomerStatus) value; break;
      case "shippingCost": shippingCost = (Double) value; break;
      case "transportationMultiplier": transportationMultiplier = (Double) value; break;
      case "basePricePoints": basePricePoints = (Double) value; break;
      case "optionCost": optionCost = (Double) value; break;
      case "priceBeforeDiscount": priceBeforeDiscount = (Double) value; break;
      case "discount": discount = (Double) value; break;
      case "shippingPrice": shippingPrice = (Double) value; break;
      default: wrongRulesetParameter(name);
    }
  }

  /**
   * Has no body: the values live only in the fields, so there is nothing else to refresh.
   */
  public void update() {
  }

  /**
   * Clears every parameter, not only the computed ones, so nothing from an earlier run carries
   * into the next; whatever the next run needs must be put again.
   */
  public void reset() {
    distance = null;
    shipment = null;
    method = null;
    customer = null;
    shippingCost = null;
    transportationMultiplier = null;
    basePricePoints = null;
    optionCost = null;
    priceBeforeDiscount = null;
    discount = null;
    shippingPrice = null;
    // Besides the fields, the inherited allowUpdate flag is set back to true.
    allowUpdate = true;
  }

  private static EngineSignature initSignature() {
    // Entries follow the field order; adding a parameter takes an entry here plus a field, a case
    // in get, a case in put and a line in reset.
    return new EngineSignatureImpl(new EngineSignature.Parameter[] {
        new EngineSignatureImpl.ParameterImpl("distance", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("shipment", "com.ibm.ads.samples.pricing.data.Shipment", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("method", "com.ibm.ads.samples.pricing.data.Method", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.pricing.data.CustomerStatus", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("shippingCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("transportationMultiplier", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("basePricePoints", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("optionCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("priceBeforeDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("discount", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("shippingPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0)});
  }
}
