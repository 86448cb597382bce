package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value;

import com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value.fastpath.SeqEngineOutputImpl;
import decisions.mlsamples.telco_retention.data.RatePlan;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.aeh;
import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of the "Lifetime Value" node. No rule of this node is in the first commit; its one decision
 * table, "lifetime value table", is inferred from the data: the monthly charge of the rate plan of
 * the subscription over the months the customer is expected to stay, {@link #EXPECTED_MONTHS}
 * (a plain two-year horizon; the data holds no contract length). Monthly charges (chosen, one step
 * per plan): Basic 20, Essentials 35, Gold 50, Premium 70. Rows are the actions 0 to 3 in this order.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Lifetime Value.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  /** Months the customer is expected to stay. */
  public static final double EXPECTED_MONTHS = 24.0;

  @BusinessName(value = "rule_lifetime value table")
  public final void rule_lifetime$0020value$0020table() {
    try {
      Subscription subscription = engineData.subscription;
      if (aehProjF(() -> subscription != null)) {
        RatePlan ratePlan = subscription.getRatePlan();
        if (aehProjF(() -> ratePlan == RatePlan.basic)) {
          fire(0, 0, new Object[] { subscription }, () -> engineData.lifetimeValue = 20.0 * EXPECTED_MONTHS);
        }
        if (aehProjF(() -> ratePlan == RatePlan.essentials)) {
          fire(0, 1, new Object[] { subscription }, () -> engineData.lifetimeValue = 35.0 * EXPECTED_MONTHS);
        }
        if (aehProjF(() -> ratePlan == RatePlan.gold)) {
          fire(0, 2, new Object[] { subscription }, () -> engineData.lifetimeValue = 50.0 * EXPECTED_MONTHS);
        }
        if (aehProjF(() -> ratePlan == RatePlan.premium)) {
          fire(0, 3, new Object[] { subscription }, () -> engineData.lifetimeValue = 70.0 * EXPECTED_MONTHS);
        }
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    rule_lifetime$0020value$0020table();
  }

  /**
   * Evaluates a rule condition: an exception makes it false, and a soft one is logged.
   */
  public boolean aehProjF(BoolSupplier condition) {
    try {
      return condition.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e))
        exceptionLogger(e);
      return false;
    }
  }

  void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e + ": " + getLocation().getMessage());
      } else {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e + ": " + "EXCEPTION HANDLING");
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Runs action {@code action} of rule {@code rule} on the bound objects, as each rule body does. No
   * rule instance (the hit policy is over) means the rule does not fire.
   */
  private void fire(int rule, int action, Object[] objects, Runnable statements) {
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], objects);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[rule].getRuleActions().get(action));
    AbstractEngineData cachedEngineData = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      ruleCounter++;
      try {
        cachedEngineData.pushExecutionObject(ruleInstance);
        statements.run();
        updateData();
        updateGenerators();
      } finally {
        cachedEngineData.popExecutionObject();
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
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) input.getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData cachedEngineData = engineData;
    RunningEngine previousEngine = cachedEngineData.engine;
    try {
      cachedEngineData.engine = this;
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      cachedEngineData.engine = previousEngine;
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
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
