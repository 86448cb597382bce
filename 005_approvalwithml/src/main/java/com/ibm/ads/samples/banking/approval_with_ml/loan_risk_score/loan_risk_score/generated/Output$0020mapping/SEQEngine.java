/*
 * Runs the single rule of the Output mapping node for each tuple the working-memory iterator
 * supplies. callRules checks that the model result is present, then either copies the model's
 * prediction into outputMapping or writes fallback values when the result reports an error.
 * Exceptions raised while reading values or evaluating conditions are checked with
 * aeh.hasSoftException, and soft ones are logged; failures inside an action go to
 * handleExceptionRaisedInAction. execute puts this engine into the shared data for the run,
 * restores the previous engine afterwards, and returns the output data with the fired-rule count.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping;

import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

import y9dx18706.banking.approval_with_ml.loanriskscore.Output;

public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Output mapping.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  /**
   * Evaluates a condition and returns its value together with any Exception it threw, soft or not.
   * Only soft exceptions are logged, and a failed evaluation reports false.
   */
  public AEHTuple aehEval(BoolSupplier supp) throws Exception {
      boolean bhasresult = false;
      Exception bresult = null;
      try {
          bhasresult = supp.get();
      }
      catch (Exception ex) {
          if (aeh.hasSoftException(ex)) {
              exceptionLogger(ex);
          }
          bresult = ex;
      }
      return new  AEHTuple(bhasresult, bresult);
  }

  @SuppressWarnings("deprecation")
void  exceptionLogger(Exception ex) {
    try {
        exceptionAutomaticallyHandledInCondition(this, ex);
        if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
            LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
        } else {
          LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING");
        }
    } catch (Exception e1) {

    }
  }
  
  /**
   * execute calls this once per working-memory tuple; the node has one rule.
   */
  public void callRules() {
    rule_output$0020mapping$0020rule();
  }

  @BusinessName("rule_output mapping rule")
  final public void  rule_output$0020mapping$0020rule() {
    try {
    try {
    {
      // The model result is read twice, into temp_0 and temp_1, and both copies must be non-null
      // before any action is considered. If it is null, neither action runs and outputMapping
      // stays as the caller left it.
      Output temp_0;
      boolean haveResultOfExpr_0;
      haveResultOfExpr_0  = false;
      temp_0  = null;
      try {
        temp_0  = engineData.MLModelInvocation;
        haveResultOfExpr_0  = true;
      } catch (Exception ex) {
        if (aeh.hasSoftException(ex))  {
          haveResultOfExpr_0  = false;
          exceptionLogger(ex);
        }
      }

      if ((haveResultOfExpr_0) && ((temp_0!=null)))  {
      Output temp_1;
      boolean haveResultOfExpr_1;
      haveResultOfExpr_1  = false;
      temp_1  = null;
      try {
        temp_1  = engineData.MLModelInvocation;
        haveResultOfExpr_1  = true;
      } catch (Exception ex) {
        if (aeh.hasSoftException(ex))  {
          haveResultOfExpr_1  = false;
          exceptionLogger(ex);
        }
      }

      if ((haveResultOfExpr_1) && ((temp_1!=null)))  {
        boolean resOfExpr_1;
        resOfExpr_1  = false;
        try {
          notifyBeforeStatementExecution(1);
          // Asks the model result whether it is in error. A true answer selects the fallback
          // action in the else branch; a false answer or a failed evaluation leads to the second
          // check below.
          resOfExpr_1  = notifyEvaluation(setLocationIndex(1),temp_0.inError());
          notifyAfterStatementExecution(1);
        } catch (Exception ex) {
          if (aeh.hasSoftException(ex)) {
            resOfExpr_1  = false;
            exceptionLogger(ex);
          }
        }

        if (resOfExpr_1==false){
          boolean atleast1True;
          atleast1True  = false;
          try {
            setLocationIndex(1);
            // Evaluates inError again and allows the normal mapping only if it now returns false.
            // If inError throws in both evaluations, neither action runs.
            atleast1True  = (notifyEvaluation(setLocationIndex(1),temp_0.inError()) == false);
            unsetLocationIndex();
          } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
              atleast1True  = false;
              exceptionLogger(ex);
            }
          }

          // This branch is reached only when inError is false. For example, a predicted default of
          // 1 and a probability1 of 0.83 give new RiskProbabilities(1, 0.83).
          if (atleast1True)  {
            RuleInstanceImpl rule;
            rule  = null;
            // rulesArray[0] is the node's only rule, and a null instance skips the action. Action
            // index 1 is the mapping action; index 0 is the fallback.
            rule  =  getRuleInstance(SEQEngineDefinition.rulesArray[0],temp_0,temp_1);
            currentRule  = rule;
            if (rule!=null) {
              rule.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
              AbstractEngineData currentData = engineData;
              ruleExecutionStarted(this, rule);
              try {
                ((this).ruleCounter)  =  (((this).ruleCounter)+1);
                try {
                  currentData.pushExecutionObject(rule);
                  notifyBeforeStatementExecution(4);
                  // The risk is the probability of default, probability1. The predicted default is
                  // cut to a long. A null getter result throws, which goes to
                  // handleExceptionRaisedInAction.
                  engineData.outputMapping=new RiskProbabilities(engineData.MLModelInvocation.getPredictedPaymentdefault().longValue(),  engineData.MLModelInvocation.getProbability1().doubleValue());
                  notifyAfterStatementExecution(4);
                  updateData();
                  updateGenerators();
                } finally {
                  currentData.popExecutionObject();
                }

              } catch(Exception ex) {
                this.handleExceptionRaisedInAction(ex,  getLocation());
              } finally {
                 // Runs whether or not the action threw, so each ruleExecutionStarted call is
                 // matched by ruleExecutionEnded.
                 ruleExecutionEnded(this,rule);
              }

            }

          }

        } else {
          RuleInstanceImpl rule;
          rule  = null;
          rule  =  getRuleInstance(SEQEngineDefinition.rulesArray[0],temp_0,temp_1);
          currentRule  = rule;
          if (rule!=null) {
            rule.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
            AbstractEngineData currentData = engineData;
            ruleExecutionStarted(this, rule);
            try {
              ((this).ruleCounter)  =  (((this).ruleCounter)+1);
              try {
                currentData.pushExecutionObject(rule);
                notifyBeforeStatementExecution(2);
                (this).note("[WARNING] The ML model cannot be invoked. Default values are used");
                notifyAfterStatementExecution(2);
                notifyBeforeStatementExecution(3);
                // The fallback passes 0 and 1.0 to the constructor, in the same argument order as
                // the mapping action, after the warning note is recorded.
                engineData.outputMapping=new RiskProbabilities((long)(0),(double)(1));
                notifyAfterStatementExecution(3);
                updateData();
                updateGenerators();
              } finally {
                currentData.popExecutionObject();
              }

            } catch(Exception ex) {
              this.handleExceptionRaisedInAction(ex,  getLocation());
            } finally {
               ruleExecutionEnded(this,rule);
            }

          }

        }

      }

      }

    }

    } catch (EngineException ex) {
      // Engine exceptions pass through unchanged. Other Exceptions from the condition code go to
      // handleExceptionRaisedInCondition. Remaining Throwables, such as Errors, are rethrown
      // unwrapped by rethrow.
      throw ex;
    } catch (Exception ex) {
      this.handleExceptionRaisedInCondition(ex,  getLocation());
    }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Evaluates a condition and returns false instead of throwing for any Exception, logging only
   * the soft ones.
   */
  public boolean aehProjF(BoolSupplier supp) throws Exception {
      try {
          return supp.get();
      }
      catch (Exception ex) {
          if (aeh.hasSoftException(ex)) {
              exceptionLogger(ex);
          }
          return false;
      }
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch(EngineServiceRuntimeException e) { //if there is an exception already... forward it to the caller.
      throw e;
    } catch(Exception e) { //otherwise "hide" it in an unchecked exception.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput ruleEngineInput) {
    // Prepares the run, binds the input's working memory and execution controller, then calls
    // callRules once per tuple from the iterator until the iterator returns null or stop is set.
    priorExecute(ruleEngineInput);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)ruleEngineInput).getWorkingMemory();
    setWorkingMemory(workingMemory);

    _controller = ruleEngineInput.getExecutionController();
    WorkingMemoryIterator iterator = new wmIterImpl_0(ruleEngineInput.getData(), workingMemory, 0);
    AbstractEngineData ruleEngineData = engineData;
    RunningEngine previousEngine = null;
    try {
      previousEngine = ruleEngineData.engine;
      // The data's engine field is switched to this engine and restored in the finally block, so
      // an outer engine sharing the data gets its reference back even if a rule throws.
      ruleEngineData.engine = this;
      Object[] ruleInput = iterator.next(this);
      while (!stop && ruleInput != null) {
        callRules();
        ruleInput = iterator.next(this);
      }

    } finally {
      ruleEngineData.engine = previousEngine;
      if (beforeEngineDepth > -1) {
        RunContextImpl runContext = (RunContextImpl)ruleEngineData.getRunContext();
        runContext.decrementEngineDepth();
      }
      ((EngineObserverManager)this).executionEnded(this, ruleEngineInput);
    }

    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    // The output is built after the finally block, so it is returned only when the loop completes
    // without throwing.
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(ruleEngineInput);
    return output;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable escape without a throws clause. Callers write
    // throw rethrow(t) so the compiler sees that path end, although this line always throws.
    throw (T) thrown;
  }

}
