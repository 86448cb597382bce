/*
 * Runs the loan risk rules by copying a Loan and a Borrower into the rule engine's data object,
 * executing the engine and returning its outputMapping as RiskProbabilities. One EngineDefinition
 * is built at class load and shared, each instance creates its own Engine from it, and each static
 * run call makes a new instance, so every call gets a fresh engine.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.DecisionEngineDefinition;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineDataClass;

public class Loan_risk_score implements Decision {
  /**
   * Built once with an empty service array and shared by every instance.
   */
  static final EngineDefinition definition;

  static {
    definition = new DecisionEngineDefinition(new EngineService[0]);
  }

  static public RiskProbabilities run(RunContext runContext, Loan loan, Borrower borrower) {
    Input input = new Input();
    input.loan = loan;
    input.borrower = borrower;
    return new Loan_risk_score().run(input, runContext);
  }

  /**
   * Same as the overload above, but createInput receives a null RunContext.
   */
  static public RiskProbabilities run(Loan loan, Borrower borrower) {
    Input input = new Input();
    input.loan = loan;
    input.borrower = borrower;
    return new Loan_risk_score().run(input, null);
  }

  public RiskProbabilities run(Input input, RunContext runContext) {
    final EngineInput engineInput = engine.createInput(runContext);
    EngineDataClass engineData = (EngineDataClass)engineInput.getData();
    engineData.loan = input.loan;
    engineData.borrower = input.borrower;
    // The data is read again from the execution result instead of reusing the object from
    // engineInput, so the returned outputMapping is the one on the engine's result after the run.
    engineData = (EngineDataClass)engine.execute(engineInput).getData();
    return engineData.outputMapping;
  }

  private final Engine engine;

  public Loan_risk_score() {
    this.engine = definition.createEngine();
  }

}
