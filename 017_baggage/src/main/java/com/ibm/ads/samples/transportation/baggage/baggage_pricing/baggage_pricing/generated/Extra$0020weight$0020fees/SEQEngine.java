/*
 * Prices extra baggage weight for one run. execute walks the working-memory tuples, and for each
 * tuple callRules evaluates the single rule, whose twelve guarded branches each map a status set
 * and a weight band to one fixed fee written into engineData.extraWeightFees. Each condition goes
 * through aehProjF, so a failing test reads as false. Each matched branch goes through fire, which
 * asks the execution controller for a rule instance, brackets the action with observer
 * notifications and counts it. The run ends when the iterator is exhausted or stop is raised, and
 * the count is returned in a SeqEngineOutputImpl.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees.fastpath.SeqEngineOutputImpl;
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
 * Rules of the "Extra weight fees" node. The table body is not in the first commit: "Price vs weight
 * &amp; status" (12 actions) is written from its name and inputs as status group x extra weight band,
 * with the status groups of the decision ({@code ConstantEnumSetHolder0}, {@code ...Holder1}):
 * <pre>
 *   extra weight (kg)          0   (0,5]  (5,10]  (10,15]  (15,20]  over 20
 *   bronze, none               0    30      60       90      120      200
 *   silver, gold, platinum     0    15      30       45       60      100
 * </pre>
 * Rows are the actions 0 to 11, the first group first. The amounts are chosen: 30 per started 5 kg,
 * a surcharge past 20 kg, and half price for the higher status group.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Extra weight fees.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  @BusinessName(value = "rule_Price vs weight & status")
  public final void rule_Price$0020vs$0020weight$0020$0026$0020status() {
    // engineData is read outside any condition wrapper, so a failure here, such as engineData
    // being null, reaches the outer catch rather than aehProjF.
    try {
      FrequentFlyerLevel status = engineData.frequentFlyerStatus;
      Double extraWeight = engineData.extraWeight;
      // The null guard runs first so the later comparisons never unbox a null Double; if either
      // input is null no branch fires and extraWeightFees keeps whatever value it already had.
      if (aehProjF(() -> status != null && extraWeight != null)) {
        // The bands are disjoint: 0, (0,5], (5,10], (10,15], (15,20] and above 20. For example 7.5
        // with a status in the first set selects action 2 and writes 60.0, while exactly 5.0 still
        // falls in (0,5] and gives 30.0. A negative weight or NaN matches no band and leaves the
        // fee unchanged. Branches run in order and each assignment overwrites the field, so if
        // more than one matched, the last one's value would remain.
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight == 0)) {
          fire(0, 0, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 0.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight > 0 && extraWeight <= 5)) {
          fire(0, 1, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 30.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight > 5 && extraWeight <= 10)) {
          fire(0, 2, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 60.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight > 10 && extraWeight <= 15)) {
          fire(0, 3, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 90.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight > 15 && extraWeight <= 20)) {
          fire(0, 4, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 120.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder0.containsWONull(status) && extraWeight > 20)) {
          fire(0, 5, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 200.0);
        }
        // Same bands for the second status set, actions 6 to 11, with half the amounts of the
        // first set; for example 12.0 falls in (10,15], selects action 9 and writes 45.0.
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight == 0)) {
          fire(0, 6, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 0.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight > 0 && extraWeight <= 5)) {
          fire(0, 7, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 15.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight > 5 && extraWeight <= 10)) {
          fire(0, 8, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 30.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight > 10 && extraWeight <= 15)) {
          fire(0, 9, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 45.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight > 15 && extraWeight <= 20)) {
          fire(0, 10, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 60.0);
        }
        if (aehProjF(() -> ConstantEnumSetHolder1.containsWONull(status) && extraWeight > 20)) {
          fire(0, 11, new Object[] { status, extraWeight }, () -> engineData.extraWeightFees = 100.0);
        }
      }
    } catch (EngineException e) {
      // Engine exceptions are rethrown unchanged rather than treated as condition failures.
      throw e;
    } catch (Exception e) {
      // Any other exception from this rule body is passed on with the current location.
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /**
   * Called once per working-memory tuple by execute; the rule reads only engineData and ignores
   * the tuple, so every tuple re-evaluates the same inputs.
   */
  public void callRules() {
    rule_Price$0020vs$0020weight$0020$0026$0020status();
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
      // Exceptions that aeh.hasSoftException rejects are dropped without a log entry; either way
      // the branch is skipped instead of aborting the rule.
      return false;
    }
  }

  /**
   * Notifies observers that a condition exception was handled, then logs at FINE with the rule
   * location when one is known. Anything thrown while reporting is swallowed, so reporting never
   * makes a condition throw.
   */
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
    // getRuleInstance consults the controller and may raise stop. currentRule is overwritten even
    // with null, so it never keeps pointing at an earlier rule.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], objects);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[rule].getRuleActions().get(action));
    AbstractEngineData cachedEngineData = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // The counter rises before the statements run, so an action that throws is still included in
      // the fired-rule count.
      ruleCounter++;
      try {
        // The pop sits in the inner finally, so the execution stack stays balanced when the action
        // throws; ruleExecutionEnded is likewise always paired with ruleExecutionStarted.
        cachedEngineData.pushExecutionObject(ruleInstance);
        statements.run();
        // Both hooks are empty in AbstractDeciaSeqEngine and run after every action.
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
    // priorExecute clears stop, binds engineData, working memory and controller, and raises the
    // run context's engine depth. The memory and controller are then bound again from the same
    // input.
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) input.getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData cachedEngineData = engineData;
    RunningEngine previousEngine = cachedEngineData.engine;
    try {
      // The previous engine is saved and restored in finally, so after a nested run engineData
      // points back at the outer engine, even on an exception.
      cachedEngineData.engine = this;
      // stop is tested after each fetch and before callRules, so a stop raised during one tuple's
      // rule prevents any further rule evaluation.
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      cachedEngineData.engine = previousEngine;
      // beforeEngineDepth stays -1 unless priorExecute found a run context and incremented its
      // depth, so this decrement matches that increment.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    // execute never zeroes ruleCounter; only reset() does, so without a reset the count
    // accumulates across runs of this engine.
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    // afterExecute raises stop again, after which insert, retract, retractAll and stop throw
    // IllegalStateException.
    afterExecute(input);
    return output;
  }
}
