/*
 * Holds the seven ruleset variables (approval, loan, repayment, borrower, riskScore, currentTime,
 * grade) as public fields, plus a First<Approval> aggregate that collects rule results for
 * approval. get and put reach the variables by name: each name goes through indexOfName to a fixed
 * index, and that index picks the field in a switch. The static signature declares every variable
 * as an INOUT parameter with its Java type name. reset clears the seven variables but leaves the
 * aggregate alone. NodeInstanceImpl replaces the aggregate at the start of each run.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Grade;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Engine data for cross reference 'Approval'.
 */
public class EngineData extends B2XEngineDataClass {

  /** The ruleset signature for the engine. */
  public static final EngineSignature __signature = initSignature();

  /** The names of all the input and output variables in the ruleset. */
  public ArrayList<String> getAllVars() {
    // The capacity of 7 matches the seven names that getAllVars11 adds.
    ArrayList<String> res = new ArrayList<>(7);
    getAllVars11(res);
    return res;
  }
  /**
   * Variables of 'EngineData' from enclosing rule, flow or decision table definition.
   */
   public Approval approval = null;
  public Loan loan = null;
  public Double repayment = null;
  public Borrower borrower = null;
  public RiskProbabilities riskScore = null;
  public LocalDate currentTime = null;
  public Grade grade = null;

  /** The aggregate variables of 'EngineData' from the enclosing rule, flow or decision table definition. */
   public First<Approval> __deciaAggregateVar;
  /**
   * Returns the signature shared by all instances, which is built once when the class loads.
   */
  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  /** Create a new engine data object. */
  public EngineData(RunContext __runContext, EngineServices __services) {
      // The RunContext may be null, as the other constructor shows.
      super(__runContext, __services);
    
  }

  /** Create a new engine data object. */
  public EngineData(EngineServices __services) {
    // Builds engine data with no run context.
    this((RunContext) null, __services);
  }

  @Override
  public void update() {
      
  }

  @Override
  public void reset() {
    // Clears each input and output variable. __deciaAggregateVar is not reset here.
    loan = null;
    riskScore = null;
    grade = null;
    borrower = null;
    currentTime = null;
    approval = null;
    repayment = null;
    // allowUpdate comes from the superclass. It is set to true again so the cleared object can be
    // reused.
    allowUpdate = true;
  }

  /**
   * Fills in the names in the order getAllVars reports them. This order does not need to match the
   * indexes from indexOfName or the order of the signature array.
   */
  protected static void getAllVars11(ArrayList<String> res) {
    res.add("approval");
    res.add("loan");
    res.add("repayment");
    res.add("borrower");
    res.add("riskScore");
    res.add("currentTime");
    res.add("grade");
  }

  /** Maps a variable name to its index in get and put, or -1 if unknown. */
  protected static int indexOfName(String name) {
    // A null name is rejected first because a String switch on null throws NullPointerException.
    if (name == null) return -1;
    // These indexes are used only by get and put. If a number changes here, the matching case in
    // both switches must change too, or a name would read or write the wrong field.
    switch (name) {
    case "approval": return 0;
    case "loan": return 4;
    case "repayment": return 5;
    case "borrower": return 1;
    case "riskScore": return 6;
    case "currentTime": return 2;
    case "grade": return 3;
    // Unknown names give -1, which sends get and put to their default branch.
    default:return -1;
    }
  }

  @Override
  public Object get(String name) {
    // For example, get("riskScore") resolves to index 6 and returns the riskScore field.
    switch (indexOfName(name)) {
    case 0: return approval;
    case 1: return borrower;
    case 2: return currentTime;
    case 3: return grade;
    case 4: return loan;
    case 5: return repayment;
    case 6: return riskScore;
    // Names that are not variables fall through to wrongRulesetParameter.
    default:return wrongRulesetParameter(name);
    }
  }

  @Override
  public void put(String name, Object arg) {
    // A value of the wrong type throws ClassCastException at the cast. A null value passes the
    // cast and clears the field.
    switch (indexOfName(name)) {
    case 0:approval = (Approval) arg;break;
    case 1:borrower = (Borrower) arg;break;
    case 2:currentTime = (LocalDate) arg;break;
    case 3:grade = (Grade) arg;break;
    case 4:loan = (Loan) arg;break;
    case 5:repayment = (Double) arg;break;
    case 6:riskScore = (RiskProbabilities) arg;break;
    default:wrongRulesetParameter(name);break;
    }
  }

  /**
   * Lists all seven variables, each marked INOUT. The names must match those accepted by
   * indexOfName for name-based access to work.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[7];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("repayment", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("grade", "com.ibm.ads.samples.banking.approval_with_ml.data.Grade", InoutModifier.INOUT, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, null, null, 0);
    parameters[3] = new EngineSignatureImpl.ParameterImpl("approval", "com.ibm.ads.samples.banking.approval_with_ml.data.Approval", InoutModifier.INOUT, null, null, 0);
    parameters[4] = new EngineSignatureImpl.ParameterImpl("riskScore", "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities", InoutModifier.INOUT, null, null, 0);
    parameters[5] = new EngineSignatureImpl.ParameterImpl("currentTime", "java.time.LocalDate", InoutModifier.INOUT, null, null, 0);
    parameters[6] = new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
