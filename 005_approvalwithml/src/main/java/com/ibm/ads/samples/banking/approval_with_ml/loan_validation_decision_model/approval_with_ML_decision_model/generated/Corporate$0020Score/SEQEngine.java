package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Corporate$0020Score.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sequential rule engine for the "Corporate Score" node: its single rule "corporate score" sets the
 * borrower's corporate score.
 * <p>
 * The rule code is missing from the generated code; it is written from the node's inputs and its
 * reader, and from the same sample in 003 (loan approval ruleflow), whose score starts at the credit
 * score and adds the salary points (21 to 300, the bands of "Salary Score") and 20 when there never
 * was a bankruptcy (the default of "Bankruptcy Score"). So the corporate score is the credit score
 * plus the salary score plus the bankruptcy score; "Grade" bands it at 300, 600 and 900.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Corporate Score.SEQEngine");

   public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
   }

   /**
    * Reports an automatically handled exception, then logs it at FINE with the rule location when
    * one is set. Any failure while reporting is swallowed so condition evaluation continues.
    */
   void exceptionLogger(Exception exception) {
      try {
         this.exceptionAutomaticallyHandledInCondition(this, exception);
         if (LOGGER.isLoggable(Level.FINE) && this.getLocation() != null) {
            LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + this.getLocation().getMessage());
         } else {
            LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + "EXCEPTION HANDLING");
         }

      } catch (Exception ignored) {
         // logging failures must not disturb rule evaluation
      }
   }

   public void callRules() {
      this.rule_corporate$0020score();
   }

   @Override
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
      try {
         EngineServiceHandlerImpl.initServicesInEngine(services, this);
         return new EngineServiceHandlerImpl(services);
      } catch (EngineServiceRuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   @Override
   public RuleEngineOutput execute(RuleEngineInput input) {
      this.priorExecute(input);
      StandardWorkingMemory _wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory();
      this.setWorkingMemory(_wm);
      this._controller = input.getExecutionController();
      WorkingMemoryIterator ri = new wmIterImpl_0(((EngineInput)input).getData(), _wm, 0);
      AbstractEngineData _engineData = this.engineData;
      RunningEngine _previousEngine = null;

      try {
         _previousEngine = _engineData.engine;
         _engineData.engine = this;

         // run the rules once per tuple delivered by the working memory iterator
         for(Object[] tuple = ri.next(this); !this.stop && tuple != null; tuple = ri.next(this)) {
            this.callRules();
         }
      } finally {
         _engineData.engine = _previousEngine;
         if (this.beforeEngineDepth > -1) {
            ((RunContextImpl)_engineData.getRunContext()).decrementEngineDepth();
         }

         this.executionEnded(this, input);
      }

      SeqEngineOutputImpl _output = new SeqEngineOutputImpl(this.engineData);
      _output.setFiredRuleCount(this.ruleCounter);
      _wm.decLevel();
      _output.setWorkingMemory(_wm);
      this.afterExecute(input);
      return _output;
   }

   /**
    * Fires when the borrower and both scores are not null; the action sets
    * engineData.corporateScore to creditScore + salaryScore + bankruptcyScore (inferred, see the
    * class comment).
    */
   @BusinessName("rule_corporate score")
   public final void rule_corporate$0020score() {
      try {
         Borrower borrower = null;
         boolean exc_borrower = false;

         try {
            borrower = this.engineData.borrower;
            exc_borrower = true;
         } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
               exc_borrower = false;
               this.exceptionLogger(e);
            }
         }

         if (exc_borrower && borrower != null) {
            Double salaryScore = null;
            boolean exc_salaryScore = false;

            try {
               salaryScore = this.engineData.salaryScore;
               exc_salaryScore = true;
            } catch (Exception e) {
               if (aeh.hasSoftException(e)) {
                  exc_salaryScore = false;
                  this.exceptionLogger(e);
               }
            }

            if (exc_salaryScore && salaryScore != null) {
               Double bankruptcyScore = null;
               boolean exc_bankruptcyScore = false;

               try {
                  bankruptcyScore = this.engineData.bankruptcyScore;
                  exc_bankruptcyScore = true;
               } catch (Exception e) {
                  if (aeh.hasSoftException(e)) {
                     exc_bankruptcyScore = false;
                     this.exceptionLogger(e);
                  }
               }

               if (exc_bankruptcyScore && bankruptcyScore != null) {
                  RuleInstanceImpl _rule_ = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {borrower, salaryScore, bankruptcyScore});
                  this.currentRule = _rule_;
                  if (_rule_ != null) {
                     _rule_.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
                     AbstractEngineData _engineData = this.engineData;
                     this.ruleExecutionStarted(this, _rule_);

                     try {
                        ++this.ruleCounter;

                        try {
                           _engineData.pushExecutionObject(_rule_);
                           this.notifyBeforeStatementExecution(0);
                           this.engineData.corporateScore = borrower.getCreditScore() + salaryScore + bankruptcyScore;
                           this.notifyAfterStatementExecution(0);
                           this.updateData();
                           this.updateGenerators();
                        } finally {
                           _engineData.popExecutionObject();
                        }
                     } catch (Exception e) {
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                     } finally {
                        this.ruleExecutionEnded(this, _rule_);
                     }
                  }
               }
            }
         }

      } catch (EngineException e) {
         throw e;
      } catch (Exception e) {
         this.handleExceptionRaisedInCondition(e, this.getLocation());
      }
   }
}
