/*
 * Base of the sequential rule engines of the City node: it keeps the per-run state (engine data,
 * working memory, execution controller, stop flag and trace writers) that generated subclasses use
 * while firing rules. priorExecute has to run before any rule: it clears the stop flag, raises the
 * run context's engine depth, wires observers and a rule trace writer, and takes the data, working
 * memory and controller from the input. afterExecute sets the stop flag again and restores the
 * parent trace writer. insert, retract, retractAll and stop throw IllegalStateException while the
 * stop flag is set.
 */
package clean_address.generated.City.fastpath;

import clean_address.generated.City.EngineData;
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
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.RuleProperties;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
	/**
	 * Assigned from the input in priorExecute and null until the first run.
	 */
	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	protected Collection<Object> wm;
	/**
	 * Taken from the input in priorExecute; while it is null, getRuleInstance never stops the run.
	 */
	protected ExecutionController _controller;
	protected RuleGroup group;
	/**
	 * Set back to 0 by reset.
	 */
	protected int ruleCounter;
	/**
	 * True outside a run: set by the constructor and afterExecute, cleared by priorExecute, and
	 * set again by stop or when the controller vetoes a rule in getRuleInstance.
	 */
	protected boolean stop;
	protected String stopMessage;

	/**
	 * The run context's engine depth before this run raised it, or -1 when the input has no run
	 * context.
	 */
	public int beforeEngineDepth;
	/**
	 * traceWriter is created only for runs whose trace configuration names rules;
	 * parentTraceWriter is the tracer's writer found at the start, which afterExecute puts back.
	 */
	protected TraceWriter traceWriter, parentTraceWriter;

	public final EngineServiceHandler serviceHandler;

	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	public EngineState getState() {
		return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] services) {
		super(def, services);
		this._definition = def;
		group = this.getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped, so insert, retract, retractAll and stop throw until
		// priorExecute runs.
		stop = true;
		// Built from the inherited engineServices during construction and kept in a final field
		// for the engine's whole life.
		serviceHandler = createServiceHandler(engineServices);
	}

	public void note(String note) {
		note(this, note);
	}
	public String getStopMessage() {
		return this.stopMessage;
	}
	public void updateGeneratorsElement(Object element) {

	}
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData datas) {
		return new SeqEngineInputImpl(this, (EngineData) datas, false);
	}
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}
	public void updateData() {

	}
	/**
	 * The one- and two-object overloads wrap their arguments in an array and defer to the array
	 * form.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object) {
		return getRuleInstance(rule, new Object[] { object });
	}
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object1, Object object2) {
		return getRuleInstance(rule, new Object[] { object1, object2 });
	}
	/**
	 * Builds the instance to fire for a rule and its bound objects, then lets the controller veto
	 * it. With a controller, the stop flag takes the controller's answer; when it is true the stop
	 * message is kept and null is returned, so callers must treat null as the end of the run. The
	 * flag set here also makes insert and retract throw afterwards.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		RuleInstanceImpl<RuleProperties> exec = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if (this._controller != null) {
			// The controller must be a DeciaController or this cast throws ClassCastException;
			// isOver as defined here always passes false.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) this._controller).stopExecution(exec, isOver());
			if (stop) {
				stopMessage = this._controller.getStopMessage(exec);
				return null;
			}
		}
		return exec;
	}
	public boolean isOver() {
	    return false;
    }
	public RuleEngineOutput stepOneRule(){
		return null;
	}
	public Collection<Object> getWorkingMemory() {
		return this.wm;
	}

	public void insert(Object obj) {
		// Changes are refused unless a run is in progress; observers hear of the object only after
		// it has been added.
		if ( stop ) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(obj);
		objectInserted(this, obj);
	}

	public void update(Object element) {
	}

	/**
	 * Initialises the services in this engine and then wraps them in the handler; an
	 * EngineServiceRuntimeException passes through unchanged and any other exception is wrapped in
	 * one.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException exc) {
			throw exc;
		} catch (Exception exc) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", exc);
		}
	}
	public RuleEngineOutput executeFirstRule(RuleEngineInput seqInput){
		// Always throws on this engine, whatever the input.
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	public boolean isEngineStopped() {
		return stop;
	}

	public void retractAll() {
		if ( stop ) {
			throw new IllegalStateException("Engine not running");
		}
		Collection<?> objects = getWorkingMemory();
		// A null working memory is skipped, yet observers are still told that all objects were
		// retracted.
		if ( objects != null ) {
			objects.clear();
		}
		allObjectsRetracted(this);
	}

	public void afterExecute(RuleEngineInput seqInput) {
		this.stop = true;
		// With a null run context, or when no rule trace writer was made, nothing is restored
		// beyond the stop flag.
		RunContextImpl runContext = (RunContextImpl) ((EngineInput) seqInput).getData().getRunContext();
		if ( runContext != null && this.traceWriter != null ) {
			// Undoes priorExecute: this run's writer stops observing, the parent writer becomes
			// the tracer's writer again and, if there was one, observes the context once more.
			runContext.removeObserver(this.traceWriter);
			runContext.getTracer().setTraceWriter(this.parentTraceWriter);
			if ( this.parentTraceWriter != null ) {
				this.parentTraceWriter.observe(runContext);
			}
		}
	}
	public void stop(String stopMsg) {
		// Stopping an engine that is not running throws; otherwise the flag and message are set,
		// observers are told, and StopException is thrown, so this method never returns normally.
		if ( this.stop ) {
			throw new IllegalStateException("Engine not running");
		}
		this.stop = true;
		this.stopMessage = stopMsg;
		engineStopped(this, stopMsg);
		throw new StopException(stopMsg);
	}
	public void retract(Object obj) {
		if ( this.stop ) {
			throw new IllegalStateException("Engine not running");
		}
	    getWorkingMemory().remove(obj);
		objectRetracted(this, obj);
	}
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}
	/**
	 * Order matters: the stop flag is cleared and services initialised first, and the data,
	 * working memory and controller are taken from the input last, after observers have been told
	 * the execution started.
	 */
	public void priorExecute(RuleEngineInput seqInput) {
		this.stop = false;
		EngineServiceHandler.initDependantServices(this);
		this.beforeEngineDepth = -1;
		// Only with a run context: records and raises its engine depth and hands its statement and
		// evaluation observers to the delegate.
		if ( ((EngineInput) seqInput).getData().getRunContext() != null ) {
			RunContextImpl runContext = (RunContextImpl) ((EngineInput) seqInput).getData().getRunContext();
			this.beforeEngineDepth = runContext.getEngineDepth();
	        runContext.incrementEngineDepth();
	        this.delegate.setObservers(runContext.getObservers(this.statementObserverClass), this.statementObserverClass);
	        this.delegate.setObservers(runContext.getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
	        if (runContext.getTracer() != null) {
	           this.parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
	        }
            TraceConfiguration traceConfiguration = runContext.getTraceConfiguration();
	        // A rule trace writer is made only when the trace configuration names rules; the
	        // parent writer is then removed from the context's observers while the new one
	        // observes it.
	        if ( traceConfiguration != null && traceConfiguration.rules != null ) {
		        this.traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
	            if ( this.parentTraceWriter != null ) {
	            	runContext.removeObserver(this.parentTraceWriter);
	            }
	            this.traceWriter.observe(runContext);
	        }
	    }
	    initRunContextAsObservable(((EngineInput) seqInput).getData().getRunContext());
		executionStarted(this, seqInput);
		this.engineData =  (EngineData) ((EngineInput) seqInput).getData();
		// The cast requires the input's working memory to be a StandardWorkingMemory, which
		// SeqEngineInputImpl provides.
		this.setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) seqInput).getWorkingMemory());
		_controller = seqInput.getExecutionController();
	}
	/**
	 * Clears the rule counter and resets dependent services; the stop flag, data and working
	 * memory are left as they are.
	 */
	public void reset() {
		this.ruleCounter = 0; // reset counter
		EngineServiceHandler.resetDependantServices(this);
	}
	public void setWorkingMemory(Collection<Object> workingMemory) {
		this.wm = workingMemory;
	}
	public void updateGenerators() {
	}
	public void updateGenerator(Object generator) {
	}
}
