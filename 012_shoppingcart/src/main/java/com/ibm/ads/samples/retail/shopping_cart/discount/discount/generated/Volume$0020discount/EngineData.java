/*
 * Holds the two Double parameters, totalPrice and volumeDiscount, that the volume discount rules
 * read and write by name. get and put send a name through fieldIndex to pick a field, and any
 * other name goes to the base class's wrongRulesetParameter. The static signature declares both
 * parameters as INOUT Doubles, in the same 0/1 order that fieldIndex uses. reset clears both
 * fields and sets allowUpdate back to true.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Shared by every instance and built once, when the class is loaded.
   */
  public static final EngineSignature __signature = initSignature();

  public Double volumeDiscount = null;

  public Double totalPrice = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(RunContext __runContext, EngineServices __engineServices) {
    super(__runContext, __engineServices);
  }

  public EngineData(EngineServices __engineServices) {
    // Delegates with a null RunContext.
    this((RunContext) null, __engineServices);
  }

  // Maps a parameter name to its field index, or -1 if it is unknown.
  protected static int fieldIndex(String parameter) {
    int res;
    // A null name maps to -1 before hashCode is called, which would otherwise throw
    // NullPointerException.
    if (parameter == null) res=-1;
    else switch (parameter.hashCode()) {
    // The hash only narrows the choice; equals still confirms the name, so a different string with
    // the same hash gets -1 rather than the wrong field.
    case -719302555:
      res = parameter.equals("totalPrice") ? 0 : -1;
    break;
    case 1760167547:
      res = parameter.equals("volumeDiscount") ? 1 : -1;
    break;
    default: res = -1;
    }
    return res;
  }

  public Object get(String parameter) {
    switch (fieldIndex(parameter)) {
      case 1: return volumeDiscount;

      case 0: return totalPrice;

      // Any name other than the two known ones is handed to wrongRulesetParameter.
      default: return ((AbstractEngineData) this).wrongRulesetParameter(parameter);
    }
  }

  public ArrayList<String> getAllVars() {
    // A capacity of 2 matches the two names that addAllVars adds.
    ArrayList<String> allVars = new ArrayList<String>(2);
    addAllVars(allVars);
    return allVars;
  }

  public void update() {
  }

  public void reset() {
    volumeDiscount = null;
    totalPrice = null;
    allowUpdate = true;
  }

  protected static void addAllVars(ArrayList<String> result) {
    result.add("volumeDiscount");
    result.add("totalPrice");
  }

  public void put(String parameter, Object value) {
    switch (fieldIndex(parameter)) {
      // The cast throws ClassCastException for a non-Double value; null is accepted and clears the
      // field.
      case 1: volumeDiscount = (Double)value; break;
      case 0: totalPrice = (Double)value; break;
      default: ((AbstractEngineData) this).wrongRulesetParameter(parameter);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("totalPrice", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("volumeDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
