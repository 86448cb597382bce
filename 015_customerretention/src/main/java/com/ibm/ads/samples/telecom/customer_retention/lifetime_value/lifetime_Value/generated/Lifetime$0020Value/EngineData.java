/*
 * Holds the three parameters of the "Lifetime Value" ruleset, customer, subscription and
 * lifetimeValue, as typed fields that the rule engine reads and writes by name. parameterIndex
 * turns a name into a slot number from 0 to 2, and both get and put switch on that number; reset
 * clears all three fields between runs. The static signature lists the same three parameters, each
 * marked INOUT.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

  /**
   * Created once at class load and returned by getSignature for every instance.
   */
  public final static EngineSignature __signature = initSignature();

  /**
   * A boxed Double so it can hold null, which the node instance's initialAction stores before the
   * rules run.
   */
  public Double lifetimeValue = null;

  public CustomerRecord customer = null;

  public Subscription subscription = null;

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

  // Maps a parameter name to its slot index, or -1 when unknown
  protected static int parameterIndex(String parameterName) {
    // A null name skips the switch and yields -1 rather than throwing.
    if (parameterName != null) {
      // The hash switch picks at most one candidate and the equals check confirms it, so another
      // string with the same hash still yields -1. Example: "customer" gives 0, "lifetimeValue"
      // gives 1, and "Customer" gives -1 because the match is case-sensitive.
      switch (parameterName.hashCode()) {
        case 606175198:
          if ("customer".equals(parameterName)) {
            return 0;
          }
          break;
        case 2095346472:
          if ("lifetimeValue".equals(parameterName)) {
            return 1;
          }
          break;
        case 341203229:
          if ("subscription".equals(parameterName)) {
            return 2;
          }
          break;
      }
    }
    return -1;
  }

  @Override
  public Object get(String parameterName) {
    switch (parameterIndex(parameterName)) {
      case 0:
        return this.customer;
      case 1:
        return this.lifetimeValue;
      case 2:
        return this.subscription;
      default:
        // An unknown name, including null, returns whatever wrongRulesetParameter returns.
        return wrongRulesetParameter(parameterName);
    }
  }

  protected static void getAllVars1(ArrayList<String> names) {
    // Names are listed as lifetimeValue, customer, subscription, an order that differs from both
    // the slot numbers and the signature.
    names.add("lifetimeValue");
    names.add("customer");
    names.add("subscription");
  }

  public ArrayList<String> getAllVars() {
    // Capacity 3 matches the three names getAllVars1 adds.
    ArrayList<String> allParameters = new ArrayList<>(3);
    getAllVars1(allParameters);
    return allParameters;
  }

  @Override
  public void update() {

  }

  @Override
  public void reset() {
    this.lifetimeValue = null;
    this.customer = null;
    this.subscription = null;
    // Re-enables updates after the fields are cleared, readying the object for another run.
    this.allowUpdate = true;
  }

  @Override
  public void put(String parameterName, Object parameterValue) {
    // Each cast throws ClassCastException for a value of the wrong type, while null passes any
    // cast and clears the slot. Example: put("lifetimeValue", 42) fails because an Integer is not
    // a Double.
    switch (parameterIndex(parameterName)) {
      case 0:
        this.customer = (CustomerRecord) parameterValue;
        break;
      case 1:
        this.lifetimeValue = (Double) parameterValue;
        break;
      case 2:
        this.subscription = (Subscription) parameterValue;
        break;
      default:
        wrongRulesetParameter(parameterName);
        break;
    }
  }

  private static EngineSignature initSignature() {
    // Signature order is customer, subscription, lifetimeValue, whereas parameterIndex gives
    // subscription slot 2 and lifetimeValue slot 1.
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[3];
    params[0] =
        new EngineSignatureImpl.ParameterImpl(
            "customer",
            "decisions.mlsamples.telco_retention.data.CustomerRecord",
            InoutModifier.INOUT,
            null,
            null,
            0);
    params[1] =
        new EngineSignatureImpl.ParameterImpl(
            "subscription",
            "decisions.mlsamples.telco_retention.data.Subscription",
            InoutModifier.INOUT,
            null,
            null,
            0);
    params[2] =
        new EngineSignatureImpl.ParameterImpl(
            "lifetimeValue",
            "java.lang.Double",
            InoutModifier.INOUT,
            null,
            null,
            0);
    return new EngineSignatureImpl(params);
  }
}
