package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Price;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Holds the single ruleset parameter "price" as a typed field; every name-based lookup routes
 * through the literal "price", so renaming the field alone does not change the parameter name.
 */
public class EngineData extends B2XEngineDataClass {

  /**
   * The signature of the Engine Data.
   */
  public static final com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();

  /**
   * The signatureGenerator of the Engine Data.
   */
  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return __signature;
  }

  /**
   * The Engine Data field traducing the ruleset parameter price.
   */
  public Double price = null;

  /**
   * Create a new instance.
   */
  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  /**
   * Create a new instance.
   */
  public EngineData(EngineServices services) {
    this( (RunContext)null, services );
  }

  /**
   * Get value by parameter name.
   */
  public Object get(String name) {
    Object result;
    // Any name other than exactly "price" is handed to wrongRulesetParameter; a null name also
    // takes that path, since the literal is the receiver of equals.
    if (!"price".equals(name)) {
      result =  wrongRulesetParameter(name);
    }
    else {
      result = price;
    }

    return result;
  }

  /**
   * Get all the variable names of the rule project.
   */
  public ArrayList<String> getAllVars() {
    // Initial capacity 1 matches the single name that getAllVars3 adds.
    ArrayList<String> list = new ArrayList<String>(1);
    EngineData.getAllVars3(list);
    return list;
  }

  /**
   * update the object to synchronize.
   */
  public void update() {

  }

  /**
   * reset all the ruleset parameters.
   */
  public void reset() {
    price = null;
    // Clearing the value alone is not a full reset; allowUpdate is also set back to true.
    this.allowUpdate = true;
  }

  /**
   * Get all the variable names of the rule project.
   * @param list the ArrayList cumulating all the names
   */
  protected static void getAllVars3(ArrayList<String> list) {
    list.add("price");
  }

  /**
   * Set value by parameter name.
   */
  public void put(String name, Object value) {
    // Unknown names go to wrongRulesetParameter and leave price untouched; no value is stored
    // under another key.
    if (!"price".equals(name)) {
      wrongRulesetParameter(name);
    }
    else {
      // The cast throws ClassCastException for any non-Double value, so callers must pass a Double
      // or null; an Integer such as 5 is rejected rather than widened.
      price = (Double)value;
    }

  }

  /**
   * Init the signatureGenerator of the Engine Data.
   */
  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    // One entry per ruleset parameter; order 0 is the position of price in this signature.
    EngineSignature.Parameter[] signatureParameters = new EngineSignature.Parameter[1];
    signatureParameters[0] = new EngineSignatureImpl.ParameterImpl(/* name= */ "price", //$NON-NLS-1$
        /* classname= */ "java.lang.Double", //$NON-NLS-1$
        /* modifier= */ 	InoutModifier.INOUT,
        /* initival= */ 	(String)null,
        /* fallback= */ 	(String)null,
        /* order= */		0);

    return new EngineSignatureImpl(signatureParameters);
  }
}
