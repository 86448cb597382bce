/*
 * Runs ten loan validation rules in a fixed sequence against the borrower, loan, grade, risk score
 * and repayment values held in engineData, and records any rejection in a shared Approval result.
 * execute walks the working-memory tuples and calls callRules once per tuple; callRules invokes
 * every rule method in order. Each rule method reads its inputs, evaluates its condition so that
 * failures count as "not applicable", and, when the condition holds, gets a rule instance and runs
 * the action. Every action fetches or creates the Approval in the aggregate, marks it not
 * approved, sets a message and copies the boxed result into engineData.approval. ruleCounter
 * counts the actions started and is reported in the engine output.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Grade;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval.fastpath.SeqEngineOutputImpl;
import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engineutil.gen.CompileTimeConstantArrayContainsMethods;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.aeh;
import com.ibm.rules.runtime.DateUtil;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sequential engine whose working state (engineData, ruleCounter, currentRule, stop, the working
 * memory) is inherited from the base class and shared by every rule method below, so the methods
 * only make sense when called from execute after that state is set.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {


   /**
    * The logger to report diagnostic messages on the execution of the engine.
    */
   @SuppressWarnings("hiding")
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Approval.SEQEngine");

   /**
    * Hands the rule definitions and engine services straight to the base class; this class sets no
    * state of its own here.
    */
   public SEQEngine(RuleEngineDefinition definition, EngineService[] engineService) {
      super(definition, engineService); 
   }
  
   /**
    * Reports an exception that was absorbed while evaluating a condition: first to the base class,
    * then, only when FINE logging is on, as a log line carrying the current location message.
    * Anything thrown while reporting is dropped by the empty catch, so a failing listener or
    * logger cannot turn an absorbed condition failure into a new failure of the rule.
    */
   void exceptionLogger(Exception e) {
      try {
         // Notifying the base class comes before the level check so the base sees the exception
         // even when FINE logging is off.
         super.exceptionAutomaticallyHandledInCondition(this, e);
         // The guard skips building the message strings when FINE output would be discarded
         // anyway.
         if (LOGGER.isLoggable(Level.FINE)) {
            // No location may be set at this point, in which case the fixed text "EXCEPTION
            // HANDLING" is logged in place of a location message.
            if (super.getLocation() != null) {
               LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + super.getLocation().getMessage());
            }
            else {
               LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
            }
         }
      }
      catch (Exception e1) {
      }
   }

         /**
          * Rejects the loan when the borrower's zip code is null or its length is not 5. For
          * example "1234" has length 4 and fires the rule, "12345" passes, and a null zip fires
          * through the first test without reaching the length test.
          */
         @BusinessName("rule_wrong zip format ")
      
         public final void rule_wrong$0020zip$0020format$0020() {
            try {
               try {
                  // The same constant feeds both the length test and the rejection message, so
                  // changing it keeps the two in step.
                  int zipcodeLength = 5;
               
                  Borrower borrower_1 = null;
               
                  // The flag starts false and becomes true only after the read succeeds, so any
                  // exception, soft or not, leaves it false and the rule is skipped; the soft
                  // check only decides whether the failure is reported.
                  boolean aeht_borrower_22 = false;
                  try {
                     // The borrower is read from the shared engineData, so every rule in a pass
                     // sees the same borrower object unless an action replaces it.
                     borrower_1 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  // A missing borrower means the rule simply does not apply; no rule instance is
                  // requested and ruleCounter is not touched.
                  if (!aeht_borrower_22 || borrower_1 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if one of the boolean expressions is true.
                  int ftcd_aeh_taut_1 = 0;
                  // borrower_1 is assigned twice, so it is not effectively final and cannot be
                  // captured by the lambda; this final copy exists only to be captured.
                  final Borrower borrowerValue = borrower_1;
                  // The condition is wrapped in a supplier so that the before/after statement
                  // notifications bracket the whole disjunction as one statement.
                  BoolSupplier bs_2 = ( ) -> 
                     {
                        super.notifyBeforeStatementExecution(135);
                        // Each term goes through aehProjF, so an exception in one term counts as
                        // false instead of aborting the rule. The || short-circuits: a null zip
                        // makes the first term true and the length term is never run. The second
                        // term reads engineData.borrower again, which is the same object as
                        // borrowerValue unless engineData changed in between.
                        boolean v = aehProjF(( ) -> borrowerValue.getZipCode() == null) || aehProjF(( ) -> engineData.borrower.getZipCode().length() != zipcodeLength);
                        super.notifyAfterStatementExecution(135);
                        return v;
                     };
                  final BoolSupplier aehf_1 = bs_2;
                  // Only the terms are protected by aehProjF; an exception from the notify calls
                  // themselves escapes to the outer catch and is handled as a condition failure.
                  boolean aeh_valpre_111 = aehf_1.get();
                  if (!aeh_valpre_111) { 
                     return;
                  }
                 
                  RuleInstanceImpl ruleInstance_8 = null;
                  // Index 8 of rulesArray is the definition for this rule, and the matched
                  // borrower is bound to the instance; a null result means no action runs and
                  // nothing is counted.
                  ruleInstance_8 = getRuleInstance(SEQEngineDefinition.rulesArray[8], borrower_1);
                  // currentRule is set even when the instance is null and is not reset after the
                  // action, so it keeps the last rule attempted.
                  currentRule = ruleInstance_8;
                  if (ruleInstance_8 != null) {
                     // Only the first action of the rule definition is attached, and it must be a
                     // FastRuleAction or the cast fails into the outer condition handler.
                     ruleInstance_8.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[8]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     // Paired with ruleExecutionEnded in the finally below, so listeners see an
                     // end for every start even when the action throws.
                     super.ruleExecutionStarted(this, ruleInstance_8);
                     try {
                        // The counter rises before the action body runs, so a rule whose action
                        // throws is still counted as fired.
                        ruleCounter++;
                        try {
                           // Push and pop are paired through the finally below, which keeps the
                           // execution-object stack balanced if a setter or notification throws.
                           engineData.pushExecutionObject(ruleInstance_8);
                           // The first rule to fire in a run finds no result and creates one;
                           // later rules reuse whatever the aggregate returns.
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              // A fresh Approval starts as not approved with no message; it is
                              // added to the aggregate so the next read can find it.
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(136);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(136);
                           // The Approval is read from the aggregate again before the second
                           // setter, so both setters act on whatever object the aggregate holds as
                           // its result.
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(137);
                           // With zipcodeLength 5 the message reads "The borrower's Zip Code
                           // should have 5 digits".
                           o3.setMessage("The borrower's Zip Code should have " + zipcodeLength + " digits");
                           super.notifyAfterStatementExecution(137);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        // This copy sits after the inner finally and inside the try, so
                        // engineData.approval is refreshed only when the whole action body
                        // completed without an exception.
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        // Action failures go to the base handler with the current location; the
                        // finally still ends the rule execution.
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_8);
                     }
                  }
               }catch(EngineException ee) {
                  // Engine exceptions pass through unchanged so they are not re-reported as
                  // ordinary condition failures.
                  throw ee;
               }catch(Exception e) {
                  // Exceptions not absorbed above, such as those from the notify calls or from
                  // getRuleInstance, are handed to the base class with the current location.
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               // Errors and checked throwables that reach this point are rethrown as they are,
               // without this method declaring them.
               throw rethrow$(undeclared$);
            }
         }//void
      

         /**
          * Rejects the loan when the borrower's age in years, measured from the birth date to
          * engineData.currentTime, falls outside 0 to 150. For example an age of 151 or a negative
          * age from a birth date after currentTime fires the rule, while 0 and 150 pass.
          */
         @BusinessName("rule_age not valid")
      
         public final void rule_age$0020not$0020valid() {
            try {
               try {
                  // Both bounds are inclusive valid limits: the rule fires only below lowerBound_1
                  // or above upperBound_2.
                  int lowerBound_1 = 0;
                  int upperBound_2 = 150;
               
                  Borrower borrower_3 = null;
               
                  boolean aeht_borrower_22 = false;
                  try {
                     borrower_3 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_3 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Holds 1 only when the evaluation succeeded and reported true; it stays 0 on
                  // false or on any exception.
                  int ftcd_aeh_taut_5 = 0;
                  // Applicable if all boolean expressions are true.
                  try {
                     super.notifyBeforeStatementExecution(141);
                     // The location index returned here is what ties the evaluation result
                     // reported below to this statement.
                     int locationIndex = super.setLocationIndex(141);
                     // A null birth date or currentTime ends up in the catch below, which leaves
                     // the flag at 0 so the rule is skipped.
                     double age = DateUtil.yearsBetween(borrower_3.getBirthDate(), engineData.currentTime).doubleValue();
                     // Writing the upper test as !(age <= upperBound_2) also fires the rule for a
                     // NaN age, because every comparison with NaN is false, so !(NaN <= 150) is
                     // true.
                     boolean ageNotValid = (age < lowerBound_1 || !(age <= upperBound_2));
                     // The outcome kept is the value notifyEvaluation returns, which is then
                     // turned into 1 or 0.
                     ftcd_aeh_taut_5 = super.notifyEvaluation(locationIndex, ageNotValid) ? 1 : 0;
                     super.notifyAfterStatementExecution(141);
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        ftcd_aeh_taut_5= 0;
                        exceptionLogger(e);
                     }
                  }
               
                  // Only a successful true evaluation gets past this point; both a false condition
                  // and an absorbed exception end the rule here.
                  if (ftcd_aeh_taut_5 != 1) {
                     return;
                  }
                  RuleInstanceImpl ruleInstance_12 = null;
                  // Index 4 of rulesArray holds this rule's definition.
                  ruleInstance_12 = getRuleInstance(SEQEngineDefinition.rulesArray[4], borrower_3);
                  currentRule = ruleInstance_12;
                  if (ruleInstance_12 != null) {
                     ruleInstance_12.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[4]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_12);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_12);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(142);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(142);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(143);
                           // Unlike the zip and SSN messages, this one carries no values from the
                           // data.
                           o3.setMessage("The borrower's age is not valid.");
                           super.notifyAfterStatementExecution(143);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_12);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      

         /**
          * Rejects the loan when the borrower's SSN parts do not total 9 characters or are not 3,
          * 2 and 4 characters long. For example parts "12", "34", "5678" total 8 and fire the
          * rule; "1234", "5", "6789" total 9 but fail the 3-character area test and also fire.
          */
         @BusinessName("rule_wrong SSN format")
      
         public final void rule_wrong$0020SSN$0020format() {
            try {
               try {
                  int areaNumberLength_1 = 3;
                  int groupCodeLength_2 = 2;
                  // These three lengths sum to the 9 that the first test in the condition compares
                  // against.
                  int serialNumberLength_3 = 4;
               
                  Borrower borrower_4 = null;
               
                  // As in the other rules, the flag stays false on any exception, so a failing
                  // read skips the rule.
                  boolean aeht_borrower_22 = false;
                  try {
                     borrower_4 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_4 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  int ftaut_rcons_3 = 0;
                  boolean aeht_rcons_33 = false;
                  try {
                     // A null SSN or a null part throws here, leaving aeht_rcons_33 false, so the
                     // rule is skipped rather than reported as a format error.
                     ftaut_rcons_3 = borrower_4.getSSN().getAreaNumber().length() + engineData.borrower.getSSN().getGroupCode().length() + engineData.borrower.getSSN().getSerialNumber().length();
                     aeht_rcons_33 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_rcons_33 = false;
                        exceptionLogger(e);
                     }
                  }
                  // Applicable if one of the boolean expressions is true.
                  int ftcd_aeh_taut_4 = 0;
                  // ftaut_rcons_3 is reassigned, so this final copy is what the lambda can
                  // capture.
                  final int ssnLength = ftaut_rcons_3;
                  BoolSupplier bs_5 = ( ) -> 
                     {
                        super.notifyBeforeStatementExecution(138);
                        // The total-length test comes first; if it already fires, || skips the
                        // three part tests. Each part test reads the SSN through
                        // engineData.borrower again, and any exception in a term counts as false
                        // through aehProjF.
                        boolean v = aehProjF(( ) -> (ssnLength != 9)) || aehProjF(( ) -> engineData.borrower.getSSN().getAreaNumber().length() != areaNumberLength_1) || aehProjF(( ) -> engineData.borrower.getSSN().getGroupCode().length() != groupCodeLength_2) || aehProjF(( ) -> engineData.borrower.getSSN().getSerialNumber().length() != serialNumberLength_3);
                        super.notifyAfterStatementExecution(138);
                        return v;
                     };
                  final BoolSupplier aehf_4 =  bs_5;
                  // The && means the supplier, and with it the notify calls, runs only when the
                  // length sum above was computed without an exception.
                  boolean aeh_valpre_111 = aeht_rcons_33 && aehf_4.get();
                  if (!aeh_valpre_111) { 
                     return;
                  }
                  RuleInstanceImpl ruleInstance_8 = null;
                  // Index 7 of rulesArray holds this rule's definition.
                  ruleInstance_8 = getRuleInstance(SEQEngineDefinition.rulesArray[7], borrower_4);
                  currentRule = ruleInstance_8;
                  if (ruleInstance_8 != null) {
                     ruleInstance_8.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[7]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_8);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_8);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(139);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(139);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(140);
                           // The fixed text names the 3-2-4 layout that the condition checks.
                           o3.setMessage("The borrower's SSN should be formatted with 3-2-4 characters");
                           super.notifyAfterStatementExecution(140);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_8);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      

         /**
          * Runs all ten rule methods in a fixed order for one tuple. No method depends on
          * another's result and nothing here checks stop, so every rule is evaluated on each pass;
          * because each firing action sets the message on the result it reads from the aggregate,
          * the order decides which firing rule's message is written last.
          */
         public void callRules() {
      
            // The risk-score rule runs first, so on a shared result its message is overwritten by
            // any later rule that fires.
            rule_too$0020high$0020risk();
         
         
            rule_bad$0020score();
         
         
            rule_risky$0020grade();
         
         
            rule_too$0020big$0020Debt$0020to$0020Income$0020ratio();
         
         
            rule_age$0020not$0020valid();
         
         
            rule_no$0020name();
         
         
            rule_wrong$0020SSN();
         
         
            rule_wrong$0020SSN$0020format();
         
         
            rule_wrong$0020zip$0020format$0020();
         
         
            // Running last, this rule's setMessage call, when it fires, is the final message write
            // of the pass.
            rule_max$0020amount$0020exceeded();
         
         
            
         }


   /**
    * Rejects the loan when contains1 returns false for the grade value read from engineData.grade.
    * The grade object itself must be present; when it is null or cannot be read the rule does not
    * apply.
    */
   @BusinessName("rule_risky grade")
   
   public final void rule_risky$0020grade() {
      try {
         try {
         
            Grade grade_1 = null;
         
            // The flag stays false on any exception during the read, so a failing read skips the
            // rule.
            boolean aeht_grade_22 = false;
            try {
               grade_1 = engineData.grade;
               aeht_grade_22 = true;
            }
            catch (Exception e ) {
               // Treat only soft exceptions
               // and do nothing for other ones
               if (aeh.hasSoftException(e)) {
                  aeht_grade_22 = false;
                  exceptionLogger(e);
               }
            }
         
            if (!aeht_grade_22 || grade_1 == null) { 
               return;    // Treat the rule as not applicable if the statement has false
            }               // or ended up with an exception
         
            // Applicable if all boolean expressions are true.
            int ftcd_aeh_taut_2 = 0;
            try {
               super.notifyBeforeStatementExecution(158);
               int locationIndex = super.setLocationIndex(158);
               // The test is the negation of contains1, so the rule fires exactly for grade values
               // that contains1 rejects.
               boolean riskyGrade = !CompileTimeConstantArrayContainsMethods.contains1(grade_1.getGrade());
               // The outcome kept is what notifyEvaluation returns, stored as 1 or 0.
               ftcd_aeh_taut_2 = super.notifyEvaluation(locationIndex, riskyGrade) ? 1 : 0;
               super.notifyAfterStatementExecution(158);
            }
            catch (Exception e ) {
               // Treat only soft exceptions
               // and do nothing for other ones
               if (aeh.hasSoftException(e)) {
                  ftcd_aeh_taut_2= 0;
                  exceptionLogger(e);
               }
            }
         
            // Only a successful true evaluation continues; an exception while reading the grade
            // value leaves the flag at 0.
            if (ftcd_aeh_taut_2 != 1) {
               return;
            }
            RuleInstanceImpl ruleInstance_5 = null;
            // Index 2 of rulesArray holds this rule's definition, bound to the grade object.
            ruleInstance_5 = getRuleInstance(SEQEngineDefinition.rulesArray[2], grade_1);
            currentRule = ruleInstance_5;
            if (ruleInstance_5 != null) {
               ruleInstance_5.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
               EngineData engineData = this.engineData;
               super.ruleExecutionStarted(this, ruleInstance_5);
               try {
                  ruleCounter++;
                  try {
                     engineData.pushExecutionObject(ruleInstance_5);
                     Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                     if (o2 == null) {
                        o2 = new Approval(false, (String) null);
                        if (o2 != null) {
                           engineData.__deciaAggregateVar.add(o2);
                        }
                     }
                     super.notifyBeforeStatementExecution(159);
                     o2.setApproved(false);
                     super.notifyAfterStatementExecution(159);
                     Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                     if (o3 == null) {
                        o3 = new Approval(false, (String) null);
                        if (o3 != null) {
                           engineData.__deciaAggregateVar.add(o3);
                        }
                     }
                     super.notifyBeforeStatementExecution(160);
                     // The message gives no reason, unlike the other rules' messages, which name
                     // the failed check.
                     o3.setMessage("We are sorry. Your loan has not been approved");
                     super.notifyAfterStatementExecution(160);
                  } finally { 
                     engineData.popExecutionObject();
                  }
                  engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
               } catch (Exception e) {
                  super.handleExceptionRaisedInAction(e, super.getLocation());
               } finally { 
                  super.ruleExecutionEnded(this, ruleInstance_5);
               }
            }
         }catch(EngineException ee) {
            throw ee;
         }catch(Exception e) {
            super.handleExceptionRaisedInCondition(e, super.getLocation());
         }
      }//try
      catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   
      
   }//void

      /**
       * Evaluates one condition term and turns any exception into false, reporting it through
       * exceptionLogger only when it is soft. Used for each term of the || and && conditions so
       * that one failing term counts as false while the others are still judged. Errors are not
       * caught and propagate.
       */
      public boolean aehProjF(BoolSupplier bs) throws Exception {
         try {
            return bs.get();
         }
         catch (Exception e) {
            if (aeh.hasSoftException(e))
               exceptionLogger(e);
            return false;
         }
      } 

         /**
          * Rejects the loan when the borrower's credit score is below 200. A score of 199 fires
          * the rule; exactly 200 passes.
          */
         @BusinessName("rule_bad score")
      
         public final void rule_bad$0020score() {
            try {
               try {
                  int minScore_1 = 200;
               
                  Borrower borrower_2 = null;
               
                  // The flag stays false on any exception, so a failing read skips the rule.
                  boolean aeht_borrower_22= false;
                  try {
                     borrower_2 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_2 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if all boolean expressions are true.
                  int ftcd_aeh_taut_3 = 0;
                  try {
                     super.notifyBeforeStatementExecution(153);
                     int locationIndex = super.setLocationIndex(153);
                     // The comparison is strict, so minScore_1 itself is an accepted score.
                     boolean scoreTooLow = (borrower_2.getCreditScore() < minScore_1);
                     ftcd_aeh_taut_3 = super.notifyEvaluation(locationIndex, scoreTooLow) ? 1 : 0;
                     super.notifyAfterStatementExecution(153);
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        ftcd_aeh_taut_3= 0;
                        exceptionLogger(e);
                     }
                  }
               
                  // Only a successful true evaluation continues to the action.
                  if (ftcd_aeh_taut_3 != 1) {
                     return;
                  }
                  RuleInstanceImpl ruleInstance_6 = null;
                  // Index 1 of rulesArray holds this rule's definition.
                  ruleInstance_6 = getRuleInstance(SEQEngineDefinition.rulesArray[1], borrower_2);
                  currentRule = ruleInstance_6;
                  if (ruleInstance_6 != null) {
                     ruleInstance_6.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_6);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_6);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(154);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(154);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(155);
                           // With minScore_1 at 200 the message reads "Credit score below 200".
                           o3.setMessage("Credit score below " + minScore_1);
                           super.notifyAfterStatementExecution(155);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_6);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      

         /**
          * Rejects the loan when the risk probability is above 0.3 and the payment default value
          * equals 1. For example 0.45 with default 1 fires; 0.3 exactly, or 0.9 with default 0,
          * does not.
          */
         @BusinessName("rule_too high risk")
      
         public final void rule_too$0020high$0020risk() {
            try {
               try {
               
                  RiskProbabilities riskScore_1 = null;
               
                  // The flag stays false on any exception, so a failing read of
                  // engineData.riskScore skips the rule.
                  boolean aeht_riskScore_22 = false;
                  try {
                     riskScore_1 = engineData.riskScore;
                     aeht_riskScore_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_riskScore_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_riskScore_22 || riskScore_1 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if all boolean expressions are true.
                  int ftcd_aeh_taut_1 = 0;
                  // riskScore_1 is assigned twice, so this final copy is what the lambda can
                  // capture.
                  final RiskProbabilities riskScoreValue = riskScore_1;
                  BoolSupplier bs_2 = ( ) -> 
                     {
                        super.notifyBeforeStatementExecution(147);
                        // Both terms must be true; the && skips the default test when the
                        // probability test is false, and an exception in either term counts as
                        // false through aehProjF. The second term reads engineData.riskScore again
                        // rather than the captured copy.
                        boolean v = aehProjF(( ) -> riskScoreValue.getProbability() > 0.3) && aehProjF(( ) -> engineData.riskScore.getPaymentDefault() == 1L);
                        super.notifyAfterStatementExecution(147);
                        return v;
                     };
                  final BoolSupplier aehf_1 = bs_2;
                  // Exceptions from the notify calls around the condition are not absorbed here
                  // and reach the outer condition handler.
                  boolean aeh_valpre_111 = aehf_1.get();
                  if (!aeh_valpre_111) { 
                     return;
                  }
                 
                  RuleInstanceImpl ruleInstance_6 = null;
                  // Index 0 of rulesArray holds this rule's definition, bound to the risk-score
                  // object.
                  ruleInstance_6 = getRuleInstance(SEQEngineDefinition.rulesArray[0], riskScore_1);
                  currentRule = ruleInstance_6;
                  if (ruleInstance_6 != null) {
                     ruleInstance_6.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_6);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_6);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(148);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(148);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(149);
                           o3.setMessage("The loan is rejected because the risk score is too high.");
                           super.notifyAfterStatementExecution(149);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_6);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      
   
          /**
           * Builds the service handler after wiring the given services into this engine; the
           * wiring must come first.
           */
          @Override
      	  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
      		  try {
      		      EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
      			  return new EngineServiceHandlerImpl(engineServicesImpl);
      		  } catch(EngineServiceRuntimeException e) {
      			  // An EngineServiceRuntimeException is rethrown unchanged so it is not wrapped a
      			  // second time by the catch below.
      			  throw e;
      		  } catch(Exception e) {
      			// Every other failure is wrapped with a fixed message and the original exception
      			// as its cause.
      			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      		  }
      	  }
         

         /**
          * Rejects the loan when twelve times engineData.repayment is at least 37% of the
          * borrower's yearly income. With a yearly income of 50000 the limit is 0.37 × 50000 =
          * 18500; a repayment of 1600 gives 1600 × 12 = 19200, which is at least 18500, so the
          * rule fires.
          */
         @BusinessName("rule_too big Debt to Income ratio")
      
         public final void rule_too$0020big$0020Debt$0020to$0020Income$0020ratio() {
            try {
               try {
                
                  Borrower borrower_1 = null;
               
                  // The flag stays false on any exception, so a failing read skips the rule.
                  boolean aeht_borrower_22 = false;
                  try {
                     borrower_1 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_1 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  double ftaut_rcons_6 = 0.0;
                  boolean aeht_rcons_22 = false;
                  try {
                     // The income limit is computed once here and compared below; an exception
                     // leaves aeht_rcons_22 false and the rule ends at the next check.
                     ftaut_rcons_6 = 0.37 * borrower_1.getYearlyIncome();
                     aeht_rcons_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_rcons_22 = false;
                        exceptionLogger(e);
                     }
                  }
                  // Each derived value is checked right after it is computed, so a failure stops
                  // the rule before the next value is read.
                  if (!aeht_rcons_22) {
                     return;
                  }
                  double ftaut_rcons_42 = 0.0;
                  boolean aeht_rcons_64 = false;
                  try {
                     // A soft exception here is logged and the rule ends at the next check without
                     // comparing anything.
                     ftaut_rcons_42 = engineData.repayment * 12.0;
                     aeht_rcons_64 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_rcons_64 = false;
                        exceptionLogger(e);
                     }
                  }
                  if (!aeht_rcons_64) {
                     return;
                  }
                  // The borrower is read a second time into its own variable, and both reads are
                  // bound to the rule instance as two matched objects.
                  Borrower borrower2_7 = null;
               
                  boolean aeht_borrower2_23 = false;
                  try {
                     borrower2_7 = engineData.borrower;
                     aeht_borrower2_23 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower2_23 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower2_23 || borrower2_7 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if all boolean expressions are true.
                  int ftcd_aeh_taut_3 = 0;
                  try {
                     super.notifyBeforeStatementExecution(150);
                     int locationIndex = super.setLocationIndex(150);
                     // With 19200 against 18500 the test is true; equality also fires, so with a
                     // yearly income of 0 and a non-negative repayment the rule always fires.
                     ftcd_aeh_taut_3 = super.notifyEvaluation(locationIndex, ftaut_rcons_42 >= ftaut_rcons_6) ? 1 : 0;
                     super.notifyAfterStatementExecution(150);
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        ftcd_aeh_taut_3 = 0;
                        exceptionLogger(e);
                     }
                  }
                  // Only a successful true comparison continues to the action.
                  if (ftcd_aeh_taut_3 != 1) {
                     return;
                  }
                 
                  RuleInstanceImpl ruleInstance_9 = null;
                  // Index 3 of rulesArray holds this rule's definition, and it receives both
                  // borrower reads.
                  ruleInstance_9 = getRuleInstance(SEQEngineDefinition.rulesArray[3], borrower_1, borrower2_7);
                  currentRule = ruleInstance_9;
                  if (ruleInstance_9 != null) {
                     ruleInstance_9.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_9);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_9);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(151);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(151);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(152);
                           // The ratio is 12 × repayment over yearly income, so 19200 / 50000
                           // gives "Too big Debt/Income ratio: 0.384". The division is floating
                           // point, so a yearly income of 0 prints Infinity, or NaN when the
                           // repayment is also 0.
                           o3.setMessage("Too big Debt/Income ratio: " + ftaut_rcons_42 / engineData.borrower.getYearlyIncome());
                           super.notifyAfterStatementExecution(152);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_9);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      
   
      

      /**
       * Runs one engine pass over the input: base pre-processing, working-memory and controller
       * setup, a loop that calls callRules once per working-memory tuple until stop is set or the
       * tuples run out, then restoration of engine state and construction of the output. The
       * output and afterExecute are reached only when the loop finishes without an exception
       * escaping.
       */
      @Override
      public RuleEngineOutput execute(RuleEngineInput ruleInput) {
         // Code executed before execute(EngineInput) method.
         super.priorExecute(ruleInput);

         // get working memory from input
         StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ruleInput).getWorkingMemory();
         // The working memory must be set before the iterator is created, because the iterator
         // reads from it.
         super.setWorkingMemory(wm);
         // The execution controller from the input is stored for use during this run.
         this._controller = ruleInput.getExecutionController();
         // The iterator walks the input data and the working memory, starting from position 0.
         WorkingMemoryIterator wmIterator = new wmIterImpl_0(((EngineInput) ruleInput).getData(), wm, 0);
         AbstractEngineData ed = this.engineData;
         // The engine currently registered in engineData is saved so it can be put back in the
         // finally; this keeps an enclosing engine registered again after this one returns.
         RunningEngine previousEngine = null;
         try {
            previousEngine = ed.engine;
            ed.engine = this;
            // main loop
            Object[] engineObjects = wmIterator.next(this);
            // stop is checked only between passes, so once a pass starts all ten rule methods run
            // for that tuple.
            while(!stop && engineObjects != null) {
               this.callRules();
               engineObjects = wmIterator.next(this);
            }
         } finally {
            // Restore values
            ed.engine = previousEngine;

            // The run context's engine depth is lowered only when beforeEngineDepth is not -1.
            if (super.beforeEngineDepth > -1) {
               ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
            }

             // executionEnded sits in the finally, so listeners see the end of execution even when
             // the loop throws.
             super.executionEnded(this, ruleInput);   
         }
         // Get the output of the engine.
         SeqEngineOutputImpl engineOutput = new SeqEngineOutputImpl(this.engineData);
         // The fired count is ruleCounter as it stands after all passes, including actions that
         // threw after starting.
         engineOutput.setFiredRuleCount(this.ruleCounter);
         // The working-memory level is lowered before the memory is attached to the output.
         wm.decLevel();
         engineOutput.setWorkingMemory(wm);
         // Code executed after execute(EngineInput) method.
         super.afterExecute(ruleInput);
         return engineOutput;
      }
         
         /**
          * Rejects the loan when contains0 returns true for the SSN area number. The borrower is
          * read twice and both reads are bound to the rule instance; a null SSN makes the test
          * throw, and the rule is then skipped.
          */
         @BusinessName("rule_wrong SSN")
      
         public final void rule_wrong$0020SSN() {
            try {
               try {
                
                  Borrower borrower_4 = null;
               
                  // The flag stays false on any exception, so a failing read skips the rule.
                  boolean aeht_borrower_22 = false;
                  try {
                     borrower_4 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_4 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  Borrower borrower2_6 = null;
               
                  // This second read goes through the same checks as the first, so either read
                  // failing skips the rule.
                  boolean aeht_borrower2_23 = false;
                  try {
                     borrower2_6 = engineData.borrower;
                     aeht_borrower2_23 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower2_23 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower2_23 || borrower2_6 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if all boolean expressions are true.
                  int ftcd_aeh_rprecond2_8 = 0;
                  boolean aeht_rprecond2_6= false;
                  try {
                     // The boolean from contains0 is stored as 1 or 0; the separate flag below
                     // tells a false result apart from a failed evaluation.
                     ftcd_aeh_rprecond2_8 = CompileTimeConstantArrayContainsMethods.contains0(borrower_4.getSSN().getAreaNumber())   ? 1 : 0;
                     aeht_rprecond2_6= true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_rprecond2_6= false;
                        exceptionLogger(e);
                     }
                  }
                  // Both a successful evaluation and a true result are needed; a failed evaluation
                  // leaves aeht_rprecond2_6 false.
                  boolean aeh_valpre_111 = aeht_rprecond2_6 && ftcd_aeh_rprecond2_8 == 1;
                  if (!aeh_valpre_111) { 
                     return;
                  }
                 
                  RuleInstanceImpl ruleInstance_9 = null;
                  // Index 6 of rulesArray holds this rule's definition, and it receives both
                  // borrower reads.
                  ruleInstance_9 = getRuleInstance(SEQEngineDefinition.rulesArray[6], borrower_4, borrower2_6);
                  currentRule = ruleInstance_9;
                  if (ruleInstance_9 != null) {
                     ruleInstance_9.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[6]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_9);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_9);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(156);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(156);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(157);
                           // The message repeats the rejected area number by reading it again
                           // through engineData.borrower.
                           o3.setMessage("The borrower's SSN area number cannot be " + engineData.borrower.getSSN().getAreaNumber());
                           super.notifyAfterStatementExecution(157);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_9);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      
   
      /**
       * Evaluates a condition like aehProjF but returns the exception with the result instead of
       * hiding it. On an exception the result stays false and the exception is kept in the tuple;
       * soft ones are also reported through exceptionLogger.
       */
      public AEHTuple aehEval(BoolSupplier bs) throws Exception {
         boolean result = false;
         Exception exc = null;
         try {
            result = bs.get();
         }
         catch (Exception e) {
            if (aeh.hasSoftException(e))
               exceptionLogger(e);
            exc = e;
         }
         // The tuple holds false together with the exception when evaluation failed, and the real
         // result with a null exception when it succeeded.
         AEHTuple eval = new AEHTuple(result, exc);
         return eval;
      } 

         /**
          * Rejects the loan when its amount is 1,000,000 or more. An amount of exactly 1,000,000
          * fires the rule; 999,999 passes.
          */
         @BusinessName("rule_max amount exceeded")
      
         public final void rule_max$0020amount$0020exceeded() {
            try {
               try {
                  int maxAmount_1 = 1000000;
               
                  Loan loan_2 = null;
               
                  // The flag stays false on any exception, so a failing read of engineData.loan
                  // skips the rule.
                  boolean aeht_loan_22 = false;
                  try {
                     loan_2 = engineData.loan;
                     aeht_loan_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_loan_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_loan_22 || loan_2 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if all boolean expressions are true.
                  int ftcd_aeh_taut_3 = 0;
                  try {
                     super.notifyBeforeStatementExecution(144);
                     int locationIndex = super.setLocationIndex(144);
                     // The comparison is inclusive, so maxAmount_1 itself counts as exceeding the
                     // limit.
                     boolean amountExceeded = (loan_2.getAmount() >= maxAmount_1);
                     ftcd_aeh_taut_3 = super.notifyEvaluation(locationIndex, amountExceeded) ? 1 : 0;
                     super.notifyAfterStatementExecution(144);
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        ftcd_aeh_taut_3= 0;
                        exceptionLogger(e);
                     }
                  }
               
                  // Only a successful true evaluation continues to the action.
                  if (ftcd_aeh_taut_3 != 1) {
                     return;
                  }
                  RuleInstanceImpl ruleInstance_6 = null;
                  // Index 9 of rulesArray holds this rule's definition, bound to the loan object.
                  ruleInstance_6 = getRuleInstance(SEQEngineDefinition.rulesArray[9], loan_2);
                  currentRule = ruleInstance_6;
                  if (ruleInstance_6 != null) {
                     ruleInstance_6.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[9]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_6);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_6);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(145);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(145);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(146);
                           // With maxAmount_1 at 1000000 the message reads "The loan cannot exceed
                           // 1000000".
                           o3.setMessage("The loan cannot exceed " + maxAmount_1);
                           super.notifyAfterStatementExecution(146);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_6);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void
      

         /**
          * Rejects the loan when the borrower's last name is null or empty. An empty string fires
          * the rule through the length test; any non-empty last name passes.
          */
         @BusinessName("rule_no name")
      
         public final void rule_no$0020name() {
            try {
               try {
                  
                  Borrower borrower_3 = null;
               
                  // The flag stays false on any exception, so a failing read skips the rule.
                  boolean aeht_borrower_22 = false;
                  try {
                     borrower_3 = engineData.borrower;
                     aeht_borrower_22 = true;
                  }
                  catch (Exception e ) {
                     // Treat only soft exceptions
                     // and do nothing for other ones
                     if (aeh.hasSoftException(e)) {
                        aeht_borrower_22 = false;
                        exceptionLogger(e);
                     }
                  }
               
                  if (!aeht_borrower_22 || borrower_3 == null) { 
                     return;    // Treat the rule as not applicable if the statement has false
                  }               // or ended up with an exception
               
                  // Applicable if one of the boolean expressions is true.
                  int ftcd_aeh_taut_4 = 0;
                  // borrower_3 is reassigned, so this final copy is what the lambda can capture.
                  final Borrower borrowerValue = borrower_3;
                  BoolSupplier bs_5 = ( ) -> 
                     {
                        super.notifyBeforeStatementExecution(161);
                        // A null last name makes the first term true and || skips the length test;
                        // if the length test did run on null, aehProjF would turn the exception
                        // into false.
                        boolean v = aehProjF(( ) -> borrowerValue.getLastName() == null) || aehProjF(( ) -> borrowerValue.getLastName().length() == 0);
                        super.notifyAfterStatementExecution(161);
                        return v;
                     };
                  final BoolSupplier aehf_4 = bs_5;
                  // Exceptions from the notify calls around the condition are not absorbed here
                  // and reach the outer condition handler.
                  boolean aeh_valpre_111 = aehf_4.get();
                  if (!aeh_valpre_111) { 
                     return;
                  }
                 
                  RuleInstanceImpl ruleInstance_6 = null;
                  // Index 5 of rulesArray holds this rule's definition.
                  ruleInstance_6 = getRuleInstance(SEQEngineDefinition.rulesArray[5], borrower_3);
                  currentRule = ruleInstance_6;
                  if (ruleInstance_6 != null) {
                     ruleInstance_6.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[5]).getRuleActions().get(0));
                     EngineData engineData = this.engineData;
                     super.ruleExecutionStarted(this, ruleInstance_6);
                     try {
                        ruleCounter++;
                        try {
                           engineData.pushExecutionObject(ruleInstance_6);
                           Approval o2 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o2 == null) {
                              o2 = new Approval(false, (String) null);
                              if (o2 != null) {
                                 engineData.__deciaAggregateVar.add(o2);
                              }
                           }
                           super.notifyBeforeStatementExecution(162);
                           o2.setApproved(false);
                           super.notifyAfterStatementExecution(162);
                           Approval o3 = (Approval) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
                           if (o3 == null) {
                              o3 = new Approval(false, (String) null);
                              if (o3 != null) {
                                 engineData.__deciaAggregateVar.add(o3);
                              }
                           }
                           super.notifyBeforeStatementExecution(163);
                           // The message is fixed and does not repeat the value that failed.
                           o3.setMessage("The borrower's name is empty");
                           super.notifyAfterStatementExecution(163);
                        } finally { 
                           engineData.popExecutionObject();
                        }
                        engineData.approval = engineData.__deciaAggregateVar.getBoxedResult();
                     } catch (Exception e) {
                        super.handleExceptionRaisedInAction(e, super.getLocation());
                     } finally { 
                        super.ruleExecutionEnded(this, ruleInstance_6);
                     }
                  }
               }catch(EngineException ee) {
                  throw ee;
               }catch(Exception e) {
                  super.handleExceptionRaisedInCondition(e, super.getLocation());
               }
            }//try
            catch (Throwable undeclared$) {
               throw rethrow$(undeclared$);
            }
         }//void

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
      // it is; at each call site T is inferred as an unchecked type, so no throws clause is
      // needed. The RuntimeException return type is never produced, but lets callers write throw
      // rethrow$(...) so the compiler sees the method end.
      throw (T) thrown;
   }
      
         }
