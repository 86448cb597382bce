/*
 * Base class for a sequential rule engine that fires rules one at a time against a working-memory
 * collection. Each run is bracketed by two calls. priorExecute clears the stop flag, raises the
 * run context's engine depth, attaches observers and possibly a rule trace writer, and takes the
 * engine data, working memory and execution controller from the input. afterExecute sets the stop
 * flag again and hands tracing back to the previous writer. Between those calls, getRuleInstance
 * builds each rule instance and lets the controller halt the run. insert, retract, retractAll and
 * stop throw unless a run is in progress, and the constructor starts the engine stopped.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.decision.run.impl.trace.TraceWriter;
import com.ibm.decision.run.impl.trace.TracerImpl;
import com.ibm.decision.run.trace.TraceConfiguration;
import com.ibm.rules.engine.algo.runtime.RuleEngineTraceWriter;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.runtime.internal.EngineState;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

  /**
   * Assigned from the input in priorExecute and passed into every rule instance built by
   * getRuleInstance.
   */
  protected EngineData engineData;
  
  public RuleEngineDefinition _definition;
  /**
   * Assigned only through setWorkingMemory, so it stays null until the first priorExecute.
   */
  protected Collection<Object> wm;
  /**
   * Taken from the input on each run; when null, getRuleInstance never halts execution.
   */
  protected ExecutionController _controller;

  protected RuleGroup group;

  protected int ruleCounter;
  /**
   * True outside a run; it is set in the constructor and afterExecute and cleared only by
   * priorExecute, so the mutating calls below throw outside a run.
   */
  protected boolean stop;
  /**
   * Null means no stop was requested in this run; once set, getRuleInstance refuses to build any
   * further instances.
   */
  protected String stopMessage;
  /**
   * Engine depth of the run context before this run incremented it, or -1 when the input has no
   * run context.
   */
  public int beforeEngineDepth;
  protected TraceWriter traceWriter;
  /**
   * The tracer's writer captured at the start of a run, so afterExecute can reinstate it.
   */
  protected TraceWriter parentTraceWriter;

  public RuleEngineDefinition getDefinition() {
    return _definition;
  }
  
  public EngineState getState() {
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }

  /**
   * The engine services come from the superclass constructor, so the final serviceHandler can be
   * built only after super returns.
   */
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    _definition = definition;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    stop = true;
    serviceHandler = createServiceHandler(engineServices);
  }

  public void note(String txt) {
    note(this, txt);
  }

  public String getStopMessage() {
    return stopMessage;
  }

  public void updateGenerators() {
    
  }
  
  public void updateGeneratorsElement(Object elt) {
    
  }

  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);  
  }
  
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
    return new SeqEngineInputImpl(this, (EngineData) data, false);
  }
  
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  
  public void updateData() {
    
  }
  
  /**
   * Returns null to tell the caller to skip the rule. Once a stop message exists, every later call
   * returns null without asking the controller. Otherwise the controller decides, given isOver()
   * (always false here). For example, if it stops at the third rule, that call records the
   * controller's message, and the third and all later calls return null.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
    if (stopMessage != null) {
      return null;
    }
    RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
    if (_controller != null) {
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
      if (stop) {
        stopMessage = _controller.getStopMessage(ruleInstance);
        return null;
      }
    }
    return ruleInstance;
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg) {
    return getRuleInstance(rule, new Object[]{arg});
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg1, Object arg2) {
    return getRuleInstance(rule, new Object[]{arg1, arg2});
  }
  
  public RuleEngineOutput stepOneRule() {
    return null;
  }

  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  public void insert(Object fact) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().add(fact);
    objectInserted(this, fact);
  }

  public void update(Object fact) {
    
  }
  
  public final EngineServiceHandler serviceHandler;
  
  /**
   * Services are initialised against this engine before the handler wraps them. Because this runs
   * inside the constructor, subclass fields are not yet initialised. An
   * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped in
   * one.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException exception) {
      throw exception;
    }
    catch (Exception exception) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
    }
  }
  
  
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

  public boolean isEngineStopped() {
    return stop;
  }

  /**
   * A null working memory is tolerated here, yet listeners are still told that all objects were
   * retracted.
   */
  public void retractAll() {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    Collection<Object> workingMemory = getWorkingMemory();
    if (workingMemory != null) {
      workingMemory.clear();
    }
    allObjectsRetracted(this);
  }

  /**
   * Only a run that installed a rule trace writer needs undoing: that writer stops observing the
   * context, and the parent writer becomes the tracer's writer and an observer again.
   */
  public void afterExecute(RuleEngineInput input) {
    stop = true;
    RunContextImpl rCtx = (RunContextImpl) ((EngineInput) input).getData().getRunContext();
    if (rCtx != null && traceWriter != null) {
      rCtx.removeObserver(traceWriter);
      rCtx.getTracer().setTraceWriter(parentTraceWriter);
      if (parentTraceWriter != null) {
        parentTraceWriter.observe(rCtx);
      }
    }
  }

  /**
   * A null message is stored as "", so the output still counts as stopped. The StopException
   * unwinds out of the rule currently firing after listeners are notified.
   */
  public void stop(String message) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    stop = true;
    stopMessage = (message == null) ? "" : message;
    engineStopped(this, message);
    throw new StopException(message);
  }

  public void retract(Object fact) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().remove(fact);
    objectRetracted(this, fact);
  }

  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  /**
   * Resets the per-run stop state first, so that rule instances can be built again after an
   * earlier stop.
   */
  public void priorExecute(RuleEngineInput input) {
    stop = false;
    stopMessage = null;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth = -1;
    RunContextImpl context = null;
    if ( ((EngineInput) input).getData().getRunContext() != null) {
      context = (RunContextImpl) ((EngineInput) input).getData().getRunContext();
      beforeEngineDepth = context.getEngineDepth();
      context.incrementEngineDepth();
      // Statement and evaluation observers registered on the run context are forwarded to the
      // delegate for this run.
      delegate.setObservers(context.getObservers(statementObserverClass), statementObserverClass);
      delegate.setObservers(context.getObservers(evaluationObserverClass), evaluationObserverClass);
      if (context.getTracer() != null) {
        parentTraceWriter = (TraceWriter) context.getTracer().getTraceWriter();
      }
      TraceConfiguration config = context.getTraceConfiguration();
      // Rule tracing is enabled only when the trace configuration names rules. The new writer then
      // replaces the parent writer as the context's observer.
      if (config != null && config.rules != null) {
        traceWriter = new RuleEngineTraceWriter((TracerImpl) context.getTracer());
        if (parentTraceWriter != null) {
          context.removeObserver(parentTraceWriter);
        }
        traceWriter.observe(context);
      }
    }
    initRunContextAsObservable(((EngineInput) input).getData().getRunContext());
    // Listeners hear that execution started before engineData, the working memory and the
    // controller for this run are assigned.
    this.executionStarted(this, input);
    engineData = (EngineData) ((EngineInput) input).getData();
    // The cast requires an input that supplies a StandardWorkingMemory.
    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
    _controller = input.getExecutionController();
  }

  public boolean isOver() {
    return false;
  }

  /**
   * Clears the rule counter and resets the services that depend on this engine.
   */
  public void reset() {
    ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }

  public void setWorkingMemory(Collection<Object> wm) {
    this.wm = wm;
  }

  public void updateGenerator(Object objectToUpdate) {
    
  }
}
