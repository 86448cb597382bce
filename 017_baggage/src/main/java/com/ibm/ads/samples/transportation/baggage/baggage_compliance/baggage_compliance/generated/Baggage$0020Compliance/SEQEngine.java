/*
 * Runs the single "Combine checks" rule in sequence over the engine data. execute first calls
 * priorExecute, then takes tuples from a working-memory iterator and calls callRules once per
 * tuple, until the iterator returns null or stop is set. The rule reads weightCheck and sizeCheck
 * from engineData and tests them through aehProjF. It runs its action through fire, which obtains
 * a rule instance, counts it and wraps the action in execution-object push/pop and start/end
 * notifications. When the loop ends, the previous engine is restored and the results are returned
 * in a SeqEngineOutputImpl.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance;

import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance.fastpath.SeqEngineOutputImpl;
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

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of the "Baggage Compliance" node. Neither its definition nor its rules are in the first
 * commit; the node reads the two check results, so its one rule, "Combine checks", is inferred: the
 * baggage is compliant when both checks are, and the result lists the messages of both, weight
 * first.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /**
   * Used only by exceptionLogger, at FINE level; the logger name contains a space as written.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Baggage Compliance.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  @BusinessName(value = "rule_Combine checks")
  public final void rule_Combine$0020checks() {
    try {
      // The two results are copied into effectively final locals so both lambdas can capture them,
      // and the action works on the same objects the condition tested.
      Results weightCheck = engineData.weightCheck;
      Results sizeCheck = engineData.sizeCheck;
      // The null test runs inside the supplier, so any exception it throws becomes false in
      // aehProjF instead of escaping. If either result is null the rule does not fire, and
      // baggageCompliance keeps whatever value it had.
      if (aehProjF(() -> weightCheck != null && sizeCheck != null)) {
        // Index 0 for both the rule and the action selects rulesArray[0] and the one
        // FastRuleAction that createRules attaches to it; the two results become the bound objects
        // of the instance.
        fire(0, 0, new Object[] { weightCheck, sizeCheck }, () -> {
          // A new list seeded with the weight messages, so adding the size messages leaves
          // weightCheck's own list unchanged; weight [a] and size [b, c] give [a, b, c].
          List<String> messages = new ArrayList<String>(weightCheck.getMessages());
          messages.addAll(sizeCheck.getMessages());
          // Compliant only if both checks are: true and false give false. The second argument is
          // always 0.0 here.
          engineData.baggageCompliance = new Results(weightCheck.isCompliant() && sizeCheck.isCompliant(), 0.0, messages);
        });
      }
    } catch (EngineException e) {
      // Engine exceptions pass through unchanged. Any other exception raised in the rule body
      // outside aehProjF and fire's own handler is reported as a condition error at the current
      // location.
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /**
   * Called once per tuple by execute; the tuple itself is not passed on, because the rule reads
   * engineData directly.
   */
  public void callRules() {
    rule_Combine$0020checks();
  }

  /**
   * Evaluates a rule condition: an exception makes it false, and a soft one is logged.
   */
  public boolean aehProjF(BoolSupplier condition) {
    try {
      // Every exception, soft or not, makes the condition false; only soft ones, as judged by
      // aeh.hasSoftException, are logged.
      return condition.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e))
        exceptionLogger(e);
      return false;
    }
  }

  void exceptionLogger(Exception e) {
    try {
      // Observers are notified before logging, and any failure here is swallowed so a condition
      // never fails because of logging.
      exceptionAutomaticallyHandledInCondition(this, e);
      // With FINE enabled and a location available, the location's message is appended. Otherwise
      // the generic text is passed to Logger.log, which drops it unless FINE is enabled.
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
    // Returns null when the execution controller asks to stop. currentRule is assigned before the
    // null check, so it also becomes null in that case.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], objects);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    // The action is picked by position from the rule's action list, which createRules fills with
    // exactly one entry.
    ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[rule].getRuleActions().get(action));
    // Held in a local so the pop in the finally block acts on the same data object the push used.
    AbstractEngineData cachedEngineData = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // The counter is incremented before the action runs, so an action that throws still counts
      // as executed.
      ruleCounter++;
      try {
        // The pop sits in an inner finally so the execution-object stack stays balanced when the
        // action throws. That exception then goes to handleExceptionRaisedInAction, and
        // ruleExecutionEnded always follows ruleExecutionStarted.
        cachedEngineData.pushExecutionObject(ruleInstance);
        statements.run();
        // Both hooks are empty in AbstractDeciaSeqEngine, so after the action nothing else is
        // refreshed.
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
    // Must run first: it clears stop and stores engineData, the working memory and the controller.
    // The next lines set the working memory and controller again from the same input.
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) input.getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIter = new wmIterImpl_0(input.getData(), workingMemory, 0);
    AbstractEngineData cachedEngineData = engineData;
    // The previous engine is saved so the finally block can put it back even when a rule throws.
    RunningEngine previousEngine = cachedEngineData.engine;
    try {
      cachedEngineData.engine = this;
      // The loop also ends when getRuleInstance sets stop. A StopException from stop(String) is
      // not caught here; it leaves through the finally block.
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      cachedEngineData.engine = previousEngine;
      // beforeEngineDepth is above -1 only when priorExecute found a run context and incremented
      // its depth, so this decrement pairs with that increment.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    // Reached only when the loop finishes without an escaping exception. The output carries
    // engineData and ruleCounter, which accumulates across runs until reset is called.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    // Sets stop back to true, so insert, retract, retractAll and stop throw IllegalStateException
    // until the next priorExecute.
    afterExecute(input);
    return output;
  }
}
