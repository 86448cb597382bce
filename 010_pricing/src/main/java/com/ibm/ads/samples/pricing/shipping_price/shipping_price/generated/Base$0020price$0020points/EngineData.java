/*
 * Holds the three Double ruleset parameters of one rule run (base price points, shipping cost,
 * transportation multiplier) and exposes them both as public fields and by name. get and put turn
 * a name into an index through propertyIndex and then read or write the matching field. Names they
 * do not know go to wrongRulesetParameter. reset sets all three back to null. The static signature
 * declares all three as INOUT Doubles.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  
  /**
   * Built once when the class loads and shared by every instance; SEQEngineDefinition.getSignature
   * also returns this object.
   */
  public static final EngineSignature __signature = initSignature();
  public EngineSignature getSignature() { return __signature; }
  
  public Double basePricePoints = null;

  public Double shippingCost = null;

  public Double transportationMultiplier = null;


  public EngineData(RunContext context, EngineServices services) {
    super(context, services);
  }
  public EngineData(EngineServices services) {
    this(null, services);
  }

  /**
   * Maps basePricePoints to 0, shippingCost to 1 and transportationMultiplier to 2; null or any
   * other name gives -1, which sends get and put to their default branch. These indices do not
   * depend on the parameter order in initSignature.
   */
  protected static int propertyIndex(String name) {
    if (name != null) {
      switch(name) {
        case "shippingCost": return 1;
        case "basePricePoints": return 0;
        case "transportationMultiplier": return 2;
        default : /* do nothing */
      }
    }
    return -1;
  }
  
  /**
   * For example, get("shippingCost") resolves to index 1 and returns the shippingCost field, which
   * is null until set; an unknown key returns whatever wrongRulesetParameter returns.
   */
  public Object get(String key) {
    switch (propertyIndex(key)) {
      case 0 : return basePricePoints;
      case 1 : return shippingCost;
      case 2 : return transportationMultiplier;
      default: return ((AbstractEngineData) this).wrongRulesetParameter(key);
    }
  }
  
  public ArrayList<String> getAllVars() {
    ArrayList<String> res = new ArrayList<String>(3);
    fillAllVars(res);
    return res;
  }
  
  /**
   * A non-null value that is not a Double throws ClassCastException at the cast, while null is
   * accepted and clears the field; an unknown key leaves all three fields unchanged.
   */
  public void put(String key, Object val) {
    switch (propertyIndex(key)) {
      case 0 : basePricePoints = (java.lang.Double) val; break;
      case 1 : shippingCost = (java.lang.Double) val; break;
      case 2 : transportationMultiplier = (java.lang.Double) val; break;
      default: ((AbstractEngineData) this).wrongRulesetParameter(key);
    }
  }

  protected static void fillAllVars(ArrayList<String> res) {
    res.add("basePricePoints");
    res.add("shippingCost");
    res.add("transportationMultiplier");
  }
  
  public void update() {
    
  }

  /**
   * Besides clearing the values, it sets the inherited allowUpdate flag back to true.
   */
  public void reset() {
    shippingCost = null;
    basePricePoints = null;
    transportationMultiplier = null;
    allowUpdate = true;
  }
  
  /**
   * The signature order here is transportationMultiplier, basePricePoints, shippingCost; all three
   * are INOUT, so a caller may pass any of them in and read any of them back.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[3];
    
    params[0] = new EngineSignatureImpl.ParameterImpl("transportationMultiplier", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    params[1] = new EngineSignatureImpl.ParameterImpl("basePricePoints", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    params[2] = new EngineSignatureImpl.ParameterImpl("shippingCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    
    return new EngineSignatureImpl(params);
  }
}
