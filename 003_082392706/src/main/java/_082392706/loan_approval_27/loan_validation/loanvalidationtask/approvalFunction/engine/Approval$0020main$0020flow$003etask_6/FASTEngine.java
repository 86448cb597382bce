/*
 * Computes the report's monthly repayment once per execution. fillAgenda evaluates the single
 * condition, which adds one instance of "Computation.repayment" with the loan as its tuple when
 * both the loan and the report are set. execute then fires agenda instances through
 * executeRuleAction while the agenda has one and the controller does not stop it. Each firing
 * dispatches through rulesTable by the action's index. While it runs, the engine installs itself
 * as the engine data's engine and puts the previous one back afterwards.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.StandardAgenda;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;
import com.ibm.rules.generated.approval$0020function.fastpath.AbstractFastEngine;
import com.ibm.rules.generated.approval$0020function.fastpath.FastEngineOutputImpl;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;

import java.util.function.BiConsumer;

/**
 * Fastpath engine of task_6, rule "Computation.repayment": once the report exists, it sets the
 * report's monthly repayment of the loan.
 * Inferred: the formula is not in the repository. It is the annuity formula of the sister sample
 * (005, Input mapping: r.P / (1 - (1 + r)^-n)) with P the loan amount, n the number of monthly
 * payments and r the report's yearly interest rate divided by 12. Its only reader is the
 * Eligibility sub flow (check income and grade).
 */
public class FASTEngine extends AbstractFastEngine {

  public FASTEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    // Each engine gets its own agenda, and reset replaces it.
    _agenda = new StandardAgenda(this);
  }

  public void condition_1() {
    try {
      Loan loan = engineData.loan;
      // With a null loan or report no instance is added, so execute fires nothing and the report
      // is left unchanged.
      if (loan != null && engineData.report != null) {
        // The loan is pushed so addInstance can capture it, then popped right after, which leaves
        // tuple as it was for any later condition.
        tuple.add(loan);
        addInstance("Computation.repayment", 0);
        tuple.removeLast();
      }
    }
    catch (EngineException ee) {
      // Engine exceptions pass through unchanged; any other exception goes to the condition
      // handler with the current location.
      throw ee;
    }
    catch (Exception ex) {
      handleExceptionRaisedInCondition(ex, getLocation());
    }
  }

  public final void rule_Computation$002erepayment_action_0(RuleInstance<RuleProperties> r) {
    Loan loan;
    try {
      loan = (Loan) r.getTuple()[0];
      // Worked example: a yearly rate of 0.06, an amount of 100000 and 360 payments give a monthly
      // rate of 0.005 and (1.005)^-360 ≈ 0.16604, so 500 / 0.83396 ≈ 599.55. A yearly rate of 0
      // makes the numerator and denominator both 0, and the double division yields NaN rather than
      // an exception.
      double monthlyRate = engineData.report.getYearlyInterestRate() / 12;
      // Only the setter counts as statement 0 for the observers; the rate is computed before the
      // notification.
      notifyBeforeStatementExecution(0);
      engineData.report.setMonthlyRepayment((monthlyRate * loan.getAmount()) / (1.0d - Math.pow(1.0d + monthlyRate, (double) -loan.getNumberOfMonthlyPayments())));
      notifyAfterStatementExecution(0);
      // Both calls are empty in AbstractFastEngine, so nothing is re-evaluated after the action.
      updateData();
      updateGenerators();
    }
    catch (Exception ex) {
      // Unlike condition_1, this also sends EngineExceptions to the action handler, since a single
      // catch takes every exception.
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  public void fillAgenda() {
    condition_1();
  }

  /**
   * Returns false when the controller asks to stop before this instance, keeping its stop message;
   * execute's loop ends on that false.
   */
  public boolean executeRuleAction(RuleInstance currentRule) {
    this.currentRule = currentRule;
    if (_controller != null) {
      stop = _controller.stopExecution(currentRule);
      if (stop) {
        stopMessage = _controller.getStopMessage(currentRule);
        return false;
      }
    }
    AbstractEngineData data = engineData;
    int index = currentRule.getRuleAction().getIndex();
    this.ruleExecutionStarted(this, currentRule);
    try {
      data.pushExecutionObject(currentRule);
      // The action index that FASTEngineDefinition gives the action (0) selects the method in
      // rulesTable. ruleCounter grows only when the action returns normally.
      rulesTable[index].accept(this, currentRule);
      ruleCounter += 1;
    }
    finally {
      // The pop in finally keeps the execution stack balanced even when the action throws.
      data.popExecutionObject();
      this.ruleExecutionEnded(this, currentRule);
    }
    return true;
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput in) {
    this.priorExecute(in);
    AbstractEngineData data = engineData;
    RunningEngine restore = null;
    try {
      // Saves the engine data's current engine and restores it in finally, so the data points back
      // at its previous engine whether or not the rules throw.
      restore = data.engine;
      data.engine = this;
      fillAgenda();
      RuleInstance currentRule = getAgenda().getFirstInstance();
      while (currentRule != null && executeRuleAction(currentRule)) {
        currentRule = getAgenda().getFirstInstance();
      }
    }
    finally {
      data.engine = restore;
      // priorExecute raises the depth only when a run context is present, and it marks that case
      // by a depth above -1, so this decrement mirrors it.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) data.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, in);
    }
    FastEngineOutputImpl out = new FastEngineOutputImpl(engineData);
    StandardWorkingMemory readWM = (StandardWorkingMemory) getWorkingMemory();
    // Only reset zeroes ruleCounter, so without a reset between executions the count carries over.
    out.setFiredRuleCount(ruleCounter);
    readWM.decLevel();
    out.setWorkingMemory(readWM);
    afterExecute(in);
    return out;
  }

  @Override
  public void reset() {
    // A new agenda drops any instances left from an earlier run before the base class zeroes the
    // counter.
    _agenda = new StandardAgenda(this);
    super.reset();
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException ess) {
      throw ess;
    }
    catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  /**
   * Entry i runs the action whose index is i; one rule with one action gives a single entry.
   */
  private static final BiConsumer[] rulesTable = new BiConsumer[] {
    (BiConsumer<FASTEngine, RuleInstance<RuleProperties>>) FASTEngine::rule_Computation$002erepayment_action_0, // rule index 0
  };
}
