/*
 * Holds the three Double values the Loyalty points decision reads and writes, and lets the rule
 * runtime reach them by name. Both get and put send the name through propertyIndex to pick a
 * field. Unknown names go to wrongRulesetParameter. reset clears all three values to null. The
 * static signature declares each value as an INOUT java.lang.Double and is built once, when the
 * class loads.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * EngineData for the "Loyalty points" node.
 */
public class EngineData extends B2XEngineDataClass {

  /** The signature of the node to which this engine data is attached. */
  public static final EngineSignature __signature = initSignature();

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  /** Decision parameter, null by default. */
  public Double loyaltyPoints = null;

  /** Decision parameter, null by default. */
  public Double loyaltyFactor = null;

  /** Decision parameter, null by default. */
  public Double price = null;

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineData(EngineServices services) {
    this((RunContext) null, services);
  }

  /**
   * Gives get and put their branch: loyaltyFactor maps to 0, loyaltyPoints to 1 and price to 2. A
   * null or unknown name gives -1, which falls to the default branch of both callers.
   */
  protected static int propertyIndex(String property) {
    // A switch on a null String throws NullPointerException, so null is turned into -1 here first.
    if (property != null) {
      switch (property) {
      case "loyaltyPoints":
        return 1;
      case "loyaltyFactor":
        return 0;
      case "price":
        return 2;
      }
    }
    return -1;
  }

  /**
   * Returns the boxed field, which may be null. For example, get("price") resolves to index 2 and
   * returns price. For any other name it returns whatever wrongRulesetParameter returns.
   */
  public Object get(String property) {
    switch (propertyIndex(property)) {
    case 1: // loyaltyPoints
      return loyaltyPoints;
    case 0: // loyaltyFactor
      return loyaltyFactor;
    case 2: // price
      return price;
    default: return wrongRulesetParameter(property);
    }
  }

  /**
   * Appends the names without clearing the list first. Calling it twice on one list adds each name
   * twice.
   */
  protected static void addAllVars(ArrayList<String> result) {
    result.add("loyaltyPoints");
    result.add("loyaltyFactor");
    result.add("price");
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> result = new ArrayList<>(3);
    addAllVars(result);
    return result;
  }

  public void update() {
  }

  public void reset() {
    loyaltyFactor = null;
    price = null;
    loyaltyPoints = null;
    allowUpdate = true;
  }

  /**
   * The cast means a non-null value that is not a Double throws ClassCastException, while null is
   * stored as is. For an unknown name no field changes.
   */
  public void put(String property, Object theValue) {
    switch (propertyIndex(property)) {
    case 1: // loyaltyPoints
      loyaltyPoints = (Double)theValue;
      break;
    case 0: // loyaltyFactor
      loyaltyFactor = (Double)theValue;
      break;
    case 2: // price
      price = (Double)theValue;
      break;
    default: wrongRulesetParameter(property);
    }
  }

  /**
   * Lists the parameters in the order loyaltyPoints, price, loyaltyFactor, each with type name
   * java.lang.Double and the INOUT modifier.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    
    parameters[0] = new EngineSignatureImpl.ParameterImpl("loyaltyPoints", //$NON-NLS-1$
    "java.lang.Double", //$NON-NLS-1$
    InoutModifier.INOUT,
    null,
    null,
    0
    );
    parameters[1] = new EngineSignatureImpl.ParameterImpl("price", //$NON-NLS-1$
    "java.lang.Double", //$NON-NLS-1$
    InoutModifier.INOUT,
    null,
    null,
    0
    );
    parameters[2] = new EngineSignatureImpl.ParameterImpl("loyaltyFactor", //$NON-NLS-1$
    "java.lang.Double", //$NON-NLS-1$
    InoutModifier.INOUT,
    null,
    null,
    0
    );
    return new EngineSignatureImpl(parameters);
  }

}
