/*
 * Holds the three Double parameters of the price-before-discount rule set and lets the engine
 * reach them by name. Each name maps to a fixed index through indexOfName, and get and put switch
 * on that index to read or write the matching field. The static signature declares all three as
 * INOUT java.lang.Double values, and reset puts them back to null so the object can be reused.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;

public class EngineData extends com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass {

  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return __signature;
  }

  /**
   * Built once, when the class is initialized, by initSignature. getSignature here and the
   * rule-set definition both return it, so every instance shares one signature object.
   */
  public static final com.ibm.rules.engine.runtime.EngineSignature __signature= initSignature() ;

  public java.lang.Double priceBeforeDiscount = null;
  
  public java.lang.Double basePricePoints = null;
  
  public java.lang.Double optionCost = null;

  public EngineData(com.ibm.decision.run.RunContext context, com.ibm.rules.engine.service.EngineServices engineServices) {
    super(context, engineServices);
  }
  
  public EngineData(com.ibm.rules.engine.service.EngineServices engineServices) { 
    this(null, engineServices);
  }

  /**
   * Names are added in signature order, which is not the index order from indexOfName
   * (basePricePoints 0, optionCost 1, priceBeforeDiscount 2).
   */
  protected static void addAllVarNames( java.util.ArrayList<String> names) {
    names.add("priceBeforeDiscount");
    names.add("basePricePoints");
    names.add("optionCost");
  }
  
  @Override
  public java.lang.Object get(String name) {
    switch(indexOfName( name)) {
      case 0 : return basePricePoints;
      case 1 : return optionCost;
      case 2 : return priceBeforeDiscount;
      default: return wrongRulesetParameter(name);
    }
  }
  
  /**
   * Switches on the string hash, then confirms the exact name with equals. A different string with
   * the same hash, an unknown name and null all give -1.
   */
  protected static int indexOfName(String name) {
    int index= -1;
    if ( name == null) return index;
    switch (name.hashCode()) {
      case 1373071842 : return "optionCost".equals(name)?1:-1;
      case -1731251319 : return "priceBeforeDiscount".equals(name)?2:-1;
      case -487390213 : return "basePricePoints".equals(name)?0:-1;
    }
    return index;
  }
  
  public java.util.ArrayList<String> getAllVars() {
    // Makes a new list on each call, sized for the three names, so a caller may change it without
    // touching other callers.
    java.util.ArrayList<String> names= new java.util.ArrayList<String>(3);
    addAllVarNames(names);
    return names;
  }

  public void update() {}
  
  public void reset() {
    optionCost = null;
    basePricePoints = null;
    priceBeforeDiscount = null;
    allowUpdate= true;
  }
  
  @Override
  public void put(String name, java.lang.Object value) {
    switch(indexOfName( name)) {
      // The cast throws ClassCastException for a value that is not a Double. Null is accepted and
      // clears the field.
      case 0 : basePricePoints = (java.lang.Double) value;
    break;
      case 1 : optionCost = (java.lang.Double) value;
    break;
      case 2 : priceBeforeDiscount = (java.lang.Double) value;
    break;
      default: wrongRulesetParameter(name);
    }
  }
  
  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[] { 
    	new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("priceBeforeDiscount", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
    	new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("basePricePoints", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
    	new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("optionCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0)
    };
    return new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl(parameters);
  }
}
