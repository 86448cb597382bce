/*
 * Runs a loan eligibility rule set over the single borrower and report held in the engine data.
 * execute makes this engine the data's current engine and fills the agenda through three checks in
 * order: a credit score under 200, yearly repayments at or above 37% of yearly income, and a
 * repayment band followed by a score band that picks a grade. It then fires agenda instances one
 * at a time until the agenda returns none or a controller stops the run. Each fired instance is
 * sent, by its rule action index, through a static table to an action that either marks the report
 * unapproved or sets its grade, and in both cases adds a message. The band flags are instance
 * fields written while the agenda is filled, and the previous engine reference is put back after
 * every run.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1;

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

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;

import java.util.function.BiConsumer;

public class FASTEngine
  extends AbstractFastEngine
{
  /**
   * Set true by multi_35_0__0 when the monthly repayment falls in any of its four bands;
   * condition_3 clears it before each evaluation, so a negative repayment leaves it false.
   */
  protected boolean repaymentBandMatched;
  /**
   * Cleared just before multi_36_1__0 runs for repayments in [0, 120000), and set there when the
   * score is at least 300, that is, when a grade instance is added.
   */
  protected boolean lowBandMatched;
  /**
   * Same role as lowBandMatched, for repayments in [120000, 360000) graded by multi_37_2__0.
   */
  protected boolean midBandMatched;
  /**
   * Same role as lowBandMatched, for repayments in [360000, 720000) graded by multi_38_3__0.
   */
  protected boolean highBandMatched;
  /**
   * Same role as lowBandMatched, for repayments of 720000 or more graded by multi_39_4__0.
   */
  protected boolean topBandMatched;
  /**
   * Looked up by a rule action's index in executeRuleAction: slots 0 and 1 hold the credit score
   * and income rejections, and slots 2 to 13 hold grade actions 0 to 11.
   */
  private static final BiConsumer<FASTEngine, RuleInstance<RuleProperties>>[] rulesTable;
  
  public FASTEngine(RuleEngineDefinition definition, EngineService[] services)
  {
    super(definition, services);
    // Each engine owns its agenda: fillAgenda adds instances to it and execute empties it by
    // firing them.
    this._agenda = new StandardAgenda(this);
  }
  
  /**
   * Reached through rulesTable slot 9. The tuple is fetched but not read, because the grade is
   * written to the one report in the engine data.
   */
  public final void rule_Eligibility$002egrade_action_7(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        // After each statement, updateData and updateGenerators run inside the before and after
        // notifications for that statement's location number.
        this.engineData.report.setGrade("C");notifyBeforeStatementExecution(55);updateData();updateGenerators();notifyAfterStatementExecution(55);
        
        this.engineData.report.addTo_messages("Average risk loan");notifyBeforeStatementExecution(56);updateData();updateGenerators();notifyAfterStatementExecution(56);
      }
      catch (Exception originalException)
      {
        // Any exception, including one from a null report, goes to handleExceptionRaisedInAction,
        // and whatever that throws leaves through rethrow unchanged.
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 8; follows the same statement and notification pattern as the
   * other grade actions.
   */
  public final void rule_Eligibility$002egrade_action_6(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("B");notifyBeforeStatementExecution(61);updateData();updateGenerators();notifyAfterStatementExecution(61);
        
        this.engineData.report.addTo_messages("Low risk loan");notifyBeforeStatementExecution(62);updateData();updateGenerators();notifyAfterStatementExecution(62);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 7.
   */
  public final void rule_Eligibility$002egrade_action_5(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("C");notifyBeforeStatementExecution(59);updateData();updateGenerators();notifyAfterStatementExecution(59);
        
        this.engineData.report.addTo_messages("Average risk loan");notifyBeforeStatementExecution(60);updateData();updateGenerators();notifyAfterStatementExecution(60);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 6.
   */
  public final void rule_Eligibility$002egrade_action_4(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("B");notifyBeforeStatementExecution(72);updateData();updateGenerators();notifyAfterStatementExecution(72);
        
        this.engineData.report.addTo_messages("Low risk loan");notifyBeforeStatementExecution(73);updateData();updateGenerators();notifyAfterStatementExecution(73);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 11.
   */
  public final void rule_Eligibility$002egrade_action_9(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("C");notifyBeforeStatementExecution(63);updateData();updateGenerators();notifyAfterStatementExecution(63);
        
        this.engineData.report.addTo_messages("Average risk loan");notifyBeforeStatementExecution(64);updateData();updateGenerators();notifyAfterStatementExecution(64);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 10.
   */
  public final void rule_Eligibility$002egrade_action_8(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("D");notifyBeforeStatementExecution(57);updateData();updateGenerators();notifyAfterStatementExecution(57);
        
        this.engineData.report.addTo_messages("Risky loan");notifyBeforeStatementExecution(58);updateData();updateGenerators();notifyAfterStatementExecution(58);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Adds one "Eligibility.check income" instance when twelve monthly repayments reach 37% of
   * yearly income. Example: an income of 60000 gives maxDebt 22200, so a repayment of 2000 (24000
   * a year) adds the instance, while 1800 (21600) adds none.
   */
  public void condition_2()
  {
    try
    {
      try
      {
        Borrower applicant = null;
        applicant = this.engineData.borrower;
        if (applicant != null)
        {
          // A null yearly income throws NullPointerException here, which is handled at the catch
          // below like any other condition failure.
          double maxDebt = 0.37D * applicant.getYearlyIncome().doubleValue();
          // The borrower is pushed before the report check so that the instance's tuple is
          // [borrower, report], the order the income action reads it back in. The removeLast after
          // the if pops it whether or not the report matched.
          this.tuple.add(applicant);
          
          Report report = null;
          report = this.engineData.report;
          // A null report skips the comparison. The value passed to notifyEvaluation decides
          // whether the instance is added.
          if (report != null && notifyEvaluation(setLocationIndex(69), report.getMonthlyRepayment() * 12 >= maxDebt))
          {
            this.tuple.add(report);
            addInstance("Eligibility.check income", 0);
            // Pops only the report, leaving the borrower for the outer removeLast so the tuple is
            // balanced again.
            this.tuple.removeLast();
          }
          this.tuple.removeLast();
        }
      }
      catch (EngineException e)
      {
        // Engine exceptions pass through untouched, while other exceptions are handed to
        // handleExceptionRaisedInCondition.
        throw e;
      }
      catch (Exception exception)
      {
        handleExceptionRaisedInCondition(exception, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Clears repaymentBandMatched and then runs the band and grade cascade. A null score in that
   * cascade throws when unboxed and is handled here like any other condition failure.
   */
  public void condition_3()
  {
    try
    {
      try
      {
        this.repaymentBandMatched = false;
        multi_35_0__0();
      }
      catch (EngineException e)
      {
        throw e;
      }
      catch (Exception exception)
      {
        handleExceptionRaisedInCondition(exception, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Grades reports whose monthly repayment is in [360000, 720000). A score of 900 or more adds
   * grade instance 6, [600, 900) adds 7, [300, 600) adds 8, and a score under 300 adds none. The
   * ranges do not overlap, so at most one instance is added.
   */
  public void multi_38_3__0()
  {
    if ((this.engineData.report != null) && (this.engineData.report.getScore() >= 900))
    {
      this.highBandMatched = true;
      addInstance("Eligibility.grade", 6);
    }
    if (this.engineData.report != null)
    {
      // The local flag has the same name as the field and holds only this range test; the field is
      // set separately inside the if. Example: a score of 750 passes, since 600 ≤ 750 < 900.
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 600.0D;double maxGrade = 900.0D;boolean highBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (highBandMatched)
      {
        this.highBandMatched = true;
        addInstance("Eligibility.grade", 7);
      }
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 300.0D;double maxGrade = 600.0D;boolean highBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (highBandMatched)
      {
        this.highBandMatched = true;
        addInstance("Eligibility.grade", 8);
      }
    }
  }
  
  /**
   * Adds one "Eligibility.check credit score" instance, with tuple [borrower], when the credit
   * score read as a long is under 200. A score of 199 matches and 200 does not. A null borrower
   * adds nothing.
   */
  public void condition_1()
  {
    try
    {
      try
      {
        int creditScoreLimitFromDecision = 200;
        Borrower applicant = null;
        applicant = this.engineData.borrower;
        if (applicant != null && notifyEvaluation(setLocationIndex(76), applicant.getCreditScore().longValue() < creditScoreLimitFromDecision))
        {
          this.tuple.add(applicant);
          addInstance("Eligibility.check credit score", 0);
          this.tuple.removeLast();
        }
      }
      catch (EngineException e)
      {
        throw e;
      }
      catch (Exception exception)
      {
        handleExceptionRaisedInCondition(exception, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * The conditions run in this fixed order, so instances reach the agenda as credit score first,
   * then income, then grades. Which instance fires first is decided by the agenda.
   */
  public void fillAgenda()
  {
    condition_1();
    condition_2();
    condition_3();
  }
  
  /**
   * Grades reports whose monthly repayment is 720000 or more. A score of 900 or more adds grade
   * instance 9, [600, 900) adds 10, [300, 600) adds 11, and a score under 300 adds none.
   */
  public void multi_39_4__0()
  {
    if ((this.engineData.report != null) && (this.engineData.report.getScore() >= 900))
    {
      this.topBandMatched = true;
      addInstance("Eligibility.grade", 9);
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 600.0D;double maxGrade = 900.0D;boolean topBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (topBandMatched)
      {
        this.topBandMatched = true;
        addInstance("Eligibility.grade", 10);
      }
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 300.0D;double maxGrade = 600.0D;boolean topBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (topBandMatched)
      {
        this.topBandMatched = true;
        addInstance("Eligibility.grade", 11);
      }
    }
  }
  
  /**
   * Grades reports whose monthly repayment is in [0, 120000). A score of 900 or more adds grade
   * instance 0, [600, 900) adds 1, [300, 600) adds 2, and a score under 300 adds none.
   */
  public void multi_36_1__0()
  {
    if ((this.engineData.report != null) && (this.engineData.report.getScore() >= 900))
    {
      this.lowBandMatched = true;
      addInstance("Eligibility.grade", 0);
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 600.0D;double maxGrade = 900.0D;boolean lowBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (lowBandMatched)
      {
        this.lowBandMatched = true;
        addInstance("Eligibility.grade", 1);
      }
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 300.0D;double maxGrade = 600.0D;boolean lowBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (lowBandMatched)
      {
        this.lowBandMatched = true;
        addInstance("Eligibility.grade", 2);
      }
    }
  }
  
  // Selects the repayment band, then grades the loan by score within that band.
  public void multi_35_0__0()
  {
    // The four bands are half-open ([0, 120000), [120000, 360000), [360000, 720000) and 720000 or
    // more), so a repayment matches at most one of them. Example: 150000 fails the first test,
    // passes 120000 ≤ 150000 < 360000 and goes to multi_37_2__0.
    if (this.engineData.report != null)
    {
      double repaymentThreshold = this.engineData.report.getMonthlyRepayment();double lowBandMin = 0.0D;double lowBandMax = 120000.0D;boolean lowBandMatched = !(repaymentThreshold < lowBandMin) && (repaymentThreshold < lowBandMax);
      if (lowBandMatched)
      {
        // The band's flag is cleared just before its grading method runs, so it ends true only if
        // that method adds a grade instance.
        this.repaymentBandMatched = true;this.lowBandMatched = false;multi_36_1__0();
      }
    }
    if (this.engineData.report != null)
    {
      double repaymentThreshold = this.engineData.report.getMonthlyRepayment();double midBandMin = 120000.0D;double midBandMax = 360000.0D;boolean midBandMatched = !(repaymentThreshold < midBandMin) && (repaymentThreshold < midBandMax);
      if (midBandMatched)
      {
        this.repaymentBandMatched = true;this.midBandMatched = false;multi_37_2__0();
      }
    }
    if (this.engineData.report != null)
    {
      double repaymentThreshold = this.engineData.report.getMonthlyRepayment();double highBandMin = 360000.0D;double highBandMax = 720000.0D;boolean highBandMatched = !(repaymentThreshold < highBandMin) && (repaymentThreshold < highBandMax);
      if (highBandMatched)
      {
        this.repaymentBandMatched = true;this.highBandMatched = false;multi_38_3__0();
      }
    }
    // The top band has no upper limit; a null report skips all four bands, and no grade is added.
    if ((this.engineData.report != null) && (this.engineData.report.getMonthlyRepayment() >= 720000))
    {
      this.repaymentBandMatched = true;
      this.topBandMatched = false;
      multi_39_4__0();
    }
  }
  
  /**
   * Registers the generated services on this engine before building the handler. An
   * EngineServiceRuntimeException passes through as it is, and any other exception is wrapped with
   * a fixed message.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch (EngineServiceRuntimeException serviceException)
    {
      throw serviceException;
    }
    catch (Exception cause)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", cause);
    }
  }
  
  /**
   * Returns false without running the action when the controller asks to stop, keeping its stop
   * message; that ends the loop in execute. Otherwise it dispatches the action and returns true.
   */
  public boolean executeRuleAction(RuleInstance currentRule)
  {
    this.currentRule = currentRule;
    if (this._controller != null)
    {
      this.stop = this._controller.stopExecution(currentRule);
      if (this.stop)
      {
        this.stopMessage = this._controller.getStopMessage(currentRule);
        return false;
      }
    }
    AbstractEngineData engineData = this.engineData;
    // An index outside 0 to 13 throws ArrayIndexOutOfBoundsException at the table lookup below.
    int ruleID = currentRule.getRuleAction().getIndex();
    ruleExecutionStarted(this, currentRule);
    try
    {
      engineData.pushExecutionObject(currentRule);
      
      rulesTable[ruleID].accept(this, currentRule);
      // Counted only when the action returns normally. If it throws, the finally block still pops
      // the execution object and reports that the rule ended.
      this.ruleCounter += 1;
    }
    finally
    {
      engineData.popExecutionObject();
      ruleExecutionEnded(this, currentRule);
    }
    return true;
  }
  
  @Override
  public RuleEngineOutput execute(RuleEngineInput executionInput)
  {
    priorExecute(executionInput);
    
    AbstractEngineData engineData = this.engineData;
    RunningEngine oldEngine = null;
    try
    {
      // The previous engine reference is saved so the finally block can restore it even if filling
      // or firing throws.
      oldEngine = engineData.engine;
      engineData.engine = this;
      
      fillAgenda();
      
      // The agenda is asked for its first instance again after every action, so the loop always
      // works from its current head.
      RuleInstance ruleInst = getAgenda().getFirstInstance();
      while ((ruleInst != null) && (executeRuleAction(ruleInst))) {
        ruleInst = getAgenda().getFirstInstance();
      }
    }
    finally
    {
      engineData.engine = oldEngine;
      // The engine depth on the run context is lowered only when beforeEngineDepth is not -1.
      if (this.beforeEngineDepth > -1) {
        ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, executionInput);
    }
    // The output is built only when the run finishes without throwing; an exception skips it,
    // along with decLevel and afterExecute.
    FastEngineOutputImpl output = new FastEngineOutputImpl(this.engineData);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory)getWorkingMemory();
    output.setFiredRuleCount(this.ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    
    afterExecute(executionInput);
    
    return output;
  }
  
  /**
   * Reached through rulesTable slot 0. It marks the report unapproved and adds a message naming
   * the limit, giving "Credit score below 200". The report comes from the engine data, because
   * this rule's tuple holds only the borrower.
   */
  public final void rule_Eligibility$002echeck$0020credit$0020score_action_0(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        Object[] tuple = instance.getTuple();
        Borrower borrower = (Borrower)tuple[0];
        
        int creditScoreLimitFromDecision = 200;
        notifyBeforeStatementExecution(79);this.engineData.report.setApproved(false);notifyAfterStatementExecution(79);
        
        notifyBeforeStatementExecution(80);this.engineData.report.addTo_messages("Credit score below " + creditScoreLimitFromDecision);notifyAfterStatementExecution(80);updateData();updateGenerators();
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 1. The tuple holds [borrower, report] in the order condition_2
   * pushed them, and the rejection is written to the engine data's report.
   */
  public final void rule_Eligibility$002echeck$0020income_action_0(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        Object[] tuple = instance.getTuple();
        Borrower borrower = (Borrower)tuple[0];
        Report report = (Report)tuple[1];
        
        double maxDebt = 0.37D * borrower.getYearlyIncome().doubleValue();
        notifyBeforeStatementExecution(65);this.engineData.report.setApproved(false);notifyAfterStatementExecution(65);
        
        notifyBeforeStatementExecution(66);this.engineData.report.addTo_messages("Too big Debt/Income ratio");notifyAfterStatementExecution(66);updateData();updateGenerators();
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  @Override
  public void reset()
  {
    // A fresh agenda replaces the one the previous run filled, before the base class carries out
    // its own reset.
    this._agenda = new StandardAgenda(this);
    super.reset();
  }
  
  /**
   * Reached through rulesTable slot 12.
   */
  public final void rule_Eligibility$002egrade_action_10(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("D");notifyBeforeStatementExecution(83);updateData();updateGenerators();notifyAfterStatementExecution(83);
        
        this.engineData.report.addTo_messages("Risky loan");notifyBeforeStatementExecution(84);updateData();updateGenerators();notifyAfterStatementExecution(84);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Grades reports whose monthly repayment is in [120000, 360000). A score of 900 or more adds
   * grade instance 3, [600, 900) adds 4, [300, 600) adds 5, and a score under 300 adds none.
   */
  public void multi_37_2__0()
  {
    if ((this.engineData.report != null) && (this.engineData.report.getScore() >= 900))
    {
      this.midBandMatched = true;
      addInstance("Eligibility.grade", 3);
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 600.0D;double maxGrade = 900.0D;boolean midBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (midBandMatched)
      {
        this.midBandMatched = true;
        addInstance("Eligibility.grade", 4);
      }
    }
    if (this.engineData.report != null)
    {
      double gradeThreshold = this.engineData.report.getScore().doubleValue();double minGrade = 300.0D;double maxGrade = 600.0D;boolean midBandMatched = !(gradeThreshold < minGrade) && (gradeThreshold < maxGrade);
      if (midBandMatched)
      {
        this.midBandMatched = true;
        addInstance("Eligibility.grade", 5);
      }
    }
  }
  
  /**
   * Reached through rulesTable slot 5.
   */
  public final void rule_Eligibility$002egrade_action_3(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("A");notifyBeforeStatementExecution(70);updateData();updateGenerators();notifyAfterStatementExecution(70);
        
        this.engineData.report.addTo_messages("Very low risk loan");notifyBeforeStatementExecution(71);updateData();updateGenerators();notifyAfterStatementExecution(71);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 4.
   */
  public final void rule_Eligibility$002egrade_action_2(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("B");notifyBeforeStatementExecution(77);updateData();updateGenerators();notifyAfterStatementExecution(77);
        
        this.engineData.report.addTo_messages("Low risk loan");notifyBeforeStatementExecution(78);updateData();updateGenerators();notifyAfterStatementExecution(78);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 13.
   */
  public final void rule_Eligibility$002egrade_action_11(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("E");notifyBeforeStatementExecution(81);updateData();updateGenerators();notifyAfterStatementExecution(81);
        
        this.engineData.report.addTo_messages("Very risky loan");notifyBeforeStatementExecution(82);updateData();updateGenerators();notifyAfterStatementExecution(82);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 3.
   */
  public final void rule_Eligibility$002egrade_action_1(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("A");notifyBeforeStatementExecution(74);updateData();updateGenerators();notifyAfterStatementExecution(74);
        
        this.engineData.report.addTo_messages("Very low risk loan");notifyBeforeStatementExecution(75);updateData();updateGenerators();notifyAfterStatementExecution(75);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Reached through rulesTable slot 2.
   */
  public final void rule_Eligibility$002egrade_action_0(RuleInstance<RuleProperties> instance)
  {
    try
    {
      try
      {
        instance.getTuple();
        
        this.engineData.report.setGrade("A");notifyBeforeStatementExecution(67);updateData();updateGenerators();notifyAfterStatementExecution(67);
        
        this.engineData.report.addTo_messages("Very low risk loan");notifyBeforeStatementExecution(68);updateData();updateGenerators();notifyAfterStatementExecution(68);
      }
      catch (Exception originalException)
      {
        handleExceptionRaisedInAction(originalException, getLocation());
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Erasure makes the cast unchecked at run time, so the original throwable escapes as it is.
    // Callers write throw rethrow(...) so the compiler treats the path as ended.
    throw (T) thrown;
  }
  
  /**
   * Fills the dispatch table once, when the class loads. Each entry's position is the rule action
   * index that executeRuleAction reads, so reordering entries changes which action a fired
   * instance runs.
   */
  static
  {
    @SuppressWarnings("unchecked")
    BiConsumer<FASTEngine, RuleInstance<RuleProperties>>[] table = new BiConsumer[14];
    table[0] = FASTEngine::rule_Eligibility$002echeck$0020credit$0020score_action_0;
    table[1] = FASTEngine::rule_Eligibility$002echeck$0020income_action_0;
    table[2] = FASTEngine::rule_Eligibility$002egrade_action_0;
    table[3] = FASTEngine::rule_Eligibility$002egrade_action_1;
    table[4] = FASTEngine::rule_Eligibility$002egrade_action_2;
    table[5] = FASTEngine::rule_Eligibility$002egrade_action_3;
    table[6] = FASTEngine::rule_Eligibility$002egrade_action_4;
    table[7] = FASTEngine::rule_Eligibility$002egrade_action_5;
    table[8] = FASTEngine::rule_Eligibility$002egrade_action_6;
    table[9] = FASTEngine::rule_Eligibility$002egrade_action_7;
    table[10] = FASTEngine::rule_Eligibility$002egrade_action_8;
    table[11] = FASTEngine::rule_Eligibility$002egrade_action_9;
    table[12] = FASTEngine::rule_Eligibility$002egrade_action_10;
    table[13] = FASTEngine::rule_Eligibility$002egrade_action_11;
    rulesTable = table;
  }
}
