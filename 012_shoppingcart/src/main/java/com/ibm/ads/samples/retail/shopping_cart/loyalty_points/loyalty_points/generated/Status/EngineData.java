package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Status;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Holds the single ruleset parameter "status" as a typed Status field; every name-based lookup
 * routes through the literal "status".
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
   * The Engine Data field traducing the ruleset parameter status.
   */
  public Status status = null;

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
    // Any name other than exactly "status", including null, is handed to wrongRulesetParameter.
    if (!"status".equals(name)) {
      result =  wrongRulesetParameter(name);
    }
    else {
      result = status;
    }

    return result;
  }

  /**
   * Get all the variable names of the rule project.
   */
  public ArrayList<String> getAllVars() {
    // Initial capacity 1 matches the single name that getAllVars0 adds.
    ArrayList<String> list = new ArrayList<String>(1);
    EngineData.getAllVars0(list);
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
    status = null;
    // Resetting clears status and also sets allowUpdate back to true.
    this.allowUpdate = true;
  }

  /**
   * Get all the variable names of the rule project.
   * @param list the ArrayList cumulating all the names
   */
  protected static void getAllVars0(ArrayList<String> list) {
    list.add("status");
  }

  /**
   * Set value by parameter name.
   */
  public void put(String name, Object value) {
    // Unknown names go to wrongRulesetParameter and leave status untouched.
    if (!"status".equals(name)) {
      wrongRulesetParameter(name);
    }
    else {
      // The cast throws ClassCastException for anything other than a Status or null.
      status = (Status)value;
    }

  }

  /**
   * Init the signatureGenerator of the Engine Data.
   */
  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    // One entry; the classname string must name the Status type that the field and the cast use.
    EngineSignature.Parameter[] signatureParameters = new EngineSignature.Parameter[1];
    signatureParameters[0] = new EngineSignatureImpl.ParameterImpl(/* name= */ "status", //$NON-NLS-1$
        /* classname= */ "com.ibm.ads.samples.retail.shopping_cart.data.Status", //$NON-NLS-1$
        /* modifier= */ 	InoutModifier.INOUT,
        /* initival= */ 	(String)null,
        /* fallback= */ 	(String)null,
        /* order= */		0);

    return new EngineSignatureImpl(signatureParameters);
  }
}
