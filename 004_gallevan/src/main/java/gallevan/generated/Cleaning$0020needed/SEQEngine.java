/*
 * Evaluates the single cleaning rule over a car return record and writes the answer into the
 * shared EngineData. execute walks the working memory and calls callRules once for each object
 * descriptor until stop is set, and callRules runs rule_cleaning. rule_cleaning reads the record
 * and, if one is present, runs multi_7_0__1. That method first runs multi_7_0__0 for the dirty
 * case and then runs its own branch for any other interior condition. Exceptions raised while
 * evaluating a condition pass through the aeh soft-exception check, while exceptions raised in an
 * action go to handleExceptionRaisedInAction.
 */
package gallevan.generated.Cleaning$0020needed;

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
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.rental_car_maintenance.AEHTuple;
import com.ibm.rules.generated.rental_car_maintenance.BoolSupplier;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.rental_car_maintenance.aeh;

import ilog.rules.brl.IlrCollectionUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import gallevan.generated.Cleaning$0020needed.fastpath.AbstractDeciaSeqEngine;
import gallevan.generated.Cleaning$0020needed.fastpath.SeqEngineOutputImpl;

import unnamed.CarReturnRecord;
import unnamed.InteriorCondition;

public class SEQEngine extends AbstractDeciaSeqEngine
{
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Cleaning needed".concat(".SEQEngine"));
  protected boolean multiFired;

  public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] services)
  {
    super(ruleEngineDefinition, services);
  }

  /**
   * Second branch of the rule. After multi_7_0__0 runs, this fires action 1 of rule 0 when the
   * interior condition is not dirty, setting cleaningNeeded to false. Example: a dirty interior
   * gives true from multi_7_0__0 and makes this condition false, so the result stays true. Any
   * other value skips the first branch, and this branch sets the result to false.
   */
  public void multi_7_0__1(CarReturnRecord carReturnRecord)
  {
    try {
      multi_7_0__0(carReturnRecord);
      int conditionEval = 0;
      boolean cond = false;
      try {
        // If the check throws and aeh reports a soft exception, it is logged and the branch counts
        // as not matched. Any other exception is also dropped here, and cond stays false.
        cond = !IlrCollectionUtil.isIn(new InteriorCondition[] { InteriorCondition.dirty }, this.engineData.carReturnRecord.getInteriorCondition());
      } catch (Exception ex) {
        if (aeh.hasSoftException(ex)) {
          exceptionLogger(ex);
          cond = false;
        }
      }

      if (cond) {
        multiFired = true;
        RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], carReturnRecord);
        this.currentRule = ruleInstance;
        if (ruleInstance != null) {
          ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
          AbstractEngineData engineData = this.engineData;
          ruleExecutionStarted(this, ruleInstance);
          try {
            this.ruleCounter += 1;
            try {
              // The rule instance stays on the engine data's execution stack only while the
              // statements run. The finally pops it even if an action throws.
              engineData.pushExecutionObject(ruleInstance);
              notifyBeforeStatementExecution(23);
              this.engineData.cleaningNeeded = false;
              notifyAfterStatementExecution(23);

              notifyBeforeStatementExecution(24);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(24);
            } finally {
              engineData.popExecutionObject();
            }
          } catch (Exception ex) {
            handleExceptionRaisedInAction(ex, getLocation());
          } finally {
            ruleExecutionEnded(this, ruleInstance);
          }
        }
      }

      if (conditionEval != 0) {
        multiFired = true;
      }
      if (conditionEval != 0) {
        multiFired = true;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Evaluates the supplier and packs the result together with any exception it threw. When the
   * supplier throws, the result is false because the assignment never happened, and the exception
   * is returned rather than rethrown.
   */
  public AEHTuple aehEval(BoolSupplier evalFunction) throws Exception {
    boolean a = false;
    try {
      a = evalFunction.get();
    } catch (Exception ex) {
      if (aeh.hasSoftException(ex)) {
        exceptionLogger(ex);
      }
      return new AEHTuple(a, ex);
    }
    return new AEHTuple(a, null);
  }

  /**
   * Reads the record from the engine data and returns without firing anything when the record is
   * null or reading it threw. Otherwise it clears multiFired and evaluates both branches.
   * EngineException passes upward unchanged, and any other exception from evaluation goes to
   * handleExceptionRaisedInCondition.
   */
  public final void rule_cleaning()
  {
    try {
      try {
        int varEval = 0;
        CarReturnRecord carReturnRecord = null;
        try {
          carReturnRecord = this.engineData.carReturnRecord;
          varEval++;
        } catch (Exception ex) {
          if (aeh.hasSoftException(ex)) {
            exceptionLogger(ex);
            carReturnRecord = null;
          }
        }
        if ((varEval == 0) || (carReturnRecord == null)) {
          return;
        }
        this.multiFired = false;

        multi_7_0__1(carReturnRecord);
      } catch (Exception ex) {
        if (ex instanceof EngineException) {
          throw ex;
        }
        handleExceptionRaisedInCondition(ex, getLocation());
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * First branch: when the interior condition equals dirty, this fires action 0 of rule 0, which
   * adds the note "clean the car" and sets cleaningNeeded to true. A null interior condition makes
   * equals throw, so cond stays false and nothing fires here.
   */
  public void multi_7_0__0(CarReturnRecord carReturnRecord) {
    try {
      int conditionEval = 0;
      boolean cond = false;
      try {
        cond = this.engineData.carReturnRecord.getInteriorCondition().equals(InteriorCondition.dirty);
      } catch (Exception ex) {
        if (aeh.hasSoftException(ex)) {
          exceptionLogger(ex);
          cond = false;
        }
      }

      if (cond) {
        multiFired = true;
        RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], carReturnRecord);
        this.currentRule = ruleInstance;
        if (ruleInstance != null) {
          ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
          AbstractEngineData engineData = this.engineData;
          ruleExecutionStarted(this, ruleInstance);
          try {
            this.ruleCounter += 1;
            try {
              engineData.pushExecutionObject(ruleInstance);
              notifyBeforeStatementExecution(25);
              note("clean the car");
              notifyAfterStatementExecution(25);

              notifyBeforeStatementExecution(26);
              this.engineData.cleaningNeeded = true;
              notifyAfterStatementExecution(26);

              notifyBeforeStatementExecution(27);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(27);
            } finally {
              engineData.popExecutionObject();
            }
          } catch (Exception ex) {
            handleExceptionRaisedInAction(ex, getLocation());
          } finally {
            ruleExecutionEnded(this, ruleInstance);
          }
        }
      }

      if (conditionEval != 0) {
        multiFired = true;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Reports an automatically handled condition exception to the engine's observers. At FINE level
   * it also logs the exception with the current location's message, or with a fixed text when no
   * location is set. Any exception raised while reporting is ignored, so it does not reach the
   * rule evaluation.
   */
  private void exceptionLogger(Exception ex)
  {
    try
    {
      exceptionAutomaticallyHandledInCondition(this, ex);
      if (LOGGER.isLoggable(Level.FINE)) {
        if (getLocation() != null)
          LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
        else
          LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING");
      }
    } catch (Exception e) {
    }
  }

  public void callRules() {
    rule_cleaning();
  }

  /**
   * Returns the supplier's value, or false when the supplier throws, logging the exception first
   * if aeh treats it as soft.
   */
  public boolean aehProjF(BoolSupplier f) throws Exception {
    try {
      return f.get();
    } catch (Exception ex) {
      if (aeh.hasSoftException(ex)) exceptionLogger(ex);
    }return false;
  }

  /**
   * Lets an EngineServiceRuntimeException through as it is and wraps any other exception in one,
   * so callers see that one type for any failure here.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
  {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);

      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  /**
   * Runs one pass: after priorExecute it binds the working memory and the execution controller. It
   * then calls callRules once for each descriptor until the iterator returns null or stop is set.
   */
  public RuleEngineOutput execute(RuleEngineInput ruleEngineInput)
  {
    priorExecute(ruleEngineInput);

    StandardWorkingMemory workingMemory = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)ruleEngineInput).getWorkingMemory();

    setWorkingMemory(workingMemory);
    this._controller = ruleEngineInput.getExecutionController();

    WorkingMemoryIterator objectsIterator = new wmIterImpl_0(((EngineInput)ruleEngineInput).getData(), workingMemory, 0);

    AbstractEngineData engineData = this.engineData;
    RunningEngine oldEngine = null;
    try
    {
      // The engine data's current engine is swapped for this one and restored in the finally. The
      // earlier engine reference therefore comes back even when the rules throw.
      oldEngine = engineData.engine;
      engineData.engine = this;

      for (Object[] objectDescriptor = objectsIterator.next(this); 
        (!stop) && (objectDescriptor != null); objectDescriptor = objectsIterator.next(this)) {
        callRules();
      }
    }
    finally {
      engineData.engine = oldEngine;
      if (this.beforeEngineDepth > -1) {
        ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, ruleEngineInput);
    }

    // The output is built from the engine data the rules wrote and carries ruleCounter as the
    // fired rule count.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
    output.setFiredRuleCount(this.ruleCounter);

    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(ruleEngineInput);
    return output;
  }

  // Rethrows any throwable unchanged without having to declare checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
