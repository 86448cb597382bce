/*
 * Holds the three values passed into and out of one run as public fields. get and put reach them
 * by name, matching names exactly and case-sensitively. A shared static signature lists them in
 * the order yearlyInterestRate, riskScore, duration. reset returns all three to null and sets
 * allowUpdate again, while update does nothing.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

/**
 * Parameters of the "Yearly Interest Rate" decision: the risk score, the duration in years and the
 * yearly interest rate, all INOUT.
 */
public class EngineData extends B2XEngineDataClass {

  /**
   * Created once at class load and returned by every instance.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public java.lang.Double yearlyInterestRate = null;

  public com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities riskScore = null;

  /**
   * Boxed Long, so put accepts only Long or null for this name.
   */
  public java.lang.Long duration = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __externalizedData) {
    this((com.ibm.decision.run.RunContext)null, __externalizedData);
  }

  /**
   * Checks yearlyInterestRate, riskScore, then duration. Any other name, including one differing
   * only in case, goes to wrongRulesetParameter and its result is returned.
   */
  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    if ("yearlyInterestRate".equals(attributeName)) {
      res = this.yearlyInterestRate;
    }
    else if ("riskScore".equals(attributeName)) {
      res = this.riskScore;
    }
    else if ("duration".equals(attributeName)) {
      res = this.duration;
    }
    else {
      res = this.wrongRulesetParameter(attributeName);
    }
    return res;
  }

  public void update() {
  }

  /**
   * Clears every field, so a following get for any parameter returns null.
   */
  public void reset() {
    this.yearlyInterestRate = null;
    this.riskScore = null;
    this.duration = null;
    super.allowUpdate = true;
  }

  /**
   * A value of the wrong type throws ClassCastException; null is stored as is.
   */
  public void put(java.lang.String attributeName, java.lang.Object value) {
    if ("yearlyInterestRate".equals(attributeName)) {
      this.yearlyInterestRate = (java.lang.Double) value;
    }
    else if ("riskScore".equals(attributeName)) {
      this.riskScore = (com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities) value;
    }
    else if ("duration".equals(attributeName)) {
      // For example, put("duration", 5) passes an Integer and fails this cast, while 5L is stored.
      this.duration = (java.lang.Long) value;
    }
    else {
      // An unknown name changes no field.
      this.wrongRulesetParameter(attributeName);
    }
  }

  /**
   * The array order fixes the signature's parameter order.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("yearlyInterestRate", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("riskScore", "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("duration", "java.lang.Long", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
