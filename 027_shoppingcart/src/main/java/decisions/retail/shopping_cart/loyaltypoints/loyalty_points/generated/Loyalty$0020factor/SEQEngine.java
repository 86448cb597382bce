/*
 * Applies the loyalty table to a shopping cart by reading engineData.status and writing
 * engineData.loyaltyFactor. execute walks the working-memory data and calls the single table rule
 * once per element. The table rows form a chain of methods, each of which runs the row before it
 * first, so one call to the last row tests Bronze, Silver, Gold and Platinum in turn. A row that
 * matches runs its own action of the one rule, adds one to ruleCounter, and calls updateData and
 * updateGenerators. A condition that throws a soft exception is logged through exceptionLogger,
 * while an exception from an action goes to handleExceptionRaisedInAction.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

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
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.AEHTuple;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.BoolSupplier;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.aeh;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor.fastpath.AbstractDeciaSeqEngine;
import decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine
  extends AbstractDeciaSeqEngine
{
  /**
   * Messages are logged only at FINE, so they appear only when this logger, whose name contains a
   * space, is set to FINE or lower.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Loyalty factor.SEQEngine");
  /**
   * Set to false before the rows are tested and to true by any row whose tier matches, so after a
   * pass it shows whether a row matched.
   */
  protected boolean multi_3_0_;
  
  public SEQEngine(RuleEngineDefinition definition, EngineService[] services)
  {
    super(definition, services);
  }
  
  /**
   * Runs a condition supplier and returns its value together with any exception in an AEHTuple
   * instead of throwing. A soft exception is also logged, and on failure the tuple carries false
   * plus the exception.
   */
  public AEHTuple aehEval(BoolSupplier lambda)
    throws Exception
  {
    boolean result = false;
    Exception ex = null;
    try
    {
      result = lambda.get();
    }
    catch (Exception e)
    {
      if (aeh.hasSoftException(e))
      {
        exceptionLogger(e);
      }
      ex = e;
    }
    return new AEHTuple(result, ex);
  }
  
  /**
   * Entry point of the table rule. It reads status once as the rule's bound object, and if that
   * read throws or the status is null, no row is tested and loyaltyFactor keeps whatever value it
   * had before.
   */
  public final void rule_loyalty$0020table()
  {
    boolean condi = false;
    Status place = null;
    try
    {
      try
      {
        place = this.engineData.status;
        condi = true;
      }
      catch (Exception e)
      {
        if (aeh.hasSoftException(e))
        {
          condi = false;
          exceptionLogger(e);
        }
      }
      // The null check also keeps the rows' status.equals calls from throwing, because each row
      // reads the same engineData.status again.
      if ((condi) && (place != null))
      {
        this.multi_3_0_ = false;
        // Evaluates the table rows in order: Bronze, Silver, Gold, Platinum.
        multi_3_0__3(place);
      }
    }
    catch (EngineException e)
    {
      // Engine exceptions pass through unchanged, and any other exception escaping the rows is
      // reported as a condition error at the current location.
      throw e;
    }
    catch (Exception e1)
    {
      handleExceptionRaisedInCondition(e1, getLocation());
    }
  }
  
  /**
   * Reports the condition exception to the engine as handled automatically, then logs it with the
   * current location's message, or with a fixed label when there is no location. An exception
   * raised while doing this is dropped, so it does not escape into the condition being evaluated.
   */
  private void exceptionLogger(Exception exception)
  {
    try
    {
      exceptionAutomaticallyHandledInCondition(this, exception);
      if ((LOGGER.isLoggable(Level.FINE)) && (getLocation() != null)) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + getLocation().getMessage());
      } else {
        LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + "EXCEPTION HANDLING");
      }
    }
    catch (Exception excep)
    {
      return;
    }
  }
  
  /**
   * execute calls this once per working-memory element, but the rule reads engineData rather than
   * that element.
   */
  public void callRules()
  {
    rule_loyalty$0020table();
  }
  
  /**
   * Silver row: it runs the Bronze row first, then sets loyaltyFactor to 1.0 through action index
   * 1 when status equals Silver.
   */
  public void multi_3_0__1(Status place)
  {
    multi_3_0__0(place);
    
    boolean condi = false;
    boolean result = false;
    try
    {
      result = this.engineData.status.equals(Status.Silver);
    }
    catch (Exception e)
    {
      if (aeh.hasSoftException(e))
      {
        result = false;
        exceptionLogger(e);
      }
    }
    if (result)
    {
      this.multi_3_0_ = true;
      RuleInstanceImpl instance = null;
      // If getRuleInstance yields null, the match still sets multi_3_0_, but no action runs and
      // ruleCounter stays unchanged.
      instance = getRuleInstance(SEQEngineDefinition.rulesArray[0], place);
      this.currentRule = instance;
      if (instance != null)
      {
        instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
        






        AbstractEngineData executionObject = this.engineData;
        ruleExecutionStarted(this, instance);
        try
        {
          // The count goes up before the action body runs, so a row whose statements throw still
          // counts as fired.
          this.ruleCounter += 1;
          try
          {
            // The instance is pushed for the two statements and popped in finally, so the
            // execution-object stack stays balanced even when updateData or updateGenerators
            // throws.
            executionObject.pushExecutionObject(instance);
            // Statement numbers come in pairs per row: 1 and 2 here, 3 and 4 for Bronze, 5 and 6
            // for Platinum, 7 and 8 for Gold.
            notifyBeforeStatementExecution(1);
            this.engineData.loyaltyFactor = 1.0D;
            
            notifyAfterStatementExecution(1);
            notifyBeforeStatementExecution(2);
            // These run after the assignment, so they see the new factor.
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(2);
          }
          finally
          {
            executionObject.popExecutionObject();
          }
        }
        catch (Exception e)
        {
          handleExceptionRaisedInAction(e, getLocation());
        }
        finally
        {
          // This runs even after a failed action has been passed to handleExceptionRaisedInAction,
          // so start and end notifications stay paired.
          ruleExecutionEnded(this, instance);
        }
      }
    }
    if (condi) {
      this.multi_3_0_ = true;
    }
  }
  
  /**
   * Bronze row, the start of the chain: it sets loyaltyFactor to 0.25 through action index 0 when
   * status equals Bronze.
   */
  public void multi_3_0__0(Status place)
  {
    boolean condi = false;
    boolean result = false;
    try
    {
      result = this.engineData.status.equals(Status.Bronze);
    }
    catch (Exception e)
    {
      // Any exception from the comparison leaves result false, and only soft exceptions are
      // logged.
      if (aeh.hasSoftException(e))
      {
        result = false;
        exceptionLogger(e);
      }
    }
    if (result)
    {
      this.multi_3_0_ = true;
      RuleInstanceImpl instance = null;
      // The place parameter is used only here, as the rule's object for the instance, while the
      // comparison above reads engineData.status directly.
      instance = getRuleInstance(SEQEngineDefinition.rulesArray[0], place);
      this.currentRule = instance;
      if (instance != null)
      {
        instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
        
        AbstractEngineData executionObject = this.engineData;
        ruleExecutionStarted(this, instance);
        try
        {
          this.ruleCounter += 1;
          try
          {
            executionObject.pushExecutionObject(instance);
            notifyBeforeStatementExecution(3);
            this.engineData.loyaltyFactor = 0.25D;
            
            notifyAfterStatementExecution(3);
            notifyBeforeStatementExecution(4);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(4);
          }
          finally
          {
            executionObject.popExecutionObject();
          }
        }
        catch (Exception e)
        {
          handleExceptionRaisedInAction(e, getLocation());
        }
        finally
        {
          ruleExecutionEnded(this, instance);
        }
      }
    }
    if (condi) {
      this.multi_3_0_ = true;
    }
  }
  
  /**
   * Returns the supplier's value. If the supplier throws, the result is false, and a soft
   * exception is also logged.
   */
  public boolean aehProjF(BoolSupplier lambda)
    throws Exception
  {
    try
    {
      return lambda.get();
    }
    catch (Exception e)
    {
      if (aeh.hasSoftException(e))
      {
        exceptionLogger(e);
        return false;
      }
    }
    return false;
  }
  
  /**
   * Registers the services on this engine and then wraps them in a handler. A service runtime
   * exception passes through unchanged, and any other exception is wrapped in one with its cause
   * kept.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  /**
   * Prepares the run, then calls the rule for each element the iterator returns until it returns
   * null or stop is set. Finally it builds the output from engineData and the fired-rule count.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput input)
  {
    priorExecute(input);
    // The input must carry a working memory, because this cast fails for any other input type.
    StandardWorkingMemory standardWorkingMemory = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory();
    setWorkingMemory(standardWorkingMemory);
    this._controller = input.getExecutionController();
    WorkingMemoryIterator wmiIter = new wmIterImpl_0(input.getData(), standardWorkingMemory, 0);
    
    AbstractEngineData executionObject = this.engineData;
    RunningEngine save = null;
    try
    {
      // The engine field of engineData is saved here and restored in finally, so an engine that
      // runs inside another hands control back to the outer one even when a rule throws.
      save = executionObject.engine;
      executionObject.engine = this;
      Object[] runtimeObject = wmiIter.next(this);
      while ((!this.stop) && (runtimeObject != null))
      {
        callRules();
        runtimeObject = wmiIter.next(this);
      }
    }
    finally
    {
      executionObject.engine = save;
      // The depth is decremented only when beforeEngineDepth is above -1.
      if (this.beforeEngineDepth > -1) {
        ((RunContextImpl)executionObject.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    // Example: one element whose status is Gold sets loyaltyFactor to 2.0 and adds one to the
    // fired-rule count.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
    output.setFiredRuleCount(this.ruleCounter);
    // This and everything below run only if the loop finished without an exception; the finally
    // block above runs either way.
    standardWorkingMemory.decLevel();
    output.setWorkingMemory(standardWorkingMemory);
    afterExecute(input);
    return output;
  }
  
  /**
   * Platinum row, the end of the chain that rule_loyalty$0020table enters: it runs Gold, and
   * through Gold also Silver and Bronze, first. It then sets loyaltyFactor to 4.0 through action
   * index 3 when status equals Platinum.
   */
  public void multi_3_0__3(Status place)
  {
    multi_3_0__2(place);
    
    boolean condi = false;
    boolean result = false;
    try
    {
      result = this.engineData.status.equals(Status.Platinum);
    }
    catch (Exception e)
    {
      if (aeh.hasSoftException(e))
      {
        result = false;
        exceptionLogger(e);
      }
    }
    if (result)
    {
      this.multi_3_0_ = true;
      RuleInstanceImpl instance = null;
      instance = getRuleInstance(SEQEngineDefinition.rulesArray[0], place);
      this.currentRule = instance;
      if (instance != null)
      {
        instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
        







        AbstractEngineData executionObject = this.engineData;
        ruleExecutionStarted(this, instance);
        try
        {
          this.ruleCounter += 1;
          try
          {
            executionObject.pushExecutionObject(instance);
            notifyBeforeStatementExecution(5);
            this.engineData.loyaltyFactor = 4.0D;
            
            notifyAfterStatementExecution(5);
            notifyBeforeStatementExecution(6);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(6);
          }
          finally
          {
            executionObject.popExecutionObject();
          }
        }
        catch (Exception e)
        {
          handleExceptionRaisedInAction(e, getLocation());
        }
        finally
        {
          ruleExecutionEnded(this, instance);
        }
      }
    }
    if (condi) {
      this.multi_3_0_ = true;
    }
    if (condi) {
      this.multi_3_0_ = true;
    }
  }
  
  /**
   * Gold row: it runs the Silver row first, then sets loyaltyFactor to 2.0 through action index 2
   * when status equals Gold.
   */
  public void multi_3_0__2(Status place)
  {
    multi_3_0__1(place);
    
    boolean condi = false;
    boolean result = false;
    try
    {
      result = this.engineData.status.equals(Status.Gold);
    }
    catch (Exception e)
    {
      if (aeh.hasSoftException(e))
      {
        result = false;
        exceptionLogger(e);
      }
    }
    if (result)
    {
      this.multi_3_0_ = true;
      RuleInstanceImpl instance = null;
      instance = getRuleInstance(SEQEngineDefinition.rulesArray[0], place);
      this.currentRule = instance;
      if (instance != null)
      {
        instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
        




        AbstractEngineData executionObject = this.engineData;
        ruleExecutionStarted(this, instance);
        try
        {
          this.ruleCounter += 1;
          try
          {
            executionObject.pushExecutionObject(instance);
            notifyBeforeStatementExecution(7);
            this.engineData.loyaltyFactor = 2.0D;
            
            notifyAfterStatementExecution(7);
            notifyBeforeStatementExecution(8);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(8);
          }
          finally
          {
            executionObject.popExecutionObject();
          }
        }
        catch (Exception e)
        {
          handleExceptionRaisedInAction(e, getLocation());
        }
        finally
        {
          ruleExecutionEnded(this, instance);
        }
      }
    }
    if (condi) {
      this.multi_3_0_ = true;
    }
  }
}
