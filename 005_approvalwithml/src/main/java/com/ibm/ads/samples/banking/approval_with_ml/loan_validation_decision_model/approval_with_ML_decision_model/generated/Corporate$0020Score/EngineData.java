/*
 * Holds the named values of the Corporate Score node: the borrower plus the bankruptcy, salary and
 * corporate scores, all INOUT in the signature. parameterIndex turns a name into a slot number,
 * and get and put switch on that number to read or write the matching field. Unknown names fall
 * through to wrongRulesetParameter. reset nulls every field so one instance can be reused, and
 * getAllVars lists the four names.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

public class EngineData extends B2XEngineDataClass {

  public final static EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  /**
   * Starts null and is the value read back as the node's result after the rules run.
   */
  public Double corporateScore = null;

  public Borrower borrower = null;

  public Double salaryScore = null;

  public Double bankruptcyScore = null;

  public EngineData(com.ibm.decision.run.RunContext __runContext, 
                    com.ibm.rules.engine.service.EngineServices __externalizedData) {
  	super(__runContext, __externalizedData);
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices __externalizedData) {
    this((com.ibm.decision.run.RunContext)null, __externalizedData);
  }

  /**
   * Adds names in declaration order, which differs from both the index order of parameterIndex and
   * the signature order.
   */
  protected static void getAllVars8(java.util.ArrayList<String> allVars) {
    allVars.add("corporateScore");
    allVars.add("borrower");
    allVars.add("salaryScore");
    allVars.add("bankruptcyScore");
  }

  /**
   * Returns 0 for bankruptcyScore, 1 for borrower, 2 for corporateScore, 3 for salaryScore, and -1
   * for null or any other name.
   */
  protected static int parameterIndex(java.lang.String attributeName) {
    int res;
    if (attributeName != null) {
      // Picks a case by String.hashCode and then confirms with equals, so a different string that
      // shares a hash still gets -1. For example "salaryScore" hits the first case and yields 3,
      // while "SalaryScore" has another hash and falls to the default.
      switch (attributeName.hashCode()) {
        case -0x427ded18: {
          res = "salaryScore".equals(attributeName) ? 0x3 : -0x1;
        }
        break;
        case -0x25c63567: {
          res = "bankruptcyScore".equals(attributeName) ? 0x0 : -0x1;
        }
        break;
        case 0x4ccebd2d: {
          res = "corporateScore".equals(attributeName) ? 0x2 : -0x1;
        }
        break;
        case 0x7d0a0d62: {
          res = "borrower".equals(attributeName) ? 0x1 : -0x1;
        }
        break;
        default: {
          res = -0x1;
        }
      }
    }
    else {
      res = -0x1;
    }
    return res;
  }

  public java.lang.Object get(java.lang.String attributeName) {
    java.lang.Object res;
    // Index -1 reaches the default branch, and the result of wrongRulesetParameter is returned in
    // place of a field.
    switch (parameterIndex(attributeName)) {
      case 0x0: {
        res = this.bankruptcyScore;
      }
      break;
      case 0x1: {
        res = this.borrower;
      }
      break;
      case 0x2: {
        res = this.corporateScore;
      }
      break;
      case 0x3: {
        res = this.salaryScore;
      }
      break;
      default: {
        res = this.wrongRulesetParameter(attributeName);
      }
    }
    return res;
  }

  public java.util.ArrayList<String> getAllVars() {
    // Capacity 4 matches the four names that getAllVars8 adds.
    java.util.ArrayList<String> allVars = new java.util.ArrayList<String>(0x4);
    getAllVars8(allVars);
    return allVars;
  }

  public void update() {
  }

  public void reset() {
    this.corporateScore = null;
    this.borrower = null;
    this.salaryScore = null;
    this.bankruptcyScore = null;
    super.allowUpdate = true;
  }

  public void put(java.lang.String attributeName, java.lang.Object value) {
    switch (parameterIndex(attributeName)) {
      case 0x0: {
        // The cast makes a value that is not a Double throw ClassCastException, while null is
        // stored without error; the same holds for the other three fields.
        this.bankruptcyScore = (java.lang.Double) value;
      }
      break;
      case 0x1: {
        this.borrower = (com.ibm.ads.samples.banking.approval_with_ml.data.Borrower) value;
      }
      break;
      case 0x2: {
        this.corporateScore = (java.lang.Double) value;
      }
      break;
      case 0x3: {
        this.salaryScore = (java.lang.Double) value;
      }
      break;
      default: {
        // Its return value is dropped, so nothing is stored for an unknown name.
        this.wrongRulesetParameter(attributeName);
      }
    }
  }

  private static EngineSignature initSignature() {
    // Order here is borrower, bankruptcyScore, corporateScore, salaryScore; each is INOUT with
    // null for both string arguments.
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[]{
      new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("bankruptcyScore", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("corporateScore", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0x0), 
      new EngineSignatureImpl.ParameterImpl("salaryScore", "java.lang.Double", InoutModifier.INOUT, (String)null, (String)null, 0x0)};
    return new EngineSignatureImpl(params);
  }

}
