/*
 * Holds the two ruleset variables of the "Total price" decision, items and totalPrice, and lets
 * the rule engine read and write them by name. get and put send a name through fieldIndex to a
 * field and fall back to wrongRulesetParameter for unknown names. The static signature declares
 * both variables as INOUT parameters, items at position 0 and totalPrice at 1. reset clears both
 * fields and sets allowUpdate so the object can be reused.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by every instance through getSignature.
   */
  public static final EngineSignature __signature = initSignature();

  // Ruleset's action rules' variables.
  public java.lang.Double totalPrice = null;
  public java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item> items = null;

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(RunContext runContext, EngineServices engineServices) {
    super(runContext, engineServices);
  }

  public EngineData(EngineServices engineServices) {
    this(null, engineServices);
  }

  /**
   * Indexes agree with the signature positions: items is 0 and totalPrice is 1. A null or any
   * other name gives -1; the switch is case-sensitive, so "Items" also gives -1.
   */
  protected static int fieldIndex(String name) {
    if (name != null) {
      switch (name) {
        case "totalPrice": return 1;
        case "items": return 0;
      }
    }
    return -1;
  }

  @Override
  public Object get(String fieldName) {
    switch (fieldIndex(fieldName)) {
      case 1: return this.totalPrice;
      case 0: return this.items;
    }
    // Reached for index -1; whatever wrongRulesetParameter returns becomes the result.
    return this.wrongRulesetParameter(fieldName);
  }

  public ArrayList<String> getAllVars() {
    // Capacity 2 fits the two names; they come in the order totalPrice then items, not in index
    // order.
    ArrayList<String> names = new ArrayList<>(2);
    collectVarNames(names);
    return names;
  }

  @Override
  public void update() {}

  @Override
  public void reset() {

    // Reset ruleset's action rules data model
    this.totalPrice = null;
    this.items = null;
    // allowUpdate is an inherited flag; reset turns it back on along with clearing the data.
    this.allowUpdate = true;
  }

  protected static void collectVarNames(ArrayList<String> names) {
    names.add("totalPrice");
    names.add("items");
  }

  @SuppressWarnings("unchecked")
  @Override
  public void put(String fieldName, Object value) {
    switch (fieldIndex(fieldName)) {
      // A value of the wrong type throws ClassCastException; the List cast is unchecked, so
      // element types are not checked here.
      case 1: this.totalPrice = (java.lang.Double) value; break;
      case 0: this.items = (java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item>) value; break;
      // For an unknown name the value is dropped and no field changes.
      default: this.wrongRulesetParameter(fieldName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("items", "java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item>", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("totalPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
