/*
 * Computes the extra bag fee from the number of extra bags and the fare class of the initial
 * booking, and writes it to engineData.extraBagFees. execute prepares the run with priorExecute,
 * then calls the single rule body once per tuple from the working-memory iterator, until the
 * iterator returns null or the stop flag is set. The rule body tests twelve conditions in row
 * order and passes each match to fire. fire obtains a rule instance through the execution
 * controller, runs the action between a push and a pop of the execution object, and counts it. The
 * engine data and that count are returned in a SeqEngineOutputImpl.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FareClass;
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
 * Rules of the "Extra bag fees" node. The table body is not in the first commit: "Extra bags table"
 * (12 actions) is written from its name and inputs as fare class x number of extra bags:
 * <pre>
 *   fare class       0 bags   1 bag   2 or more bags
 *   Economy            0        60      60 + 90 per bag after the first
 *   PremiumEconomy     0        50      50 + 80 per bag after the first
 *   Business           0        40      40 + 70 per bag after the first
 *   First              0        30      30 + 60 per bag after the first
 * </pre>
 * Rows are the actions 0 to 11 in this order. The amounts are chosen: a first extra bag costs less
 * than the next ones, as airlines usually charge, and less in higher fare classes.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /**
   * Used only by exceptionLogger.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Extra bag fees.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  @BusinessName(value = "rule_Extra bags table")
  public final void rule_Extra$0020bags$0020table() {
    try {
      // Inputs are read once into locals so the condition and action lambdas capture stable
      // values.
      Double extraBags = engineData.extraBags;
      Booking initialBooking = engineData.initialBooking;
      // If either input is null, no action fires and extraBagFees keeps whatever value it had.
      if (aehProjF(() -> extraBags != null && initialBooking != null)) {
        // This call sits outside aehProjF, so an exception from it reaches the catch blocks below
        // instead of making a condition false. A null fare class fails every test below.
        FareClass fareClass = initialBooking.getFareClass();
        // Within one fare class, the tests 0, 1 and at least 2 do not overlap, so at most one row
        // matches. A count such as 1.5 or -1 matches no row.
        if (aehProjF(() -> fareClass == FareClass.economy && extraBags == 0)) {
          fire(0, 0, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 0.0);
        }
        if (aehProjF(() -> fareClass == FareClass.economy && extraBags == 1)) {
          fire(0, 1, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 60.0);
        }
        if (aehProjF(() -> fareClass == FareClass.economy && extraBags >= 2)) {
          // Example: economy with 3 extra bags gives 60 + 90 × (3 − 1) = 240.
          fire(0, 2, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 60.0 + 90.0 * (extraBags - 1));
        }
        if (aehProjF(() -> fareClass == FareClass.premiumEconomy && extraBags == 0)) {
          fire(0, 3, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 0.0);
        }
        if (aehProjF(() -> fareClass == FareClass.premiumEconomy && extraBags == 1)) {
          fire(0, 4, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 50.0);
        }
        if (aehProjF(() -> fareClass == FareClass.premiumEconomy && extraBags >= 2)) {
          // Example: premium economy with 2 extra bags gives 50 + 80 × 1 = 130.
          fire(0, 5, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 50.0 + 80.0 * (extraBags - 1));
        }
        if (aehProjF(() -> fareClass == FareClass.business && extraBags == 0)) {
          fire(0, 6, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 0.0);
        }
        if (aehProjF(() -> fareClass == FareClass.business && extraBags == 1)) {
          fire(0, 7, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 40.0);
        }
        if (aehProjF(() -> fareClass == FareClass.business && extraBags >= 2)) {
          fire(0, 8, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 40.0 + 70.0 * (extraBags - 1));
        }
        if (aehProjF(() -> fareClass == FareClass.first && extraBags == 0)) {
          fire(0, 9, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 0.0);
        }
        if (aehProjF(() -> fareClass == FareClass.first && extraBags == 1)) {
          fire(0, 10, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 30.0);
        }
        if (aehProjF(() -> fareClass == FareClass.first && extraBags >= 2)) {
          // Example: first class with 4 extra bags gives 30 + 60 × 3 = 210.
          fire(0, 11, new Object[] { extraBags, initialBooking }, () -> engineData.extraBagFees = 30.0 + 60.0 * (extraBags - 1));
        }
      }
    } catch (EngineException e) {
      // Engine exceptions pass through unchanged instead of being handled as condition failures.
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    // The only rule of this engine.
    rule_Extra$0020bags$0020table();
  }

  /**
   * Evaluates a rule condition: an exception makes it false, and a soft one is logged.
   */
  public boolean aehProjF(BoolSupplier condition) {
    try {
      // Any exception from the condition makes it false. It is logged only when
      // aeh.hasSoftException returns true.
      return condition.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e))
        exceptionLogger(e);
      return false;
    }
  }

  void exceptionLogger(Exception e) {
    try {
      // Observers are notified before the log line. The outer catch swallows anything thrown here,
      // so logging cannot interrupt condition evaluation.
      exceptionAutomaticallyHandledInCondition(this, e);
      // Without a location, or when FINE is off, the fixed text takes the place of the location
      // message.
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
    // Rule index 0 is the table; action picks the row, so economy with at least 2 bags uses action
    // 2.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], objects);
    // Set before the null check, so a refused instance leaves currentRule null.
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[rule].getRuleActions().get(action));
    // The local keeps the push and the pop on the same data object.
    AbstractEngineData cachedEngineData = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // Incremented before the action runs, so an action that throws is still counted.
      ruleCounter++;
      try {
        cachedEngineData.pushExecutionObject(ruleInstance);
        statements.run();
        updateData();
        updateGenerators();
      } finally {
        // The pop sits in a finally block, so the execution stack stays balanced even when the
        // action throws.
        cachedEngineData.popExecutionObject();
      }
    } catch (Exception e) {
      // Action failures are passed to the handler instead of ending the loop in execute directly.
      handleExceptionRaisedInAction(e, getLocation());
    } finally {
      // Always paired with ruleExecutionStarted above, even when the action fails.
      ruleExecutionEnded(this, ruleInstance);
    }
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput input) {
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) input.getWorkingMemory();
    setWorkingMemory(workingMemory);
    // priorExecute has already set the working memory and controller from the same input; these
    // lines set them again.
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData cachedEngineData = engineData;
    // The engine recorded in the data is saved and restored in the finally block, so whoever set
    // it before this run gets it back.
    RunningEngine previousEngine = cachedEngineData.engine;
    try {
      cachedEngineData.engine = this;
      // stop is checked before each further tuple. The tuple itself is not passed on, because the
      // rule body reads its inputs from engineData.
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      cachedEngineData.engine = previousEngine;
      // Decrements only when priorExecute recorded a depth, which pairs it with that method's
      // increment.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
      }
      // Runs in the finally block, so observers see the end of the run even when an exception
      // escapes.
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    // ruleCounter is zeroed only by reset(), so the count covers every fire since the last reset.
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    // Sets stop, so insert and retract throw once the output has been returned.
    afterExecute(input);
    return output;
  }
}
