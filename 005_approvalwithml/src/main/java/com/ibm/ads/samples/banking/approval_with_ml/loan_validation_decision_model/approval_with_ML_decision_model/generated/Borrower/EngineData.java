/*
 * Holds the single "borrower" value for the Borrower node and exposes it by name to the rule
 * engine runtime. put and get accept only the exact name "borrower", and any other name goes to
 * wrongRulesetParameter. Because put casts the value, an object that is not a Borrower throws
 * ClassCastException. reset clears the field and reopens updates, and the static signature
 * declares the one INOUT parameter.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Borrower;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

public class EngineData extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by every instance, since getSignature returns this
   * same object.
   */
  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  public Borrower borrower = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __externalizedData) {
    // Delegates with a null run context, so instances built this way carry no RunContext.
    this((com.ibm.decision.run.RunContext)null, __externalizedData);
  }

  protected static void getAllVars4(java.util.ArrayList<String> allVars) {
    allVars.add("borrower");
  }

  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    if ("borrower".equals(attributeName)) {
      res = this.borrower;
    }
    else {
      // For any name other than "borrower", including null, the result of wrongRulesetParameter is
      // returned as is.
      res = this.wrongRulesetParameter(attributeName);
    }
    return res;
  }

  public java.util.ArrayList<String> getAllVars() {
    // Capacity 1 matches the single name that getAllVars4 appends.
    java.util.ArrayList<String> allVars = new java.util.ArrayList<String>(0x1);
    getAllVars4(allVars);
    return allVars;
  }

  public void update() {
  }

  public void reset() {
    this.borrower = null;
    // Also sets the inherited allowUpdate flag back to true once the field is cleared.
    super.allowUpdate = true;
  }

  public void put(java.lang.String attributeName, java.lang.Object value) {
    if ("borrower".equals(attributeName)) {
      this.borrower = (com.ibm.ads.samples.banking.approval_with_ml.data.Borrower) value;
    }
    else {
      this.wrongRulesetParameter(attributeName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
