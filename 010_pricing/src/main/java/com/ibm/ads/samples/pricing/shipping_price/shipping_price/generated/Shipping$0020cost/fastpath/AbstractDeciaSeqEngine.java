/*
 * Holds the per-run state of a sequential rule engine and the lifecycle around each run. The
 * constructor leaves the engine stopped, so insert, retract, retractAll and stop throw until
 * priorExecute clears the flag. priorExecute also binds engine data, working memory and execution
 * controller from the input, raises the run-context engine depth and swaps in a rule trace writer
 * when rule tracing is configured. During the run, getRuleInstance builds rule instances and lets
 * the controller end execution, while stop ends it by throwing StopException; afterExecute sets
 * the flag again and restores the parent trace writer.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.EngineData;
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
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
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
  * Replaced from the input in priorExecute and passed to every rule instance.
  */
 protected EngineData engineData;
 
  public RuleEngineDefinition _definition; 
  public RuleEngineDefinition getDefinition() { return _definition;}
  /**
   * Bound from the input in priorExecute; null before the first run.
   */
  protected Collection<Object> wm;
  protected ExecutionController _controller;
  protected RuleGroup group;
  /**
   * Set to zero in reset; nothing else here changes it.
   */
  protected int ruleCounter;
  /**
   * True outside a run: set in the constructor and afterExecute, cleared in priorExecute, and also
   * set by stop or by a controller that asks to stop.
   */
  protected boolean stop;
  /**
   * Null during a run until stop or the controller ends it; cleared again in priorExecute.
   */
  protected String stopMessage;
  /**
   * Engine depth of the run context before this run, or -1 when the input has no run context.
   */
  public int beforeEngineDepth;
  /**
   * Set only when the run context's trace configuration asks for rule tracing.
   */
  protected TraceWriter traceWriter;
  /**
   * The tracer's writer before this run, put back in afterExecute.
   */
  protected TraceWriter parentTraceWriter;
  public final EngineServiceHandler serviceHandler;
  
  public EngineState getState() {
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }
     
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    this._definition = definition;
    // The full group comes from the definition's rule group factory, for example the one
    // SEQEngineDefinition builds over its two rules.
    group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starts stopped so that working-memory changes are refused before priorExecute.
    stop = true;
    serviceHandler = createServiceHandler(engineServices);
  }
  

  public void note(String message) {
    ((EngineObserverManager) this).note(this, message);
  }
  
  public String getStopMessage() {
    return stopMessage;
  }
      
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }
  
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
    return new SeqEngineInputImpl(this, (EngineData) engineData, false);
  }
  
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  
  
  /**
   * Once a stop message exists every later call returns null, so null tells the caller not to
   * fire. With a controller, each call overwrites stop with the controller's answer for this
   * instance and isOver(); on true it stores the controller's message and returns null.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] ins) {
    if (stopMessage != null) return null;
    RuleInstanceImpl instance = new RuleInstanceImpl(rule, engineData, ins);
    if (_controller != null) {
      // The controller must be a DeciaController, or this cast throws ClassCastException.
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(instance, isOver());
      if (stop) {
        stopMessage = _controller.getStopMessage(instance);
        return null;
      }
    }
    return instance;
  }
  
  /**
   * Wraps the single object in a one-element array for the general overload.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object in) {
    Object[] objs = new Object[] { in };
    return getRuleInstance(rule, (Object[])objs);
  }
  
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object in, Object in2) {
    Object[] objs = new Object[] { in, in2 };
    return getRuleInstance(rule, (Object[])objs);
  }

  
  
	public RuleEngineOutput stepOneRule() {
    return null;
  } 
  
  public Collection<Object> getWorkingMemory() {
      return wm;
  }
  
  /**
   * Throws before priorExecute, after afterExecute and after stop, since all of them leave stop
   * true.
   */
  public void insert(Object o) {
    if (stop) throw new IllegalStateException("Engine not running");
    getWorkingMemory().add(o);
    ((EngineObserverManager) this).objectInserted(this, o);
  }
  
  public void update(Object o) {
  }
  
  /**
   * Same exception wrapping as the definition, but services are initialised for this engine;
   * called from the constructor with the inherited engineServices.
   */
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
  
  /**
   * Always throws; this engine does not support firing a single first rule.
   */
  public RuleEngineOutput executeFirstRule(RuleEngineInput in) {
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
  
  public boolean isEngineStopped() {
  	return stop;
  }

  /**
   * A null working memory is skipped, but observers are still told that all objects were
   * retracted.
   */
  public void retractAll() {
    if (stop) throw new IllegalStateException("Engine not running");
    Collection wm = getWorkingMemory();
    if (wm != null) wm.clear();
    ((EngineObserverManager) this).allObjectsRetracted(this);
  }

  /**
   * Setting stop first makes working-memory calls fail once the run is over. The trace swap is
   * undone only when a rule trace writer exists: the parent writer, possibly null, goes back on
   * the tracer and resumes observing.
   */
  public void afterExecute(RuleEngineInput in) {
    stop = true;
  RunContextImpl runContext = (RunContextImpl)((EngineInput) in).getData().getRunContext();
if (runContext != null && traceWriter != null) {
  runContext.removeObserver(traceWriter);
runContext.getTracer().setTraceWriter(parentTraceWriter);if (parentTraceWriter != null) parentTraceWriter.observe(runContext);}  
  }

  /**
   * A null message is stored as "" so getStopMessage reports a stop, while observers get the
   * original msg. The method never returns normally; StopException unwinds the rule run.
   */
  public void stop(String msg) {
  	if (stop) throw new IllegalStateException("Engine not running");
  	stop = true;
  	this.stopMessage = msg == null ? "" : msg;
  	((EngineObserverManager) this).engineStopped(this, msg);
    throw new StopException(msg);
  }

  public void retract(Object o) {
    if (stop) throw new IllegalStateException("Engine not running");
    getWorkingMemory().remove(o);
    ((EngineObserverManager) this).objectRetracted(this, o);
  }
	  
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }
  
  /**
   * Flags are reset and dependent services initialised before anything is read from the input.
   * Observers hear executionStarted before engine data, working memory and controller are bound.
   */
  public void priorExecute(RuleEngineInput in) {
    stop = false;
    stopMessage = null;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth = -1;
      if (((EngineInput)in).getData().getRunContext() != null) {
        RunContextImpl runContext = (RunContextImpl)((EngineInput)in).getData().getRunContext();
        // Saved before the increment, so with depth 2 the engine stores 2 and the context moves to
        // 3.
        beforeEngineDepth = runContext.getEngineDepth();
        runContext.incrementEngineDepth();
        delegate.setObservers(((AbstractObservable)runContext).getObservers(statementObserverClass), statementObserverClass);
        delegate.setObservers(((AbstractObservable)runContext).getObservers(evaluationObserverClass), evaluationObserverClass);
        
        if (runContext.getTracer() != null) {
          parentTraceWriter = (TraceWriter)runContext.getTracer().getTraceWriter();
        }
        TraceConfiguration traceConfig = runContext.getTraceConfiguration();
        // Rule tracing needs both a configuration and its rules setting; otherwise the parent
        // writer stays in place.
        if (traceConfig != null && traceConfig.rules != null) {
          traceWriter = new RuleEngineTraceWriter((TracerImpl)runContext.getTracer());
          if (parentTraceWriter != null) {
            // The parent writer stops observing while this run's writer is active; afterExecute
            // attaches it again.
            runContext.removeObserver(parentTraceWriter);
          }
          traceWriter.observe(runContext);
        }
      }
    
    ((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput)in).getData().getRunContext());
    ((EngineObserverManager) this).executionStarted(this, in);

    engineData = (EngineData) ((EngineInput)in).getData();
    // The cast requires a StandardWorkingMemory, the type SeqEngineInputImpl's getWorkingMemory
    // returns.
    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput)in).getWorkingMemory());
    // With a null controller, getRuleInstance never ends the run on its own.
    _controller = in.getExecutionController();
   
  }
  
  public void setWorkingMemory(Collection<Object> wm) {
    this.wm = wm;
  }
  
  // by default a section is not over.
  public boolean isOver() {
    // Passed to the controller in getRuleInstance with each instance.
    return false;
  }
  
  /**
   * Clears the rule counter and resets dependent services; flags and bound data are left for
   * priorExecute.
   */
  public void reset() {
  	ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }
  
  public void updateData() {
  }
  
  public void updateGenerators() {
  }
  
  public void updateGenerator(Object generator) {
  }
  
  public void updateGeneratorsElement(Object generator) {
  }
  

}
