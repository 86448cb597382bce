package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FareClass;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricingutil.gen.ConstantEnumSetHolder0;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricingutil.gen.ConstantEnumSetHolder1;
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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.aeh;
import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of the "Weight allowance" node, which is absent from the first commit. Its one decision table,
 * "Weight allowance table", is inferred from the node's place (between the booking, the status and
 * "Extra weight") and from the two status sets of the decision, which nothing else uses:
 * {@code ConstantEnumSetHolder0} = {bronze, none} and {@code ConstantEnumSetHolder1} = {silver, gold,
 * platinum}. The allowance is the free checked weight of the booking, in kg: the weight per booked bag, by
 * fare class, times the number of bags booked:
 * <pre>
 *   fare class       bronze, none   silver, gold, platinum
 *   Economy               23               32
 *   PremiumEconomy        32               40
 *   Business              40               50
 *   First                 50               60
 * </pre>
 * (usual airline steps: 23 kg and 32 kg pieces, one step more for each higher fare or status group).
 * Rows are the actions 0 to 7 in this order.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Weight allowance.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  @BusinessName(value = "rule_Weight allowance table")
  public final void rule_Weight$0020allowance$0020table() {
    try {
      Booking initialBooking = engineData.initialBooking;
      FrequentFlyerLevel status = engineData.frequentFlyerStatus;
      if (aehProjF(() -> initialBooking != null && status != null)) {
        FareClass fareClass = initialBooking.getFareClass();
        long bags = initialBooking.getBags();
        if (aehProjF(() -> fareClass == FareClass.economy && ConstantEnumSetHolder0.containsWONull(status))) {
          fire(0, 0, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 23.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.economy && ConstantEnumSetHolder1.containsWONull(status))) {
          fire(0, 1, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 32.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.premiumEconomy && ConstantEnumSetHolder0.containsWONull(status))) {
          fire(0, 2, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 32.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.premiumEconomy && ConstantEnumSetHolder1.containsWONull(status))) {
          fire(0, 3, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 40.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.business && ConstantEnumSetHolder0.containsWONull(status))) {
          fire(0, 4, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 40.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.business && ConstantEnumSetHolder1.containsWONull(status))) {
          fire(0, 5, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 50.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.first && ConstantEnumSetHolder0.containsWONull(status))) {
          fire(0, 6, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 50.0 * bags);
        }
        if (aehProjF(() -> fareClass == FareClass.first && ConstantEnumSetHolder1.containsWONull(status))) {
          fire(0, 7, new Object[] { initialBooking, status }, () -> engineData.weightAllowance = 60.0 * bags);
        }
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    rule_Weight$0020allowance$0020table();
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
