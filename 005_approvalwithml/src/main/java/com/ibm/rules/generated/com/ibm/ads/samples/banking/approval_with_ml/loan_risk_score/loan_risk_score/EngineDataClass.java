/*
 * Holds the five named values of the loan risk score decision as typed public fields and exposes
 * them by name through get and put. A static EngineSignature lists the same names and types, all
 * INOUT. Each name appears once in get, put, reset and initSignature, so adding or renaming a
 * parameter means changing all four together. A null or unknown name goes to
 * wrongRulesetParameter, and reset returns every value to null.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import y9dx18706.banking.approval_with_ml.loanriskscore.Input;
import y9dx18706.banking.approval_with_ml.loanriskscore.Output;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data of the loan risk score decision: the loan and borrower inputs, the value of every decision
 * node and the outputMapping result, each a named INOUT parameter, null until put or set.
 */
public class EngineDataClass extends B2XEngineDataClass {

  /**
   * Built once when the class loads and returned by getSignature for every instance.
   */
  public static final EngineSignature __signature = initSignature();
  public Loan loan = null;
  public Borrower borrower = null;
  public Input inputMapping = null;
  public Output MLModelInvocation = null;
  public RiskProbabilities outputMapping = null;

  public EngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineSignature getSignature() {
    return __signature;
  }

  public Object get(String name) {
    // A null name is handled before the switch because switching on a null String throws
    // NullPointerException.
    if (name == null) {
      return wrongRulesetParameter(name);
    }
    switch (name) {
      case "loan": return loan;
      case "borrower": return borrower;
      case "inputMapping": return inputMapping;
      case "MLModelInvocation": return MLModelInvocation;
      case "outputMapping": return outputMapping;
      // Names must match exactly and are case-sensitive, so "Loan" or "riskScore" ends up here.
      default: return wrongRulesetParameter(name);
    }
  }

  /**
   * The cast throws ClassCastException when the value has another type; null is accepted.
   */
  public void put(String name, Object value) {
    // Same null guard as in get; the return keeps the switch from being reached with a null name.
    if (name == null) {
      wrongRulesetParameter(name);
      return;
    }
    switch (name) {
      case "loan": loan = (Loan) value; break;
      case "borrower": borrower = (Borrower) value; break;
      case "inputMapping": inputMapping = (Input) value; break;
      case "MLModelInvocation": MLModelInvocation = (Output) value; break;
      case "outputMapping": outputMapping = (RiskProbabilities) value; break;
      // An unknown name stores nothing in any field.
      default: wrongRulesetParameter(name);
    }
  }

  /**
   * Empty: the values live only in the fields, so there is nothing to refresh.
   */
  public void update() {
  }

  public void reset() {
    loan = null;
    borrower = null;
    inputMapping = null;
    MLModelInvocation = null;
    outputMapping = null;
    // Besides clearing the five values, reset sets the inherited allowUpdate flag back to true.
    allowUpdate = true;
  }

  private static EngineSignature initSignature() {
    // Each entry gives a parameter name, the fully qualified class of its field and INOUT. The
    // class strings must match the casts in put, or values accepted by the signature would fail in
    // put with ClassCastException.
    return new EngineSignatureImpl(new EngineSignature.Parameter[] {
        new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("inputMapping", "y9dx18706.banking.approval_with_ml.loanriskscore.Input", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("MLModelInvocation", "y9dx18706.banking.approval_with_ml.loanriskscore.Output", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("outputMapping", "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities", InoutModifier.INOUT, null, null, 0)});
  }
}
