/*
 * Holds every named value of the approval with ML decision model as a typed public field: the
 * loan, borrower and currentTime inputs and each node's result. get and put reach these fields by
 * name, and a static EngineSignature lists the same thirteen names and classes, all INOUT. Each
 * name appears once in get, put, reset and initSignature, and these four must be kept in step. A
 * null or unknown name goes to wrongRulesetParameter, and reset clears every field back to null.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Grade;
import com.ibm.ads.samples.banking.approval_with_ml.data.Insurance;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.time.LocalDate;

/**
 * Engine data of the approval with ML decision model: the loan, borrower and currentTime inputs and the
 * value of every decision node, insurance and approval included, each a named INOUT parameter, null
 * until put or set.
 */
public class EngineDataClass extends B2XEngineDataClass {

  /**
   * Built once when the class loads and shared by every instance through getSignature.
   */
  public static final EngineSignature __signature = initSignature();
  public Loan loan = null;
  public Borrower borrower = null;
  /**
   * A LocalDate, so put("currentTime", value) accepts only a LocalDate or null.
   */
  public LocalDate currentTime = null;
  /**
   * Boxed Long: put("duration", 36) passes an Integer and fails the cast, while put("duration",
   * 36L) works.
   */
  public Long duration = null;
  /**
   * Boxed Double, like the other scores, the rate and the repayment: put("salaryScore", 1) fails
   * with an Integer, but 1.0 is accepted.
   */
  public Double salaryScore = null;
  public Double bankruptcyScore = null;
  public Double corporateScore = null;
  /**
   * Has the same class as outputMapping in the loan risk score engine data.
   */
  public RiskProbabilities riskScore = null;
  public Double yearlyInterestRate = null;
  public Double repayment = null;
  public Grade grade = null;
  public Insurance insurance = null;
  public Approval approval = null;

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
      case "currentTime": return currentTime;
      case "duration": return duration;
      case "salaryScore": return salaryScore;
      case "bankruptcyScore": return bankruptcyScore;
      case "corporateScore": return corporateScore;
      case "riskScore": return riskScore;
      case "yearlyInterestRate": return yearlyInterestRate;
      case "repayment": return repayment;
      case "grade": return grade;
      case "insurance": return insurance;
      case "approval": return approval;
      // Names are matched exactly and are case-sensitive, so "CurrentTime" or "outputMapping" ends
      // up here.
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
      case "currentTime": currentTime = (LocalDate) value; break;
      case "duration": duration = (Long) value; break;
      case "salaryScore": salaryScore = (Double) value; break;
      case "bankruptcyScore": bankruptcyScore = (Double) value; break;
      case "corporateScore": corporateScore = (Double) value; break;
      case "riskScore": riskScore = (RiskProbabilities) value; break;
      case "yearlyInterestRate": yearlyInterestRate = (Double) value; break;
      case "repayment": repayment = (Double) value; break;
      case "grade": grade = (Grade) value; break;
      case "insurance": insurance = (Insurance) value; break;
      case "approval": approval = (Approval) value; break;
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
    currentTime = null;
    duration = null;
    salaryScore = null;
    bankruptcyScore = null;
    corporateScore = null;
    riskScore = null;
    yearlyInterestRate = null;
    repayment = null;
    grade = null;
    insurance = null;
    approval = null;
    // Besides clearing all thirteen values, reset sets the inherited allowUpdate flag back to
    // true.
    allowUpdate = true;
  }

  private static EngineSignature initSignature() {
    // Entries follow the order of the fields. Each class string must match the cast in put, for
    // example "java.lang.Long" for duration, or a value the signature allows would fail in put.
    return new EngineSignatureImpl(new EngineSignature.Parameter[] {
        new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("currentTime", "java.time.LocalDate", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("duration", "java.lang.Long", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("salaryScore", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("bankruptcyScore", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("corporateScore", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("riskScore", "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("yearlyInterestRate", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("repayment", "java.lang.Double", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("grade", "com.ibm.ads.samples.banking.approval_with_ml.data.Grade", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("insurance", "com.ibm.ads.samples.banking.approval_with_ml.data.Insurance", InoutModifier.INOUT, null, null, 0),
        new EngineSignatureImpl.ParameterImpl("approval", "com.ibm.ads.samples.banking.approval_with_ml.data.Approval", InoutModifier.INOUT, null, null, 0)});
  }
}
