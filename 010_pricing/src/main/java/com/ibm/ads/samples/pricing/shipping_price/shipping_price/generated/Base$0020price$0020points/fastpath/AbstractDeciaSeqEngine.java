/*
 * Base class for a sequential rule engine that runs rules over a working memory and reports
 * lifecycle events to observers. A run begins with priorExecute, which clears the stop flag,
 * raises the run context's engine depth, installs a rule trace writer when rule tracing is
 * configured, and takes the engine data, working memory and execution controller from the input.
 * afterExecute sets the stop flag again and hands tracing back to the parent trace writer. Between
 * the two, insert, retract and retractAll are allowed, and each rule firing goes through
 * getRuleInstance, which asks the controller whether to halt. The stop flag starts true, so
 * working-memory calls made before priorExecute throw.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier
		implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	/**
	 * Set from the input in priorExecute and passed into every rule instance that getRuleInstance
	 * builds.
	 */
	protected EngineData engineData;

	public RuleEngineDefinition _definition;

	/**
	 * Replaced in priorExecute by the input's working memory. It may be null before the first run,
	 * which retractAll tolerates but insert and retract do not.
	 */
	protected Collection<Object> wm;

	/**
	 * Taken from the input in priorExecute. While it is null, getRuleInstance never halts the run.
	 */
	protected ExecutionController _controller;

	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}
	
	@Override
	public EngineState getState() {
		// Reports STOPPED both before the first priorExecute and after afterExecute, because stop
		// starts true and afterExecute sets it back.
		return this.isEngineStopped() ? EngineState.STOPPED : EngineState.ONGOING;
	}
	
	protected RuleGroup group;

	/**
	 * Set to zero by reset and not otherwise changed in this class.
	 */
	protected int ruleCounter;
	
	/**
	 * True whenever no run is active. insert, retract, retractAll and stop all throw
	 * IllegalStateException while it is set.
	 */
	protected boolean stop;
	
	/**
	 * Null while a run proceeds normally. Once set, by stop or by a controller halt,
	 * getRuleInstance returns null for every later rule until priorExecute clears it.
	 */
	protected String stopMessage;

	/**
	 * Holds the run context's engine depth as read before priorExecute increments it, or -1 when
	 * the input has no run context.
	 */
	public int beforeEngineDepth;

	/**
	 * Created only when the run context's trace configuration asks for rule tracing.
	 */
	protected TraceWriter traceWriter;

	/**
	 * The tracer's writer from before this run, which afterExecute puts back on the tracer.
	 */
	protected TraceWriter parentTraceWriter;

	/** Services handler built from the engine services interface. */
	public final EngineServiceHandler serviceHandler;

	/**
	 * The rule group comes from the definition's factory. stop starts true so the engine rejects
	 * working-memory changes until priorExecute runs. The service handler is built from the
	 * inherited engineServices.
	 */
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		_definition = definition;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true;
		serviceHandler = createServiceHandler(engineServices);
	}
	
	public void note(String message) {
		note(this, message);
	}

	public String getStopMessage() {
		return stopMessage;
	}

	public void updateGeneratorsElement(Object element) {
		
	}

	@Override
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(RunContext context) {
		return new SeqEngineInputImpl(this, context);
	}

	public void updateData() {
	}
	
	/**
	 * A null return means the rule must not fire. After any stop message exists, every call
	 * returns null without asking the controller. Otherwise the instance is built from the
	 * arguments and the current engine data, and the controller decides whether to halt; isOver
	 * always reports false here. On a halt, stop becomes true and the controller's message is
	 * kept, so later insert or retract calls throw.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object[] args) {
		if (stopMessage != null) {
			return null;
		}

		RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(r, engineData,
				args);
		if (_controller != null) {
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, this.isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ruleInstance);
				return null;
			}
		}

		return ruleInstance;
	}

	/**
	 * Wraps the single argument in a one-element array.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object object) {
		return getRuleInstance(r, new Object[] { object });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object first, Object second) {
		return getRuleInstance(r, new Object[] { first, second });
	}

	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	/**
	 * Adds the object, then notifies observers of the insertion.
	 */
	public void insert(Object obj) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(obj);
		objectInserted(this, obj);
	}

	public void update(Object obj) {

	}

	/**
	 * The services are first initialised against this engine and then wrapped in a handler. An
	 * EngineServiceRuntimeException is rethrown unchanged, and any other exception is wrapped with
	 * its cause.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException ise) {
			throw ise;
		} catch (Exception exc) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", exc);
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
	 * A null working memory is skipped, but observers are still told that all objects were
	 * retracted.
	 */
	public void retractAll() {

		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection<Object> wm = getWorkingMemory();
		if (wm != null) {
			wm.clear();
		}
		this.allObjectsRetracted(this);
	}

	/**
	 * Tracing is handed back only when there is a run context and a rule trace writer was created.
	 * The input's run context must be a RunContextImpl.
	 */
	public void afterExecute(RuleEngineInput input) {
		stop = true;
		RunContextImpl runContext = (RunContextImpl) (((EngineInput) input).getData().getRunContext());
		if (runContext != null && traceWriter != null) {
			runContext.removeObserver(traceWriter);

			runContext.getTracer().setTraceWriter(parentTraceWriter);

			if (parentTraceWriter != null) {
				parentTraceWriter.observe(runContext);
			}
		}
	}

	/**
	 * Never returns normally. It records the reason, storing "" for null so that a stop always
	 * leaves a non-null message, notifies observers, and then throws StopException to unwind the
	 * rule being executed.
	 */
	public void stop(String reason) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		stop = true;
		stopMessage = (reason == null ? "" : reason);
		this.engineStopped(this, reason);

		throw new StopException(reason);
	}

	public void retract(Object obj) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().remove(obj);
		this.objectRetracted(this, obj);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * Requires the input to be an EngineInput and an EngineWithWorkingMemoryInput carrying a
	 * generated EngineData and a StandardWorkingMemory.
	 */
	public void priorExecute(RuleEngineInput input) {
		stop = false;
		stopMessage = null;
		EngineServiceHandler.initDependantServices(this);
		beforeEngineDepth = -1;
		if (((EngineInput) input).getData().getRunContext() != null) {
			RunContextImpl runContext = (RunContextImpl) (((EngineInput) input).getData().getRunContext());
			beforeEngineDepth = runContext.getEngineDepth();
			runContext.incrementEngineDepth();

			// Copies the run context's statement and evaluation observers onto the delegate, so
			// those observers see this run.
			delegate.setObservers(((AbstractObservable<?>)runContext).getObservers(statementObserverClass), statementObserverClass);
			delegate.setObservers(((AbstractObservable<?>)runContext).getObservers(evaluationObserverClass), evaluationObserverClass);
			
			if (runContext.getTracer() != null) {
				parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
			}
			TraceConfiguration traceCfg = runContext.getTraceConfiguration();

			// When rule tracing is on, the parent writer stops observing the run context, so only
			// the new rule trace writer observes it until afterExecute.
			if (traceCfg != null && traceCfg.rules != null) {
				traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
				if (parentTraceWriter != null) {
					runContext.removeObserver(parentTraceWriter);
				}
				traceWriter.observe(runContext);
			}
		}
		// Called even when the run context is null.
		this.initRunContextAsObservable(((EngineInput) input).getData().getRunContext());
		this.executionStarted(this, input);

		engineData = (EngineData) ((EngineInput) input).getData();

		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());

		_controller = input.getExecutionController();
	}

	public boolean isOver() {
		return false;
	}
	
	/**
	 * Clears the counter and resets the services that depend on this engine.
	 */
	@Override
	public void reset() {
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);		
	}

	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;	
	}

	public void updateGenerators() {}

	public void updateGenerator(Object element) {}
}
