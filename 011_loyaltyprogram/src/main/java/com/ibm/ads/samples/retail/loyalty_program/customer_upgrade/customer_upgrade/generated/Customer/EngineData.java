/*
 * Holds the one "customer" variable for the "Customer" node. Name-based get and put map only the
 * string "customer" to the field and pass any other name to wrongRulesetParameter. The signature,
 * built once into a static field, declares that parameter as an INOUT Customer. NodeInstanceImpl
 * creates one of these for each run, loads the inputs into it and reads the customer back with
 * get.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.B2XEngineDataClass;

import java.util.ArrayList;

@SuppressWarnings("all")
public class EngineData extends B2XEngineDataClass {
  public EngineData(final RunContext runContext, final EngineServices services) {
    super(runContext, services);
  }

  public EngineData(final EngineServices services) {
    // Delegates with a null RunContext.
    this(((RunContext)null), services);
  }

  /**
   * Created when the class initialises and returned by every getSignature call, so all instances
   * share one signature object.
   */
  public final static EngineSignature __signature = EngineData.initSignature();

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  public Customer customer = ((Customer)null);

  public Object get(final String propertyName) {
    Object _xifexpression = null;
    boolean _equals = "customer".equals(propertyName);
    if (_equals) {
      _xifexpression = this.customer;
    } else {
      // For any other name, get returns whatever wrongRulesetParameter returns.
      _xifexpression = this.wrongRulesetParameter(propertyName);
    }
    return _xifexpression;
  }

  public ArrayList<String> getAllVars() {
    // A capacity of 1 matches the single variable that getAllVars0 adds.
    final ArrayList<String> allVars = new ArrayList<String>(1);
    EngineData.getAllVars0(allVars);
    return allVars;
  }

  public void update() {
  }

  public void reset() {
    this.customer = ((Customer)null);
    // Besides clearing the customer, reset sets the inherited allowUpdate flag back to true.
    this.allowUpdate = true;
  }

  protected static void getAllVars0(final ArrayList<String> allVars) {
    allVars.add("customer");
  }

  public void put(final String propertyName, final Object value) {
    boolean _equals = "customer".equals(propertyName);
    if (_equals) {
      // The cast throws ClassCastException if value is not a Customer; a null value is stored as
      // null.
      this.customer = ((Customer) value);
    } else {
      this.wrongRulesetParameter(propertyName);
    }
  }

  private static EngineSignature initSignature() {
     EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[]{new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, (String) null, (String) null, 0)};
    return new EngineSignatureImpl(parameters);
  }
}
