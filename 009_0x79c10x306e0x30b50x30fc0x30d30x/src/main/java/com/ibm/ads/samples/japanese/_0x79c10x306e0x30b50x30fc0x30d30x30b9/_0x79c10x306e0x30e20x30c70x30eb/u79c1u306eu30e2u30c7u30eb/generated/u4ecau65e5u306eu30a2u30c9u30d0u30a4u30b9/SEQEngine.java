/*
 * Evaluates the node's single rule, "Advice rule", against the engine data once for each tuple the
 * working-memory iterator yields. execute prepares the working memory and controller, points the
 * engine data at this engine for the loop and restores it afterwards, then returns an output with
 * the fired-rule count and the memory. Conditions go through holds, which turns any exception into
 * false and logs soft ones. Actions go through fire, which wraps the statement in the engine's
 * start, end and statement notifications and counts the firing.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9;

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
import com.ibm.rules.runtime.MessageFormatter;

import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transformed sequential execution engine of node "今日のアドバイス".
 * Rule inferred: the "Advice rule" of the English sample (024 Daily advice) with a Japanese greeting;
 * when it does not fire, the node gives its default text.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /**
   * The logger is named per node; messages are built only when FINE is enabled.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.今日のアドバイス.SEQEngine");

  public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices) {
    super(def, engineServices);
  }

  private void exceptionLogger(Exception e) {
    try {
      // The handler call runs even when FINE logging is off; only the log line depends on the
      // level. Any exception here or while logging is swallowed, so the condition still simply
      // evaluates to false.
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
    // The rule instance is looked up from the rule and the bound object. currentRule is set before
    // the null check, so a null instance leaves currentRule null, and the method returns without
    // counting or running the statement.
    RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[rule], bound);
    currentRule = ruleInstance;
    if (ruleInstance == null) {
      return;
    }
    // The action index picks from the rule's action list; the only call uses rule 0, action 0.
    ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[rule]).getRuleActions().get(action));
    AbstractEngineData ed = engineData;
    ruleExecutionStarted(this, ruleInstance);
    try {
      // Counted before the statement runs, so a firing whose statement throws still counts. For
      // example, one throwing action and one normal action give ruleCounter 2.
      ++ruleCounter;
      try {
        ed.pushExecutionObject(ruleInstance);
        notifyBeforeStatementExecution(action);
        statement.run();
        notifyAfterStatementExecution(action);
        // Reached only when the statement completed; a throwing statement skips both updates.
        updateData();
        updateGenerators();
      } finally {
        // Popping in finally keeps the execution-object stack balanced even when the statement or
        // the updates throw.
        ed.popExecutionObject();
      }
    } catch (Exception e) {
      // Exceptions from the action, including those from the updates, go to the action handler
      // with the current location, and ruleExecutionEnded still follows.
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
      // Every exception makes the condition false, but only soft ones, as judged by
      // aeh.hasSoftException over the cause chain, are logged. For example, a NullPointerException
      // in the supplier is logged and gives false, while an IllegalStateException gives false
      // silently.
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      return false;
    }
  }

  /**
   * Rule "Advice rule": once the weather advice and the name are known, 今日のアドバイス greets the person
   * with the advice.
   */
  public final void rule_Advice$0020rule() {
    try {
      // && short-circuits, so the 名前 test runs only when 天気のアドバイス is non-null. The advice value is
      // passed to fire as the bound object.
      if (holds(() -> engineData.天気のアドバイス != null) && holds(() -> engineData.名前 != null)) {
        fire(0, 0, engineData.天気のアドバイス, () -> engineData.今日のアドバイス = MessageFormatter.run(engineData.getRunContext(),
            "こんにちは、{0}さん！{1}", new Object[] { engineData.名前, engineData.天気のアドバイス }, new String[] { "", "" }));
      }
    } catch (EngineException e) {
      // Engine exceptions propagate unchanged. Any other exception, such as one from
      // getRuleInstance or setRuleAction in fire, goes to the condition handler.
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
    }
  }

  public void callRules() {
    // The only rule, evaluated once per iterator tuple.
    rule_Advice$0020rule();
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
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
    // The input must be an EngineWithWorkingMemoryInput whose memory is a StandardWorkingMemory,
    // or the casts throw ClassCastException.
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    // Iteration starts at index 0 of the working memory.
    WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput) input).getData(), workingMemory, 0);
    AbstractEngineData ed = engineData;
    RunningEngine savedEngine = ed.engine;
    try {
      // The data points at this engine only for the loop; the finally block restores the previous
      // engine even if a rule throws.
      ed.engine = this;
      // Ends when the iterator returns null or stop is set. With three tuples and both variables
      // set, the rule is tried three times and can fire three times.
      for (Object[] tuple = wmIter.next(this); !stop && tuple != null; tuple = wmIter.next(this)) {
        callRules();
      }
    } finally {
      ed.engine = savedEngine;
      // The run context's engine depth is decremented only when beforeEngineDepth is above -1.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
      }
      executionEnded(this, input);
    }
    // Built only after a normal loop exit; an exception from the loop propagates after the finally
    // block, and no output is made.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    // decLevel runs before the memory is handed to the output.
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(input);
    return output;
  }
}
