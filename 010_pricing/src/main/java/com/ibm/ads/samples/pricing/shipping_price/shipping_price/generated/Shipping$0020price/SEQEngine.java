package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.fastpath.SeqEngineOutputImpl;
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
 * Engine for the "Shipping price" node: rule "Final price" (one action) sets
 * shippingPrice = priceBeforeDiscount * (1 - discount).
 *
 * The rule code of this node is not in the repository. Inferred: the rule names, their rows
 * and action indexes are those of SEQEngineDefinition, the inputs and output those of EngineData
 * and NodeImpl; as in every generated rule, a null input skips the rule, so its output stays null.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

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
    rule_Final$0020price();
  }

  @BusinessName("rule_Final price")
  public final void rule_Final$0020price() {
    try {
      Double priceBeforeDiscount = engineData.priceBeforeDiscount;
      Double discount = engineData.discount;
      if (priceBeforeDiscount != null && discount != null) {
        fire(0, 0, () -> engineData.shippingPrice = priceBeforeDiscount * (1 - discount), priceBeforeDiscount, discount);
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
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
