/*
 * Base for a sequential rule engine whose run is bracketed by priorExecute and afterExecute.
 * priorExecute takes the engine data, working memory and execution controller from the input,
 * raises the run context's engine depth, and may install a rule trace writer. Subclasses then
 * build rule instances through getRuleInstance, which asks the controller whether to stop and
 * records a stop message. afterExecute marks the engine stopped and gives tracing back to the
 * parent writer. Working-memory edits and stop(msg) are accepted only between those two calls, and
 * each one notifies the debug observers.
 */
package com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.fastpath;

import com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.EngineData;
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
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.runtime.internal.EngineState;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.RuleProperties;

import java.util.Collection;

/**
 * Base of the generated sequential engine. Lifecycle: priorExecute opens a run, rules fire,
 * afterExecute closes it; stop is the single running flag.
 */
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier 
      implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory
{

  @Override
   public RuleEngineDefinition getDefinition(){
    return this._definition;
  }

  @Override
   public EngineState getState()
  {
    // Reports STOPPED before the first priorExecute and again after afterExecute, because the flag
    // starts true and afterExecute sets it back.
    return ( (isEngineStopped()) ? EngineState.STOPPED:EngineState.ONGOING);
  }

  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  protected ExecutionController _controller;
  protected java.util.Collection<Object> _wm;
  protected RuleGroup _fullGroup;
  /**
   * Starts true, so insert, retract, retractAll and stop(msg) throw IllegalStateException until
   * priorExecute clears it; afterExecute, stop(msg) and the controller check in getRuleInstance
   * set it again.
   */
  protected boolean stop = true;
  /**
   * Null while a run proceeds normally; once it is non-null, getRuleInstance returns null for
   * every further rule.
   */
  protected String _stopMsg;
  /**
   * Run context engine depth read by priorExecute before it increments that depth, or -1 when the
   * input has no run context.
   */
  public int beforeEngineDepth;
  protected int ruleCounter;
  /**
   * Rule trace writer created only when the run's trace configuration asks for rule tracing;
   * _parentTraceWriter holds the run context's writer it displaces, which afterExecute restores.
   */
  protected TraceWriter _traceWriter;
  protected TraceWriter _parentTraceWriter;
  public final EngineServiceHandler serviceHandler;
  
  /** 
   * Constructor of AbstractDeciaSeqEngine
   * @param definition
   * @param services
   */
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition,
  	    com.ibm.rules.engine.service.EngineService[] services){
    super(definition, services);
    _definition = definition;
    // Built once from the definition's factory, so every run of this engine shares the same full
    // rule group.
    _fullGroup = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Uses the engineServices field inherited from the superclass, so it must follow the super
    // call; createServiceHandler also attaches those services to this partly built engine.
    serviceHandler = createServiceHandler(engineServices);
  }
  
  /** 
  * Send a note to the debug observers
  * @param note
  */
  public void note(String note) {
    this.note(this, note);
  }
  
  public String getStopMessage() {
    return _stopMsg;
  }

  public void updateGeneratorsElement(Object object) {
    // Do nothing
  }
  

  /** 
   * Update the given "object"
   * @param argument
   */
  public void update(Object argument) {
    // Do nothing
  }
  
  /** 
   * Create a new input for this engine
   * @return RuleEngineInput
   */
  @Override
public RuleEngineInput createRuleEngineInput() {
	return new SeqEngineInputImpl(this);
  }
  
  /** 
   * Create a new input for this engine (with external root object)
   * @param root
   * @return RuleEngineInput
   */
  @Override
public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData root) {
	return new SeqEngineInputImpl(this, (EngineData) root, false);
  }
  
  /**
   * Create a new input for this engine
   * @param runContext
   * @return RuleEngineInput
   */
  @Override
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
      return new SeqEngineInputImpl(this, runContext);
  }
  
  /** 
   * update the engine data
   */
  public void updateData() {
    // Do nothing
  }
  
  /**
   * Create an new instance of a rule using current vars
   * @return RuleInstance
   */
  protected RuleInstanceImpl<RuleProperties> 
    getRuleInstance(Rule<RuleProperties> rule, 
                    Object[] matches) {
    // Once a stop is recorded, by the controller or by stop(msg), every later call returns null,
    // which tells the caller not to fire that rule.
    if (_stopMsg != null) {
    	return null;
    }

    RuleInstanceImpl<RuleProperties>         
        rinst = new RuleInstanceImpl<RuleProperties>(rule, engineData, matches);

    // The cast assumes that any controller the input supplied is a Decia controller; with no
    // controller the check is skipped and the instance is returned.
    DeciaEngineExecutionControllerFactory.DeciaController contr = 
        (DeciaEngineExecutionControllerFactory.DeciaController)_controller;
    
    if (contr != null) {
      // Calls isOver, so engineData must already be set by priorExecute; a true answer marks the
      // engine stopped and captures the controller's stop message for this instance.
      stop = contr.stopExecution(rinst, isOver());
      if (stop) {
        _stopMsg = _controller.getStopMessage(rinst);
        return null;
      }
    }
    return rinst;
  }

  /**
   * Create an new instance of a rule using current vars
   * @param rule, object
   * @return RuleInstance
   */
  protected RuleInstanceImpl<RuleProperties> 
  getRuleInstance(Rule<RuleProperties> rule, Object object) {
  // Wraps the single match in an array so that both short forms go through the stop checks of the
  // array version.
  return getRuleInstance(rule, new Object[]{object});
}

  /**
   * Create an new instance of a rule using current vars
   * @param rule, object, object
   * @return RuleInstance
   */
  protected RuleInstanceImpl<RuleProperties> 
  getRuleInstance(Rule<RuleProperties> rule, Object object, Object object2) {
  return getRuleInstance(rule, new Object[]{object,object2});
}

  /**
   * Step one rule
   * @return RuleEngineOutput
   */
  public RuleEngineOutput stepOneRule() {
    // Stepping is not supported here; callers get null instead of an output.
    return null;
  }

  /** 
   * Gets the current working memory
   * @return Collection<Object>
   */
  public Collection<Object> getWorkingMemory() {
    return _wm;
  }

  public void insert(Object object) {
	  // Only valid between priorExecute and afterExecute; the object is added first and then the
	  // debug observers are told.
	  if (stop) {
		  throw new IllegalStateException("Engine not running");
	  }
	  getWorkingMemory().add(object);
	  this.objectInserted(this, object);
  }
	

  /** 
   * Update the generators
   */
  public void updateGenerators() {
	  // Do nothing
  }
  
  /** 
   * Create service handler
   * @param services
   * @return EngineServiceHandler
   */
  @Override
public EngineServiceHandler createServiceHandler(
		EngineServicesImpl engineServices) {
	// Services are attached to this engine before the handler is made; an
	// EngineServiceRuntimeException passes through unchanged, while any other failure is wrapped
	// in one that keeps the cause.
	try {
		// attach the services
		EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
		// create the service handler
		return new EngineServiceHandlerImpl(engineServices);
	} catch (EngineServiceRuntimeException e) {
		throw e;
	} catch (Exception e) {
		throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
	}

  }
  
	
	/** 
	 * Executes the first rule
	 * @param input
	 * @return RuleEngineOutput
	 */
public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
	throw new IllegalStateException("GBREP2005E: does not work " +
				"on this kind of engine");
}
  
  public void updateGenerator(Object object) {
  }

public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
  
  public boolean isEngineStopped() {
    return stop;
  }

  public void retractAll() {
	  if (stop) {
		  throw new IllegalStateException("Engine not running");
	  }
	  Collection<Object> wm = getWorkingMemory();

	  // A run whose input gave no working memory leaves _wm null; the clear is then skipped, but
	  // observers are still told that all objects were retracted.
	  if (wm != null) {
		  wm.clear();
	  }
	  allObjectsRetracted(this);
	  }
  
  public void afterExecute(RuleEngineInput input) {
    // Cleared first, so any insert, retract or stop call made after this point throws.
    stop = true;
    RunContextImpl runContext = (RunContextImpl)
    ((EngineInput) input).getData().getRunContext();
    // Tracing is swapped back only when this engine installed its own writer; the parent writer,
    // which may be null, is put back on the tracer and, if present, observes the run context
    // again.
    if (runContext != null && _traceWriter != null) {
      runContext.removeObserver(_traceWriter);
      runContext.getTracer().setTraceWriter(_parentTraceWriter);
      if (_parentTraceWriter != null) { 
    	  _parentTraceWriter.observe(runContext);
      }
    }
  }
  
public void stop(String msg) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		stop = true;
		// A null message becomes an empty string, so _stopMsg is non-null and getRuleInstance
		// refuses further rules; observers still receive the original msg.
		_stopMsg = msg == null ? "" : msg;
		this.engineStopped(this, msg);
		// The StopException unwinds the running rule code out of the current execution, so a call
		// to stop never returns normally.
		throw new StopException(msg);
	}

  public void retract(Object object) {
	  if (stop) {
		  throw new IllegalStateException("Engine not running");
	  }
	  // Collection.remove drops at most one matching element, so an object inserted twice needs
	  // two retracts.
	  getWorkingMemory().remove(object);
	  this.objectRetracted(this, object);
  }
    
  public void priorExecute(RuleEngineInput input) {
    // Marks the engine running and discards the stop message of any earlier run before rules can
    // fire.
    stop = false;
    _stopMsg = null;
    
    // init the service preprocessor first
    EngineServiceHandler.initDependantServices(this);
    
    beforeEngineDepth = -1;
      if (((EngineInput) input).getData().getRunContext() != null) {
        RunContextImpl runContext = (RunContextImpl)
        						 ((EngineInput) input).getData().getRunContext();
        // Depth is read before the increment: with a run context at depth 0, this engine records 0
        // and the context moves to 1.
        beforeEngineDepth    = runContext.getEngineDepth();
        runContext.incrementEngineDepth();
        
        // Copies the run context's statement and evaluation observers onto the delegate so they
        // see this engine's activity.
        delegate.setObservers(((AbstractObservable) runContext).getObservers(this.statementObserverClass),
        	 							  this.statementObserverClass);
        delegate.setObservers(((AbstractObservable) runContext).getObservers(this.evaluationObserverClass),
                                      this.evaluationObserverClass);
        if (runContext.getTracer() != null) {
        	_parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
        }
        TraceConfiguration traceCfg = runContext.getTraceConfiguration();
        if (traceCfg != null) {
        	// The parent writer is detached before the new rule writer starts observing, so the
        	// run context is not observed by both at once.
        	if (traceCfg.rules != null) { 
            	 _traceWriter = new RuleEngineTraceWriter(
        	 		(TracerImpl)runContext.getTracer());        	 			
            	 if (_parentTraceWriter != null) { 
            		 runContext.removeObserver(_parentTraceWriter);
            	 }
            	 _traceWriter.observe(runContext);
             }   
        }
      }
      // Called whether or not the input carries a run context.
      initRunContextAsObservable(
          ((EngineInput) input).getData().getRunContext());
      
      
      // Observers are notified before engineData, working memory and controller are read from the
      // input, so at that moment those fields still hold the previous run's values, or null on the
      // first run.
      this.executionStarted(this, input);

      engineData = (EngineData)((EngineInput) input).getData();
      // The input must be an EngineWithWorkingMemoryInput whose working memory is a
      // StandardWorkingMemory, otherwise these casts throw ClassCastException.
      setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory());
      // May be null, in which case getRuleInstance never stops a run by itself.
      _controller = input.getExecutionController();
  }
  
  /**
   * Valid only after priorExecute has set engineData; before that it fails with
   * NullPointerException.
   */
  public boolean isOver() {
    return engineData.__deciaAggregateVar.isOver();
  }

  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  @Override
	public void	reset(){
	  // Clears the rule counter and resets the dependent services, leaving the stop flag, stop
	  // message and working memory unchanged.
	  ruleCounter = 0;
	  EngineServiceHandler.resetDependantServices(this);	  
  }
  
  public void setWorkingMemory(java.util.Collection<Object> workingMemory) {
	 _wm = workingMemory;
  }

}
