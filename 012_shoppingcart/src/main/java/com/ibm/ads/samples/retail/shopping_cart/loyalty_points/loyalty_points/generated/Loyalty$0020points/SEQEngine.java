/*
 * Executes the single rule of the Loyalty points node. When price and loyaltyFactor are both
 * present, the rule sets loyaltyPoints to their product passed through the runtime's Math.round
 * with 0L. execute binds this engine to the input's working memory and engine data, then calls
 * callRules for each row the iterator yields until the rows run out or stop is set. Afterwards it
 * restores the data's previous engine and returns an output carrying the fired-rule count. If
 * either value cannot be read, the rule is skipped, and soft exceptions among such failures are
 * logged at FINE level.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Engine for the "Loyalty points" decision service.
 *
 */

public class SEQEngine extends AbstractDeciaSeqEngine {
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Loyalty points.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
    super(definition, engineServices);
  }

  /**
   * Evaluates the condition once and returns the result together with any exception, instead of
   * throwing. On failure the result stays false, and the exception is logged first only when
   * aeh.hasSoftException accepts it.
   */
  public AEHTuple aehEval(BoolSupplier c) throws Exception {
    boolean res = false;
    Exception error = null;
    try {
      res = c.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      error = e;
    }
    return new AEHTuple(res, error);
  }

  /**
   * Reports the exception to the engine, then logs it with the location message when FINE is
   * enabled and a location exists, or with fixed text otherwise. Any failure while reporting or
   * logging is swallowed, so handling one exception never raises another.
   */
  void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
      } else {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
      }
    } catch (Exception e2) {
      // ignore it
    }
  }

  /** Fires the rules of this node. */
  public void callRules(){
    rule_Apply$0020loyalty$0020factor();
  }

  /**
   * Works like aehEval but drops the exception, so any failure yields false.
   */
  public boolean aehProjF(BoolSupplier e) throws Exception {
    boolean res = false;
    try {
      res = e.get();
    } catch (Exception aehE) {
      if (aeh.hasSoftException(aehE)) {
        exceptionLogger(aehE);
      }
    }
    return res;
  }

  /**
   * EngineServiceRuntimeException is rethrown unchanged. Any other failure is wrapped in one, so
   * callers see a single exception type.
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

  /** Computes the loyalty points from the price and the loyalty factor. */
  @BusinessName("rule_Apply loyalty factor")
  public final void rule_Apply$0020loyalty$0020factor() {
    // Each value is read in its own guard, and the path flag becomes true only if the read did not
    // throw. A caught exception, soft or not, leaves the flag false and skips the rule.
    try {
        Double var3$Double = null;
        boolean seqaehpath_1 = false;
        try {
          var3$Double = ((Double)((EngineData)engineData).price);
          seqaehpath_1 = true;
        }  catch (Exception vcexp) {
          if (aeh.hasSoftException(vcexp)) {
            seqaehpath_1 = false;
            exceptionLogger(vcexp);
          }
        }
        // The value must also be non-null, since the action unboxes it for the multiplication and
        // a null would throw NullPointerException.
        if (seqaehpath_1 && var3$Double != null){
          Double var5$Double = null;
          boolean seqaehpath_2 = false;
          try {
            var5$Double = ((Double)((EngineData)engineData).loyaltyFactor);
            seqaehpath_2 = true;
          }  catch (Exception vcexp) {
            if (aeh.hasSoftException(vcexp)) {
              seqaehpath_2 = false;
              exceptionLogger(vcexp);
            }
          }
          if (seqaehpath_2 && var5$Double != null){
            RuleInstanceImpl ri = null;
            // A null rule instance skips the action entirely.
            ri = getRuleInstance(SEQEngineDefinition.rulesArray[0],var3$Double,var5$Double);
            currentRule = ri;
              if(ri != null) {
              ri.setRuleAction ((FastRuleAction)(RuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                {
                  AbstractEngineData engineData = (AbstractEngineData) this.engineData;

                  // Begin Action
                  this.ruleExecutionStarted(this,ri);

                  try {
                    // The counter rises before the action runs, so a rule whose action throws is
                    // still counted in the output's fired-rule count.
                    ruleCounter++;

                    // The rule instance stays pushed while the action runs and is popped in
                    // finally, so the stack stays balanced even when the action throws.
                    engineData.pushExecutionObject(ri);
                    // For example, a loyaltyFactor of 1.5 and a price of 20.0 give the product
                    // 30.0, which is passed to Math.round with 0L before being stored in
                    // loyaltyPoints.
                    try {
                      ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(0);
                      ((EngineData)this.engineData).loyaltyPoints = (com.ibm.rules.runtime.Math.round((((EngineData)this.engineData).loyaltyFactor * ((EngineData)this.engineData).price),0L));
                      ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(0);
                                    ((RunningEngineWithWorkingMemory) this).updateData();
                                    ((RunningEngineWithWorkingMemory) this).updateGenerators();
                                  } finally {

                                      engineData.popExecutionObject();
                                  }

                } catch (Exception e) {
                  ((AbstractSeqEngineServices) this)
                    .handleExceptionRaisedInAction(e, getLocation());
                } finally {
                  ((RuleEngineObserverManager) this).ruleExecutionEnded(this, ri);
                }
              }
          }
        }
      }
    } catch (EngineException e) {
      // Engine exceptions propagate unchanged. Any other exception from the rule goes to the
      // condition handler with the current location.
      throw e;
    } catch(Exception e) {
      ((AbstractSeqEngineServices) this).handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /**
   * The order of steps matters. priorExecute runs first, and the working memory and controller are
   * set before iterating. The finally block restores the data's previous engine, decrements the
   * run context's engine depth when beforeEngineDepth is above -1, and reports the end of
   * execution to observers, even if a rule throws.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput input) {
    super.priorExecute(input);
    StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input)
      .getWorkingMemory();
    setWorkingMemory(wm);
    _controller = input.getExecutionController();
    WorkingMemoryIterator rs = new wmIterImpl_0(input.getData(),wm,0);
    Object[] objectsRow;
    AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    RunningEngine savedEngine = null;
        try {
    savedEngine = engineData.engine;
                    engineData.engine = this;
        // Each non-null row triggers callRules, so the rule can run once per row. A null row or a
        // set stop flag ends the loop.
        while (!this.stop && ((objectsRow = rs.next(this)) != null))   {
      this.callRules();
    }
  } finally {
    engineData.engine = savedEngine;

    	    if (super.beforeEngineDepth > -1) {
          ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
	      }
                                ((EngineObserverManager) this)
                                  .executionEnded(this, input);

      }
  SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
  output.setFiredRuleCount(ruleCounter);
  // This line and the output steps around it run only when the loop finishes without throwing.
  wm.decLevel();
  output.setWorkingMemory(wm);
  super.afterExecute(input);
  return output;
  }
}
