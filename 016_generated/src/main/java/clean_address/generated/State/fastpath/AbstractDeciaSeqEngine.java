/*
 * Base for a sequential rule engine that frames each run with priorExecute and afterExecute and
 * guards working-memory changes with the stop flag. A new engine is stopped. priorExecute clears
 * the flag, binds the input's EngineData, working memory and execution controller, and connects
 * observers and rule tracing from the run context. While running, getRuleInstance consults the
 * controller for each rule instance and returns null to halt the run. afterExecute sets the flag
 * again and gives tracing back to the writer that was in place before the run.
 */
package clean_address.generated.State.fastpath;

import clean_address.generated.State.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine,
		RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	/**
	 * Bound from the input at the start of each run and passed into every RuleInstanceImpl; null
	 * until then.
	 */
	protected EngineData engineData;

	/**
	 * The rule engine definition
	 */
	public RuleEngineDefinition _definition;

	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	public EngineState getState() {
		return isEngineStopped() ? EngineState.STOPPED : EngineState.ONGOING;
	}

	/**
	 * Replaced on each run by priorExecute; insert, retract and retractAll all work on this
	 * reference.
	 */
	protected Collection<Object> wm;

	/**
	 * When null, getRuleInstance skips the stop check entirely.
	 */
	protected ExecutionController _controller;

	protected RuleGroup group;

	protected int ruleCounter;

	/**
	 * Starts true, so getState reports STOPPED before any run, and mutators refuse to work until
	 * priorExecute clears it.
	 */
	protected boolean stop;

	protected String stopMessage;

	/**
	 * Holds -1 when the input had no run context; otherwise the depth read just before
	 * incrementEngineDepth.
	 */
	public int beforeEngineDepth;

	protected TraceWriter traceWriter;

	protected TraceWriter parentTraceWriter;

	public AbstractDeciaSeqEngine(RuleEngineDefinition ruleef, EngineService[] services) {
		super(ruleef, services);
		this._definition = ruleef;
		this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		this.stop = true;
		// Called during construction, before any subclass constructor body runs.
		serviceHandler = createServiceHandler(engineServices);
	}

	public final EngineServiceHandler serviceHandler;

	public void note(String message) {
		super.note(this, message);
	}

	/**
	 * @return the stopMessage
	 */
	public String getStopMessage() {
		return stopMessage;
	}

	public void updateGeneratorsElement(Object brg) {
	}

	@Override
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		// The data is used as given and the flag is false; the no-argument and RunContext
		// factories pass true.
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}

	public void updateData() {
	}

	/**
	 * A non-null controller decides on each call whether to stop, and its answer is written into
	 * stop. When it says stop, the message is kept and null is returned, so the caller must not
	 * fire that rule.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		RuleInstanceImpl<RuleProperties> ri = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if (_controller != null) {
			// The cast requires a DeciaController; isOver() supplies false here unless overridden.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ri, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ri);
				return null;
			}
		}
		return ri;
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg0) {
		Object[] arg = new Object[1];
		arg[0] = arg0;
		return getRuleInstance(rule, arg);
	}

	/**
	 * For example, (rule, a, b) becomes args {a, b} before delegating to the array form.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg0, Object arg1) {
		Object[] arg = new Object[2];
		arg[0] = arg0;
		arg[1] = arg1;
		return getRuleInstance(rule, arg);
	}

	/**
	 * Stepping is unsupported; callers get null rather than an output.
	 */
	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	public void insert(Object object) {
		// Every mutator checks this first, so calls outside priorExecute and afterExecute fail
		// with IllegalStateException.
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(object);
		super.objectInserted(this, object);
	}

	public void update(Object object) {
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		}
		catch (EngineServiceRuntimeException e) {
			throw e;
		}
		catch (Exception e) {
			// Only EngineServiceRuntimeException escapes; checked or other runtime failures are
			// wrapped in one.
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	public RuleEngineOutput executeFirstRule(RuleEngineInput ruleInput) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	public boolean isEngineStopped() {
		return stop;
	}

	public void retractAll() {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection<Object> wm = getWorkingMemory();
		// Clearing is skipped for a null memory, but observers are notified either way.
		if (wm != null) wm.clear();
		super.allObjectsRetracted(this);
	}

	/**
	 * Marks the engine stopped, then undoes the trace wiring from priorExecute when a trace writer
	 * exists.
	 */
	public void afterExecute(RuleEngineInput ruleInput) {
		this.stop = true;
		EngineInput argHolder = (EngineInput) ruleInput;
		RunContextImpl runContext = (RunContextImpl) argHolder.getData().getRunContext();
		// wrap up parent run context observable
		if (runContext != null && traceWriter != null) {
			// deobserve engine trace writer
			runContext.removeObserver(traceWriter);
			// The saved parent writer goes back onto the tracer and observes the context again if
			// it is non-null.
			runContext.getTracer().setTraceWriter(parentTraceWriter);
			if (parentTraceWriter != null)
				parentTraceWriter.observe(runContext);
		}
	}

	/**
	 * Throws in every case: IllegalStateException if already stopped, otherwise StopException
	 * after observers hear of the stop.
	 */
	public void stop(String message) {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		this.stop = true;
		this.stopMessage = message;
		super.engineStopped(this, message);
		throw new StopException(message);
	}

	public void retract(Object object) {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().remove(object);
		super.objectRetracted(this, object);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	public void priorExecute(RuleEngineInput ruleInput) {
		this.stop = false;
		// before executing any rule
		EngineServiceHandler.initDependantServices(this);
		// Cleared on every run so that a run without a context does not keep an older depth.
		beforeEngineDepth = -1;
		EngineInput argHolder = (EngineInput) ruleInput;
		if (argHolder.getData().getRunContext() != null) {
			final RunContextImpl runContext = (RunContextImpl) argHolder.getData().getRunContext();
			beforeEngineDepth = runContext.getEngineDepth();
			runContext.incrementEngineDepth();
			// override delegate
				this.delegate.setObservers(runContext.getObservers(statementObserverClass), statementObserverClass);
				// The delegate receives the context's statement and evaluation observers,
				// replacing its own.
				this.delegate.setObservers(runContext.getObservers(evaluationObserverClass), evaluationObserverClass);
				if (runContext.getTracer() != null) {
					// Saved regardless of tracing, so afterExecute always has the previous writer
					// to put back.
					parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
				}
				TraceConfiguration traceConfiguration = runContext.getTraceConfiguration();
				// A rule trace writer is created only when the configuration carries a non-null
				// rules entry; the parent writer then stops observing until afterExecute.
				if (traceConfiguration != null && traceConfiguration.rules != null) {
					traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
					if (parentTraceWriter != null) {
						runContext.removeObserver(parentTraceWriter);
					}
					traceWriter.observe(runContext);
				}
		}
		// Receives the run context even when it is null.
		super.initRunContextAsObservable(argHolder.getData().getRunContext());
		super.executionStarted(this, ruleInput);
		engineData = (EngineData) argHolder.getData();
		// The memory must be a StandardWorkingMemory, as SeqEngineInputImpl returns; the engine
		// then shares that object with the input.
		this.setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ruleInput).getWorkingMemory());
		this._controller = ruleInput.getExecutionController();
	}

	public boolean isOver() {
		return false;
	}

	/**
	 * Zeroes ruleCounter and resets dependent services; the stop flag, data and memory stay as
	 * they are.
	 */
	public void reset() {
		this.ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	/**
	 * Stores the reference as given, with no copy, so later changes through insert or retract
	 * reach the caller's collection.
	 */
	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;
	}

	public void updateGenerator(Object brg) {
	}

	public void updateGenerators() {
	}

}
