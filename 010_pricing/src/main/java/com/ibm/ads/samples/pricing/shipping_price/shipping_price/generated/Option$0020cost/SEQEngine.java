/*
 * Computes a shipment's option cost by running two rules in sequence against the shared engine
 * data, once for each tuple the working-memory iterator yields. execute drives the loop, and
 * callRules always runs the pickup rule before the next-day rule, so the next-day surcharge is
 * added to whatever base cost the pickup rule wrote. The pickup rule branches through chained
 * multi_ methods: each one first calls its predecessor, then tests its own condition and, on a
 * match, writes engineData.optionCost inside the usual rule-instance bookkeeping. A condition
 * failure that aeh classes as soft is logged and treated as false.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.aeh;

import com.ibm.ads.samples.pricing.data.Dimension;
import com.ibm.ads.samples.pricing.data.Pickup;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {
	
	/**
	 * Soft-exception messages are logged here at FINE level, so they appear only when that level
	 * is enabled for this logger name.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Option cost.SEQEngine");
	
	/**
	 * Reports a soft exception to the engine's handler first, then logs it with the current
	 * location's message when FINE is enabled and a location is set, or with a generic tag
	 * otherwise. Any exception raised while reporting is dropped, so reporting cannot interrupt
	 * rule evaluation.
	 */
	private void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);
			if (LOGGER.isLoggable(Level.FINE) && this.getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + this.getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
			}
		} catch (Exception fEx) {}
	}

	
	public SEQEngine(RuleEngineDefinition d, EngineService[] serv) {
		super(d, serv);
	}
	
    /**
     * Set to true by multi_13_0__0 or multi_13_0__1 when the method's pickup matches pickup or
     * dropoff; rule_Pickup$0020costs resets it to false before each run.
     */
    protected boolean multi_13_0_;
    /**
     * Set when a shipment-size branch matches; multi_13_0__0 resets it to false before starting
     * the size chain.
     */
    protected boolean multi_14_1_;
    
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl impl)
    {
        // Services are installed on this engine before the handler wraps them. An
        // EngineServiceRuntimeException is rethrown as is, and any other failure is wrapped in
        // one, so callers see a single exception type.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(impl, this);
            return new EngineServiceHandlerImpl(impl);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
    
    /**
     * First link of the size chain: when the shipment size is letter, fires action 0 of rule 0 and
     * sets the option cost to 0.3. The size is read from engineData.shipment, not from the
     * shipment parameter.
     */
    public void multi_14_1__0(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    try {
    boolean _mainBlock_2 = false;
    try{
    // If this throws and aeh marks the exception soft, the branch counts as not matched and the
    // exception is logged.
    _mainBlock_2 = this.engineData.shipment.getSize().equals(Dimension.letter);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_14_1_ = true;
    RuleInstanceImpl curRuleInstance0 = null;
    // getRuleInstance may return null; the action is then skipped, although multi_14_1_ is already
    // true.
    curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], self, shipment);
    currentRule = curRuleInstance0;
    if (curRuleInstance0 != null) {
      curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
      AbstractEngineData runCtx0 = engineData;
      ruleExecutionStarted(this, curRuleInstance0);
      try {
        // The counter rises before the action runs, so a rule whose action throws still counts as
        // fired in the output.
        ruleCounter++;
        try {
          // The instance stays pushed on the run context only while the action runs; the finally
          // pops it even if updateData or updateGenerators throws.
          runCtx0.pushExecutionObject(curRuleInstance0);
          notifyBeforeStatementExecution(79);
          engineData.optionCost = 0.3D;
          notifyAfterStatementExecution(79);
          notifyBeforeStatementExecution(80);
          updateData();
          updateGenerators();
          notifyAfterStatementExecution(80);
        } finally {
          runCtx0.popExecutionObject();
        }
      } catch (Exception ex0) {
        // Action failures go to the engine's action handler instead of escaping, and the finally
        // reports the rule as ended either way.
        handleExceptionRaisedInAction(ex0, getLocation());
      } finally {
        ruleExecutionEnded(this, curRuleInstance0);
      }
    
    }
    
    }
    if ( multi_14_1_) {
    multi_14_1_ = true;
    }
    } catch (Throwable undeclared) {
    // Any throwable, checked ones included, leaves unwrapped through rethrow$.
    throw rethrow$(undeclared);
    }
    }
    /**
     * Runs the letter test first through multi_14_1__0, then tests for pack1 and fires action 1 of
     * rule 0, which sets the cost to 0.4.
     */
    public void multi_14_1__1(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    try {
    multi_14_1__0(self, shipment);
    boolean _mainBlock_2 = false;
    try{
    _mainBlock_2 = this.engineData.shipment.getSize().equals(Dimension.pack1);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_14_1_ = true;
    RuleInstanceImpl curRuleInstance0 = null;
    curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], self, shipment);
    currentRule = curRuleInstance0;
    if (curRuleInstance0 != null) {
      curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
      AbstractEngineData runCtx0 = engineData;
      ruleExecutionStarted(this, curRuleInstance0);
      try {
        ruleCounter++;
        try {
          runCtx0.pushExecutionObject(curRuleInstance0);
          notifyBeforeStatementExecution(83);
          engineData.optionCost = 0.4D;
          notifyAfterStatementExecution(83);
          notifyBeforeStatementExecution(84);
          updateData();
          updateGenerators();
          notifyAfterStatementExecution(84);
        } finally {
          runCtx0.popExecutionObject();
        }
      } catch (Exception ex0) {
        handleExceptionRaisedInAction(ex0, getLocation());
      } finally {
        ruleExecutionEnded(this, curRuleInstance0);
      }
    
    }
    
    }
    if ( multi_14_1_) {
    multi_14_1_ = true;
    }
    } catch (Throwable undeclared) {
    throw rethrow$(undeclared);
    }
    }
    /**
     * Runs the letter and pack1 tests through multi_14_1__1, then tests for pack2 and fires action
     * 2 of rule 0, which sets the cost to 0.5.
     */
    public void multi_14_1__2(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    try {
    multi_14_1__1(self, shipment);
    boolean _mainBlock_2 = false;
    try{
    _mainBlock_2 = this.engineData.shipment.getSize().equals(Dimension.pack2);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_14_1_ = true;
    RuleInstanceImpl curRuleInstance0 = null;
    curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], self, shipment);
    currentRule = curRuleInstance0;
    if (curRuleInstance0 != null) {
      curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
      AbstractEngineData runCtx0 = engineData;
      ruleExecutionStarted(this, curRuleInstance0);
      try {
        ruleCounter++;
        try {
          runCtx0.pushExecutionObject(curRuleInstance0);
          notifyBeforeStatementExecution(81);
          engineData.optionCost = 0.5D;
          notifyAfterStatementExecution(81);
          notifyBeforeStatementExecution(82);
          updateData();
          updateGenerators();
          notifyAfterStatementExecution(82);
        } finally {
          runCtx0.popExecutionObject();
        }
      } catch (Exception ex0) {
        handleExceptionRaisedInAction(ex0, getLocation());
      } finally {
        ruleExecutionEnded(this, curRuleInstance0);
      }
    
    }
    
    }
    if ( multi_14_1_) {
    multi_14_1_ = true;
    }
    } catch (Throwable undeclared) {
    throw rethrow$(undeclared);
    }
    }
    /**
     * Entry point of the size chain, called by multi_13_0__0. Through the nested calls the tests
     * run letter, pack1, pack2, pack3 in that order, and each matching branch assigns optionCost.
     * For a pack3 shipment only this last test matches, so the cost becomes 0.6.
     */
    public void multi_14_1__3(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    try {
    multi_14_1__2(self, shipment);
    boolean _mainBlock_2 = false;
    try{
    _mainBlock_2 = this.engineData.shipment.getSize().equals(Dimension.pack3);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_14_1_ = true;
    RuleInstanceImpl curRuleInstance0 = null;
    curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], self, shipment);
    currentRule = curRuleInstance0;
    if (curRuleInstance0 != null) {
      curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
      AbstractEngineData runCtx0 = engineData;
      ruleExecutionStarted(this, curRuleInstance0);
      try {
        ruleCounter++;
        try {
          runCtx0.pushExecutionObject(curRuleInstance0);
          notifyBeforeStatementExecution(77);
          engineData.optionCost = 0.6D;
          notifyAfterStatementExecution(77);
          notifyBeforeStatementExecution(78);
          updateData();
          updateGenerators();
          notifyAfterStatementExecution(78);
        } finally {
          runCtx0.popExecutionObject();
        }
      } catch (Exception ex0) {
        handleExceptionRaisedInAction(ex0, getLocation());
      } finally {
        ruleExecutionEnded(this, curRuleInstance0);
      }
    
    }
    
    }
    if ( multi_14_1_) {
    multi_14_1_ = true;
    }
    } catch (Throwable undeclared) {
    throw rethrow$(undeclared);
    }
    }
    /**
     * Order matters: the pickup rule assigns a base cost and the next-day rule then adds 3 to
     * whatever optionCost holds. For example, a letter with pickup and next-day set gives 0.3 + 3
     * = 3.3.
     */
    public void callRules()
    {
    rule_Pickup$0020costs();
    rule_Next$002dday$0020costs();
    }
    /**
     * Binds the method and shipment from engineData and starts the pickup chain at multi_13_0__1
     * only when both are present. If either is missing, neither the pickup nor the dropoff cost is
     * set.
     */
    public final void rule_Pickup$0020costs()
    {
    try {
      try {
        com.ibm.ads.samples.pricing.data.Method f0f0 = null;
        boolean f0f0s = false;
        try {
          f0f0 = engineData.method;
          f0f0s = true;
        } 
        catch (Exception eIgn) {
            if (aeh.hasSoftException(eIgn)) {
            	f0f0s = false;
            	exceptionLogger(eIgn);
            }
        }
        if (f0f0s && f0f0 != null) {
        com.ibm.ads.samples.pricing.data.Shipment f1f1 = null;
        boolean f1f1s = false;
        try {
          f1f1 = engineData.shipment;
          f1f1s = true;
        } 
        catch (Exception eIgn) {
            if (aeh.hasSoftException(eIgn)) {
            	f1f1s = false;
            	exceptionLogger(eIgn);
            }
        }
        if (f1f1s && f1f1 != null) {
        // Reset so that the flag reflects only the branches of this run.
        multi_13_0_ = false;
        multi_13_0__1( f0f0, f1f1);
        }
        }
      }
      catch (EngineException e_29) {
        // Engine exceptions pass through unchanged; other condition failures go to the engine's
        // condition handler with the current location.
        throw e_29;
      }
      catch (Exception e_29) {
        handleExceptionRaisedInCondition(e_29,getLocation());
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    }
    /**
     * Adds 3 to optionCost when the bound method reports isNextDay, using action 0 of rule 1. It
     * needs only the method, so it can fire even when no shipment is set.
     */
    public final void rule_Next$002dday$0020costs()
    {
    try {
      try {
        com.ibm.ads.samples.pricing.data.Method f0f0 = null;
        boolean f0f0s = false;
        try {
          f0f0 = engineData.method;
          f0f0s = true;
        } 
        catch (Exception eIgn) {
            if (aeh.hasSoftException(eIgn)) {
            	f0f0s = false;
            	exceptionLogger(eIgn);
            }
        }
        if (f0f0s && f0f0 != null) {
        boolean _mainBlock_2 = false;
        try{
        notifyBeforeStatementExecution(85);
        // setLocationIndex is evaluated before isNextDay is called, so the location is already set
        // if that call throws.
        _mainBlock_2 = notifyEvaluation(setLocationIndex(85), f0f0.isNextDay());
        notifyAfterStatementExecution(85);
        } catch (Exception eHndl) {
            if (aeh.hasSoftException(eHndl)) {
            	_mainBlock_2 = false;
            	exceptionLogger(eHndl);
            }
        }
        if (_mainBlock_2) {
        RuleInstanceImpl curRuleInstance0 = null;
        curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], f0f0);
        currentRule = curRuleInstance0;
        if (curRuleInstance0 != null) {
          curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
          AbstractEngineData runCtx0 = engineData;
          ruleExecutionStarted(this, curRuleInstance0);
          try {
            ruleCounter++;
            try {
              runCtx0.pushExecutionObject(curRuleInstance0);
              notifyBeforeStatementExecution(86);
              // Adds to, rather than replaces, the value left by the pickup rule. If no pickup
              // branch fired, the 3 is added to whatever optionCost held before this run.
              engineData.optionCost = engineData.optionCost + 3;
              notifyAfterStatementExecution(86);
              updateData();
              updateGenerators();
            } finally {
              runCtx0.popExecutionObject();
            }
          } catch (Exception ex0) {
            handleExceptionRaisedInAction(ex0, getLocation());
          } finally {
            ruleExecutionEnded(this, curRuleInstance0);
          }
        
        }
        
        }
        }
      }
      catch (EngineException e_29) {
        throw e_29;
      }
      catch (Exception e_29) {
        handleExceptionRaisedInCondition(e_29, getLocation());
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
    }
    
    /**
     * When the method's pickup is pickup, clears the size flag and runs the whole size chain;
     * otherwise no size-based cost is set. It reads engineData.method directly, not self.
     */
    public void multi_13_0__0(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    boolean _mainBlock_2 = false;
    try{
    _mainBlock_2 = engineData.method.getPickup().equals(Pickup.pickup);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_13_0_ = true;
    multi_14_1_ = false;
    multi_14_1__3(self, shipment);
    }
    if ( multi_13_0_) {
    multi_13_0_ = true;
    }
    }
    
    /**
     * Runs the pickup test first through multi_13_0__0, then tests for dropoff and fires action 4
     * of rule 0. That action sets a flat 0.1 regardless of shipment size.
     */
    public void multi_13_0__1(com.ibm.ads.samples.pricing.data.Method self, com.ibm.ads.samples.pricing.data.Shipment shipment)
    {
    try {
    multi_13_0__0(self, shipment);
    boolean _mainBlock_2 = false;
    try{
    _mainBlock_2 = engineData.method.getPickup().equals(Pickup.dropoff);
    } catch (Exception eHndl) {
        if (aeh.hasSoftException(eHndl)) {
        	_mainBlock_2 = false;
        	exceptionLogger(eHndl);
        }
    }
    if (_mainBlock_2) {
    multi_13_0_ = true;
    RuleInstanceImpl curRuleInstance0 = null;
    // Uses the same rule definition as the size branches; only the action index, 4, differs.
    curRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], self, shipment);
    currentRule = curRuleInstance0;
    if (curRuleInstance0 != null) {
      curRuleInstance0.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(4));
      AbstractEngineData runCtx0 = engineData;
      ruleExecutionStarted(this, curRuleInstance0);
      try {
        ruleCounter++;
        try {
          runCtx0.pushExecutionObject(curRuleInstance0);
          notifyBeforeStatementExecution(75);
          engineData.optionCost = 0.1D;
          notifyAfterStatementExecution(75);
          notifyBeforeStatementExecution(76);
          updateData();
          updateGenerators();
          notifyAfterStatementExecution(76);
        } finally {
          runCtx0.popExecutionObject();
        }
      } catch (Exception ex0) {
        handleExceptionRaisedInAction(ex0, getLocation());
      } finally {
        ruleExecutionEnded(this, curRuleInstance0);
      }
    
    }
    
    }
    if ( multi_13_0_) {
    multi_13_0_ = true;
    }
    } catch (Throwable undeclared) {
    throw rethrow$(undeclared);
    }
    }
    
  /**
   * Runs the supplier and returns both its result and any exception it threw; the result is false
   * in that case. A soft exception is also logged, and every caught exception is kept in the tuple
   * for the caller to inspect.
   */
  public AEHTuple aehEval(
            BoolSupplier f)
            throws Exception
    {
            boolean result = false;
            Exception exception = null;
            try {
                result = f.get();
            }
            catch (Exception e) {
                if (aeh.hasSoftException(e)) {
        	exceptionLogger(e);
        }
                exception = e;
            }
            return new AEHTuple(result, exception);
    }

    /**
     * Like aehEval, but keeps only the boolean: any exception becomes false, and it is logged only
     * when soft.
     */
    public boolean aehProjF(
            BoolSupplier f)
            throws Exception
    {
            try {
                    return f.get();
            }
            catch (Exception e) {
                if (aeh.hasSoftException(e)) {
        	exceptionLogger(e);
        }
                return false;
            }
    }
    @Override
    public RuleEngineOutput execute(RuleEngineInput rEIn) {
    super.priorExecute(rEIn);
    StandardWorkingMemory workingMemory = null;
    workingMemory = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)rEIn).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = rEIn.getExecutionController();
    WorkingMemoryIterator wmIterator = new wmIterImpl_0(((EngineInput)rEIn).getData(), workingMemory, 0);
    Object[] values = null;
    AbstractEngineData runningData = engineData;
    RunningEngine _saveEngineField = null;
    try {
    // The engine previously set on the shared engine data is saved here and restored in the
    // finally, so the data points back to it even when a rule throws.
    _saveEngineField = runningData.engine;
    runningData.engine = this;
    values = wmIterator.next(this);
    while (!stop && values != null) {
       callRules();
    	   
       values = wmIterator.next(this);
    }
    } finally {
       runningData.engine = _saveEngineField;
       // The run context's engine depth is decremented only when beforeEngineDepth is above -1.
       if (super.beforeEngineDepth > -1) {
    ((RunContextImpl)runningData.getRunContext()).decrementEngineDepth();
       }
       executionEnded(this, rEIn);
    }
    SeqEngineOutputImpl rEOut = null;
    
    // The output wraps engineData, so the optionCost set by the rules is read from there, with
    // ruleCounter as the fired-rule count.
    rEOut = new SeqEngineOutputImpl(engineData);
    rEOut.setFiredRuleCount(ruleCounter);
    // The working memory's level is lowered before the memory is handed back in the output.
    workingMemory.decLevel();
    rEOut.setWorkingMemory(workingMemory);
    super.afterExecute(rEIn);
    return rEOut;
  }
  
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        // The unchecked cast lets a checked throwable leave callers whose signatures don't declare
        // it. The RuntimeException return is never produced; it only lets callers write throw
        // rethrow$(...).
        throw (T) e;
    }
}
