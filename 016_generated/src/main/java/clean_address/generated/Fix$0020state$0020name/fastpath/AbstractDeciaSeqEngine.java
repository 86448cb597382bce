/*
 * Shares the run lifecycle and working-memory operations that concrete sequential engines in this
 * package build on. An engine is constructed stopped. priorExecute turns it on for one run by
 * reading engine data, working memory and controller from the input and attaching the run
 * context's observers and an optional rule tracer. afterExecute turns it off and gives tracing
 * back to the writer that was there before. Subclasses fire rules through instances from
 * getRuleInstance, which returns null once the controller halts the run.
 */
package clean_address.generated.Fix$0020state$0020name.fastpath;

import clean_address.generated.Fix$0020state$0020name.EngineData;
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

/**
* Base class for the generated sequential engines.
*/
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier
	implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
	/**
	 * Bound per run from the input in priorExecute and handed to every rule instance built
	 * afterwards.
	 */
	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	/**
	 * The same reference the input holds, so insert, retract and retractAll change it in place.
	 */
	protected Collection<Object> wm;
	/**
	 * Null means no controller, in which case getRuleInstance never halts the run.
	 */
	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;
	protected boolean stop;
	protected String stopMessage;
	public int beforeEngineDepth;
	protected TraceWriter traceWriter;
	protected TraceWriter parentTraceWriter;

	/**
	 * Created once per engine during construction, so a service failure there propagates out of
	 * the constructor.
	 */
	public final EngineServiceHandler serviceHandler;

	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public EngineState getState() {
		if (isEngineStopped()) {
			return EngineState.STOPPED;
		} else return EngineState.ONGOING;
	}
	
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		_definition = definition;

		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true;
		// Runs while the engine is still being constructed, using the engineServices prepared by
		// the superclass constructor.
		serviceHandler = createServiceHandler(engineServices);
	}


	public void note(String arg0) {
		super.note(this, arg0);
	}

	public String getStopMessage() {
		return stopMessage;
	}
	
	public void updateGeneratorsElement(Object generator) {}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		// The caller's data is used with no fallback and must be this package's EngineData, or the
		// cast fails. False is passed as the input's third argument, where the other two factories
		// pass true.
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}
	
	@Override
	public RuleEngineInput createRuleEngineInput(RunContext context) {
		return new SeqEngineInputImpl(this, context);
		
	}

	public void updateGenerators() {}

	public void updateGenerator(Object generator) {}

	public void updateData() {}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		// The matched objects and the current engineData go into the instance. A controller, when
		// present, may veto it, and a veto leaves stop set so later insert or retract calls throw.
		RuleInstanceImpl<RuleProperties> inst = new RuleInstanceImpl<>(rule, engineData, args);
		if (_controller != null) {
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(inst, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(inst);
				return null;
			}
			
		}
		return inst;
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg) {
		// One- and two-object matches are wrapped into arrays so every check runs through the
		// array overload.
		return getRuleInstance(rule, new Object[] { arg });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg1, Object arg2) {
		return getRuleInstance(rule, new Object[] { arg1, arg2 });
	}

	public boolean isOver() {
		return false;
	}

	/** 
	 * {@inheritDoc}
	 */
	public RuleEngineOutput stepOneRule() {
		return null;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void insert(Object data) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().add(data);
		super.objectInserted(this, data);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void update(Object arg0) {}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			// In generated code, use the implementation to initialize the service.
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			// Rethrown unchanged so callers do not get it wrapped twice.
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	
	/** 
	 * {@inheritDoc}
	 */
	public RuleEngineOutput executeFirstRule(RuleEngineInput in) {
		// This engine only runs a whole sequence. Single-rule execution through executeFirstRule
		// is refused, and stepOneRule above returns null.
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	/** 
	 * {@inheritDoc}
	 */
	public boolean isEngineStopped() {
		return stop;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void retractAll() {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection<Object> wm = getWorkingMemory();
		// A null working memory is skipped, but the allObjectsRetracted notice is still sent.
		if (wm != null) wm.clear();
		super.allObjectsRetracted(this);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void afterExecute(RuleEngineInput arg0) {
		// Set before the trace hand-back, so the engine counts as stopped even if restoring
		// tracing throws.
		stop = true;
		RunContextImpl rci = (RunContextImpl) ((EngineInput)arg0).getData().getRunContext();
		if (rci != null && traceWriter != null) {
			rci.removeObserver(traceWriter);
			rci.getTracer().setTraceWriter(parentTraceWriter);
			
			// priorExecute removed the parent writer from the context's observers, and this
			// re-attaches it.
			if (parentTraceWriter != null) {
				parentTraceWriter.observe(rci);
			}
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	public void stop(String arg0) {
		// Calling stop on an idle engine is an error. On a running engine the method never returns
		// normally and ends in StopException.
		if (stop)
			throw new IllegalStateException("Engine not running");
		stop = true;
		this.stopMessage = arg0;
		super.engineStopped(this, arg0);
		throw new StopException(arg0);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void retract(Object object) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		// Observers hear of the retraction whether or not the object was in working memory.
		getWorkingMemory().remove(object);
		super.objectRetracted(this, object);
	}

	/** 
	 * {@inheritDoc}
	 */
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void priorExecute(RuleEngineInput in) {
		// From here on, insert, retract, retractAll and stop are accepted.
		stop = false;

		EngineServiceHandler.initDependantServices(this); 

		
		// Hook the run context's observers and rule tracing into this engine
		beforeEngineDepth = -1;
		if (in.getData().getRunContext() != null) {
			RunContextImpl runContext = (RunContextImpl) in.getData().getRunContext();
			beforeEngineDepth = runContext.getEngineDepth();
			// The depth before incrementing is kept in beforeEngineDepth; for example, a context
			// at depth 0 leaves 0 there and is raised to 1.
			runContext.incrementEngineDepth();
			
			// The context's statement and evaluation observers are handed to the delegate for this
			// run.
			super.delegate.setObservers(runContext.getObservers(super.statementObserverClass), super.statementObserverClass);
			super.delegate.setObservers(runContext.getObservers(super.evaluationObserverClass), super.evaluationObserverClass);
			
			if (runContext.getTracer() != null)
				parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
			
			TraceConfiguration tc = runContext.getTraceConfiguration();
	
			
			if (tc != null) {
				if (tc.rules != null) {
					traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
					// The parent writer stops observing the context so the new rule trace writer
					// takes its place until afterExecute swaps back.
					if (parentTraceWriter != null) {
						runContext.removeObserver(parentTraceWriter);
					}
					traceWriter.observe(runContext);
				}
			}
			
		}
		super.initRunContextAsObservable(in.getData().getRunContext());
		
		super.executionStarted(this, in);

		// Replaces any engine data from a previous run; the cast requires this package's
		// EngineData.
		engineData = (EngineData) in.getData();
		
	
		// Initialize working memory
		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput)in).getWorkingMemory());
		
	
		// Initialize controller
		_controller = in.getExecutionController();
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void reset() {
		ruleCounter = 0;
		// Only the rule counter and dependant services are reset; working memory and stop keep
		// their values.
		EngineServiceHandler.resetDependantServices(this);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setWorkingMemory(Collection<Object> newWM) {
		wm = newWM;
	}
	
}
