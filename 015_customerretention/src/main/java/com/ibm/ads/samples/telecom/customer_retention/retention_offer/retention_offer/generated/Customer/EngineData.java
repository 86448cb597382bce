/*
 * Holds the single customer value that the Customer node reads and hands on, and lets the rule
 * engine runtime read and write it by name. get and put map the name "customer" to the customer
 * field and send any other name to wrongRulesetParameter. reset clears the field and sets
 * allowUpdate back to true. The static signature declares that same one name as an INOUT parameter
 * typed CustomerRecord.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Customer;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.B2XEngineDataClass;

import java.util.ArrayList;

@SuppressWarnings({ "unused", "all" })
public class EngineData extends B2XEngineDataClass {

  // Built once when the class loads, so getSignature returns this same instance for every
  // EngineData object.
  public static final EngineSignature __signature = initSignature();

  public decisions.mlsamples.telco_retention.data.CustomerRecord             customer                         = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineData(com.ibm.decision.run.RunContext __runContext, com.ibm.rules.engine.service.EngineServices __engineServices) {
    super(__runContext, __engineServices);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __engineServices) {
    this(null, __engineServices);
  }

  public Object get(String parmName) {
    Object parmValue;
    if ("customer".equals(parmName)) {
      parmValue = customer;
    } else {
      parmValue = wrongRulesetParameter(parmName);
    }
    return parmValue;
  }

  public ArrayList<String> getAllVars() {
    // Capacity 1 matches the one name that collectAllVars adds.
    final ArrayList<String> result = new ArrayList<String>(1);
    EngineData.collectAllVars(result);
    return result;
  }

  public void update() {

  }

  public void reset() {
    this.customer = null;

    // allowUpdate is inherited and is set to true again after the field is cleared, so an object
    // reused after reset starts from the same state as a new one.
    allowUpdate = true;
  }

  protected static void collectAllVars(ArrayList<String> result) {
    result.add("customer");
  }

  public void put(String parmName, Object value) {
    if ("customer".equals(parmName)) {
      // A value that is not a CustomerRecord fails here with ClassCastException; null is stored as
      // it is.
      customer = (decisions.mlsamples.telco_retention.data.CustomerRecord) value;
    } else {
      wrongRulesetParameter(parmName);
    }
  }

  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    com.ibm.rules.engine.runtime.EngineSignature.Parameter __customerParm = new EngineSignatureImpl.ParameterImpl("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
    return new EngineSignatureImpl(new EngineSignature.Parameter[] { __customerParm });
  }

}
