package gallevan.generated.Maintenance$0020needed;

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

import gallevan.generated.Maintenance$0020needed.fastpath.AbstractDeciaSeqEngine;
import gallevan.generated.Maintenance$0020needed.fastpath.SeqEngineOutputImpl;

/**
 * Engine for the "Maintenance needed" node: the single rule "maintenance needed" is a table on
 * recurrentMaintenanceNeeded and unplannedMaintenanceNeeded, one action a row:
 * (true, true), (true, false) and (false, true) give true, (false, false) gives false.
 *
 * The node is registered by DecisionEngineDefinition, but none of its classes is in the
 * repository. Inferred: its inputs and output from the node names and the "Rental car maintenance"
 * inputs, its rule from its name (maintenance is needed when recurrent or unplanned maintenance
 * is), its four rows of two statements from the free indexes 15 to 22 between "Unplanned
 * maintenance needed" and "Cleaning needed". A null input matches no row and leaves the output null.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  public void callRules() {
    rule_maintenance$0020needed();
  }

  public final void rule_maintenance$0020needed() {
    try {
      if (aehProjF(() -> engineData.recurrentMaintenanceNeeded && engineData.unplannedMaintenanceNeeded)) {
        fire(0, 15, () -> engineData.maintenanceNeeded = true);
      }
      if (aehProjF(() -> engineData.recurrentMaintenanceNeeded && !engineData.unplannedMaintenanceNeeded)) {
        fire(1, 17, () -> engineData.maintenanceNeeded = true);
      }
      if (aehProjF(() -> !engineData.recurrentMaintenanceNeeded && engineData.unplannedMaintenanceNeeded)) {
        fire(2, 19, () -> engineData.maintenanceNeeded = true);
      }
      if (aehProjF(() -> !engineData.recurrentMaintenanceNeeded && !engineData.unplannedMaintenanceNeeded)) {
        fire(3, 21, () -> engineData.maintenanceNeeded = false);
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
