/*
 * Base for a sequential rule engine whose subclasses obtain each rule instance through
 * getRuleInstance, which lets an optional controller halt the run. priorExecute opens a run: it
 * clears the stop flag, starts dependent services, raises the run context's engine depth, swaps in
 * a rule trace writer when rule tracing is configured, and captures data, working memory and
 * controller from the input. afterExecute closes the run by setting the stop flag and restoring
 * the parent trace writer. The insert, retract, retractAll and stop methods only work between
 * these two calls.
 */
package clean_address.generated.Preprocessing.fastpath;

import clean_address.generated.Preprocessing.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	protected Collection<Object> wm;
	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;
	/**
	 * True outside a run or once the controller or stop(String) halts it; every working-memory
	 * change checks it first.
	 */
	protected boolean stop;
	protected String stopMessage;
	/**
	 * Engine depth of the run context before priorExecute raised it, or -1 without a run context.
	 */
	public int beforeEngineDepth;
	protected TraceWriter traceWriter;
	/**
	 * Writer that was on the context's tracer before this run; afterExecute reinstalls it.
	 */
	protected TraceWriter parentTraceWriter;
	
	public final EngineServiceHandler serviceHandler;
	

	@Override
	public RuleEngineDefinition getDefinition() {
		return this._definition;
	}

	@Override
	public EngineState getState() {
		// Derived only from the stop flag, so STOPPED is reported both before the first run and
		// after each run.
		return ! isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED ;
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
		super(definition, engineServices);
		this._definition= definition;
		this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// Starting stopped makes insert and retract throw until priorExecute runs.
		this.stop = true;
		// Called during construction, before any subclass constructor body has run.
		this.serviceHandler = ((EngineServiceHandlerFactory) this).createServiceHandler(super.engineServices);
	}

	public void note(String text) {
		((EngineObserverManager) this).note(this, text);
	}

	
	public String getStopMessage() {
		return this.stopMessage;
	}

	
	public void updateGeneratorsElement(Object bom) {
	}
	
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}
	
	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
		// The given data must be this package's EngineData or the cast fails. A null is replaced
		// with fresh data by the input constructor.
		return new SeqEngineInputImpl(this, (EngineData)engineData, false);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(RunContext context) {
		return new SeqEngineInputImpl(this, context);
	}

	public void updateData() {	
	}

	@SuppressWarnings("unchecked")
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl(rule, this.engineData, args);
		if (_controller != null) {
			// The controller's verdict overwrites the stop flag for each instance; isOver is
			// passed along as its second argument.
			this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
			if (this.stop) {
				this.stopMessage = _controller.getStopMessage(ruleInstance);
				// Null signals a halted run; the reason stays in stopMessage for getStopMessage.
				return (RuleInstanceImpl<RuleProperties>)null;
			}
		}
		return ruleInstance;
	}
	
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object0) {
		return getRuleInstance(rule, new Object[]{object0});
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object object0, Object object1) {
		return getRuleInstance(rule, new Object[]{object0, object1});
	}


	public RuleEngineOutput stepOneRule() {
		return null;
	}
	

	
	public Collection<Object> getWorkingMemory() {
		return this.wm;
	}

	
	
	public void insert(Object bom) {
		// Rejected outside a run because the flag stays true until priorExecute.
		if (this.stop) throw new IllegalStateException("Engine not running");
		this.getWorkingMemory().add(bom);
		((EngineObserverManager) this).objectInserted(this, bom);
	}

	
	public void update(Object bom) {
	}

	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {

		try {
			EngineServiceHandlerImpl.initServicesInEngine(servicesImpl, this);
			return new EngineServiceHandlerImpl(servicesImpl);
		} catch (final EngineServiceRuntimeException e) {
			// Service runtime exceptions are rethrown as they are; anything else is wrapped so
			// callers handle one exception type.
			throw e;
		} catch (final Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}


	
	public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
		// This engine offers no single-rule execution; every call throws.
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	
	
	public boolean isEngineStopped() {
		return this.stop;
	}
	

	
	public void retractAll() {
		if (this.stop) throw new IllegalStateException("Engine not running");

		final Collection<?> wm = getWorkingMemory();
		// A null working memory is skipped, yet observers are still notified of a full retraction.
		if (wm != null)
			wm.clear();
		((EngineObserverManager) this).allObjectsRetracted(this);
	}

	
	public void afterExecute(RuleEngineInput input) {
		// Stopping first keeps later working-memory calls from succeeding, whatever happens during
		// trace restoration.
		this.stop = true;
		RunContextImpl context = (RunContextImpl) ((EngineInput<EngineData>) input).getData().getRunContext();
		// Only when this engine installed its own writer: it is detached, the parent goes back on
		// the tracer and resumes observing the context.
		if (context!=null && traceWriter!=null) {
			context.removeObserver(traceWriter);
			context.getTracer().setTraceWriter(parentTraceWriter);
			if (parentTraceWriter!=null) parentTraceWriter.observe(context);
		}
	}
	
	
	public void stop(String message) {
		if (this.stop) throw new IllegalStateException("Engine not running");
		this.stop = true;
		this.stopMessage = message;
		((EngineObserverManager) this).engineStopped(this, message);
		// After the flag is set and observers are told, StopException unwinds the running code; a
		// repeated call throws IllegalStateException instead.
		throw new StopException(message);
	}

	
	public void retract(Object bom) {
		if (this.stop) throw new IllegalStateException("Engine not running");
		this.getWorkingMemory().remove(bom);
		((EngineObserverManager) this).objectRetracted(this, bom);
	}

	
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	@SuppressWarnings("unchecked")
	public void priorExecute(RuleEngineInput input) {
		this.stop=false;
		EngineServiceHandler.initDependantServices(this);
		// Kept at -1 when the input carries no run context.
		beforeEngineDepth = -1; 
		if ((((EngineInput<EngineData>)input).getData().getRunContext())!=null)  {
			RunContextImpl context = (RunContextImpl) ((EngineInput<EngineData>) input).getData().getRunContext();
				if (context!=null) {
					beforeEngineDepth = context.getEngineDepth();
					// The depth is saved before this increment, so beforeEngineDepth reflects the
					// caller's level.
					context.incrementEngineDepth();
					// Observers registered on the run context for statements and evaluations are
					// handed to the delegate for this run.
					delegate.setObservers(((AbstractObservable)context).getObservers(super.statementObserverClass), super.statementObserverClass);
					delegate.setObservers(((AbstractObservable)context).getObservers(super.evaluationObserverClass), super.evaluationObserverClass);
					if (context.getTracer()!=null) {
						this.parentTraceWriter = (TraceWriter) context.getTracer().getTraceWriter();
					}
					TraceConfiguration conf = context.getTraceConfiguration();
					// With rule tracing configured, a new writer observes the context in place of
					// the parent writer until afterExecute restores it.
					if (conf!=null && conf.rules!=null) {
						this.traceWriter = new RuleEngineTraceWriter((TracerImpl)context.getTracer());
						if (parentTraceWriter!=null) context.removeObserver(parentTraceWriter);
						this.traceWriter.observe(context);
					}
			}
		}
		((RuleEngineObserverManager)this).initRunContextAsObservable(((EngineInput<EngineData>) input).getData().getRunContext());
		((EngineObserverManager) this).executionStarted(this, input);
		// Data, working memory and controller are captured after observers learn of the start;
		// getRuleInstance and the working-memory methods use them for the rest of the run.
		this.engineData = (EngineData)((EngineInput<EngineData>) input).getData();
		// The input's working memory is stored as given, with no cast to a specific collection
		// type.
		this.setWorkingMemory(((EngineWithWorkingMemoryInput<EngineData>) input).getWorkingMemory());
		_controller = input.getExecutionController();
	}

	
	public boolean isOver() {
		// Fixed to false here, and passed to the controller with each rule instance.
		return false;
	}
	
	
	public void reset() {
		this.ruleCounter = 0;
		// Counterpart of initDependantServices in priorExecute, and also zeroes the rule counter.
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;
	}

	public void updateGenerators() {
	}

	public void updateGenerator(Object bom) {
	}
}
