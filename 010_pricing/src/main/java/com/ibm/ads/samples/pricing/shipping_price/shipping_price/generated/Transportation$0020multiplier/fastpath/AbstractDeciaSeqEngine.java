/*
 * Runs one sequential rule-engine session and keeps the engine's state between calls. priorExecute
 * must come first: it clears the stop state, starts dependant services, raises the run context's
 * engine depth, installs a rule trace writer when rule tracing is configured, and takes the engine
 * data, working memory and execution controller from the input. While the session runs,
 * getRuleInstance builds rule instances until a stop message is set or the controller asks to
 * stop, and insert, retract and retractAll change the working memory and notify listeners.
 * afterExecute sets the engine back to stopped and gives tracing back to the parent trace writer.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.decision.run.impl.trace.TraceWriter;
import com.ibm.decision.run.impl.trace.TracerImpl;
import com.ibm.rules.engine.algo.runtime.RuleEngineTraceWriter;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

/**
 * Abstract super class for basic fastpath implementation with Decia tracer
 */
abstract public class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory {
	
	/**
	 * These update hooks, like updateData and update, have empty bodies, so calling them changes
	 * nothing.
	 */
	public void updateGeneratorsElement ( Object obj ) {}
	
	public void updateGenerator ( Object obj ) {}
	
	public void updateGenerators ( ) {}

	/**
	 * Taken from the input in priorExecute and passed to each rule instance; it stays null until
	 * the first priorExecute.
	 */
	protected EngineData engineData;
	
	/**
	 * Built once in the constructor through createServiceHandler and never replaced.
	 */
	public final EngineServiceHandler serviceHandler;
	
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, com.ibm.rules.engine.service.EngineService[] services) {
		super(definition, services);
		// Must be set before the next line, because getDefinition reads this field.
		_definition = definition;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped, so insert, retract, retractAll and stop throw
		// IllegalStateException until priorExecute runs.
		stop = true;
		// Runs after _definition and group are set, using the engineServices held by the
		// superclass.
		serviceHandler = ((EngineServiceHandlerFactory) this).createServiceHandler(engineServices);
	}
	
	protected com.ibm.rules.engine.ruledef.runtime.RuleGroup group;
	
	public void updateData() {}
	
	/**
	 * Set to zero by reset.
	 */
	protected int ruleCounter;
	
	/**
	 * Null while a run goes on. stop sets it (to "" when its message is null), or the controller
	 * sets it in getRuleInstance, and any non-null value blocks new rule instances. priorExecute
	 * clears it.
	 */
	protected java.lang.String stopMessage;
	
	/**
	 *  Sends a note to listeners.
	 */
	public void note(java.lang.String message) {
		note(this, message);
	}
	
	public java.lang.String getStopMessage() {
		return stopMessage;
	}
	
	/**
	 * Zeroes the rule counter and resets dependant services; the stop flag and stop message are
	 * left as they are.
	 */
	public void reset() {
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}
	
	/**
	 * Taken from the input in priorExecute. When it is null, getRuleInstance never stops the run.
	 */
	protected com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController _controller;
	
	/**
	 * Returns null, meaning the rule must not fire, once a stop message exists. Otherwise it
	 * builds the instance and, if a controller is present, asks it whether to stop.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(final com.ibm.rules.engine.ruledef.runtime.Rule<RuleProperties> rule, Object[] args) {
		if (stopMessage != null) return null;
		RuleInstanceImpl<RuleProperties> ri =  new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if (_controller != null) {
			// The controller's answer overwrites stop on every call, so a false answer also marks
			// the engine as running. isOver is passed in and is false here.
			stop = ((com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(ri, this.isOver());
			if (stop) {
				// For example, if the controller stops at the third rule, the message is stored
				// here and every later call returns null at the first check.
				stopMessage = _controller.getStopMessage(ri);
				return null;
			}
		}
		return ri;
	}
	/**
	 * Wraps the single argument in a one-element array for the general overload.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(final com.ibm.rules.engine.ruledef.runtime.Rule<RuleProperties> rule, Object obj1) {
		Object[] args = new Object[1];
		args[0] = obj1;
		return getRuleInstance(rule, args);
	}
	
	/**
	 * Packs both arguments, in order, into a two-element array.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(final com.ibm.rules.engine.ruledef.runtime.Rule<RuleProperties> rule, Object obj1, Object obj2) {
		Object[] args = new Object[2];
		args[0] = obj1;
		args[1] = obj2;
		return getRuleInstance(rule, args);
	}
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition _definition;
	
	/**
	 * Reports to the controller that the session is not over; it always returns false here.
	 */
	public boolean isOver() {
		return false;
	}
	
	/**
	 * not implemented
	 */
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput stepOneRule() {
		return null;
	}
	
	/**
	 * Gets the objects contained in the working memory.
	 */
	public java.util.Collection<java.lang.Object> getWorkingMemory() {
		return wm;
	}
	
	/**
	 * True from construction, after afterExecute and after stop(); false between priorExecute and
	 * either of those.
	 */
	protected boolean stop;
	
	public void update(java.lang.Object obj) {
		
	}
	
	/**
	 * Stores the given collection itself, so insert and retract change the caller's collection.
	 */
	public void setWorkingMemory(java.util.Collection<java.lang.Object> workingMemory) {
		wm = workingMemory;
	}
	
	/**
	 * @see com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory#createServiceHandler(EngineServicesImpl services)
	 */
	public EngineServiceHandler createServiceHandler(com.ibm.rules.engine.service.internal.EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException sre) {
			// Rethrown as is, so its message is not wrapped twice.
			throw sre;
		} catch (Exception e) {
			// Any other failure during service setup is wrapped in the engine's service exception.
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	/**
	 * Not supported by this kind of engine.
	 */
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput executeFirstRule(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
	
	/**
	 *  Gets the engine data used in this engine 
	 */
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	
	
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition getDefinition() {
		return _definition;
	}
	
	/**
	 * Returns true if the engine is currently stopped, false otherwise
	 */
	public boolean isEngineStopped() {
		return stop;
	}
	
	/**
	 * Removes all objects from the working memory.
	 */
	public void retractAll() {
		if (stop) throw new IllegalStateException("Engine not running");
		java.util.Collection<java.lang.Object> objects = getWorkingMemory();
		// A null working memory is skipped, but listeners are still told that every object was
		// retracted.
		if (objects != null) objects.clear();
		allObjectsRetracted(this);
	}
	
	/**
	 * @see com.ibm.rules.engine.runtime.internal.RunningEngineWithWorkingMemory#afterExecute()
	 */
	public void afterExecute(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input ) {
		// Marks the engine stopped before tracing is undone, so later insert or retract calls
		// throw.
		stop = true;
		RunContextImpl runContext = (RunContextImpl) (( EngineInput) input).getData().getRunContext();
		if ( null != runContext && null != traceWriter ){
			// Undoes the tracing set up in priorExecute: this engine's writer stops observing, and
			// the saved parent writer goes back onto the tracer and observes again.
			runContext.removeObserver(traceWriter);
			runContext.getTracer().setTraceWriter( parentTraceWriter );
			if( parentTraceWriter != null) { parentTraceWriter.observe( runContext ); }
		}
	}
	
	/**
	 * Stops the execution of the engine.
	 */
	public void stop(java.lang.String message) {
		// Calling stop on an engine that is already stopped throws here.
		if (stop) throw new IllegalStateException("Engine not running");
		stop = true;
		// A non-null stop message makes getRuleInstance return null from now on. Listeners still
		// receive the original message, which may be null.
		stopMessage = (message != null) ? message : "";
		engineStopped(this, message);
		// Throws in every case, so control leaves the current rule action at once.
		throw new StopException(message);
	}
	
	/**
	 * The run context's depth before this run, or -1 when there is no run context. For example, a
	 * depth of 0 is saved here and the context moves to 1.
	 */
	public int beforeEngineDepth;
	
	/**
	 * @see com.ibm.rules.engine.runtime.internal.RunningEngineWithWorkingMemory#retract(Object obj)
	 */
	public void retract(java.lang.Object object) {
		if (stop) throw new IllegalStateException("Engine not running");
		getWorkingMemory().remove(object);
		objectRetracted(this, object);
	}
	
	/**
	 * get the engine itself
	 */
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}
	
	protected TraceWriter traceWriter;
	protected TraceWriter parentTraceWriter;
	
	/**
	 * @see com.ibm.rules.engine.runtime.internal.RunningEngineWithWorkingMemory#priorExecute(Object obj)
	 */
	public void priorExecute(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input) {
		// Clears the stop state first, so the session starts fresh even after a previous stop.
		stop = false;
		stopMessage = null;
		EngineServiceHandler.initDependantServices(this);
		beforeEngineDepth = -1;
		if (null != ((EngineInput) input).getData().getRunContext()) {
			RunContextImpl runContext = (RunContextImpl) (((EngineInput) input).getData().getRunContext());
			beforeEngineDepth = runContext.getEngineDepth();
			runContext.incrementEngineDepth();
			
			// Gives the delegate the run context's statement and evaluation observers for this
			// engine's observer classes.
			delegate.setObservers(runContext.getObservers(this.statementObserverClass), this.statementObserverClass);
			delegate.setObservers(runContext.getObservers(this.evaluationObserverClass), this.evaluationObserverClass);       
			
			// Save pointer on previous TraceWriter 
			if( runContext.getTracer() != null ) {
				// Saved so afterExecute can give tracing back to the writer that was active before
				// this engine ran.
				parentTraceWriter = (TraceWriter)runContext.getTracer().getTraceWriter();
			}
			
			// Update / create and add RuleEngineTraceWriter
			if (runContext != null
				&& runContext.getTraceConfiguration() != null
				&& runContext.getTraceConfiguration().rules != null) {        
				
				// A rule trace writer is created only when the trace configuration asks for rules.
				this.traceWriter = new RuleEngineTraceWriter( (TracerImpl)runContext.getTracer() );
				
				// parent traceWriter is desactivated if exists, else just register the current traceWriter.
				if( parentTraceWriter != null) {
					// The parent writer stops observing while this engine's writer is active, so
					// events are not written by both.
					runContext.removeObserver(parentTraceWriter);
				}
				traceWriter.observe(runContext);
			}
		}
		initRunContextAsObservable(((EngineInput) input).getData().getRunContext());
		executionStarted(this, input);
		// Engine data, working memory and controller are bound last. The input must be an
		// EngineWithWorkingMemoryInput whose data is this package's EngineData, or the casts fail.
		engineData =(EngineData) (( EngineInput) input).getData();// get EngineData
		setWorkingMemory( (StandardWorkingMemory) (( EngineWithWorkingMemoryInput) input).getWorkingMemory()); // getWorkingMemory
		_controller = input.getExecutionController();
	}
	
	public com.ibm.rules.engine.runtime.internal.EngineState getState() {
		// Derived only from the stop flag: ONGOING between priorExecute and a stop, STOPPED
		// otherwise.
		if (!isEngineStopped()) {
			return com.ibm.rules.engine.runtime.internal.EngineState.ONGOING;
		} else {
			return com.ibm.rules.engine.runtime.internal.EngineState.STOPPED;
		}
	}
	
	/**
	 *  Create an input on the engine.
	 */
	public RuleEngineInput createRuleEngineInput() {
		// Creates an input with fresh engine data, marked as initial data.
		return new SeqEngineInputImpl(this);
	}
	
	/**
	 *  Create an input on the engine.
	 */
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		// Passes the given data with isInitData false; null data is replaced by new engine data.
		return new SeqEngineInputImpl(this, (EngineData)data, false);
	}
	
	/**
	 *  Create an input on the engine.
	 */
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		// Builds the engine data from the given run context.
		return new SeqEngineInputImpl(this, runContext);
	}
	
	
	/**
	 * Inserts an object into the working memory.
	 */
	public void insert(java.lang.Object obj) /* get working memory    add obj to wm    objectInserted(obj)  */ {
		// Inserting is allowed only while the engine is running; listeners are told after the
		// object is added.
		if (stop) throw new IllegalStateException("Engine not running");
		getWorkingMemory().add(obj);
		objectInserted(this, obj);
	}

	/**
	 * The same collection that getWorkingMemory returns and that insert, retract and retractAll
	 * change.
	 */
	protected java.util.Collection<java.lang.Object> wm;
}
