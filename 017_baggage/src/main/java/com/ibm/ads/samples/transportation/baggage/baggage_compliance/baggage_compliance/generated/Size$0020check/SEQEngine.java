package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.BaggageItem;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.aeh;
import ilog.rules.bom.annotations.BusinessName;

import java.util.function.ToDoubleFunction;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of the "Size check" node. The rule bodies are not in the first commit: "Check width",
 * "Check height" and "Check depth" (one action each) are written from their names. Each rule adds to the same result: an item larger than the
 * limit of that dimension makes it non-compliant and adds a message naming the item.
 * <p>
 * Limits (cm), chosen as plain per-dimension ceilings of a large suitcase, 190 cm in all:
 * width {@link #MAX_WIDTH}, height {@link #MAX_HEIGHT}, depth {@link #MAX_DEPTH}.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Size check.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  /** Largest width accepted, in cm. */
  public static final double MAX_WIDTH = 60.0;
  /** Largest height accepted, in cm. */
  public static final double MAX_HEIGHT = 90.0;
  /** Largest depth accepted, in cm. */
  public static final double MAX_DEPTH = 40.0;

  /**
   * Action statements of the three rules: the size result (created compliant by the first rule)
   * turns non-compliant for each item over the limit of the dimension, with a message naming it.
   */
  private void check(Baggage baggage, String dimension, ToDoubleFunction<BaggageItem> size, double limit) {
    if (engineData.sizeCheck == null) {
      engineData.sizeCheck = new Results(true, 0.0, null);
    }
    int number = 0;
    for (BaggageItem item : baggage.getBag()) {
      number++;
      if (size.applyAsDouble(item) > limit) {
        engineData.sizeCheck.setCompliant(false);
        engineData.sizeCheck.addTo_messages("Bag " + number + " " + dimension + " " + size.applyAsDouble(item) + " cm, over the " + limit + " cm limit");
      }
    }
  }

  @BusinessName(value = "rule_Check width")
  public final void rule_Check$0020width() {
    try {
      Baggage baggage = engineData.baggage;
      if (aehProjF(() -> baggage != null && baggage.getBag() != null)) {
        fire(0, 0, new Object[] { baggage }, () -> check(baggage, "width", BaggageItem::getWidth, MAX_WIDTH));
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  @BusinessName(value = "rule_Check height")
  public final void rule_Check$0020height() {
    try {
      Baggage baggage = engineData.baggage;
      if (aehProjF(() -> baggage != null && baggage.getBag() != null)) {
        fire(1, 0, new Object[] { baggage }, () -> check(baggage, "height", BaggageItem::getHeight, MAX_HEIGHT));
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  @BusinessName(value = "rule_Check depth")
  public final void rule_Check$0020depth() {
    try {
      Baggage baggage = engineData.baggage;
      if (aehProjF(() -> baggage != null && baggage.getBag() != null)) {
        fire(2, 0, new Object[] { baggage }, () -> check(baggage, "depth", BaggageItem::getDepth, MAX_DEPTH));
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    rule_Check$0020width();
    rule_Check$0020height();
    rule_Check$0020depth();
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
