/*
 * Runs the loan approval decision. The caller's loan, borrower and current date are copied into
 * the engine's data object, the engine executes, and only insurance and approval are copied into a
 * new output object. Both static run overloads wrap their arguments in an Input and call the
 * instance run on a fresh object. The EngineDefinition is built once per class, while each
 * instance creates its own Engine from it through the field initializer.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.DecisionEngineDefinition;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineDataClass;

import java.time.LocalDate;

public class Approval_with_ML_decision_model implements Decision {

  /**
   * Built once when the class loads, with an empty service array, and shared by every instance of
   * this class.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

  private final Engine engine = definition.createEngine();

  public static Approval_with_ML_decision_modelOutput run(RunContext context, Loan loan, Borrower borrower, LocalDate currentTime) {
    Input input = new Input();
    input.loan = loan;
    input.borrower = borrower;
    input.currentTime = currentTime;
    // A new instance for every call means a new Engine is created from the shared definition each
    // time.
    return new Approval_with_ML_decision_model().run(input, context);
  }

  public static Approval_with_ML_decision_modelOutput run(Loan loan, Borrower borrower, LocalDate currentTime) {
    Input input = new Input();
    input.loan = loan;
    input.borrower = borrower;
    input.currentTime = currentTime;
    // With no context available, null is passed through, and the engine input is then created with
    // a null RunContext.
    return new Approval_with_ML_decision_model().run(input, (RunContext)null);
  }

  /**
   * Each call asks the engine for a new input built from runContext, so data from earlier calls is
   * not reused. Of the values the engine computes, only insurance and approval are read back; the
   * rest are dropped with out_data.
   */
  public Approval_with_ML_decision_modelOutput run(Input input, RunContext runContext) {
    EngineInput engineInput = engine.createInput(runContext);
    EngineDataClass data = (EngineDataClass)engineInput.getData();
    data.loan = input.loan;
    data.borrower = input.borrower;
    data.currentTime = input.currentTime;
    EngineDataClass out_data = (EngineDataClass)engine.execute(engineInput).getData();
    Approval_with_ML_decision_modelOutput output = new Approval_with_ML_decision_modelOutput();
    output.insurance = out_data.insurance;
    output.approval = out_data.approval;
    return output;
  }

}
