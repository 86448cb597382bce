package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Ranked$0020retention$0020offers;

import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Ranked$0020retention$0020offers.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Ranked$0020retention$0020offers.fastpath.SeqEngineOutputImpl;
import decisions.mlsamples.telco_retention.data.Offer;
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
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.aeh;
import ilog.rules.bom.annotations.BusinessName;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of the "Ranked retention offers" node, which is absent from the first commit. Its one rule,
 * "ranked offers", is written from the node's name and the {@code Offer} data (a monthly estimated cost
 * and a message): the offers of the catalogue below, most generous first. The upgrade is left out of
 * a Premium subscription, which has no higher plan.
 * <pre>
 *   15.0  Free upgrade to the next rate plan
 *   10.0  20% off the monthly charge
 *    5.0  Free international calls
 *    2.0  Extra data allowance
 * </pre>
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Ranked retention offers.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  @BusinessName(value = "rule_ranked offers")
  public final void rule_ranked$0020offers() {
    try {
      Subscription subscription = engineData.subscription;
      if (aehProjF(() -> subscription != null)) {
        fire(0, 0, new Object[] { subscription }, () -> {
          List<Offer> offers = new ArrayList<Offer>();
          if (subscription.getRatePlan() != RatePlan.premium) {
            offers.add(new Offer(15.0, "Free upgrade to the next rate plan"));
          }
          offers.add(new Offer(10.0, "20% off the monthly charge"));
          offers.add(new Offer(5.0, "Free international calls"));
          offers.add(new Offer(2.0, "Extra data allowance"));
          engineData.rankedRetentionOffers = offers;
        });
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    rule_ranked$0020offers();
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
