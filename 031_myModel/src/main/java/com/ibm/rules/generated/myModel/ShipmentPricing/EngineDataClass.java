/*
 * Holds the five ShipmentPricing variables as public fields. Their declared types and directions
 * are in the static signature: four IN parameters and Price as OUT. get and put map a name to a
 * slot through fieldIndex, and unknown names go to wrongRulesetParameter. reset clears every
 * variable so the object can be reused for another run.
 */
package com.ibm.rules.generated.myModel.ShipmentPricing;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;

import java.util.ArrayList;

import myModel.CustomerStatus;
import myModel.Method;
import myModel.Shipment;

/**
 * The variables of the ShipmentPricing ruleflow, under the parameter names ShipmentPricingDecision
 * sets and reads: the inputs Shipment, Customer, Method and Distance, and the output Price.
 */
public class EngineDataClass extends AbstractEngineData {

  /**
   * Built once and shared by every instance. The parameter order matches the slot numbers in
   * fieldIndex.
   */
  public static final EngineSignature __signature = initSignature();

  public Shipment Shipment = null;
  public CustomerStatus Customer = null;
  public Method Method = null;
  public Double Distance = null;
  public Double Price = null;

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineDataClass(RunContext runContext, RunningEngineWithWorkingMemory engine) {
    super(runContext, engine);
  }

  /**
   * Matching is exact and case-sensitive, so "price" or null gives -1, which falls to the default
   * handling in get and put.
   */
  protected static int fieldIndex(String name) {
    if (name != null) {
      switch (name) {
        case "Shipment": return 0;
        case "Customer": return 1;
        case "Method": return 2;
        case "Distance": return 3;
        case "Price": return 4;
      }
    }
    return -1;
  }

  @Override
  public Object get(String fieldName) {
    switch (fieldIndex(fieldName)) {
      case 0: return this.Shipment;
      case 1: return this.Customer;
      case 2: return this.Method;
      case 3: return this.Distance;
      case 4: return this.Price;
    }
    // For an unknown name, get returns whatever wrongRulesetParameter returns.
    return this.wrongRulesetParameter(fieldName);
  }

  public ArrayList<String> getAllVars() {
    // The names are listed in signature order, Shipment first and Price last.
    ArrayList<String> names = new ArrayList<>(5);
    names.add("Shipment");
    names.add("Customer");
    names.add("Method");
    names.add("Distance");
    names.add("Price");
    return names;
  }

  @Override
  public void update() {}

  @Override
  public void reset() {
    this.Shipment = null;
    this.Customer = null;
    this.Method = null;
    this.Distance = null;
    this.Price = null;
    // Besides clearing all five variables, reset allows updates again.
    this.allowUpdate = true;
  }

  @Override
  public void put(String fieldName, Object value) {
    switch (fieldIndex(fieldName)) {
      // Each cast checks the value's type, so putting an Integer into Distance throws
      // ClassCastException, while null is accepted and clears the variable.
      case 0: this.Shipment = (Shipment) value; break;
      case 1: this.Customer = (CustomerStatus) value; break;
      case 2: this.Method = (Method) value; break;
      case 3: this.Distance = (Double) value; break;
      case 4: this.Price = (Double) value; break;
      default: this.wrongRulesetParameter(fieldName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[5];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("Shipment", "myModel.Shipment", InoutModifier.IN, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("Customer", "myModel.CustomerStatus", InoutModifier.IN, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("Method", "myModel.Method", InoutModifier.IN, null, null, 0);
    parameters[3] = new EngineSignatureImpl.ParameterImpl("Distance", "java.lang.Double", InoutModifier.IN, null, null, 0);
    // Price is the only OUT parameter; the other four are inputs set before a run.
    parameters[4] = new EngineSignatureImpl.ParameterImpl("Price", "java.lang.Double", InoutModifier.OUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
