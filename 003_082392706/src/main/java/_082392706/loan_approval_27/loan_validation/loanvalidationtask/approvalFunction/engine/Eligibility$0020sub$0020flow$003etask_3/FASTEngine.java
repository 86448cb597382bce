/*
 * Sets an insurance rate and a required flag on a report according to the report's grade and the
 * loan amount band. execute saves and replaces the running engine in engineData, then calls
 * fillAgenda, whose condition step picks a grade method that picks an amount method, and each
 * match adds an instance to the agenda. The loop then takes the agenda's first instance until none
 * is left or the controller stops it, and executeRuleAction runs the rulesTable entry at the
 * instance's action index. State is shared through engineData (loan, report, engine), the agenda,
 * the match flags and ruleCounter, which becomes the fired-rule count in the output.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.StandardAgenda;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;
import com.ibm.rules.generated.approval$0020function.fastpath.AbstractFastEngine;
import com.ibm.rules.generated.approval$0020function.fastpath.FastEngineOutputImpl;

import java.util.function.BiConsumer;
import java.util.stream.Stream;

/**
 * Holds one grade flag and three amount flags, plus twelve action methods. Instances keep per-run
 * state (agenda, current rule, counter), so a single instance serves one execution at a time.
 */
public class FASTEngine extends AbstractFastEngine {
  /**
   * Set to false at the start of condition and to true when any grade branch matches, so it
   * reflects only the latest evaluation.
   */
  protected boolean multi_48_0_;
  /**
   * Set to true when a grade A amount branch adds an instance. It is reset only when grade A is
   * matched again.
   */
  protected boolean multi_49_1_;
  protected boolean multi_50_2_;
  protected boolean multi_51_3_;
  
  /**
   * Position in this array is the action index that executeRuleAction looks up. Entry k calls
   * rule_..._action_k, so reordering entries changes which rate a fired rule writes. The element
   * type is raw because generic arrays cannot be created directly.
   */
  private static final BiConsumer[] rulesTable = Stream.<BiConsumer<FASTEngine, RuleInstance<RuleProperties>>>of(
    FASTEngine::rule_Insurance$002einsurance_action_0,
    FASTEngine::rule_Insurance$002einsurance_action_1,
    FASTEngine::rule_Insurance$002einsurance_action_2,
    FASTEngine::rule_Insurance$002einsurance_action_3,
    FASTEngine::rule_Insurance$002einsurance_action_4,
    FASTEngine::rule_Insurance$002einsurance_action_5,
    FASTEngine::rule_Insurance$002einsurance_action_6,
    FASTEngine::rule_Insurance$002einsurance_action_7,
    FASTEngine::rule_Insurance$002einsurance_action_8,
    FASTEngine::rule_Insurance$002einsurance_action_9,
    FASTEngine::rule_Insurance$002einsurance_action_10,
    FASTEngine::rule_Insurance$002einsurance_action_11
 ).toArray(BiConsumer[]::new);
  
  /**
   * The agenda is built after super returns because StandardAgenda takes this engine as an
   * argument.
   */
  public FASTEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] services) {
    super(ruleEngineDefinition, services);
    this._agenda = new StandardAgenda(this);
  }
  
  /**
   * Grade C amount bands. The four tests use limits that meet without overlapping, so at most one
   * branch adds an instance. For example, 300000 fails the second test (< 300000) and passes the
   * third (>= 300000).
   */
  public void multi_51_3__0() {
    // A null loan makes every test here false, so grade C adds nothing to the agenda.
    if (engineData.loan != null && engineData.loan.getAmount() < 100000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_51_3_ = true;
      this.addInstance("Insurance.insurance", 8);
    }
    
    // Lower bound inclusive and upper bound exclusive, so 100000 lands here and not in the first
    // band.
    if (engineData.loan != null && (engineData.loan.getAmount() >= 100000 && engineData.loan.getAmount() < 300000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_51_3_ = true;
      this.addInstance("Insurance.insurance", 9);
    }
    
    if (engineData.loan != null && (engineData.loan.getAmount() >= 300000 && engineData.loan.getAmount() < 600000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_51_3_ = true;
      this.addInstance("Insurance.insurance", 10);
    }
    
    // Open-ended top band, so any amount from 600000 upward, however large, adds the instance with
    // the highest number in this method.
    if (engineData.loan != null && engineData.loan.getAmount() >= 600000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_51_3_ = true;
      this.addInstance("Insurance.insurance", 11);
    }
  }
  
  /**
   * Sets rate 0 and required false. Each action makes the same two writes, and after each write it
   * brackets a working-memory and generator refresh with statement notifications. The refresh runs
   * after every write, not once at the end, so listeners and generators see each change.
   */
  public final void rule_Insurance$002einsurance_action_0(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        // The returned tuple is not used. The action reads and writes only engineData.report.
        ruleInstance.getTuple();
        
        // Assumes report is non-null. A null report or insurance raises an exception that the
        // inner catch hands to handleExceptionRaisedInAction.
        engineData.report.getInsurance().setRate(0);
        
        // The number identifies the statement to listeners and must match between the before and
        // after calls.
        notifyBeforeStatementExecution(93);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(93);
        // Runs only if the rate write and its refresh did not throw, because both are in the same
        // try.
        engineData.report.getInsurance().setRequired(false);
        
        notifyBeforeStatementExecution(94);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(94);
      }
      catch(Exception exception) {
        // Only Exception reaches this handler. Errors, and anything the handler itself throws, go
        // to the outer catch.
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      // rethrow$ never returns normally. Writing throw in front of it lets the compiler see that
      // this path ends.
      throw rethrow$(undeclared);
    }
    
  }
  
  /**
   * Same pattern as action 0, with rate 0.001 and required true. Actions 1 to 11 all set required
   * to true and differ only in rate and statement numbers.
   */
  public final void rule_Insurance$002einsurance_action_1(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.001);
        
        notifyBeforeStatementExecution(89);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(89);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(90);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(90);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_2(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.003);
        
        notifyBeforeStatementExecution(91);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(91);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(92);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(92);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_3(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.005);
        
        notifyBeforeStatementExecution(85);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(85);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(86);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(86);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_4(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        // Rate 0 with required false, the same writes as action 0.
        engineData.report.getInsurance().setRate(0);
        
        notifyBeforeStatementExecution(87);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(87);
        engineData.report.getInsurance().setRequired(false);
        
        notifyBeforeStatementExecution(88);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(88);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_5(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        // Rate 0.0025, which is higher than the 0.002 that action 6 writes.
        engineData.report.getInsurance().setRate(0.0025);
        
        notifyBeforeStatementExecution(101);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(101);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(102);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(102);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_6(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.002);
        
        notifyBeforeStatementExecution(103);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(103);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(104);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(104);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_7(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.0075);
        
        notifyBeforeStatementExecution(97);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(97);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(98);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(98);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_8(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        // Writes the same rate as action 7, 0.0075. Only the statement numbers differ.
        engineData.report.getInsurance().setRate(0.0075);
        
        notifyBeforeStatementExecution(99);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(99);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(100);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(100);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_9(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.006);
        
        notifyBeforeStatementExecution(95);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(95);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(96);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(96);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_10(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        engineData.report.getInsurance().setRate(0.0085);
        
        notifyBeforeStatementExecution(105);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(105);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(106);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(106);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  public final void rule_Insurance$002einsurance_action_11(RuleInstance<RuleProperties> ruleInstance) {
    try {
      try {
        ruleInstance.getTuple();
        
        // 0.0145 is the largest rate among the twelve actions.
        engineData.report.getInsurance().setRate(0.0145);
        
        notifyBeforeStatementExecution(107);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(107);
        engineData.report.getInsurance().setRequired(true);
        
        notifyBeforeStatementExecution(108);
        ((RunningEngineWithWorkingMemory)this).updateData();
        ((RunningEngineWithWorkingMemory)this).updateGenerators();
        notifyAfterStatementExecution(108);
      }
      catch(Exception exception) {
        handleExceptionRaisedInAction(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    
  }
  
  /**
   * Grade B amount bands. The limits are the same as for grades A and C, and only the numbers
   * passed to addInstance differ: 4 to 7 here, against 0 to 3 for A and 8 to 11 for C. Together
   * they cover the same 0 to 11 range as the rulesTable positions.
   */
  public void multi_50_2__0() {
    if (engineData.loan != null && engineData.loan.getAmount() < 100000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_50_2_ = true;
      this.addInstance("Insurance.insurance", 4);
    }
    
    if (engineData.loan != null && (engineData.loan.getAmount() >= 100000 && engineData.loan.getAmount() < 300000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_50_2_ = true;
      this.addInstance("Insurance.insurance", 5);
    }
    
    if (engineData.loan != null && (engineData.loan.getAmount() >= 300000 && engineData.loan.getAmount() < 600000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_50_2_ = true;
      this.addInstance("Insurance.insurance", 6);
    }
    
    if (engineData.loan != null && engineData.loan.getAmount() >= 600000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_50_2_ = true;
      this.addInstance("Insurance.insurance", 7);
    }
  }
  
  /**
   * Returns false only when the controller asks to stop, and that ends the loop in execute.
   * Otherwise it runs the action and returns true even if the action's exception was handled
   * inside it.
   */
  public boolean executeRuleAction(RuleInstance currentRule) {
    // Stored before the stop check, so currentRule names this instance even when it is not run.
    this.currentRule = currentRule;
    // With no controller the stop check is skipped and every agenda instance runs.
    if (this._controller != null) {
      this.stop = this._controller.stopExecution(currentRule);
      if (this.stop) {
        this.stopMessage = this._controller.getStopMessage(currentRule);
        return false;
      }
    }
    
    // The index selects the rulesTable entry. An index outside 0 to 11 throws
    // ArrayIndexOutOfBoundsException, and the finally block below still pops and ends the event.
    int actionIndex = currentRule.getRuleAction().getIndex();
    
    // Launch event
    ruleExecutionStarted(this, currentRule);
    try {
      // Pushed before the action and popped in finally, so the execution-object stack stays
      // balanced even if the action throws.
      engineData.pushExecutionObject(currentRule);
      rulesTable[actionIndex].accept(this, currentRule);
      // Counts only actions that return normally. An exception rethrown from the action skips this
      // increment.
      ruleCounter++;
    }
    finally {
      engineData.popExecutionObject();
      ruleExecutionEnded(this, currentRule);
    }
    return true;
  }
  
  /**
   * EngineServiceRuntimeException is rethrown unchanged so it is not wrapped twice. Any other
   * exception is wrapped with a message.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch(EngineServiceRuntimeException exception) {
      throw exception;
    }
    catch(Exception exception) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
    }
    
  }
  
  @Override
  public void reset() {
    // A fresh agenda is made before super.reset, so no instances from a previous run are left to
    // fire.
    this._agenda = new StandardAgenda(this);
    super.reset();
  }
  
  @Override
  public RuleEngineOutput execute(RuleEngineInput input) {
    // priorExecute pairs with afterExecute at the end. afterExecute is skipped if the loop throws,
    // because it sits after the finally block.
    priorExecute(input);
    RuleInstance currentRule;
    RunningEngine currentRunningEngine = null;
    try {
      // Saves the engine that was running (which may be null) and restores it in finally, so a
      // nested run returns control to its caller.
      currentRunningEngine = engineData.engine;
      engineData.engine = this;
      // The agenda is filled once, before the loop. Actions here do not call condition again, so
      // only instances added at this point run.
      fillAgenda();
      
      // Process executable rules
      currentRule = getAgenda().getFirstInstance();
      // Each pass asks the agenda for its first instance again, so an instance must leave the
      // agenda once taken, or the loop will not end.
      while (currentRule != null && executeRuleAction(currentRule)) {
        currentRule = getAgenda().getFirstInstance();
      }
    }
    finally {
      // Ensure final cleanup of fast engine internal state
      engineData.engine = currentRunningEngine;
      // Decrements the run context's engine depth only when beforeEngineDepth is not negative.
      if (beforeEngineDepth > -1)
        ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
      executionEnded(this, input);
    }
    // Built after the finally block, so an exception in the loop means no output is returned and
    // decLevel is not called.
    FastEngineOutputImpl output = new FastEngineOutputImpl(engineData);
    StandardWorkingMemory fastEngineWorkingMemory = (StandardWorkingMemory)getWorkingMemory();
    output.setFiredRuleCount(this.ruleCounter);
    // Lowers the working-memory level before handing the memory to the output.
    fastEngineWorkingMemory.decLevel();
    output.setWorkingMemory(fastEngineWorkingMemory);
    afterExecute(input);
    return output;
  }
  
  /**
   * An EngineException passes through unchanged. Other exceptions from the grade checks, such as a
   * null grade reaching equals, go to handleExceptionRaisedInCondition.
   */
  public void condition() {
    try {
      try {
        // Cleared before evaluation, so a run in which no grade matches leaves it false.
        this.multi_48_0_ = false;
        
        multi_48_0__0();
      }
      catch(EngineException engineException) {
        throw engineException;
      }
      catch(Exception exception) {
        handleExceptionRaisedInCondition(exception, getLocation());
      }
    }
    catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
  
  public void multi_49_1__0() {
    if (engineData.loan != null && engineData.loan.getAmount() < 100000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_49_1_ = true;
      this.addInstance("Insurance.insurance", 0);
    }
    
    if (engineData.loan != null && (engineData.loan.getAmount() >= 100000 && engineData.loan.getAmount() < 300000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_49_1_ = true;
      this.addInstance("Insurance.insurance", 1);
    }
    
    if (engineData.loan != null && (engineData.loan.getAmount() >= 300000 && engineData.loan.getAmount() < 600000)) {
      // if condition is true, add a rule instance in the agenda
      this.multi_49_1_ = true;
      this.addInstance("Insurance.insurance", 2);
    }
    
    if (engineData.loan != null && engineData.loan.getAmount() >= 600000) {
      // if condition is true, add a rule instance in the agenda
      this.multi_49_1_ = true;
      this.addInstance("Insurance.insurance", 3);
    }
  }
  
  /**
   * Filling the agenda is just the condition pass, so every instance comes from the grade and
   * amount checks.
   */
  public void fillAgenda() {
    condition();
  }
  
  /**
   * Each grade branch clears that grade's amount flag and then evaluates its amount bands. The
   * grades are distinct strings, so at most one branch matches. For example, grade B with amount
   * 250000 reaches only the second test in the grade B amount method and adds instance number 5.
   */
  public void multi_48_0__0() {
    // With a null report all three tests are false and the agenda stays empty. getGrade must be
    // non-null because equals is called on its result.
    if (engineData.report != null && engineData.report.getGrade().equals("A")) {
      // if condition is true, evaluate the loan amount conditions for this grade
      this.multi_48_0_ = true;
      this.multi_49_1_ = false;
      this.multi_49_1__0();
    }
    
    if (engineData.report != null && engineData.report.getGrade().equals("B")) {
      // if condition is true, evaluate the loan amount conditions for this grade
      this.multi_48_0_ = true;
      this.multi_50_2_ = false;
      this.multi_50_2__0();
    }
    
    if (engineData.report != null && engineData.report.getGrade().equals("C")) {
      // if condition is true, evaluate the loan amount conditions for this grade
      this.multi_48_0_ = true;
      this.multi_51_3_ = false;
      this.multi_51_3__0();
    }
    
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable, checked or not, propagates unchanged. The
    // RuntimeException return type lets callers write throw rethrow$(...) without declaring
    // checked exceptions.
    throw (T) thrown;
  }
}
