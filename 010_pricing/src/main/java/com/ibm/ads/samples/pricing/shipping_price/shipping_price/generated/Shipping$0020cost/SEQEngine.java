package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

import com.ibm.ads.samples.pricing.data.Dimension;
import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.ads.samples.pricing.data.Transport;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.fastpath.SeqEngineOutputImpl;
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
 * Engine for the "Shipping cost" node: rules "Ground price table" and "Air price table", one row
 * (action) per shipment size and weight band, chosen by the method's transport.
 *
 * The rule code of this node is not in the repository. Inferred: the rule names, their rows
 * and action indexes are those of SEQEngineDefinition, the inputs and output those of EngineData
 * and NodeImpl; as in every generated rule, a null input skips the rule, so its output stays null.
 * The table constants are not in the repository either: the prices below are plain values chosen
 * by size (letter, pack1, pack2, pack3) and weight band (under 1, 1 to under 5, 5 and more), air
 * costing twice ground. When no row matches, NodeInstanceImpl's default 0.0 applies.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /** Size of each row, three weight bands per size, in action order. */
  private static final Dimension[] SIZES = {Dimension.letter, Dimension.pack1, Dimension.pack2, Dimension.pack3};
  /** Lower bound of each weight band; a band ends where the next one starts. */
  private static final double[] WEIGHT_BANDS = {0, 1, 5};
  private static final double[] GROUND_PRICES = {2, 3, 4, 4, 5, 6, 6, 7, 8, 8, 9, 10};
  private static final double[] AIR_PRICES = {4, 6, 8, 8, 10, 12, 12, 14, 16, 16, 18, 20};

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
    rule_Ground$0020price$0020table();
    rule_Air$0020price$0020table();
  }

  @BusinessName("rule_Ground price table")
  public final void rule_Ground$0020price$0020table() {
    try {
      priceTable(0, Transport.ground, GROUND_PRICES);
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  @BusinessName("rule_Air price table")
  public final void rule_Air$0020price$0020table() {
    try {
      priceTable(1, Transport.air, AIR_PRICES);
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /** Evaluates the rows of a price table rule for the bound shipment and method. */
  private void priceTable(int rule, Transport transport, double[] prices) {
    Shipment shipment = engineData.shipment;
    Method method = engineData.method;
    if (shipment != null && method != null && method.getTransport() == transport) {
      for (int row = 0; row < prices.length; row++) {
        int band = row % WEIGHT_BANDS.length;
        double weight = shipment.getWeight();
        if (shipment.getSize() == SIZES[row / WEIGHT_BANDS.length] && weight >= WEIGHT_BANDS[band]
            && (band + 1 == WEIGHT_BANDS.length || weight < WEIGHT_BANDS[band + 1])) {
          double price = prices[row];
          fire(rule, row, () -> engineData.shippingCost = price, shipment, method);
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
