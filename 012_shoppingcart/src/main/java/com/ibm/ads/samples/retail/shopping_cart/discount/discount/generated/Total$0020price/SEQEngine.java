/*
 * Sequential rule engine for the "Total price" ruleset, whose one rule "total" sets totalPrice to
 * the sum of item prices when items is not null. execute walks working memory with wmIterImpl_0
 * and calls callRules, and so rule_total, for each tuple until the iterator returns null or stop
 * is set. While running it installs itself as the engine data's running engine and restores the
 * previous one afterwards. Exceptions met while reading a condition are checked with aeh: soft
 * ones are logged and make the condition false. The result is a SeqEngineOutputImpl holding the
 * engine data, fired-rule count and working memory.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.aeh;
import com.ibm.rules.runtime.SAC;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Total price.SEQEngine");
  
  public SEQEngine(RuleEngineDefinition rd, EngineService services[]) {
    super(rd, services);
  }

  /**
   * Evaluates the supplier; on any exception the result is false and the exception is kept in the
   * tuple, and only soft exceptions are also logged.
   */
  public AEHTuple aehEval(BoolSupplier p) throws Exception {
    boolean result = false;
    Exception soft = null;
    try {
      result = p.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e))
        exceptionLogger(e); ;
      soft = e;
    }
    return new AEHTuple(result, soft);
  }

  /**
   * Condition errors go to handleExceptionRaisedInCondition and action errors to
   * handleExceptionRaisedInAction, while EngineException passes through unchanged.
   */
  public final void rule_total()
  {
    try
    {
    try
    {
      boolean matched = false;
      java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item> items = null;
      // An exception while reading the condition makes the rule not match; soft ones are logged.
      try {
        items = this.engineData.items;
        matched = true;
      } catch (Exception e) {
        if (aeh.hasSoftException(e)) {
          matched = false;
          exceptionLogger(e);
        }
      }
      // The action runs only if items was read without error and is not null; otherwise totalPrice
      // keeps its prior value.
      if (matched && items != null) {
        RuleInstanceImpl ruleInstance = null;
        // If no rule instance is returned, the method returns without running the action.
        ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[0], items);
        this.currentRule = ruleInstance;
        if (ruleInstance != null)
        {
          ruleInstance.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions()
          .get(0));
          AbstractEngineData engineData = this.engineData;
          this.ruleExecutionStarted(this, ruleInstance);
          try
          {
            // Counted before the action runs, so a rule whose action throws still counts as fired
            // in the output.
            this.ruleCounter++;
            try
            {
              // Push and pop sit in try/finally so the execution-object stack stays balanced even
              // if the action throws.
              engineData.pushExecutionObject(ruleInstance);
              {
                // The same statement id is passed to the before and after notifications.
                this.notifyBeforeStatementExecution(17);

                // Maps each item to its price and sums them; for example prices 2.5 and 4.0 give
                // totalPrice 6.5.
                this.engineData.totalPrice =
                  SAC.sum(SAC.fromCollection(this.engineData.items)
              .
              map(
              item -> item.getPrice()));
                this.notifyAfterStatementExecution(17);

                this.updateData();
                this.updateGenerators();
              }

            }
            finally {
              engineData.popExecutionObject();
            }
          }
          catch (Exception exception) {
            this.handleExceptionRaisedInAction(exception, this.getLocation());
          }
          finally
          {
            this.ruleExecutionEnded(this, ruleInstance);
          }
        }
        else {
          return;
        }
      }
    }
    catch (EngineException e) {
      // Rethrown here so engine exceptions never reach the condition handler below.
      throw e;
    }
    catch (Exception e) {
      this.handleExceptionRaisedInCondition(e, this.getLocation());
    }
    }
    catch (Throwable thrown) {
      // rethrow lets any Throwable, checked or not, propagate unwrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Reports the exception as handled in a condition, then logs it at FINE with the location's
   * message when one exists, else with fixed text. Any failure while reporting is swallowed, so
   * logging cannot change how the rule proceeds.
   */
  void exceptionLogger(Exception soft_exception) {
    try {
      exceptionAutomaticallyHandledInCondition(this, soft_exception);
      if (LOGGER.isLoggable(Level.FINE) && (this.getLocation() != null)) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + soft_exception.toString() + ": " + this.getLocation().getMessage());
      } else {
        LOGGER.log(Level.FINE, "AEH_LOG: " + soft_exception.toString() + ": " + "EXCEPTION HANDLING");
      }
    }
    catch (Exception f) {
    }
  }
  public void callRules()
  {
    this.rule_total();
  }

  /**
   * Like aehEval but drops the exception: any failure simply yields false.
   */
  public boolean aehProjF(BoolSupplier p) throws Exception {
    boolean result = false;
    try {
      result = p.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e))
        exceptionLogger(e); ;
    }
    return result;
  }

    /**
     * Exceptions already of EngineServiceRuntimeException type are rethrown as is, and others are
     * wrapped once with a message.
     */
    @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    EngineServiceHandler engineServiceHandler;
	
    try {
			
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			engineServiceHandler = new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
	
    return engineServiceHandler;
  }
  
  @Override
  public RuleEngineOutput execute(RuleEngineInput input) {
    // Must run before working memory and the controller are read from the input.
    this.priorExecute(input);

    StandardWorkingMemory workingMemory = (StandardWorkingMemory)input.getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();

    // Iteration starts at position 0 of the input's working memory.
    WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData engineData = this.engineData;
    RunningEngine prevEngine = null;
    
    try {
      // The previous running engine is saved and restored in finally, so a nested run on shared
      // data leaves the outer engine in place.
      prevEngine = engineData.engine;
      engineData.engine = this;
      // The stop flag is checked before each call as well as the null end marker.
      for (Object[] obj = wmIter.next(this); !stop && (obj != null); obj = wmIter.next(this)) {
        callRules();
      }
    } finally {
      engineData.engine = prevEngine;
      // Engine depth is decremented only when beforeEngineDepth is above -1.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
      }
      this.executionEnded(this, input);
    }
  
    // Built only after a normal exit; if the loop throws, no output is made and decLevel is
    // skipped.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
    output.setFiredRuleCount(ruleCounter);
    // Working memory level is lowered before it is attached to the output.
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    this.afterExecute(input);
    return output;    
  }

  // Rethrows any throwable unchanged, without needing a checked-exception declaration.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
