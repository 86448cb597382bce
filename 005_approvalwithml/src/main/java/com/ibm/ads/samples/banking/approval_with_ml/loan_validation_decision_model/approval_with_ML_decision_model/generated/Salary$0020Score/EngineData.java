/*
 * Holds the two values passed into and out of one run as public fields. get and put reach them by
 * name, matching names exactly and case-sensitively. getSignature returns one static signature
 * shared by every instance, which lists the parameters in the order salaryScore, borrower. reset
 * returns both fields to null and sets allowUpdate again. update does nothing, so a value written
 * through put or by direct field assignment takes effect at once.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Salary$0020Score;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

/**
 * Parameters of the "Salary Score" decision: the borrower and the salary score, all INOUT.
 */
public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads; SEQEngineDefinition.getSignature returns this same object.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public java.lang.Double salaryScore = null;

  public com.ibm.ads.samples.banking.approval_with_ml.data.Borrower borrower = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __externalizedData) {
    this((com.ibm.decision.run.RunContext)null, __externalizedData);
  }

  /**
   * Any other name falls through to wrongRulesetParameter and its return value is passed back. For
   * example, get("SalaryScore") takes that branch because the match is case-sensitive.
   */
  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    if ("salaryScore".equals(attributeName)) {
      res = this.salaryScore;
    }
    else if ("borrower".equals(attributeName)) {
      res = this.borrower;
    }
    else {
      res = this.wrongRulesetParameter(attributeName);
    }
    return res;
  }

  public void update() {
  }

  public void reset() {
    this.salaryScore = null;
    this.borrower = null;
    super.allowUpdate = true;
  }

  /**
   * A value of the wrong type throws ClassCastException; null is stored as is.
   */
  public void put(java.lang.String attributeName, java.lang.Object value) {
    if ("salaryScore".equals(attributeName)) {
      this.salaryScore = (java.lang.Double) value;
    }
    else if ("borrower".equals(attributeName)) {
      this.borrower = (com.ibm.ads.samples.banking.approval_with_ml.data.Borrower) value;
    }
    else {
      // An unknown name changes no field; any further effect is up to wrongRulesetParameter.
      this.wrongRulesetParameter(attributeName);
    }
  }

  /**
   * The array order fixes the parameter order reported by the signature.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("salaryScore", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
