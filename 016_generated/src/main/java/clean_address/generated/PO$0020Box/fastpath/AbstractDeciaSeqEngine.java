/*
 * Base for a sequential rule engine that creates rule instances one at a time under an optional
 * execution controller. A run is bracketed by two calls. priorExecute clears the stop flag, raises
 * the run context's engine depth, installs a rule trace writer when rule tracing is configured,
 * and takes data, working memory and controller from the input. afterExecute sets the stop flag
 * and restores the parent trace writer. Between them insert, retract, retractAll and stop work;
 * outside them the stop flag makes those calls throw.
 */
package clean_address.generated.PO$0020Box.fastpath;

import clean_address.generated.PO$0020Box.EngineData;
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

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	protected Collection<Object> wm;

	protected ExecutionController _controller;

	public RuleEngineDefinition _definition;

	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}
	
	@Override
	public EngineState getState() {
		// Depends only on the stop flag, so STOPPED is reported before the first priorExecute and
		// after each afterExecute.
		return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
	}
	
	protected EngineData engineData;
	protected RuleGroup group;

	protected int ruleCounter;

	// True when no run is active, or when the controller or stop(String) has halted the run. It
	// guards insert, retract, retractAll and stop.
	protected boolean stop;

	protected String stopMessage;
	
	// Engine depth of the run context before priorExecute raised it, or -1 when the input had no
	// run context.
	public int beforeEngineDepth;
	
	protected TraceWriter traceWriter;
	// Trace writer that was on the run context's tracer before this run; afterExecute puts it
	// back.
	protected TraceWriter parentTraceWriter;

	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		this._definition = definition;
		this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped, so working-memory changes are rejected until priorExecute
		// opens a run.
		stop = true;
		// This runs during construction, before any subclass constructor body, so an override of
		// createServiceHandler cannot rely on subclass fields.
		serviceHandler = createServiceHandler(engineServices);

	}
	
	public void note(String mess) {
		((EngineObserverManager) this).note(this, mess);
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
		// The given data is cast to this package's EngineData, so data of another type fails with
		// ClassCastException. A null is replaced by the input's constructor.
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}
	
	@Override
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}

	public void updateData() {
	};

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg) {
		return getRuleInstance(rule, new Object[] { arg });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg1, Object arg2) {
		return getRuleInstance(rule, new Object[] { arg1, arg2 });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		RuleInstanceImpl<RuleProperties> ribsi = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if (_controller != null) {
			// The controller decides for each instance whether execution must stop, given isOver.
			// Its answer overwrites the stop flag either way.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(ribsi,isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ribsi);
				// When halted, the method returns null instead of an instance, and the reason is
				// available through getStopMessage.
				return null;
			}
		}
		return ribsi;
	}
	
	public boolean isOver() {
		// Fixed to false here; its value goes to the controller for every rule instance.
		return false;
	}

	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	public void insert(Object obj) {
		// Only allowed during a run, because the flag is true before priorExecute and after
		// afterExecute.
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(obj);
		((EngineObserverManager) this).objectInserted(this, obj);
	}

	public void update(Object obj) {
	}

	@Override
	public void reset() {
		ruleCounter=0;
		// Also resets the services tied to this engine, the counterpart of initDependantServices
		// in priorExecute.
		EngineServiceHandler.resetDependantServices(this);
	}
	
	public final EngineServiceHandler serviceHandler;
	
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl parentServices){
		try{
			EngineServiceHandlerImpl.initServicesInEngine(parentServices, this);
			return new EngineServiceHandlerImpl(parentServices);
		}catch (EngineServiceRuntimeException e) {
			// Service runtime exceptions pass through unchanged. Any other exception is wrapped,
			// so callers see a single exception type.
			throw e;
		}catch(Exception e){
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
	
	public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
		// Single-rule execution is not offered by this engine, so every call throws.
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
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
		Collection wm = getWorkingMemory();
		// A missing working memory is tolerated here, but observers are still told that all
		// objects were retracted.
		if (wm != null)
			wm.clear();
		((EngineObserverManager) this).allObjectsRetracted(this);
	}

	public void afterExecute(RuleEngineInput input) {
		// Marking stopped first makes later working-memory calls fail, even if the trace
		// restoration below throws.
		stop = true;
		final RunContextImpl runContext = (RunContextImpl) ((EngineInput) input).getData().getRunContext();
		if (runContext!=null) {
			// The writer swap from priorExecute is undone only when this engine installed its own
			// writer. It detaches that writer, puts the parent back on the tracer and lets the
			// parent observe the context again.
			if (this.traceWriter!=null) {
				runContext.removeObserver(this.traceWriter);
				runContext.getTracer().setTraceWriter(this.parentTraceWriter);
				if (this.parentTraceWriter!=null) {
					this.parentTraceWriter.observe(runContext);
				}
			}
		}
	}

	public void stop(String message) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		stop = true;
		stopMessage = message;
		((EngineObserverManager) this).engineStopped(this, message);
		// Never returns normally: after flagging and notifying, StopException unwinds the
		// executing code. A second call fails with IllegalStateException because the flag is
		// already set.
		throw new StopException(message);
	}

	public void retract(Object obj) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().remove(obj);
		((EngineObserverManager) this).objectRetracted(this, obj);
	}

	public void priorExecute(RuleEngineInput input) {
		stop = false;
		EngineServiceHandler.initDependantServices(this);
		// Default for runs without a run context; it is overwritten below when one exists.
		beforeEngineDepth = -1;
		if (((EngineInput) input).getData().getRunContext() != null) {
			final RunContextImpl runContext = (RunContextImpl) ((EngineInput) input).getData().getRunContext();
			beforeEngineDepth = runContext.getEngineDepth();
			// The depth is read before this increment, so beforeEngineDepth holds the depth
			// outside this run.
			runContext.incrementEngineDepth();
			// Statement and evaluation observers registered on the run context are copied to the
			// delegate so they see this engine's execution.
			this.delegate.setObservers(((AbstractObservable)runContext).getObservers(super.statementObserverClass), super.statementObserverClass);
			this.delegate.setObservers(((AbstractObservable)runContext).getObservers(super.evaluationObserverClass), super.evaluationObserverClass);
			if (runContext.getTracer()!=null) {
				final TraceWriter old = (TraceWriter) runContext.getTracer().getTraceWriter();
				this.parentTraceWriter = old;
			}
			final TraceConfiguration conf = runContext.getTraceConfiguration();
			// A rule trace writer is made only when rule tracing is configured. The parent writer
			// stops observing the context so events reach the new writer, until afterExecute
			// reverses this.
			if (conf!=null && conf.rules!=null) {
				this.traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
				if (parentTraceWriter!=null) {
					runContext.removeObserver(parentTraceWriter);
				}
				this.traceWriter.observe(runContext);
			}
		}
		((RuleEngineObserverManager)this).initRunContextAsObservable(((EngineInput) input).getData().getRunContext());
		((EngineObserverManager) this).executionStarted(this, input);
		// Data, working memory and controller are taken from the input after observers learn of
		// the start. getRuleInstance and the working-memory methods read them from here on.
		engineData = (EngineData) ((EngineInput) input).getData();
		// The cast holds for inputs from createRuleEngineInput, whose working memory is a
		// StandardWorkingMemory.
		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
		_controller = input.getExecutionController();
	}

	public void updateGenerator(Object obje) {
	}
	
	public void updateGenerators() {
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}
	
	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;
	}

}
