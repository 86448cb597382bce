/*
 * Holds the approval ruleflow's three variables as fields and gives the engine runtime access to
 * them by name. fieldIndex turns a name into 0, 1 or 2 for get and put. The static signature lists
 * the same names in the same order, each as an INOUT parameter. reset clears all three variables
 * and allows updates again.
 */
package com.ibm.rules.generated.approval$0020function;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;


/**
 * The ruleflow's variables, shared by every task of the approval function: the loan and borrower
 * it is given, and the report that task_3 creates and the rule tasks fill.
 */
public class EngineDataClass extends AbstractEngineData {

  /**
   * One signature, shared by every instance and by the engine definitions that return it.
   */
  public static final EngineSignature __signature = initSignature();

  // Ruleflow's variables.
  public Loan loan = null;
  public Borrower borrower = null;
  public Report report = null;

  @Override
  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineDataClass(RunContext runContext, RunningEngineWithWorkingMemory engine) {
    super(runContext, engine);
  }

  public EngineDataClass(RunningEngineWithWorkingMemory engine) {
    // Leaves the run context null.
    this(null, engine);
  }

  protected static int fieldIndex(String name) {
    // A null name falls through to -1, the same result as an unknown name.
    if (name != null) {
      switch (name) {
        case "loan": return 0;
        case "borrower": return 1;
        case "report": return 2;
      }
    }
    return -1;
  }

  @Override
  public Object get(String fieldName) {
    switch (fieldIndex(fieldName)) {
      case 0: return this.loan;
      case 1: return this.borrower;
      case 2: return this.report;
    }
    // An unknown or null name goes to wrongRulesetParameter, and its result is returned.
    return this.wrongRulesetParameter(fieldName);
  }

  @Override
  public void update() {}

  @Override
  public void reset() {
    this.loan = null;
    this.borrower = null;
    this.report = null;
    this.allowUpdate = true;
  }

  @Override
  public void put(String fieldName, Object value) {
    switch (fieldIndex(fieldName)) {
      // Each case casts the value, so a value of the wrong type fails with a ClassCastException
      // and the field is left unchanged.
      case 0: this.loan = (Loan) value; break;
      case 1: this.borrower = (Borrower) value; break;
      case 2: this.report = (Report) value; break;
      // An unknown name sets no field.
      default: this.wrongRulesetParameter(fieldName);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    // The parameter order matches the indexes fieldIndex returns.
    parameters[0] = new EngineSignatureImpl.ParameterImpl("loan", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("borrower", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower", InoutModifier.INOUT, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("report", "decisions.techpreview_samples.loan_validation.loanvalidationdata.Report", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
