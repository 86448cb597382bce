package gallevan.generated.Recurrent$0020maintenance$0020needed;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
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
import com.ibm.rules.generated.rental_car_maintenance.BoolSupplier;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.rental_car_maintenance.aeh;

import java.time.ZonedDateTime;

import unnamed.Car;
import unnamed.CarMaintenanceRecord;

import gallevan.generated.Recurrent$0020maintenance$0020needed.fastpath.AbstractDeciaSeqEngine;
import gallevan.generated.Recurrent$0020maintenance$0020needed.fastpath.SeqEngineOutputImpl;

/**
 * Engine for the "Recurrent maintenance needed" node: the single rule "recurrent maintenance" runs
 * three independent checks on the bound maintenance record and car; each check that holds sets
 * recurrentMaintenanceNeeded to true (NodeInstanceImpl turns an unset result into false).
 *
 * The node is registered by DecisionEngineDefinition, but none of its classes is in the
 * repository. Inferred: its inputs from the data flow (it is the only node that can read the car
 * maintenance record; the car carries the current mileage), its Boolean output from the
 * "Maintenance needed" inputs, its shape and false default from "Unplanned maintenance needed".
 * The checks use the three fields of the record and plain limits, since none is given: the last
 * full service more than a year ago, the last oil change more than six months ago, or more than
 * 15000 km driven since the service mileage. Dates are compared with the time of the run. A
 * missing date or black box makes its check false. Statements 0 to 5 are the indexes the present
 * nodes leave free before "Unplanned maintenance needed" (6 to 14).
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  public static final double SERVICE_MILEAGE_INTERVAL = 15000;

  public void callRules() {
    rule_recurrent$0020maintenance();
  }

  /** Binds the record and the car; the checks run only when both are set. */
  public final void rule_recurrent$0020maintenance() {
    try {
      CarMaintenanceRecord record = engineData.carMaintenanceRecord;
      Car car = engineData.car;
      if (record == null || car == null) {
        return;
      }
      ZonedDateTime now = ZonedDateTime.now();
      if (aehProjF(() -> record.getLastFullServiceDate().isBefore(now.minusYears(1)))) {
        fire(0, 0, () -> engineData.recurrentMaintenanceNeeded = true, record, car);
      }
      if (aehProjF(() -> record.getLastOilChangeDate().isBefore(now.minusMonths(6)))) {
        fire(1, 2, () -> engineData.recurrentMaintenanceNeeded = true, record, car);
      }
      if (aehProjF(() -> car.getCarBlackBox().getCurrentMileage() - record.getServiceMileage() > SERVICE_MILEAGE_INTERVAL)) {
        fire(2, 4, () -> engineData.recurrentMaintenanceNeeded = true, record, car);
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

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

  /**
   * Evaluates a condition; any exception counts as false, and a soft one is reported to the
   * observers, as in the sibling nodes.
   */
  public boolean aehProjF(BoolSupplier condition) {
    try {
      return condition.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e)) {
        exceptionAutomaticallyHandledInCondition(this, e);
      }
      return false;
    }
  }

  /**
   * Runs action {@code action} of the rule for the bound objects, the way every generated rule
   * body does: rule instance from the controller, notifications, the assignment (statement
   * {@code statement}), then data and generator updates (statement {@code statement + 1}).
   */
  private void fire(int action, int statement, Runnable assignment, Object... objects) {
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], objects);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(action));
    AbstractEngineData data = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      ruleCounter++;
      data.pushExecutionObject(ruleInstance);
      try {
        notifyBeforeStatementExecution(statement);
        assignment.run();
        notifyAfterStatementExecution(statement);
        notifyBeforeStatementExecution(statement + 1);
        updateData();
        updateGenerators();
        notifyAfterStatementExecution(statement + 1);
      } finally {
        data.popExecutionObject();
      }
    } catch (Exception e) {
      handleExceptionRaisedInAction(e, getLocation());
    } finally {
      ruleExecutionEnded(this, ruleInstance);
    }
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput input) {
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIterator = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData runningData = engineData;
    RunningEngine savedEngine = runningData.engine;
    try {
      // The rules run once per working-memory tuple; this node's iterator yields a single one.
      runningData.engine = this;
      while (!stop && wmIterator.next(this) != null) {
        callRules();
      }
    } finally {
      runningData.engine = savedEngine;
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) runningData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(input);
    return output;
  }
}
