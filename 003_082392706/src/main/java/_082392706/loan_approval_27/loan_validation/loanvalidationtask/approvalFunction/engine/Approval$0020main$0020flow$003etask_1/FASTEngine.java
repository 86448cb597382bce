/*
 * Runs a fixed set of loan-validation rules over the engine data's borrower and loan. execute
 * first lets fillAgenda test every rule condition. Each condition that matches adds a rule
 * instance through a shared tuple. The main loop then takes the first agenda instance again and
 * again and hands it to executeRuleAction, which calls the action method the instance's action
 * index selects in rulesTable. Each action except one marks the shared report as not validated and
 * not approved, and adds a message to it.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engineutil.gen.CompileTimeConstantArrayContainsMethods;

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
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;

import java.util.function.BiConsumer;
import java.util.stream.Stream;

/**
 * Fastpath standard engine implementation.
 */
public class FASTEngine extends AbstractFastEngine {

  /**
   * Standard constructor.
   */
  public FASTEngine(RuleEngineDefinition definition, EngineService[] services) {
    // The agenda is built only after the superclass constructor has run, and reset builds a new
    // one the same way.
    super(definition, services);
    _agenda = new StandardAgenda(this);

  }

  /**
   * Action of the rule Validation.borrower.check SSN area number when the area number is authorized.
   */
  public final void rule_Validation$002eborrower$002echeck$0020SSN$0020area$0020number_action_1(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Borrower borrower;
    try {
      borrower = (Borrower) r.getTuple()[0];
      // Unlike the other actions, this one leaves the report unchanged and only records a note;
      // the borrower from tuple slot 0 is read but not used.
      notifyBeforeStatementExecution(11);
      note("The borrower's SSN area number belongs to an authorized area.");
      notifyAfterStatementExecution(11);
    } 
    catch (Exception ex) {
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  /**
   * Rejecting action of the SSN area number rule: clears the validated and approved flags on the
   * shared report, then adds the reason to both the messages and a note.
   */
  public final void rule_Validation$002eborrower$002echeck$0020SSN$0020area$0020number_action_0(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Borrower borrower;
    try {
      borrower = (Borrower) r.getTuple()[0];
      notifyBeforeStatementExecution(7);
      engineData.report.setDataValidated(false);
      notifyAfterStatementExecution(7);
      notifyBeforeStatementExecution(8);
      engineData.report.setApproved(false);
      notifyAfterStatementExecution(8);
      notifyBeforeStatementExecution(9);
      // The message reads the area number from engineData.borrower, not from the tuple's borrower;
      // an area number "123" gives "The borrower's SSN area number cannot be 123".
      engineData.report.addTo_messages((("The borrower's SSN area number cannot be ") + (engineData.borrower.getSSN().getAreaNumber())));
      notifyAfterStatementExecution(9);
      notifyBeforeStatementExecution(10);
      note((("rejected with The borrower's SSN area number cannot be ") + (engineData.borrower.getSSN().getAreaNumber())));
      notifyAfterStatementExecution(10);
      updateData();
      updateGenerators();
    } 
    catch (Exception ex) {
      // Exceptions from an action are not thrown straight up; they go to the handler together with
      // the current location.
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    EngineServiceHandler engineServiceHandler;
    try {
      // Services are registered with this engine before the handler that wraps them is built.
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      engineServiceHandler = new EngineServiceHandlerImpl(services);
    } 
    catch (EngineServiceRuntimeException ess) {
      // Already an engine-service exception, so it is rethrown as is rather than wrapped a second
      // time.
      throw ess;
    } 
    catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
    return engineServiceHandler;
  }


  /**
   * The method that dispatches the actions.
   * @return false if the rule made the engine hold
   */
  public boolean executeRuleAction(RuleInstance currentRule) {
    // The current rule is stored even when the controller then stops, so the stop message and
    // later lookups refer to it.
    this.currentRule = currentRule;
    // the controller may stop the execution before this rule
    if (_controller != null) {
      stop = _controller.stopExecution(currentRule);
      if (stop == true) {
        // Returning false here makes the execute loop break and leaves the remaining agenda
        // instances unfired.
        stopMessage = _controller.getStopMessage(currentRule);
        return false;
      }
    }
    AbstractEngineData data = engineData;
    // The rule action's index picks the rulesTable entry, so that table's order must match the
    // indexes the rule definitions give.
    int index = currentRule.getRuleAction().getIndex();
    this.ruleExecutionStarted(this, currentRule);
    try {
      // The push is undone in the finally block, so the execution-object stack stays balanced even
      // when the action throws.
      data.pushExecutionObject(currentRule);
      rulesTable[index].accept(this, currentRule);
      // The counter goes up only when the action returns normally; its total becomes the output's
      // fired-rule count.
      ruleCounter += 1;
    } 
    finally {
      data.popExecutionObject();
      this.ruleExecutionEnded(this, currentRule);
    }
    return true;
  }

  /**
   * Evaluates the conditions of the SSN digits, zip code and loan amount rules.
   */
  public void condition_2() {
    // These limits are passed to seq_11_0 as arguments; each action that needs them declares its
    // own copies with the same values.
    final int zipDigits = 5;
    final int maxAmount = 1000000;
    final int ssnDigits = 9;
    final int areaDigits = 3;
    final int serialDigits = 4;
    final int groupDigits = 2;
    try {
      seq_11_0(ssnDigits, areaDigits, groupDigits, serialDigits, zipDigits, maxAmount);
    } 
    catch (EngineException ee) {
      // Engine exceptions pass through unchanged; any other exception goes to the condition
      // handler.
      throw ee;
    } 
    catch (Exception ex) {
      handleExceptionRaisedInCondition(ex, getLocation());
    }
  }

  public final void rule_Validation$002eborrower$002echeck$0020SSN$0020digits_action_0(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Borrower borrower;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int zipDigits = 5;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int maxAmount = 1000000;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int ssnDigits = 9;
    // Of these limits only the area, group and serial digit counts are used, to build the
    // expected-format message.
    final int areaDigits = 3;
    final int serialDigits = 4;
    final int groupDigits = 2;
    // suppress unused warning
    @SuppressWarnings("unused")
    int ssnLength;
    try {
      borrower = (Borrower) r.getTuple()[0];
      // The sum is three times the area-number length (the tuple borrower once,
      // engineData.borrower twice), so "123" gives 9; the result is not used afterwards.
      ssnLength = ((((((borrower.getSSN().getAreaNumber().length()) + (((engineData.borrower.getSSN().getAreaNumber().length())))) + (((engineData.borrower.getSSN().getAreaNumber().length())))))));
      notifyBeforeStatementExecution(3);
      engineData.report.setDataValidated(false);
      notifyAfterStatementExecution(3);
      notifyBeforeStatementExecution(4);
      engineData.report.setApproved(false);
      notifyAfterStatementExecution(4);
      notifyBeforeStatementExecution(5);
      // The int-and-string concatenation gives "3-2-4", so the message reads "The borrower's SSN
      // should be formatted with 3-2-4 digits".
      engineData.report.addTo_messages((("The borrower's SSN should be formatted with ") + (((((areaDigits + ("-") + groupDigits + ("-") + serialDigits))))) + (" digits")));
      notifyAfterStatementExecution(5);
      updateData();
      updateGenerators();
    } 
    catch (Exception ex) {
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  /**
   * Runs the engine: fills the agenda and fires the rules until it is empty or the engine stops.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput in) {
    // priorExecute runs before anything else; afterExecute runs only once the output has been
    // built.
    this.priorExecute(in);
    AbstractEngineData data = engineData;
    RunningEngine restore = null;
    try {
      // The engine currently set on the data is saved and replaced by this one; the finally block
      // puts it back even if a rule throws.
      restore = data.engine;
      data.engine = this;
      // All conditions are evaluated once, up front, before any action fires.
      fillAgenda();
      RuleInstance currentRule = getAgenda().getFirstInstance();
      while (currentRule != null) {
        boolean actionResult = executeRuleAction(currentRule);
        if (actionResult == false) {
          break;
        }
        // The agenda's first instance is read again after each action, and the loop ends when it
        // returns null.
        currentRule = getAgenda().getFirstInstance();
      } 
    } 
    finally {
      data.engine = restore;
      // The run-context depth is decremented only when the superclass's beforeEngineDepth is not
      // negative.
      if (super.beforeEngineDepth > -1) {
        ((RunContextImpl) data.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, in);
    }
    FastEngineOutputImpl out = new FastEngineOutputImpl(engineData);
    StandardWorkingMemory readWM = (StandardWorkingMemory) getWorkingMemory();
    out.setFiredRuleCount(ruleCounter);
    // The working-memory level is lowered before the memory is attached to the output.
    readWM.decLevel();
    out.setWorkingMemory(readWM);
    afterExecute(in);
    return out;
  }

  public final void rule_Validation$002eborrower$002echeck$0020zip$0020code_action_0(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Borrower borrower;
    // Only zipDigits is used by this action, in its message, for example "The borrower's Zip Code
    // should have 5 digits".
    final int zipDigits = 5;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int maxAmount = 1000000;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int ssnDigits = 9;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int areaDigits = 3;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int serialDigits = 4;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int groupDigits = 2;
    try {
      borrower = (Borrower) r.getTuple()[0];
      notifyBeforeStatementExecution(0);
      engineData.report.setDataValidated(false);
      notifyAfterStatementExecution(0);
      notifyBeforeStatementExecution(1);
      engineData.report.setApproved(false);
      notifyAfterStatementExecution(1);
      notifyBeforeStatementExecution(2);
      engineData.report.addTo_messages((("The borrower's Zip Code should have ") + (zipDigits + (" digits"))));
      notifyAfterStatementExecution(2);
      updateData();
      updateGenerators();
    } 
    catch (Exception ex) {
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  public void condition_1() {
    Borrower borrower;
    try {
      // With no borrower set, seq_10_0 is skipped, so neither the area-number rule nor the name
      // rule gets an instance.
      borrower = null;
      borrower = engineData.borrower;
      if (borrower != null) {
        seq_10_0(borrower);
      }
    } 
    catch (EngineException ee) {
      throw ee;
    } 
    catch (Exception ex) {
      handleExceptionRaisedInCondition(ex, getLocation());
    }
  }

  /**
   * Tests the SSN-digits, zip-code and loan-amount conditions one after another; the borrower and
   * loan checks each return early on null independently.
   */
  public void seq_11_0(int ssnDigits, int areaDigits, int groupDigits, int serialDigits, int zipDigits, int maxAmount) {
    Borrower borrower;
    Loan loan;
    borrower = null;
    borrower = engineData.borrower;
    if (borrower != null) {
      // The first test compares three times the area-number length with 9; the next three test the
      // area (3), group (2) and serial (4) lengths directly. An area "12" gives 6, which is not 9,
      // so the rule matches.
      if ((((((((((((borrower.getSSN().getAreaNumber().length()) + (((engineData.borrower.getSSN().getAreaNumber().length())))) + (((engineData.borrower.getSSN().getAreaNumber().length()))))))) != ssnDigits))) || ((((((engineData.borrower.getSSN().getAreaNumber().length()))) != areaDigits))) || ((((((engineData.borrower.getSSN().getGroupCode().length()))) != groupDigits))) || ((((((engineData.borrower.getSSN().getSerialNumber().length()))) != serialDigits)))))) {
        // The matched object is pushed onto the shared tuple just for addInstance and popped right
        // after, so the tuple is empty again for the next rule.
        tuple.add(borrower);
        addInstance("Validation.borrower.check SSN digits", 0);
        tuple.removeLast();
      }
    }
    borrower = null;
    borrower = engineData.borrower;
    if (borrower != null) {
      // The null test comes first, so a missing zip code matches without calling length(); "1234"
      // also matches because its length 4 is not 5.
      if (((borrower.getZipCode() == null) || ((((((engineData.borrower.getZipCode().length()))) != zipDigits))))) {
        tuple.add(borrower);
        addInstance("Validation.borrower.check zip code", 0);
        tuple.removeLast();
      }
    }
    loan = null;
    loan = engineData.loan;
    if (loan != null) {
      boolean matches;
      try {
        // The test is inclusive: an amount of exactly 1000000 matches, and so does the
        // exception-handler path if it returns true.
        matches = notifyEvaluation(setLocationIndex(6), loan.getAmount().longValue() >= maxAmount);
      } 
      catch (Exception ex) {
        // If evaluating the amount throws, the handler's return value decides whether the rule
        // matches.
        matches = handleExceptionRaisedInCondition(ex, getLocation());
      }
      if (matches) {
        tuple.add(loan);
        addInstance("Validation.loan.check amount", 0);
        tuple.removeLast();
      }
    }
  }

  public final void rule_Validation$002eborrower$002echeck$0020name_action_0(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Borrower borrower;
    try {
      borrower = (Borrower) r.getTuple()[0];
      notifyBeforeStatementExecution(15);
      engineData.report.setDataValidated(false);
      notifyAfterStatementExecution(15);
      notifyBeforeStatementExecution(16);
      engineData.report.setApproved(false);
      notifyAfterStatementExecution(16);
      notifyBeforeStatementExecution(17);
      engineData.report.addTo_messages((("The borrower's name is empty")));
      notifyAfterStatementExecution(17);
      updateData();
      updateGenerators();
    } 
    catch (Exception ex) {
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  /**
   * Adds the SSN area number and name rule instances for the borrower.
   */
  public void seq_10_0(Borrower borrower) {
    tuple.add(borrower);
    // The borrower is pushed once for both branches. The area-number rule gets an instance
    // whatever the result; when contains0 returns false the second argument is 1, otherwise 0.
    if (!CompileTimeConstantArrayContainsMethods.contains0(borrower.getSSN().getAreaNumber())) {
      addInstance("Validation.borrower.check SSN area number", 1);
    } 
    else {
      addInstance("Validation.borrower.check SSN area number", 0);
    } 
    tuple.removeLast();
    // The name rule matches a null or zero-length last name; a last name of only spaces has a
    // nonzero length and does not match.
    if (((borrower.getLastName() == null) || ((((borrower.getLastName().length()) == 0))))) {
      tuple.add(borrower);
      addInstance("Validation.borrower.check name", 0);
      tuple.removeLast();
    } 
  }

  public final void rule_Validation$002eloan$002echeck$0020amount_action_0(RuleInstance<RuleProperties> r) {
    // suppress unused warning
    @SuppressWarnings("unused")
    Loan loan;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int zipDigits = 5;
    // Only maxAmount is used here, giving "The loan cannot exceed 1000000".
    final int maxAmount = 1000000;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int ssnDigits = 9;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int areaDigits = 3;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int serialDigits = 4;
    // suppress unused warning
    @SuppressWarnings("unused")
    final int groupDigits = 2;
    try {
      loan = (Loan) r.getTuple()[0];
      notifyBeforeStatementExecution(12);
      engineData.report.setDataValidated(false);
      notifyAfterStatementExecution(12);
      notifyBeforeStatementExecution(13);
      engineData.report.setApproved(false);
      notifyAfterStatementExecution(13);
      notifyBeforeStatementExecution(14);
      engineData.report.addTo_messages((("The loan cannot exceed ") + (maxAmount)));
      notifyAfterStatementExecution(14);
      updateData();
      updateGenerators();
    } 
    catch (Exception ex) {
      handleExceptionRaisedInAction(ex, getLocation());
    }
  }

  public void fillAgenda() {
    // condition_1 adds the area-number and name instances, and condition_2 adds the digit, zip and
    // amount instances.
    condition_1();
    condition_2();
  }

  @Override
  public void reset() {
    // A new agenda is created before the superclass reset runs, so instances from the previous run
    // are not carried into the next one.
    _agenda = new StandardAgenda(this);
    super.reset();
  }


  /**
   * Shared by all engines: each entry is called with the engine and the rule instance, and the
   * positions 0 to 5 are the indexes executeRuleAction looks up.
   */
  private static final BiConsumer[] rulesTable = Stream.<BiConsumer<FASTEngine, RuleInstance<RuleProperties>>>of(
    FASTEngine::rule_Validation$002eborrower$002echeck$0020SSN$0020area$0020number_action_0, // rule index 0
    FASTEngine::rule_Validation$002eborrower$002echeck$0020SSN$0020area$0020number_action_1, // rule index 1
    FASTEngine::rule_Validation$002eborrower$002echeck$0020SSN$0020digits_action_0, // rule index 2
    FASTEngine::rule_Validation$002eborrower$002echeck$0020name_action_0, // rule index 3
    FASTEngine::rule_Validation$002eborrower$002echeck$0020zip$0020code_action_0, // rule index 4
    FASTEngine::rule_Validation$002eloan$002echeck$0020amount_action_0 // rule index 5
  ).toArray(BiConsumer[]::new);
}
