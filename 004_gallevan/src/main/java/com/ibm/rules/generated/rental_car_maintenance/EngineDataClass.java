/*
 * Holds the named parameters of one rental car maintenance run in public fields. get and put map a
 * parameter name to its field through a string switch, and reset clears all eight fields and
 * re-enables updates. The static signature lists the same eight names with their class names, so
 * the switch cases, reset and initSignature must all change together. Any other name, null
 * included, is handed to wrongRulesetParameter.
 */
package com.ibm.rules.generated.rental_car_maintenance;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


import unnamed.Car;
import unnamed.CarMaintenanceRecord;
import unnamed.CarReturnRecord;
import unnamed.CarStatus;

/**
 * Engine data of the rental car maintenance decision: the three inputs, the value of every
 * decision node and the rentalCarMaintenance output, each a named INOUT parameter, null until put
 * or set.
 */
public class EngineDataClass extends AbstractEngineData {

  /**
   * Built once when the class loads and shared by every instance; getSignature returns it, so its
   * names must match the cases in get and put.
   */
  public static final EngineSignature __signature = initSignature();
  public CarMaintenanceRecord carMaintenanceRecord = null;
  public Car car = null;
  public CarReturnRecord carReturnRecord = null;
  /**
   * Boxed, so a caller that unboxes a node value before it is set gets a NullPointerException.
   */
  public Boolean recurrentMaintenanceNeeded = null;
  public Boolean unplannedMaintenanceNeeded = null;
  public Boolean maintenanceNeeded = null;
  public Boolean cleaningNeeded = null;
  public CarStatus rentalCarMaintenance = null;

  public EngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineSignature getSignature() {
    return __signature;
  }

  public Object get(String name) {
    // Checked before the switch because switching on a null String throws NullPointerException;
    // the null name goes to wrongRulesetParameter instead.
    if (name == null) {
      return wrongRulesetParameter(name);
    }
    switch (name) {
      case "carMaintenanceRecord": return carMaintenanceRecord;
      case "car": return car;
      case "carReturnRecord": return carReturnRecord;
      case "recurrentMaintenanceNeeded": return recurrentMaintenanceNeeded;
      case "unplannedMaintenanceNeeded": return unplannedMaintenanceNeeded;
      case "maintenanceNeeded": return maintenanceNeeded;
      case "cleaningNeeded": return cleaningNeeded;
      case "rentalCarMaintenance": return rentalCarMaintenance;
      default: return wrongRulesetParameter(name);
    }
  }

  /**
   * The cast throws ClassCastException when the value has another type; null is accepted.
   */
  public void put(String name, Object value) {
    // Same null guard as in get; the return keeps the switch from running on null.
    if (name == null) {
      wrongRulesetParameter(name);
      return;
    }
    switch (name) {
      case "carMaintenanceRecord": carMaintenanceRecord = (CarMaintenanceRecord) value; break;
      case "car": car = (Car) value; break;
      case "carReturnRecord": carReturnRecord = (CarReturnRecord) value; break;
      case "recurrentMaintenanceNeeded": recurrentMaintenanceNeeded = (Boolean) value; break;
      case "unplannedMaintenanceNeeded": unplannedMaintenanceNeeded = (Boolean) value; break;
      case "maintenanceNeeded": maintenanceNeeded = (Boolean) value; break;
      case "cleaningNeeded": cleaningNeeded = (Boolean) value; break;
      case "rentalCarMaintenance": rentalCarMaintenance = (CarStatus) value; break;
      // An unknown name changes no field and is reported to wrongRulesetParameter.
      default: wrongRulesetParameter(name);
    }
  }

  /**
   * Left empty: the fields are plain public members with no derived state to refresh.
   */
  public void update() {
  }

  public void reset() {
    carMaintenanceRecord = null;
    car = null;
    carReturnRecord = null;
    recurrentMaintenanceNeeded = null;
    unplannedMaintenanceNeeded = null;
    maintenanceNeeded = null;
    cleaningNeeded = null;
    rentalCarMaintenance = null;
    // allowUpdate is inherited from AbstractEngineData and is set back to true along with clearing
    // the eight fields.
    allowUpdate = true;
  }

  /**
   * Declares one parameter per field, in field order, each with its class name as a string and the
   * INOUT modifier; a new field needs an entry here as well as cases in get, put and reset.
   */
  private static EngineSignature initSignature() {
    return new EngineSignatureImpl(new EngineSignature.Parameter[] {
        new EngineSignatureImpl.ParameterImpl("carMaintenanceRecord", "unnamed.CarMaintenanceRecord", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("car", "unnamed.Car", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("carReturnRecord", "unnamed.CarReturnRecord", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("recurrentMaintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("unplannedMaintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("maintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("cleaningNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("rentalCarMaintenance", "unnamed.CarStatus", InoutModifier.INOUT, null, null, 0)});
  }
}
