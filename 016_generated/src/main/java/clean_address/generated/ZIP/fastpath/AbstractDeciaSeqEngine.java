package clean_address.generated.ZIP.fastpath;

import clean_address.generated.ZIP.EngineData;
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
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.RuleProperties;

import java.util.Collection;

/**
 * Base class for generated Sequential engines.
 */
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory{

	
	// fields
	/**
	 * Instance of runtime EngineData
	 */
	protected EngineData engineData;
	
	/** 
	 * Rule engine definition. 
	 */
	public RuleEngineDefinition _definition;
	
	/**
	 * Collection of objects manipulated by the engine
	 */
	protected Collection<Object> wm;
	
	/**
	 * Feature services controller instance
	 */
	protected ExecutionController _controller;

	/**
	 * Rules group to execute
	 */
	protected RuleGroup group;
	
	/**
	 * Reset to 0 by reset(); nothing shown here increments it.
	 */
	protected int ruleCounter;
	
	
	/**
	 * True whenever no execution is in progress: set in the constructor and afterExecute, cleared
	 * only by priorExecute. insert, retract, retractAll and stop throw IllegalStateException while
	 * it is true.
	 */
	protected boolean stop;
	protected String stopMessage;


	/**
	 * Engine depth of the run context before this execution, or -1 when
	 * there is no run context.
	 */
	public int beforeEngineDepth;
	
	// Observers are managed by the super class 
	
	
    /**
     * The trace writer when tracing is activated. Used to remove
     * the old writer and set it again at end of execution. 
     */
    protected TraceWriter traceWriter;
    /**
     * Tracer's writer captured in priorExecute so afterExecute can put it back and make it observe
     * the run context again.
     */
    protected TraceWriter parentTraceWriter;
 
    // Methods
	/**
	 * Gets the definition of the engine.
	 * @return the rule engine definition.
	 */
	public RuleEngineDefinition getDefinition() {return _definition;}

	
	/**
	 * STOPPED both after a stop request and between executions, since the stop flag is true
	 * whenever no run is active.
	 */
	public EngineState getState() { return (isEngineStopped()) ? EngineState.STOPPED : EngineState.ONGOING;}
    
   
	/**
	 * Final and built in the constructor, so service initialisation runs once per engine, not per
	 * execution.
	 */
	public final EngineServiceHandler serviceHandler;
	
	/**
	 * Creates the engine for the given definition and services.
	 */
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		// The superclass must run first: engineServices, used a few lines below, is taken from it.
		super(definition, services);
		_definition = definition;
	    // Getting the rule group through getDefinition() needs _definition assigned on the line
	    // before.
	    group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped; working-memory operations throw until priorExecute runs.
		stop = true;
		serviceHandler = createServiceHandler(engineServices);
	}

	/**
	 * Notifies the observers of this engine with the given message.
	 * <p />
	 * @param message
	 * Message to post to observers
	 */
	public void note(String message) { 		
		// redirect to observer method
		((EngineObserverManager) this).note(this, message);
	} 
	public String getStopMessage() {return stopMessage;}
	
	public void updateGeneratorsElement(Object object) {}

	// creates the specific engine input object 
	public RuleEngineInput createRuleEngineInput() { 
		return new SeqEngineInputImpl(this); 
	}
	
	// creates the specific engine input object with runtime engine data  
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) { 
		// forceDataSet is false here, unlike the other two factories, so the supplied data is
		// passed through with that flag off.
		return new SeqEngineInputImpl(this, (EngineData)engineData, false); 
	}
	
	// creates the specific engine input object with ad hoc RunContext for engine monitoring
	public RuleEngineInput createRuleEngineInput(RunContext runContext) { 
		return new SeqEngineInputImpl(this, runContext); 
	}
	
	public void updateData() { 
	}

	// get a new rule instance
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object obj)
	{
		return getRuleInstance(rule, new Object [] {obj});
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object obj1, Object obj2)
	{
		return getRuleInstance(rule, new Object [] {obj1, obj2});
	}
	
	/**
	 * Returns null when the execution controller asks to stop; callers must check for null before
	 * firing. The stop flag and message are then left set, so the engine reports STOPPED.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object [] engineObjects)
	{
		RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule, engineData, engineObjects);
		
		if ( _controller != null){
			// The cast means any controller set on the input must be a DeciaController, or a
			// ClassCastException follows. isOver() is always false here.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution( ruleInstance, isOver());
			if(stop){
				stopMessage = _controller.getStopMessage(ruleInstance);
			   return (RuleInstanceImpl<RuleProperties>) null;
			}
		}
		
		return ruleInstance;
		
	}	
	
	
	/**
	 * Not supported by this engine; always returns {@code null}.
	 */
	public RuleEngineOutput stepOneRule() {

		return (RuleEngineOutput) null; 

	}
	public Collection<Object> getWorkingMemory() {return wm;}
	public void insert(Object object) {
	    if (stop)
	      throw new IllegalStateException("Engine not running");
	    getWorkingMemory().add(object);
	    // redirect to observer method
	    ((EngineObserverManager) this).objectInserted(this, object);
	  }
	public void update(Object object){}
	
	
	/**
	 * Called from the constructor, before subclass fields are initialised, so overrides must not
	 * rely on them.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
	{
		// EngineServiceRuntimeException is rethrown unchanged; any other failure is wrapped in it,
		// so callers see one exception type.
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
	 * Not supported by this engine; always throws.
	 * @throws IllegalStateException always
	 */
	public RuleEngineOutput executeFirstRule(RuleEngineInput inputs) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
		
	/**
	 * Gets the data object from which the engine has been executed.
	 * @return the data used during the last execution.
	 */
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {return engineData;}
	
	
	/**
	 * Returns {@code true} when the engine is not running, either because no
	 * execution is in progress, a {@link com.ibm.rules.engine.runtime.impl.StopException}
	 * was raised by {@link #stop(String)} or an execution controller requested the
	 * engine to stop.
	 * <p />
	 * @return {@code true} if the engine is stopped, {@code false} otherwise.
	 */
	public boolean isEngineStopped(){return stop;}

	/**
	 * Always false in this class.
	 */
	public boolean isOver(){return false;}
	/**
	 * Clears the rule counter and dependant services; working memory and the stop flag are left as
	 * they are.
	 */
	public void reset(){
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> workingMemory) {wm = workingMemory;}
	


	public void updateGenerators() { }
	public void updateGenerator(Object obj) {}



	/**
	 * Clears the collection only when one is set, but observers are told all objects were
	 * retracted either way.
	 */
	public void retractAll() {
		if (stop) throw new IllegalStateException("Engine not running");
		Collection wm = getWorkingMemory();
		if (wm != null) wm.clear();

		// redirect to observer method
		((EngineObserverManager) this).allObjectsRetracted(this);
	}

	/**
	 * Must pair with priorExecute: restores the parent trace writer it detached. The engine depth
	 * raised in priorExecute is not lowered here.
	 */
	public void afterExecute(RuleEngineInput inputs) {
		// force transient state off 
		stop = true;
		// The input's data must be non-null, or this throws NullPointerException.
		RunContextImpl runContext = (RunContextImpl) ((EngineInput) inputs).getData().getRunContext();
		// traceWriter is never cleared here, so if an earlier run set it, this restore also runs
		// after a later run without rule tracing.
		if (runContext != null && traceWriter != null){
			// restore previous status
			// remove the added trace writer
			runContext.removeObserver(traceWriter);
			// remove writer from tracer
			runContext.getTracer().setTraceWriter(parentTraceWriter);
			// reset the parent trace writer to observe the runcontext 
			if (parentTraceWriter != null) parentTraceWriter.observe(runContext);			
		}
	}

	/**
	 * Marks the engine stopped, notifies observers, then unwinds the running rule by always
	 * throwing StopException, so nothing after a call to it runs.
	 */
	public void stop(String message) {
		if (stop) throw new IllegalStateException("Engine not running");
		stop = true;
		stopMessage = message;
		// redirect to observer method
		((EngineObserverManager) this).engineStopped(this, message);
		throw new StopException(message);
	}

	/**
	 * Throws if not running; observers are notified even if the object was absent.
	 */
	public void retract(Object object) {
		if (stop) throw new IllegalStateException("Engine not running");
		getWorkingMemory().remove(object);

		// redirect to observer method
		((EngineObserverManager) this).objectRetracted(this, object);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * The order is required: stop is cleared first so rules can use working memory, and the depth
	 * is read before it is raised. With no run context, beforeEngineDepth stays -1; with depth 2,
	 * it records 2 and the context moves to 3.
	 */
	public void priorExecute(RuleEngineInput inputs) {
		stop = false;
		EngineServiceHandler.initDependantServices(this);
		beforeEngineDepth = -1;
		// initialize the execution context for supporting observers
		if (((EngineInput) inputs).getData().getRunContext() != null) {
			RunContextImpl runContext = 
				(RunContextImpl) ((EngineInput) inputs).getData().getRunContext();
			beforeEngineDepth = runContext.getEngineDepth();
			runContext.incrementEngineDepth(); // increment execution depth
			super.delegate.setObservers(((AbstractObservable) runContext).getObservers(super.statementObserverClass), super.statementObserverClass);
			super.delegate.setObservers(((AbstractObservable) runContext).getObservers(super.evaluationObserverClass), super.evaluationObserverClass);		
			if (runContext.getTracer() != null)
				parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
			
			// we need to add a trace writer to listen rule execution events
	    	// when needed (if rule tracing is activated)
			TraceConfiguration traceConfig = runContext.getTraceConfiguration();
			// A rule-level trace writer is added only when the trace configuration has rules set.
			// It replaces the parent writer as the run context observer, and afterExecute swaps
			// them back.
			if (traceConfig != null && traceConfig.rules != null ) {
				traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
				if (parentTraceWriter != null)
					// remove the parent trace writer
					runContext.removeObserver(parentTraceWriter);
				// add the lifecycle callback listener trace writer
				traceWriter.observe(runContext);
								
			}
		}
		((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput) inputs).getData().getRunContext());
	
		// redirect to observer method
		((EngineObserverManager) this).executionStarted(this, inputs);
		// Engine data and working memory are bound after observers hear executionStarted, so
		// listeners see the input before the engine adopts it.
		engineData = (EngineData) ((EngineInput) inputs).getData();
		
		// Casts fail unless the input supplies a StandardWorkingMemory, as SeqEngineInputImpl
		// does.
		setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)inputs).getWorkingMemory());
		// May be null; getRuleInstance then skips the stop checks.
		_controller = inputs.getExecutionController();
	}

	
	
}
