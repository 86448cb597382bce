/*
 * Evaluates the two rules of node 天気のアドバイス against the run's 天気 value and adds each matching
 * advice string to the node's First aggregate. execute runs callRules once per working-memory
 * tuple, bracketed by priorExecute and afterExecute. Each matching branch goes through advise and
 * fire, which ask the execution controller for a rule instance. The loop ends once the controller
 * sets the stop flag. Conditions run inside holds, so a failure while reading the data counts as a
 * non-match rather than aborting the rule.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17u306eu30a2u30c9u30d0u30a4u30b9;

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
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.aeh;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u5929u6c17;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x30c70x30fc0x30bf.u6c17u6e29;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17u306eu30a2u30c9u30d0u30a4u30b9.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u5929u6c17u306eu30a2u30c9u30d0u30a4u30b9.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transformed sequential execution engine of node "天気のアドバイス".
 * Rules inferred: no Japanese rule code exists. The storm rule and the weather table are those of the
 * English and Spanish samples (002 getting_stated, 025): storm first, rain bands [0,20), [20,80) and [80,100),
 * the dry band split by temperature (寒い, 暖かい, 暑い for cold, warm, hot); Japanese text.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.天気のアドバイス.SEQEngine");

  public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices) {
    super(def, engineServices);
  }

  private void exceptionLogger(Exception e) {
    try {
      // The handled exception is reported first, and the log line is written only when FINE is
      // enabled. Any exception from either step is swallowed.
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
    // bound goes through the single-object overload, which wraps it in a one-element array. A null
    // result means the controller stopped the run and stop is now true. If stop is still true when
    // callRules returns, the loop in execute ends.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], bound);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    // The action index must match the order of the FastRuleAction objects built for that rule in
    // SEQEngineDefinition.createRuleActions0.
    ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[rule]).getRuleActions().get(action));
    AbstractEngineData ed = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // The counter is raised before the statement runs, so an action that throws still counts as
      // fired.
      ++ruleCounter;
      try {
        ed.pushExecutionObject(ruleInstance);
        notifyBeforeStatementExecution(action);
        statement.run();
        notifyAfterStatementExecution(action);
        updateData();
        updateGenerators();
      } finally {
        // Popping in finally keeps the execution-object stack balanced even when the statement
        // throws.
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
      // Only exceptions that aeh.hasSoftException accepts are logged. Every exception makes the
      // condition false.
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      return false;
    }
  }

  /** Adds an advice to the node's first-hit aggregate, which gives the node's result. */
  private void advise(int rule, int action, u5929u6c17 weather, String advice) {
    fire(rule, action, weather, () -> {
      engineData.__deciaAggregateVar.add(advice);
      // The field is refreshed after each add, so during the run it mirrors the aggregate's
      // current result.
      engineData.天気のアドバイス = engineData.__deciaAggregateVar.getBoxedResult();
    });
  }

  /** Rule "storm rule": a storm alert gives the storm advice. */
  public final void rule_storm$0020rule() {
    try {
      // The value is read once into a local so the lambdas capture an effectively final variable.
      // A null 天気 leaves the rule without firing anything.
      u5929u6c17 weather = engineData.天気;
      if (weather != null && holds(() -> weather.is嵐の警報())) {
        advise(0, 0, weather, "家にいた方がいいでしょう。嵐の警報が出ています。");
      }
    } catch (EngineException e) {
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
      u5929u6c17 weather = engineData.天気;
      if (weather == null) {
        return;
      }
      // The rain bands are half-open. Rain of 19.9 falls in the first band, 20 in the second
      // (action 3) and 80 in the third (action 4). A negative value, a value of 100 or more, or
      // NaN matches no band, so this rule adds nothing. NaN fails every comparison, so x < 20 is
      // false.
      if (holds(() -> !(rain(weather) < 0) && rain(weather) < 20)) {
      // The three temperature tests are separate ifs, each on a fresh read of engineData.天気.
      // Because they use Objects.equals, a null temperature matches none of them.
      if (holds(() -> java.util.Objects.equals(engineData.天気.get気温(), u6c17u6e29.寒い))) {
        advise(1, 0, weather, "寒い日です。コートを着ましょう。");
      }
      if (holds(() -> java.util.Objects.equals(engineData.天気.get気温(), u6c17u6e29.暖かい))) {
        advise(1, 1, weather, "暖かい日です。楽しんでください。");
      }
      if (holds(() -> java.util.Objects.equals(engineData.天気.get気温(), u6c17u6e29.暑い))) {
        advise(1, 2, weather, "暑い日です。水を持って行きましょう。");
      }
      }
      if (holds(() -> !(rain(weather) < 20) && rain(weather) < 80)) {
        advise(1, 3, weather, "曇りの日です。傘を持って行くといいでしょう。");
      }
      if (holds(() -> !(rain(weather) < 80) && rain(weather) < 100)) {
        advise(1, 4, weather, "雨の日です。傘を持って行きましょう。");
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  private static double rain(u5929u6c17 weather) {
    // The value is read again on every call, always inside holds, so a failing getter counts as a
    // non-match.
    return weather.get雨の予報();
  }

  /** The storm rule runs first, so its advice, when given, is the node's result. */
  public void callRules() {
    // Both rules are evaluated on every call, and neither is skipped because the other fired.
    rule_storm$0020rule();
    rule_weather$0020table();
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      // Services are initialised in this engine before the handler is built. Service exceptions
      // are rethrown as they are, and any other exception is wrapped.
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public RuleEngineOutput execute(RuleEngineInput input) {
    priorExecute(input);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    // The iterator yields tuples until it returns null. The loop also ends when a stop set during
    // fire is still in force after callRules.
    WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput) input).getData(), workingMemory, 0);
    AbstractEngineData ed = engineData;
    // The data's previous engine is saved here and restored in finally, so even a failed run hands
    // the data back to the engine that held it before.
    RunningEngine savedEngine = ed.engine;
    try {
      ed.engine = this;
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      ed.engine = savedEngine;
      // beforeEngineDepth is above -1 only when priorExecute found a run context and raised its
      // depth, so this decrement pairs with that increment.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    // priorExecute does not zero ruleCounter, so this count includes earlier runs since the last
    // reset.
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    // afterExecute sets stop, so insert, retract, retractAll and stop throw IllegalStateException
    // after execute returns.
    afterExecute(input);
    return output;
  }
}
