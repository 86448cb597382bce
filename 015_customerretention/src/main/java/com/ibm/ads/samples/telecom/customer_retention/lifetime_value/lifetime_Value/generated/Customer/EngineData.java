/*
 * Holds the single "customer" parameter of a ruleset run as a typed field and exposes it through
 * name-based get and put, plus a static signature that describes that parameter. The engine reads
 * and writes the field by name, lists parameter names through getAllVars, and calls reset to clear
 * the field before the object is reused.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Customer;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once at class load by initSignature and shared by every instance, so getSignature
   * returns the same object each time.
   */
  public final static EngineSignature __signature = initSignature();

  public CustomerRecord customer = null;

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(RunContext context, EngineServices factories) {
    super(context, factories);
  }

  public EngineData(EngineServices factories) {
    this((RunContext) null, factories);
  }

  @Override
  public Object get(String parameterName) {
    // Only the exact, case-sensitive name "customer" matches; any other name, including null, goes
    // to wrongRulesetParameter, and its result is returned as is.
    if ("customer".equals(parameterName)) {
      return customer;
    } else {
      return wrongRulesetParameter(parameterName);
    }
  }

  public ArrayList<String> getAllVars() {
    // Capacity 1 matches the one name that getAllVars0 adds.
    ArrayList<String> allParameters = new ArrayList<>(1);
    getAllVars0(allParameters);
    return allParameters;
  }

  @Override
  public void update() {

  }

  @Override
  public void reset() {
    // Clears the value and sets allowUpdate back to true, so the same instance can serve a fresh
    // run.
    this.customer = null;
    this.allowUpdate = true;
  }

  protected static void getAllVars0(ArrayList<String> names) {
    names.add("customer");
  }

  @Override
  public void put(String parameterName, Object parameterValue) {
    if ("customer".equals(parameterName)) {
      // The cast throws ClassCastException when the value is not a CustomerRecord; a null value is
      // stored as null.
      this.customer = (CustomerRecord) parameterValue;
    } else {
      wrongRulesetParameter(parameterName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
    // Marked INOUT with no default, so the one parameter serves as both input and output of the
    // ruleset.
    params[0] =
        new EngineSignatureImpl.ParameterImpl(
            "customer",
            "decisions.mlsamples.telco_retention.data.CustomerRecord",
            InoutModifier.INOUT,
            null,
            null,
            0);
    return new EngineSignatureImpl(params);
  }
}
