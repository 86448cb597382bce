/*
 * Holds the two INOUT parameters of the Duration decision, duration and loan, as public fields and
 * exposes them by name through get and put, with one static signature describing both. Any other
 * name goes to wrongRulesetParameter. reset clears both fields and sets allowUpdate, so a reused
 * instance starts with no loan and no duration.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

/**
 * Parameters of the "Duration" decision: the loan and the duration in whole years, all INOUT.
 */
public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by every instance; SEQEngineDefinition.getSignature
   * returns this same object.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public java.lang.Long duration = null;

  public com.ibm.ads.samples.banking.approval_with_ml.data.Loan loan = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  /**
   * Delegates with a null run context; the cast selects the two-argument constructor.
   */
  public EngineData(com.ibm.rules.engine.service.EngineServices __externalizedData) {
    this((com.ibm.decision.run.RunContext)null, __externalizedData);
  }

  /**
   * Matching is exact and case-sensitive: "Loan" or a null name falls through to
   * wrongRulesetParameter, and whatever that returns is the result.
   */
  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    if ("duration".equals(attributeName)) {
      res = this.duration;
    }
    else if ("loan".equals(attributeName)) {
      res = this.loan;
    }
    else {
      res = this.wrongRulesetParameter(attributeName);
    }
    return res;
  }

  /**
   * Does nothing; put and reset write the fields directly.
   */
  public void update() {
  }

  public void reset() {
    this.duration = null;
    this.loan = null;
    super.allowUpdate = true;
  }

  /**
   * A value of the wrong type throws ClassCastException; null is stored as is.
   */
  public void put(java.lang.String attributeName, java.lang.Object value) {
    if ("duration".equals(attributeName)) {
      this.duration = (java.lang.Long) value;
    }
    else if ("loan".equals(attributeName)) {
      this.loan = (com.ibm.ads.samples.banking.approval_with_ml.data.Loan) value;
    }
    else {
      this.wrongRulesetParameter(attributeName);
    }
  }

  /**
   * Duration comes first and loan second in the signature, both INOUT, with no default values and
   * flags 0x0.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("duration", "java.lang.Long", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
