/*
 * Holds the values that the rule engine exchanges in one run. The inputs distance and method and
 * the result transportationMultiplier are each a nullable public field. get and put send a name
 * through indexOfName to slot 0, 1 or 2, and any other name goes to wrongRulesetParameter. reset
 * clears all three fields and sets allowUpdate back to true. The static signature declares every
 * field as an in-out parameter.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {
  /**
   * Built once when the class loads and returned by every instance, so all runs share one
   * signature object. Its parameter order (method, transportationMultiplier, distance) differs
   * from the slot order in indexOfName.
   */
  public final static EngineSignature __signature = initSignature();
  public Double transportationMultiplier = null;
  public Double distance = null;
  public Method method = null;


  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(com.ibm.decision.run.RunContext context, EngineServices services) {
    super(context, services);
  }

  public EngineData(EngineServices services) {
    this(null, services);
  }


  protected static int indexOfName(java.lang.String name) {
    int result = -1;
    // A switch on a null String throws NullPointerException, so this check lets a null name fall
    // through to -1 like any unknown name.
    if (name != null) {
      switch (name) {
      case "distance":
        result = 0;
        break;
      case "method":
        result = 1;
        break;
      case "transportationMultiplier":
        result = 2;
        break;
      }
    }
    return result;
  }

  @Override
  public Object get(String name) {
    return switch (indexOfName(name)) {
    case 0 -> distance;
    case 1 -> method;
    case 2 -> transportationMultiplier;
    default -> wrongRulesetParameter(name);
    };
  }


  public java.util.ArrayList<String> getAllVars() {
    ArrayList<String> allVars = new ArrayList(3);
    getAllVars4(allVars);
    return allVars;
  }

  @Override
  public void update() {
  }

  @Override
  public void reset() {
    transportationMultiplier = null;
    method = null;
    distance = null;
    allowUpdate = true;
  }

  @Override
  public void put(String name, Object value) {
    switch (indexOfName(name)) {
    case 0:
      // Each cast throws ClassCastException for a value of another type, but null passes. For
      // example, put("distance", 120.0) maps to slot 0 and stores 120.0 here.
      distance = (Double) value;
      break;
    case 1:
      method = (Method) value;
      break;
    case 2:
      transportationMultiplier = (Double) value;
      break;
    default:
      wrongRulesetParameter(name);
    }
  }

  protected static void getAllVars4(java.util.ArrayList<String> result) {
    result.add("transportationMultiplier");
    result.add("distance");
    result.add("method");
  }

  private static EngineSignature initSignature() {
    return new EngineSignatureImpl(
        new EngineSignature.Parameter[] { 
            new EngineSignatureImpl.ParameterImpl("method", "com.ibm.ads.samples.pricing.data.Method", InoutModifier.INOUT, null, null, 0), 
            new EngineSignatureImpl.ParameterImpl("transportationMultiplier", "java.lang.Double", InoutModifier.INOUT, null, null, 0), 
            new EngineSignatureImpl.ParameterImpl("distance", "java.lang.Double", InoutModifier.INOUT, null, null, 0) 
           });
  }


}
