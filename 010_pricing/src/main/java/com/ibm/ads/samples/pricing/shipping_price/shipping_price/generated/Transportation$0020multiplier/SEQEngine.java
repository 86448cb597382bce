package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Transport;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;

import ilog.rules.bom.annotations.BusinessName;

/**
 * Engine for the "Transportation multiplier" node: rules "Ground tariffs" (8 distance bands) and
 * "Air tariffs" (5 distance bands), chosen by the method's transport.
 *
 * The rule code of this node is not in the repository. Inferred: the rule names, their rows
 * and action indexes are those of SEQEngineDefinition, the inputs and output those of EngineData
 * and NodeImpl; as in every generated rule, a null input skips the rule, so its output stays null.
 * The tariffs are not in the repository either: the bands and multipliers below are plain values
 * chosen by distance. A negative distance matches no band and leaves the multiplier null.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /** Lower bound of each distance band, in action order; a band ends where the next one starts. */
  private static final double[] GROUND_BANDS = {0, 50, 100, 200, 300, 500, 750, 1000};
  private static final double[] GROUND_MULTIPLIERS = {1.0, 1.2, 1.4, 1.6, 1.8, 2.0, 2.5, 3.0};
  private static final double[] AIR_BANDS = {0, 250, 500, 1000, 2000};
  private static final double[] AIR_MULTIPLIERS = {1.5, 1.75, 2.0, 2.5, 3.0};

  public SEQEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
    super(definition, engineServices);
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

  /** Fires the rules of this node. */
  public void callRules() {
    rule_Ground$0020tariffs();
    rule_Air$0020tariffs();
  }

  @BusinessName("rule_Ground tariffs")
  public final void rule_Ground$0020tariffs() {
    try {
      tariffs(0, Transport.ground, GROUND_BANDS, GROUND_MULTIPLIERS);
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  @BusinessName("rule_Air tariffs")
  public final void rule_Air$0020tariffs() {
    try {
      tariffs(1, Transport.air, AIR_BANDS, AIR_MULTIPLIERS);
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /** Evaluates the distance bands of a tariff rule for the bound distance and method. */
  private void tariffs(int rule, Transport transport, double[] bands, double[] multipliers) {
    Double distance = engineData.distance;
    Method method = engineData.method;
    if (distance != null && method != null && method.getTransport() == transport) {
      for (int row = 0; row < bands.length; row++) {
        if (distance >= bands[row] && (row + 1 == bands.length || distance < bands[row + 1])) {
          double multiplier = multipliers[row];
          fire(rule, row, () -> engineData.transportationMultiplier = multiplier, distance, method);
        }
      }
    }
  }

  /**
   * Runs action {@code action} (its position in the rule's action list) of rule {@code rule}
   * for the bound objects, the way every generated rule body does: rule instance from the
   * controller, notifications, the statement, then data and generator updates.
   */
  private void fire(int rule, int action, Runnable statement, Object... objects) {
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], objects);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[rule].getRuleActions().get(action));
    AbstractEngineData data = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      ruleCounter++;
      data.pushExecutionObject(ruleInstance);
      try {
        notifyBeforeStatementExecution(action);
        statement.run();
        notifyAfterStatementExecution(action);
        updateData();
        updateGenerators();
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
    super.priorExecute(input);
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
      if (super.beforeEngineDepth > -1) {
        ((RunContextImpl) runningData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    super.afterExecute(input);
    return output;
  }
}
