/*
 * Provides the base of a sequential rule engine that runs rules over a working memory of objects.
 * The engine starts stopped. priorExecute arms it: it records the run context's engine depth,
 * attaches observers and a rule trace writer, and takes the engine data, working memory and
 * execution controller from the input. Subclasses then call getRuleInstance for each rule match,
 * and the controller may halt the run there. insert, retract, retractAll and stop work only
 * between priorExecute and afterExecute, which marks the engine stopped again and gives tracing
 * back to the parent writer.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory
{
  /**
   * Set by priorExecute from the input's data and shared with every rule instance built in
   * getRuleInstance.
   */
  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  protected Collection<Object> wm;
  protected ExecutionController _controller;
  protected RuleGroup group;
  protected int ruleCounter; // To count the rule executed.
  /**
   * True outside a run, which makes the working-memory methods throw; priorExecute clears it, and
   * afterExecute, stop or a controller decision sets it again.
   */
  protected boolean stop; // To stop the execution.
  protected String stopMessage;
  /**
   * Engine depth of the run context before this engine incremented it, or -1 when the input had no
   * run context.
   */
  public int beforeEngineDepth;
  protected TraceWriter traceWriter;
  /**
   * Trace writer the run context had before this engine installed its own; afterExecute puts it
   * back.
   */
  protected com.ibm.decision.run.impl.trace.TraceWriter parentTraceWriter;
  public final EngineServiceHandler serviceHandler;

  public EngineState getState()
  {
    // ONGOING only while the stop flag is false, so a freshly built engine reports STOPPED until
    // priorExecute runs.
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }

  public RuleEngineDefinition getDefinition()
  {
    return this._definition;
  }

  public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] services)
  {
    super(def, services);
    this._definition = def;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starts in the stopped state so working-memory changes are rejected until priorExecute.
    this.stop = true;
    // Services are wired during construction, so a failure here makes the constructor throw
    // EngineServiceRuntimeException.
    serviceHandler = this.createServiceHandler(engineServices);
  }

  public void note(String message)
  {
    ((EngineObserverManager) this).note(this, message);

  }

  public String getStopMessage()
  {
    return this.stopMessage;

  }

  public void updateGeneratorsElement(Object element)
  {
  }
  
  public RuleEngineInput createRuleEngineInput()
  {
    return new SeqEngineInputImpl(this);
  }

  /**
   * Passes false for the copy flag, while the other two factories pass true through their
   * constructors.
   */
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data)
  {
    return new SeqEngineInputImpl(this, (EngineData) data, false);
  }
  
  public RuleEngineInput createRuleEngineInput(RunContext context)
  {
    return new SeqEngineInputImpl(this, context);
  }

  public void updateData(){
    
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] objects)
  {
    // Once a stop message exists, no further rule instances are produced and the caller gets null.
    if (this.stopMessage != null)
      return null;

    RuleInstanceImpl<RuleProperties> ri = null;
    ri = new RuleInstanceImpl<RuleProperties>(rule, this.engineData, objects);

    // With no controller, every match yields an instance; with one, the controller decides per
    // instance whether to halt, and its answer overwrites the stop flag.
    if(this._controller!=null){
      // isOver is passed through here and always reports false in this class.
      this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) this._controller).stopExecution(ri, this.isOver());
      if(this.stop){
        // The controller's message for this instance becomes the stop message, which blocks all
        // later calls as well.
        this.stopMessage = this._controller.getStopMessage(ri);
        return null;
      }
    }
    return ri;  
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object)
  {
    Object[] objs = new Object[1];
    objs[0] = object;
    return getRuleInstance(rule, objs);
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object1, Object object2)
  {
    Object[] objs = new Object[2];
    objs[0] = object1;
    objs[1] = object2;
    return getRuleInstance(rule, objs);
  }
 

  public RuleEngineOutput stepOneRule(){
    return null;

  }

  public Collection<Object> getWorkingMemory()
  {
    return this.wm;
  }

  public void insert(Object object)
  {
    // Only allowed while a run is active; the object is added first and observers are told
    // afterwards.
    if(this.stop){
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().add(object);

    ((EngineObserverManager) this).objectInserted(this,object);
  }

  public void update(Object object)
  {
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
  {
    // Registers the services with this engine before building the handler that wraps them.
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      // Service exceptions are rethrown unchanged; any other exception is wrapped so callers see
      // one exception type.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public RuleEngineOutput executeFirstRule(RuleEngineInput input){
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData()
  {
    return this.engineData;
  }

  public boolean isOver()
  {
    return false;
  }

  public boolean isEngineStopped()
  {
    return this.stop;
  }

  public void updateGenerators(){
  }
  public void updateGenerator(Object object)
  {
    
  }
  public void retractAll(){
    if(this.stop) {
      throw new IllegalStateException("Engine not running");
    }
    Collection<Object> objects = this.getWorkingMemory();
    // A missing working memory is tolerated, and observers are still told that all objects were
    // retracted.
    if(objects!=null){
      objects.clear();
    }
    ((EngineObserverManager) this).allObjectsRetracted(this);
    
  }
  public void afterExecute(RuleEngineInput input)
  {
    this.stop = true;
    //Remove observer added at engine start.
    RunContextImpl runContext = (RunContextImpl) ((EngineInput) input).getData().getRunContext();
    // The trace writer is swapped back only if priorExecute installed one; the parent writer is
    // restored on the tracer and, when present, observes the context again.
    if (runContext!= null && traceWriter!=null) {
      runContext.removeObserver(traceWriter);
      runContext.getTracer().setTraceWriter(parentTraceWriter);
      if (parentTraceWriter != null) parentTraceWriter.observe(runContext);
    }

  }

  public void stop(String string)
  {
    // Stopping an engine that is not running is an error, not a no-op.
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }

    this.stop = true;
    // A null message is stored as an empty string, so the stop message is non-null after any
    // explicit stop and getRuleInstance then returns null.
    this.stopMessage = string == null ? "" : string;

    ((EngineObserverManager) this).engineStopped(this, string);
    // Throwing unwinds the rule being executed; observers receive the message as given, possibly
    // null.
    throw new StopException(string);
  }

  public void retract(Object object){
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }

    this.getWorkingMemory().remove(object);

    ((EngineObserverManager) this).objectRetracted(this, object);
  }

  public RunningEngineWithWorkingMemory getEngine()
  {
    return this;
  }
  
  public void priorExecute(RuleEngineInput input){
    
    // Arms the engine and clears any stop message left from a previous run.
    this.stop = false;
    this.stopMessage = null;
    // Restart engine services.
    EngineServiceHandler.initDependantServices(this);
    this.beforeEngineDepth = -1;
    if (input.getData().getRunContext() != null) {
      RunContextImpl runContext = (RunContextImpl) input.getData().getRunContext();
      // Example: at context depth 0, beforeEngineDepth becomes 0 and the context moves to depth 1.
      this.beforeEngineDepth = runContext.getEngineDepth();
      runContext.incrementEngineDepth();
      this.delegate.setObservers(((AbstractObservable) runContext).getObservers(this.statementObserverClass), this.statementObserverClass);
      this.delegate.setObservers(((AbstractObservable) runContext).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
      if (runContext.getTracer() != null) {
        this.parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
      }
      TraceConfiguration traceConfiguration = runContext.getTraceConfiguration();
      // A rule trace writer is installed only when rule tracing is configured, and it replaces the
      // parent writer as the context's observer.
      if (traceConfiguration != null && traceConfiguration.rules!=null) {
        this.traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
        if (this.parentTraceWriter != null)
          runContext.removeObserver(this.parentTraceWriter);
        this.traceWriter.observe(runContext);
      }
    }

    // Enable observers
    ((RuleEngineObserverManager) this).initRunContextAsObservable(input.getData().getRunContext());
    ((EngineObserverManager) this).executionStarted(this,input);
    // Engine data and working memory are taken from the input after the observers have been
    // notified that execution started.
    this.engineData = (EngineData) input.getData();

    this.setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
    _controller = input.getExecutionController();
  }

  public void reset()
  {
    // Clears the rule counter and resets dependent services, but leaves the stop state and working
    // memory as they are.
    this.ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }

  public void setWorkingMemory(Collection<Object> wm)
  {
    this.wm = wm;
  }


}
