/*
 * Runs one rule, loanRiskScore, for an engine run. execute binds the working memory and
 * controller, then asks a wmIterImpl_0 iterator for tuples and calls callRules once per tuple;
 * callRules runs rule_loanRiskScore. That rule reads the input mapping from the shared engine data
 * and, when it is non-null, stores the result of Output.run in engineData.MLModelInvocation.
 * aehEval, aehProjF and exceptionLogger wrap boolean conditions so a thrown exception becomes
 * false, and exceptions that aeh.hasSoftException accepts are also reported and logged. The fired
 * count in the output comes from ruleCounter, which rule_loanRiskScore raises.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation;

import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import y9dx18706.banking.approval_with_ml.loanriskscore.Input;
import y9dx18706.banking.approval_with_ml.loanriskscore.Output;

public class SEQEngine extends AbstractDeciaSeqEngine {
   /**
    * The logger name contains the rule package name, space included, and every message here goes
    * out at FINE.
    */
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.ML model invocation.SEQEngine");

   public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
   }

   /**
    * Evaluates a condition without letting it throw: on an exception the tuple carries result
    * false plus the exception, so a caller can tell a false condition from a failed one.
    * Exceptions that aeh.hasSoftException accepts are logged first.
    */
   public AEHTuple aehEval(BoolSupplier supplier) throws Exception {
      boolean result = false;
      Exception exception = null;

      try {
         result = supplier.get();
      } catch (Exception e) {
         if (aeh.hasSoftException(e)) {
            this.exceptionLogger(e);
         }

         exception = e;
      }

      return new AEHTuple(result, exception);
   }

   /**
    * Reports the exception to the engine, then logs it with the current location's message. It
    * falls back to a fixed text when FINE is off or no location is set, and Logger drops that FINE
    * record when FINE is off.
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
      this.rule_loanRiskScore();
   }

   /**
    * Like aehEval but returns only the boolean: any exception gives false and is not passed on, so
    * a failing condition acts as an unmatched one.
    */
   public boolean aehProjF(BoolSupplier supplier) throws Exception {
      try {
         return supplier.get();
      } catch (Exception e) {
         if (aeh.hasSoftException(e)) {
            this.exceptionLogger(e);
         }

         return false;
      }
   }

   /**
    * Engine-level service handler. Engine service runtime exceptions pass through unchanged, and
    * any other failure is wrapped with a fixed message.
    */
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
      // priorExecute runs before the working memory and controller are bound to this engine.
      this.priorExecute(input);
      StandardWorkingMemory _wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory();
      this.setWorkingMemory(_wm);
      this._controller = input.getExecutionController();
      // The iterator starts at index 0 over the input's data and this working memory.
      WorkingMemoryIterator ri = new wmIterImpl_0(((EngineInput)input).getData(), _wm, 0);
      AbstractEngineData _engineData = this.engineData;
      RunningEngine _previousEngine = null;

      try {
         // This engine is recorded as the running engine for the loop. The previous one is kept so
         // the finally block can put it back even if a rule throws.
         _previousEngine = _engineData.engine;
         _engineData.engine = this;

         // run the rules once per tuple delivered by the working memory iterator
         for(Object[] tuple = ri.next(this); !this.stop && tuple != null; tuple = ri.next(this)) {
            this.callRules();
         }
      } finally {
         _engineData.engine = _previousEngine;
         // Engine depth is decremented only when a depth was recorded, meaning beforeEngineDepth
         // is above -1.
         if (this.beforeEngineDepth > -1) {
            ((RunContextImpl)_engineData.getRunContext()).decrementEngineDepth();
         }

         this.executionEnded(this, input);
      }

      // The output is built after the finally block, so it is returned only when the loop ended
      // without an uncaught exception. ruleCounter gives the fired count; for example, one tuple
      // whose rule fires gives 1.
      SeqEngineOutputImpl _output = new SeqEngineOutputImpl(this.engineData);
      _output.setFiredRuleCount(this.ruleCounter);
      // The working memory level is lowered before the memory is handed to the output.
      _wm.decLevel();
      _output.setWorkingMemory(_wm);
      this.afterExecute(input);
      return _output;
   }

   /**
    * The condition is a read of the input mapping and the action is the model call. The counter,
    * execution stack and listener calls are wrapped so each start has a matching end.
    */
   public final void rule_loanRiskScore() {
      try {
         Input r0 = null;
         boolean exc_r0 = false;

         try {
            // Reading the input mapping is the rule's only condition, and exc_r0 becomes true only
            // if this read completes.
            r0 = this.engineData.inputMapping;
            exc_r0 = true;
         } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
               exc_r0 = false;
               this.exceptionLogger(e);
            }
         }

         // The action runs only when the read succeeded and gave a non-null input; otherwise the
         // rule is skipped without notice.
         if (exc_r0 && r0 != null) {
            RuleInstanceImpl _rule_ = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], r0);
            this.currentRule = _rule_;
            // getRuleInstance may give null, in which case currentRule is null and nothing fires.
            if (_rule_ != null) {
               // Uses the single action that SEQEngineDefinition.createRuleActions0 attached to
               // rule 0.
               _rule_.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
               AbstractEngineData _engineData = this.engineData;
               this.ruleExecutionStarted(this, _rule_);

               try {
                  // The counter rises before the action, so a rule whose action throws still
                  // counts as fired.
                  ++this.ruleCounter;

                  try {
                     _engineData.pushExecutionObject(_rule_);
                     this.notifyBeforeStatementExecution(5);
                     // The model call gets the run context and the same input mapping read in the
                     // condition, and its result replaces engineData.MLModelInvocation.
                     this.engineData.MLModelInvocation = Output.run(((AbstractEngineData)((AbstractDeciaSeqEngine)this).getEngineData()).getRunContext(), this.engineData.inputMapping);
                     this.notifyAfterStatementExecution(5);
                     this.updateData();
                     this.updateGenerators();
                  } finally {
                     // This pop pairs with the push above, keeping the execution stack balanced
                     // even when the action throws.
                     _engineData.popExecutionObject();
                  }
               } catch (Exception e) {
                  // Action failures go to the engine's action handler instead of propagating.
                  this.handleExceptionRaisedInAction(e, this.getLocation());
               } finally {
                  this.ruleExecutionEnded(this, _rule_);
               }
            }
         }

      } catch (EngineException e) {
         // Engine exceptions propagate; other exceptions from the condition part go to the
         // condition handler.
         throw e;
      } catch (Exception e) {
         this.handleExceptionRaisedInCondition(e, this.getLocation());
      }
   }
}
