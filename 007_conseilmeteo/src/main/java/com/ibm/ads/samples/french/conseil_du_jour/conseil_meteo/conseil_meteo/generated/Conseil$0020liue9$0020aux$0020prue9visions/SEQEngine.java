/*
 * Evaluates the node's two rules in a fixed order, once per tuple from the working-memory
 * iterator: first a storm alert check, then a table that maps rainfall, and for dry days the felt
 * temperature, to a French advice string. Each match goes through advise and fire, which ask the
 * execution controller for a rule instance and then run the aggregate update between engine
 * notifications. Condition errors become false in holds, and action errors go to the engine's
 * handlers. execute restores the engine reference and the depth bookkeeping in a finally block
 * before building the output.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.aeh;
import com.ibm.ads.samples.french.conseil_du_jour.donnees.Prue9visionMue9tue9orologique;
import com.ibm.ads.samples.french.conseil_du_jour.donnees.Tempue9ratureRessentie;

import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transformed sequential execution engine of node "Conseil lié aux prévisions".
 * Rules inferred: no French rule code exists. The storm rule and the weather table are those of the
 * English and Spanish samples (002 getting_stated, 025): storm first, rain bands [0,20), [20,80) and [80,100),
 * the dry band split by the felt temperature (froid1, agréable1, chaud1 for cold, warm, hot); French text.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Conseil lié aux prévisions.SEQEngine");

  public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices) {
    super(def, engineServices);
  }

  /**
   * Reports the exception as handled automatically in a condition and logs it at FINE with the
   * current location's message. Anything thrown while doing so is dropped, so logging never makes
   * a condition fail.
   */
  private void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e + ": " + (getLocation() != null ? getLocation().getMessage() : "EXCEPTION HANDLING"));
      }
    } catch (Exception ignored) {
      // logging failures are ignored
    }
  }

  /**
   * Fires action action of rule rulesArray[rule]: the statement runs between the engine
   * notifications, with the rule instance pushed on the data.
   */
  private void fire(int rule, int action, Object bound, Runnable statement) {
    // bound goes to the one-object overload, which wraps it in a one-element array. A null
    // instance means the controller set stop, so the statement is skipped and nothing is counted.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], bound);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    // The index picks among the actions SEQEngineDefinition creates: 0 for the storm rule, and 0
    // to 4 for the weather table.
    ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[rule]).getRuleActions().get(action));
    AbstractEngineData ed = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // The counter grows before the statement runs, so a firing whose action throws is still
      // counted.
      ++ruleCounter;
      try {
        ed.pushExecutionObject(ruleInstance);
        notifyBeforeStatementExecution(action);
        statement.run();
        notifyAfterStatementExecution(action);
        updateData();
        updateGenerators();
      } finally {
        // Popping in finally keeps the data's execution-object stack balanced even when the
        // statement throws.
        ed.popExecutionObject();
      }
    } catch (Exception e) {
      handleExceptionRaisedInAction(e, getLocation());
    } finally {
      ruleExecutionEnded(this, ruleInstance);
    }
  }

  /** A condition: a soft exception while reading the data means the condition does not hold. */
  private boolean holds(java.util.function.BooleanSupplier condition) {
    try {
      return condition.getAsBoolean();
    } catch (Exception e) {
      // Any exception makes the condition false; only soft exceptions are reported.
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      return false;
    }
  }

  /** Adds an advice to the node's first-hit aggregate, which gives the node's result. */
  private void advise(int rule, int action, Prue9visionMue9tue9orologique weather, String advice) {
    fire(rule, action, weather, () -> {
      // After each add, the field mirrors the aggregate's boxed result. The aggregate's isOver is
      // what the controller receives on the next getRuleInstance call.
      engineData.__deciaAggregateVar.add(advice);
      engineData.conseilLiéAuxPrévisions = engineData.__deciaAggregateVar.getBoxedResult();
    });
  }

  /** Rule "storm rule": a storm alert gives the storm advice. */
  public final void rule_storm$0020rule() {
    try {
      Prue9visionMue9tue9orologique weather = engineData.prévisionMétéo;
      // A null forecast skips the rule, and an exception from isAlerteTempête1 counts as no alert.
      if (weather != null && holds(() -> weather.isAlerteTempête1())) {
        advise(0, 0, weather, "Il serait prudent de rester à la maison. Une alerte tempête est en cours.");
      }
    } catch (EngineException e) {
      // EngineException passes through unchanged; any other exception goes to the condition
      // handler with the current location.
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  /**
   * Rule "weather table": rain bands [0,20), [20,80) and [80,100); only the dry band looks at the
   * temperature (actions 0 to 2), the others give the cloudy (3) and rainy (4) advice.
   */
  public final void rule_weather$0020table() {
    try {
      Prue9visionMue9tue9orologique weather = engineData.prévisionMétéo;
      if (weather == null) {
        return;
      }
      // Example: rainfall 10 enters this dry branch, 50 gives the cloudy advice and 85 the rainy
      // one. A value of 100 or above, a negative value or NaN matches no band and leaves the
      // aggregate empty.
      if (holds(() -> !(rain(weather) < 0) && rain(weather) < 20)) {
      // Objects.equals makes a null felt temperature match none of the three values, so a dry day
      // then gives no advice.
      if (holds(() -> java.util.Objects.equals(engineData.prévisionMétéo.getTempératureRessentie(), Tempue9ratureRessentie.froid1))) {
        advise(1, 0, weather, "Journée froide ! Prenez un manteau.");
      }
      if (holds(() -> java.util.Objects.equals(engineData.prévisionMétéo.getTempératureRessentie(), Tempue9ratureRessentie.agréable1))) {
        advise(1, 1, weather, "Journée agréable ! Profitez-en.");
      }
      if (holds(() -> java.util.Objects.equals(engineData.prévisionMétéo.getTempératureRessentie(), Tempue9ratureRessentie.chaud1))) {
        advise(1, 2, weather, "Journée chaude ! Prenez de l'eau.");
      }
      }
      // Exactly 20 fails the dry test and passes this one, since !(20 < 20) is true; in the same
      // way, 80 goes to the rainy band.
      if (holds(() -> !(rain(weather) < 20) && rain(weather) < 80)) {
        advise(1, 3, weather, "Journée nuageuse ! Pensez à votre parapluie.");
      }
      if (holds(() -> !(rain(weather) < 80) && rain(weather) < 100)) {
        advise(1, 4, weather, "Journée pluvieuse ! Prenez un parapluie.");
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  private static double rain(Prue9visionMue9tue9orologique weather) {
    // Each band test calls the getter again instead of keeping a single reading.
    return weather.getPrévisionDesPrécipitations1();
  }

  /** The storm rule runs first, so its advice, when given, is the node's result. */
  public void callRules() {
    rule_storm$0020rule();
    rule_weather$0020table();
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      // Also reached from the AbstractDeciaSeqEngine constructor, so it runs before this class's
      // constructor body. Service errors are rethrown as they are, and others are wrapped.
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public RuleEngineOutput execute(RuleEngineInput input) {
    // priorExecute clears stop, records the run-context depth and sets engineData, which the loop
    // and the rules rely on.
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput) input).getData(), workingMemory, 0);
    AbstractEngineData ed = engineData;
    // The data's engine reference points to this engine during the loop and is put back in
    // finally, so the caller sees its own engine again even when a rule throws.
    RunningEngine savedEngine = ed.engine;
    try {
      ed.engine = this;
      // The loop ends when the iterator runs out or when getRuleInstance sets stop on the
      // controller's answer. callRules reads the forecast from engineData, not from the tuple.
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      ed.engine = savedEngine;
      // Stays -1 without a run context. Otherwise this undoes the increment from priorExecute, for
      // example taking the depth from 3 back to 2.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    // Sets stop again, so insert, retract and stop throw until the next execute.
    afterExecute(input);
    return output;
  }
}
