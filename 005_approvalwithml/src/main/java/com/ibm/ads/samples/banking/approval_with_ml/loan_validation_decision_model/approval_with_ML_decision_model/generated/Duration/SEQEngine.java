package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration;

import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.fastpath.SeqEngineOutputImpl;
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
 * Sequential rule engine for the "Duration" node: its single rule "duration" sets the loan duration
 * in whole years.
 * <p>
 * The node and its rule are missing from the generated code; they are written from the node's name
 * and its reader: "Yearly Interest Rate" reads duration with longValue() and doubleValue() and
 * bands it in whole years (under 5, 5-8, 9-12, 13-17, 18-25, over 26), so duration is the number of
 * monthly payments divided by 12, as a Long (integer division: 18 payments give 1 year).
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Duration.SEQEngine");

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
      this.rule_duration();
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
    * Fires when the loan is not null; the action sets engineData.duration to
    * loan.numberOfMonthlyPayments / 12 in whole years (inferred, see the class comment).
    */
   @BusinessName("rule_duration")
   public final void rule_duration() {
      try {
         Loan loan = null;
         boolean exc_loan = false;

         try {
            loan = this.engineData.loan;
            exc_loan = true;
         } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
               exc_loan = false;
               this.exceptionLogger(e);
            }
         }

         if (exc_loan && loan != null) {
            RuleInstanceImpl _rule_ = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {loan});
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
                     this.engineData.duration = loan.getNumberOfMonthlyPayments() / 12L;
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

      } catch (EngineException e) {
         throw e;
      } catch (Exception e) {
         this.handleExceptionRaisedInCondition(e, this.getLocation());
      }
   }
}
