/*
 * Runs one sequential pass of the Discount rule set. execute takes the working memory and
 * controller from the input and installs this engine in the shared engine data. It then pulls
 * token arrays from a working-memory iterator and calls callRules once for each, until the
 * iterator returns null or stop is set. The single rule, rule_Sum, reads volumeDiscount and
 * statusDiscount from the engine data and writes their sum into discount. Failures in conditions
 * and functions go through aehEval, aehProjF and exceptionLogger, which log soft exceptions at
 * FINE level.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generated class for Sequential Rule Engine
 */
public  class SEQEngine extends AbstractDeciaSeqEngine
{
  // base constructor
  public SEQEngine(RuleEngineDefinition definition, EngineService[] engineServices)
  {
    super(definition, engineServices);
    
  }
  
  // Rule Functions
  // *  ----------------
  
  // Evaluates a condition with automatic exception handling:
  // soft exceptions are logged, and any exception is returned in the tuple
  
  public AEHTuple aehEval(BoolSupplier conditionProj)   throws Exception {
    boolean res = false;
    Exception ex = null;
    try {
      res = conditionProj.get();
    } catch (Exception e)  { if (aeh.hasSoftException(e))  { exceptionLogger(e); }  ex = e; }
    // A condition that throws yields false, with the exception carried alongside, so a caller can
    // tell a false condition from a failed one; only soft exceptions are logged, and others are
    // captured without logging.
    return new AEHTuple(res, ex); 
  }
  
  /**
   * Reports the exception to the engine's condition-exception hook and then logs it; an Exception
   * thrown while reporting is swallowed, so logging does not interrupt rule evaluation.
   */
  void exceptionLogger(Exception e) {
  try {
    exceptionAutomaticallyHandledInCondition(this, e);
    // The location message is used only when FINE is enabled and a location exists; the else
    // branch still logs at FINE, which the logger discards when FINE is disabled.
    if(LOGGER.isLoggable(Level.FINE) && getLocation()!=null)
      LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
    else
      LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
  } catch (Exception ex) { }
  }
  
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Discount.SEQEngine");
  
  /**
   * Called once per token array from execute; the rule set holds only the Sum rule, so this is the
   * whole per-tuple pass.
   */
  public void callRules() {
    rule_Sum();
  }
  
  /**
  * Evaluates a function with automatic exception handling.
  * Soft exceptions are logged; any exception yields false.
  */
  public boolean aehProjF(BoolSupplier functionProj)   throws Exception {
    try  { return functionProj.get(); }
    catch(Exception e)  {
      if (aeh.hasSoftException(e))  {  exceptionLogger(e); }
      // Unlike aehEval, the exception is not returned, so a caller sees a failed function exactly
      // as it sees false.
      return false;
    }
  }
  
  /**
   * Create the EngineServiceHandler controlling associated custom services
   *
   * @param aImpl
   *          EngineServicesImpl from current engine definition
   * @return EngineServiceHandler for current engine
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl aImpl)
  {
    try
    {
      // Services are initialized against this engine before the handler is built;
      // EngineServiceRuntimeException propagates unchanged, and any other exception is wrapped in
      // one.
      EngineServiceHandlerImpl.initServicesInEngine(aImpl, this);
      return new EngineServiceHandlerImpl(aImpl);
    } catch (EngineServiceRuntimeException e)
    {
      throw e;
    } catch (Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput aInput)
  {
    priorExecute(aInput);
  
    // The input must carry a working memory that is a StandardWorkingMemory, otherwise these casts
    // throw ClassCastException.
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) aInput).getWorkingMemory();
    setWorkingMemory(workingMemory);

    _controller = aInput.getExecutionController();
    // The iterator starts at id 0 over the input data; each next call returns a token array, and
    // null ends the loop.
    WorkingMemoryIterator dataIter = new wmIterImpl_0(aInput.getData(), workingMemory, 0);    
    AbstractEngineData data = engineData;
    RunningEngine priorEngine = null;
    try
    {
      // The engine data's current engine is swapped for this one and restored in finally, so the
      // previous engine is back in place even if a rule throws.
      priorEngine = data.engine;
      data.engine = this;
      Object[] betaTokens = dataIter.next(this);
      while (!stop && betaTokens != null)
      {
        callRules();
        betaTokens = dataIter.next(this);
      }
    } finally
    {
      data.engine = priorEngine;
      if (beforeEngineDepth > -1)
      {
        ((RunContextImpl) data.getRunContext()).decrementEngineDepth();
      }
      // Reached on normal and exceptional exit alike, because it sits in the finally block.
      executionEnded(this, aInput);
    }

    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    // ruleCounter goes up by one for each firing of Sum, so three tuples that each fire Sum add 3
    // to the count.
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);

    afterExecute(aInput);
    return output;
  }

  //           Rule Sum
  //           ---------------------------

  public final void rule_Sum() {
  try{
  try
  {
    // Global variables retrieval
    Double volumeDiscount=null; boolean volumeDiscountlocalOk = true; 
  try{volumeDiscount = engineData.volumeDiscount; } 
  catch (Exception ex1) 
  { 
    volumeDiscountlocalOk = false;
    if (aeh.hasSoftException(ex1))  
    { exceptionLogger(ex1); }  
  } 
    // If reading volumeDiscount fails or it is null, the rule does not fire: no instance is
    // created and ruleCounter is unchanged.
    if (!volumeDiscountlocalOk || volumeDiscount == null)
    {
      return;
    }

    // Global variables retrieval
    Double statusDiscount=null; boolean statusDiscountlocalOk = true; 
  try{statusDiscount = engineData.statusDiscount; } 
  catch (Exception ex1) 
  { 
    statusDiscountlocalOk = false;
    if (aeh.hasSoftException(ex1))  
    { exceptionLogger(ex1); }  
  } 
    if (!statusDiscountlocalOk || statusDiscount == null)
    {
      return;
    }

    RuleInstanceImpl thisRuleInstance = null;

    // The instance is built from rule 0 and the two discount values; a null result makes the rule
    // return without running its action.
    thisRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], volumeDiscount,statusDiscount);

    currentRule = thisRuleInstance;
    if (thisRuleInstance == null)
    {
      return;
    }
    RuleInstanceImpl thisRuleInstance_0 = thisRuleInstance;
    // Attaches the first action of rule 0, the action that SEQEngineDefinition builds for Sum.
    thisRuleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));

    AbstractEngineData data = engineData;
    ruleExecutionStarted(this, thisRuleInstance);
    try
    {
      // Counted before the action runs, so a firing whose action throws is still counted.
      ruleCounter++;

      try
      {
      // The instance is the current execution object while the statement runs, and it is popped in
      // finally even if the statement throws.
      data.pushExecutionObject(thisRuleInstance);
      notifyBeforeStatementExecution(0);
      // Reads the fields again rather than the local copies, which were checked non-null above;
      // for example 0.05 and 0.1 give about 0.15 in double arithmetic.
      engineData.discount = engineData.volumeDiscount + engineData.statusDiscount;
      notifyAfterStatementExecution(0);

      updateData();
      updateGenerators();
      } finally
      {
        data.popExecutionObject();
      }
    } catch (Exception ex)
    {
      // Exceptions from the action go to the action handler, and ruleExecutionEnded still runs
      // afterwards.
      handleExceptionRaisedInAction(ex, getLocation());
    } finally
    {
      ruleExecutionEnded(this, thisRuleInstance_0);
    }

  } catch (EngineException ex)
  {
    // EngineException is rethrown as is; any other exception from the condition part goes to the
    // condition handler.
    throw ex ;
  } catch (Exception ex) 
  {
    handleExceptionRaisedInCondition(ex, getLocation());
  }
  }
finally{}
}

}
