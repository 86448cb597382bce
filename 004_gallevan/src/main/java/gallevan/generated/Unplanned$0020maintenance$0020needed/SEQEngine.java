/*
 * Evaluates one maintenance rule for a returned car as three independent checks run in a fixed
 * order: maximum engine temperature above 110, more than 5000 driven last week, and fuel level
 * below 50. execute walks the working memory and calls callRules for each tuple. callRules binds
 * the car and its return record from the shared engineData and runs the checks through the chained
 * multi_* methods. Each check that holds sets unplannedMaintenanceNeeded, calls updateData and
 * updateGenerators and records a note, all inside rule-instance bookkeeping and observer
 * notifications. A failing condition counts as false, and failures in an action go to
 * handleExceptionRaisedInAction.
 */
package gallevan.generated.Unplanned$0020maintenance$0020needed;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.rental_car_maintenance.AEHTuple;
import com.ibm.rules.generated.rental_car_maintenance.BoolSupplier;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.rental_car_maintenance.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import gallevan.generated.Unplanned$0020maintenance$0020needed.fastpath.AbstractDeciaSeqEngine;
import gallevan.generated.Unplanned$0020maintenance$0020needed.fastpath.SeqEngineOutputImpl;

import unnamed.Car;
import unnamed.CarReturnRecord;

public class SEQEngine extends AbstractDeciaSeqEngine
{
  /**
   * exceptionLogger writes every message through this logger, only at FINE level.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Unplanned maintenance needed.SEQEngine");
  /**
   * Cleared by rule_unplanned$0020maintenance before each run, then set true by multi_1_0__1 and
   * multi_1_0__2 whether or not the temperature check fired.
   */
  protected boolean multi_1_0_;

  /**
   * Cleared just before the distance check and set only when that check fires, so afterwards it
   * tells whether the check held in this pass.
   */
  protected boolean multi_2_1_;

  /**
   * Cleared just before the fuel check and set only when it fires, so afterwards it reflects that
   * check alone.
   */
  protected boolean multi_3_2_;

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services)
  {
    super(definition, services);
  }




  /**
   * Runs the supplier and returns its result paired with any exception it threw. On an exception
   * the value stays false and the exception is kept in the tuple rather than rethrown; it is
   * logged only when aeh.hasSoftException accepts it.
   */
  public AEHTuple aehEval(BoolSupplier sup)
    throws Exception
  {
    boolean value = false; Exception autoExc = null;
    {
      try
      {
        value = sup.get();
      } catch(Exception exc)
      {
        if(aeh.hasSoftException(exc))
        {   
          exceptionLogger(exc);
        }
        autoExc =  exc;
      }
    }
    return new AEHTuple(value, autoExc);
    
	    
  }


  /**
   * Reports an automatically handled condition exception to observers, then logs it at FINE, using
   * the current location's message when there is one. Any exception raised while reporting is
   * dropped, so this method never throws into its caller.
   */
  private void exceptionLogger(Exception exc)
	{
    try
    {
      exceptionAutomaticallyHandledInCondition(this, exc);

      if(LOGGER.isLoggable(Level.FINE) && getLocation() != null)
      {
        LOGGER.log(Level.FINE, "AEH_LOG: " + exc.toString() + ": " + getLocation().getMessage());
      }
      else
      {
        LOGGER.log(Level.FINE, "AEH_LOG: " + exc.toString() + ": " + "EXCEPTION HANDLING");
      }
    }catch(Exception e){
    }
  } 

  /**
   * Runs the temperature check, then the distance check. multi_2_1_ is reset in between so that it
   * reflects only the distance check.
   */
  public void multi_1_0__1(Car car, CarReturnRecord carReturnRecord)
  {
    {

      multi_1_0__0(car, carReturnRecord);
      boolean branchable = false;
      multi_1_0_ = true;
      

      multi_2_1_ = false;

      multi_2_1__0(car, carReturnRecord);
      if (branchable)
      {
        multi_1_0_ = true;
      }
    }
  }



  /**
   * Temperature check: it fires when the black box's maximum engine temperature exceeds 110, so
   * 115 fires and 110 does not. When it fires it runs action 0 of the single rule.
   */
  public void multi_1_0__0(Car car, CarReturnRecord carReturnRecord)
  {
    try
    {


      {

        boolean predicate = false;
        // aehProjF turns any exception from the condition, such as a null black box, into false,
        // so a failing condition simply does not fire.
        predicate = aehProjF( () -> {
          return engineData.car.getCarBlackBox().getMaxEngineTemperature() > 110;
        }
        );
        if(predicate)
        {
          // The flag is set before the rule instance is looked up, so it stays true even when
          // getRuleInstance returns null and the action is skipped.
          multi_1_0_ = true;

          RuleInstanceImpl ruleinstance = null;
          ruleinstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], car, carReturnRecord);
          currentRule = ruleinstance;
          if (ruleinstance != null) {
            ruleinstance.setRuleAction(((FastRuleAction<?>)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0)));
            AbstractEngineData eng = engineData;
            ruleExecutionStarted(this, ruleinstance);
            try {
              // The counter is only incremented after a non-null instance is found; execute
              // reports it as the fired-rule count.
              ruleCounter++;
              try {
                // The instance stays on the execution stack only while the three statements run.
                // The finally block pops it even when a statement throws.
                eng.pushExecutionObject(ruleinstance);

                {
                  notifyBeforeStatementExecution(9);
                  engineData.unplannedMaintenanceNeeded = true;
                  notifyAfterStatementExecution(9);
                }
                {
                  notifyBeforeStatementExecution(10);
                  updateData();
                  updateGenerators();
                  notifyAfterStatementExecution(10);
                }
                {
                  notifyBeforeStatementExecution(11);
                  note("car has been mishandled, check cooling");
                  notifyAfterStatementExecution(11);
                }
              } finally {
                eng.popExecutionObject();
              }
            } catch (Exception e) {
              // Action failures go to handleExceptionRaisedInAction with the current location, and
              // ruleExecutionEnded still runs in the finally block.
              handleExceptionRaisedInAction(e, getLocation());
            } finally {
              ruleExecutionEnded(this, ruleinstance);
            }
          }
        }
        else
        {
        }
      }
    }
    catch (Throwable t)
    {
      // Anything that escapes, including errors, is rethrown unchanged and unwrapped.
      throw sneakyRethrow(t);
    }
  }


  /**
   * Distance check: it fires when more than 5000 was driven last week, so 5001 fires and 5000 does
   * not. It runs action 1 and otherwise mirrors the temperature check.
   */
  public void multi_2_1__0(Car car, CarReturnRecord carReturnRecord)
  {
    try
    {


      {

        boolean predicate = false;
        predicate = aehProjF( () -> {
          return engineData.car.getCarBlackBox().getDistanceDrivenLastWeek() > 5000;
        }
        );
        if(predicate)
        {
          multi_2_1_ = true;

          RuleInstanceImpl ruleinstance = null;
          // All three checks share rulesArray[0]; only the action index chosen below differs.
          ruleinstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], car, carReturnRecord);
          currentRule = ruleinstance;
          if (ruleinstance != null) {
            ruleinstance.setRuleAction(((FastRuleAction<?>)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1)));
            AbstractEngineData eng = engineData;
            ruleExecutionStarted(this, ruleinstance);
            try {
              ruleCounter++;
              try {
                eng.pushExecutionObject(ruleinstance);

                {
                  notifyBeforeStatementExecution(6);
                  engineData.unplannedMaintenanceNeeded = true;
                  notifyAfterStatementExecution(6);
                }
                {
                  notifyBeforeStatementExecution(7);
                  updateData();
                  updateGenerators();
                  notifyAfterStatementExecution(7);
                }
                {
                  notifyBeforeStatementExecution(8);
                  note("car has been driven a lot, check everything");
                  notifyAfterStatementExecution(8);
                }
              } finally {
                eng.popExecutionObject();
              }
            } catch (Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            } finally {
              ruleExecutionEnded(this, ruleinstance);
            }
          }
        }
        else
        {
        }

      }
    }
    catch (Throwable t)
    {
      throw sneakyRethrow(t);
    }
  }


  /**
   * execute calls this once for each working-memory tuple. The tuple itself is not passed on,
   * because the rule reads its facts from engineData.
   */
  public void callRules()
  {
    rule_unplanned$0020maintenance();
  }


  /**
   * Outermost step of the chain: it runs the temperature and distance checks through multi_1_0__1,
   * then resets multi_3_2_ and runs the fuel check. All three checks therefore run on every pass,
   * and any combination of them can fire together.
   */
  public void multi_1_0__2(Car car, CarReturnRecord carReturnRecord)
  {
    {

      multi_1_0__1(car, carReturnRecord);
      boolean branchable = false;
      multi_1_0_ = true;
      

      multi_3_2_ = false;

      multi_3_2__0(car, carReturnRecord);
      if (branchable)
      {
        multi_1_0_ = true;
      }
    }
  }



  /**
   * Returns the condition's value. Any exception yields false instead of propagating, and it is
   * logged through exceptionLogger only when aeh.hasSoftException accepts it.
   */
  public boolean aehProjF(BoolSupplier sup)
    throws Exception
  {
    {
      try
      {
        return sup.get();
      } catch(Exception exc)
      {
        if(aeh.hasSoftException(exc))
        {   
          exceptionLogger(exc);
        }
        
      }
    }
    return false;
  }

  /**
   * Initialises the services against this engine and wraps them in a handler.
   * EngineServiceRuntimeException passes through as it is, and any other exception is wrapped in
   * one with a fixed message.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch(EngineServiceRuntimeException e)
    {
      throw e;
    }
    catch(Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }


  /**
   * Runs the checks only when both car and carReturnRecord are bound and non-null. Any exception
   * while reading either field leaves its bound flag false, so the rule is skipped; the exception
   * is logged only when it is soft.
   */
  public final void rule_unplanned$0020maintenance()
  {
    try
    {


      try
      {
        Car car = null;
        boolean carBound = false;
        try
        {
          car = engineData.car;
          carBound = true;
        }
        catch(Exception exc)
        {
          if(aeh.hasSoftException(exc))
          {
            carBound = false;
            exceptionLogger(exc);
          }
        }
        if ( carBound && (car != null) )
        {
          CarReturnRecord carReturnRecord = null;
          boolean recordBound = false;
          try
          {
            carReturnRecord = engineData.carReturnRecord;
            recordBound = true;
          }
          catch(Exception exc)
          {
            if(aeh.hasSoftException(exc))
            {
              recordBound = false;
              exceptionLogger(exc);
            }
          }
          if ( recordBound && (carReturnRecord != null) )
          {
            // Cleared before each run so the chain starts from a known state.
            multi_1_0_ = false;
            multi_1_0__2(car, carReturnRecord);
          }
        }
      }
      catch(EngineException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        handleExceptionRaisedInCondition(e, getLocation());
      }
    }
    catch (Throwable t)
    {
      throw sneakyRethrow(t);
    }
  }


  /**
   * Fuel check: it fires when the return record's fuel level is below 50, so 49 fires and 50 does
   * not. It runs action 2, and like the other checks it reads engineData rather than its
   * parameters.
   */
  public void multi_3_2__0(Car car, CarReturnRecord carReturnRecord)
  {
    try
    {


      {

        boolean predicate = false;
        predicate = aehProjF( () -> {
          return engineData.carReturnRecord.getFuelLevel() < 50;
        }
        );
        if(predicate)
        {
          multi_3_2_ = true;

          RuleInstanceImpl ruleinstance = null;
          ruleinstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], car, carReturnRecord);
          currentRule = ruleinstance;
          if (ruleinstance != null) {
            ruleinstance.setRuleAction(((FastRuleAction<?>)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2)));
            AbstractEngineData eng = engineData;
            ruleExecutionStarted(this, ruleinstance);
            try {
              ruleCounter++;
              try {
                eng.pushExecutionObject(ruleinstance);

                {
                  notifyBeforeStatementExecution(12);
                  engineData.unplannedMaintenanceNeeded = true;
                  notifyAfterStatementExecution(12);
                }
                {
                  notifyBeforeStatementExecution(13);
                  updateData();
                  updateGenerators();
                  notifyAfterStatementExecution(13);
                }
                {
                  notifyBeforeStatementExecution(14);
                  note("car has not been refilled");
                  notifyAfterStatementExecution(14);
                }
              } finally {
                eng.popExecutionObject();
              }
            } catch (Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            } finally {
              ruleExecutionEnded(this, ruleinstance);
            }
          }
        }
        else
        {
        }

      }
    }
    catch (Throwable t)
    {
      throw sneakyRethrow(t);
    }
  }



  /**
   * Installs the input's working memory and execution controller. It then calls callRules once for
   * each tuple from wmIterImpl_0 until the iterator returns null or stop is set.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput engineInput)
  {
    priorExecute(engineInput);

    StandardWorkingMemory workingMemory0 = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)engineInput).getWorkingMemory();
    setWorkingMemory(workingMemory0);
    _controller = engineInput.getExecutionController();
    StandardWorkingMemory workingMemory = workingMemory0;
    {
      {
        WorkingMemoryIterator wmit = new wmIterImpl_0(((EngineInput)engineInput).getData(), workingMemory, 0);
        Object[] next = null;
        RunningEngine engineold = null;
        AbstractEngineData data = engineData;
        // data.engine points at this engine only for the loop; the finally block restores the
        // previous engine even if a rule throws.
        engineold = data.engine;
        data.engine = this;
        try {
          for (next = wmit.next(this); !(stop) && next != null; next = wmit.next(this))
          {
            callRules();
          }
        } finally {
          data.engine = engineold;
          // Observers receive executionEnded even when the loop throws, after the engine depth has
          // been popped.
          if (beforeEngineDepth > -1) {
            // pop of engine depth
            ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
          }
          EngineObserverManager o = ((EngineObserverManager)this);
          o.executionEnded(this,((EngineInput)engineInput ));
        }
      }
    }
    // The output is built only after a normal finish. Its fired count is ruleCounter, so two
    // checks firing on a single tuple add 2.
    SeqEngineOutputImpl engineOutput = new SeqEngineOutputImpl(engineData);
    engineOutput.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    engineOutput.setWorkingMemory(workingMemory);
    afterExecute(engineInput);
    return engineOutput;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
  {
    // T is erased, so the cast performs no runtime check and the original throwable is thrown as
    // it is. The RuntimeException return type lets callers write throw sneakyRethrow(t), so the
    // compiler treats that path as ending.
    throw (T) thrown;
  }

}
