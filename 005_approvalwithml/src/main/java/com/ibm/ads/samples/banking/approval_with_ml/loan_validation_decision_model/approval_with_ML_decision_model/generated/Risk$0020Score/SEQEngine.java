/*
 * Sequential rule engine for the Risk Score step with one rule: when loan and borrower are both
 * present, it calls Loan_risk_score.run and stores the result in riskScore. execute walks the
 * working-memory tuples, calling callRules for each until the iterator runs out or stop is set.
 * During the run it points the engine data at this engine and restores the previous engine
 * afterwards. Exceptions raised while evaluating conditions or running the action go to inherited
 * handlers, and the aeh helpers turn evaluation failures into false values, logging only the soft
 * ones at FINE.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.Loan_risk_score;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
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

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Risk Score.SEQEngine");

    public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    }

    /**
     * Never throws from the supplier: on failure the tuple holds false plus the exception, and
     * only exceptions that aeh classifies as soft are logged.
     */
    public AEHTuple aehEval(BoolSupplier supplier) throws Exception    {
    boolean value = false;
    Exception exception = null;
    try   {
        value = supplier.get();
     }
    catch(Exception e)   {
      if ( aeh.hasSoftException(e))   {
        exceptionLogger(e);    }
      exception = e;   }
    return new AEHTuple(value, exception);
     }

    /**
     * Reports the handled exception first and then logs at FINE; a failure in either step is
     * swallowed, so logging cannot break rule evaluation.
     */
    void exceptionLogger(Exception e)   {
    try    {
       exceptionAutomaticallyHandledInCondition(this, e);
       if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
           LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " +  getLocation().getMessage());
       } else {
           // Used when the location is null or FINE is off; in the second case Logger.log discards
           // the record anyway.
           LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
       }
      }
    catch(Exception e2) {
     /* notification failed */
        }
      }

  /**
   * execute the rules
   */

  public void callRules() {
        // The only rule; it returns after firing once, so each call fires it at most once.
        rule_loan$0020risk$0020score();
      }

    /**
     * Unlike aehEval, the exception is dropped and the caller only sees false.
     */
    public boolean aehProjF(BoolSupplier supplier) throws Exception {
    try {
                        return supplier.get();
    } catch (Exception e) {
                        if (aeh.hasSoftException(e)) {
            exceptionLogger(e);
        }
        return false;
    }
}


    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl eImpl) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(eImpl, this);
                     return new EngineServiceHandlerImpl(eImpl);
    } catch (EngineServiceRuntimeException e) {
      // EngineServiceRuntimeException passes through unchanged, so it is not wrapped a second
      // time.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
                }
    }

    @Override
    public RuleEngineOutput execute(RuleEngineInput inputEngine) {
      priorExecute(inputEngine);
      // The input must carry a StandardWorkingMemory, or these casts throw ClassCastException.
      final StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)inputEngine).getWorkingMemory();
      setWorkingMemory(wm);
      _controller = inputEngine.getExecutionController();
      final WorkingMemoryIterator it = new wmIterImpl_0(inputEngine.getData(), wm, 0);
      final AbstractEngineData ed = engineData;
      RunningEngine oldEngine = null;
      try {
        // The previous engine is saved so that the finally block can restore it, even when runs
        // are nested.
        oldEngine = ed.engine;
        ed.engine = this;
        // For example, an iterator that yields two tuples and then null calls callRules twice,
        // while setting stop ends the loop before the next tuple.
        for (Object[] wi = it.next(this); !stop && (wi != null); wi = it.next(this)) {
          callRules();
        }
      } finally {
        // Restoring the engine, adjusting the depth and signalling the end all sit in finally, so
        // they happen even when callRules throws.
        ed.engine = oldEngine;
        if (beforeEngineDepth>-1)
          ((RunContextImpl)ed.getRunContext()).decrementEngineDepth();
        executionEnded(this, inputEngine);
      }
      // The output carries the engine data and the current ruleCounter as its fired-rule count.
      SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
      output.setFiredRuleCount(ruleCounter);
      wm.decLevel();
      output.setWorkingMemory(wm);
     afterExecute(inputEngine);
      return output;
    }

    @BusinessName("rule_loan risk score")
    public final void rule_loan$0020risk$0020score() {
     try {
       boolean doExecAction = false;

      do {

          try {

            Loan obj_0 = null;
            boolean isRetrieved = false;
            try {
              // If reading the field throws, isRetrieved stays false and the rule is skipped; only
              // soft exceptions are logged.
              obj_0 = engineData.loan;
              isRetrieved = true;
            } catch(Exception e) {
              if (aeh.hasSoftException(e)) {
                isRetrieved = false;
               exceptionLogger(e);
              }
            }
            // A null loan or borrower means the rule does not fire and riskScore keeps its current
            // value.
            if(isRetrieved && (obj_0 != null)){{


              Borrower obj_1 = null;
              boolean isRetrieved1 = false;
              try {
                obj_1 = engineData.borrower;
                isRetrieved1 = true;
              } catch(Exception e) {
                if (aeh.hasSoftException(e)) {
                  isRetrieved1 = false;
                 exceptionLogger(e);
                }
              }
              if(isRetrieved1 && (obj_1 != null)){{


                                RuleInstanceImpl ruleInstance = null;
                                // getRuleInstance may return null, and the break then leaves the
                                // do-while without running the action.
                                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], obj_0,obj_1);
                                currentRule = ruleInstance;
                                                         if(ruleInstance != null) {
                                   ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                                   doExecAction = true;
                                }
                                if(!doExecAction || ruleInstance == null) break;

                        final AbstractEngineData ed = engineData;
                        ruleExecutionStarted(this, ruleInstance);
                        try {
                            // Counted before the action runs, so an action that throws still
                            // counts as fired.
                            ruleCounter++;
                            try {
                                // The rule instance stays pushed for the length of the action and
                                // is popped in finally even if the scoring call throws.
                                ed.pushExecutionObject(ruleInstance);
                                notifyBeforeStatementExecution(164);
                                // The scoring call receives the run context and the same loan and
                                // borrower tested above, and its return value replaces riskScore.
                                engineData.riskScore = Loan_risk_score.run(((AbstractEngineData)getEngineData()).getRunContext(),engineData.loan,engineData.borrower);
                                notifyAfterStatementExecution(164);
                                ((RunningEngineWithWorkingMemory)this).updateData();
                                ((RunningEngineWithWorkingMemory)this).updateGenerators();
                            } finally {
                                ed.popExecutionObject();
                            }
                        } catch (Exception e) {
                            // Action failures go to this handler instead of propagating directly,
                            // and ruleExecutionEnded still runs afterwards.
                            handleExceptionRaisedInAction(e, this.getLocation());
                        } finally {
                            ruleExecutionEnded(this, ruleInstance);
                        }

                        return;
            }}}}
          } catch (EngineException e) {
            // EngineException is rethrown unchanged, while any other exception from the condition
            // part goes to the condition handler.
            throw e;
          } catch (Exception e) {
            handleExceptionRaisedInCondition(e, this.getLocation());
          }
        } while(false);
     } catch (Throwable undeclared) {
       // Any Throwable, checked ones included, escapes without being wrapped.
       throw rethrow(undeclared);
     }
    }

    /** Rethrows the given throwable without having to declare checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
