/*
 * Stores the value of the one "loan" parameter for a run of the Loan node and exposes it to the
 * rule runtime by name. The static signature declares that parameter as an INOUT of the Loan data
 * type. get and put dispatch on the exact name string, and any other name goes to the inherited
 * wrongRulesetParameter. reset returns the holder to its empty state so it can be filled again.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Loan;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

/**
 * Holds the single "loan" parameter of the Loan node. get, put, reset and getAllVars must all
 * use this same name.
 */
public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by every instance, since the parameter list does
   * not vary from run to run.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public com.ibm.ads.samples.banking.approval_with_ml.data.Loan loan = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    // The comparison is case-sensitive, so "Loan" falls through to wrongRulesetParameter.
    if ("loan".equals(attributeName)) {
      res = this.loan;
    }
    else {
      res = this.wrongRulesetParameter(attributeName);
    }
    return res;
  }

  public void update() {
  }

  public void reset() {
    this.loan = null;
    // After the field is cleared, the inherited allowUpdate flag is set back to true.
    super.allowUpdate = true;
  }

  /**
   * A value of the wrong type throws ClassCastException; null is stored as is.
   */
  public void put(java.lang.String attributeName, java.lang.Object value) {
    if ("loan".equals(attributeName)) {
      this.loan = (com.ibm.ads.samples.banking.approval_with_ml.data.Loan) value;
    }
    else {
      this.wrongRulesetParameter(attributeName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
