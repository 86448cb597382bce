/*
 * Runs rules in a single thread over a working-memory collection, with a stop flag guarding every
 * change to that memory. priorExecute must run before any rule fires: it clears the stop state,
 * links observers and trace writers from the run context, and takes the engine data, working
 * memory and execution controller from the input. While rules run, getRuleInstance builds each
 * rule instance and asks the controller whether to halt. afterExecute raises the stop flag again
 * and gives the tracer back its earlier writer. The flag starts true, so insert, retract and
 * retractAll throw until priorExecute has run.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.EngineData;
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
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.Collection;

/**
 * Implementation of the decision engine executing in a single thread.
 */
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
	/**
	 * Set by priorExecute from the input's data and handed to every rule instance built in
	 * getRuleInstance.
	 */
	protected EngineData engineData;
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition _definition;
	protected java.util.Collection<Object> wm;
	protected ExecutionController _controller;
	protected com.ibm.rules.engine.ruledef.runtime.RuleGroup group;
	protected int ruleCounter;
	/**
	 * True after construction, afterExecute or stop; false only between priorExecute and one of
	 * those, which is when working-memory changes are allowed.
	 */
	protected boolean stop;
	/**
	 * Null while the engine runs; once set, by the controller or by stop, getRuleInstance returns
	 * null for every later rule.
	 */
	protected String stopMessage;
	
	//Use with traces
	public int beforeEngineDepth;
	/**
	 * Created only when the trace configuration names rules; afterExecute detaches it only in that
	 * case.
	 */
	protected com.ibm.decision.run.impl.trace.TraceWriter traceWriter;
    /**
     * The tracer's writer from before this run, put back on the tracer by afterExecute.
     */
    protected com.ibm.decision.run.impl.trace.TraceWriter parentTraceWriter;
	

	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition getDefinition() {
		return _definition;
	}

	public com.ibm.rules.engine.runtime.internal.EngineState getState() {
		return (!isEngineStopped()) ? com.ibm.rules.engine.runtime.internal.EngineState.ONGOING : com.ibm.rules.engine.runtime.internal.EngineState.STOPPED;
	}

	/**
	 * The stop flag starts true, so getState reports STOPPED until priorExecute; the service
	 * handler is built from services set up by the base constructor.
	 */
	public AbstractDeciaSeqEngine(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition definition, EngineService[] serviceArray) {
		super(definition, serviceArray);
		this._definition = definition;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true;
		serviceHandler = createServiceHandler(engineServices);
   	}
	
	public void note(String string) {
		note(this, string);
	}
	
	public String getStopMessage() {
		return stopMessage;
	}
	
	public void updateGeneratorsElement(Object generator) {

	}
	
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}
	
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
		return new SeqEngineInputImpl(this, (EngineData)engineData, false);
	}
	
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}
	
	public void updateData() {

	}
	
	/**
	 * Returns null once a stop message exists; otherwise builds the instance and, when a
	 * controller is present, lets it decide whether to halt. For example, if the controller halts
	 * on the third rule, that rule and every later one get null and its stop message is kept.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		if (stopMessage != null) {
			return (RuleInstanceImpl<RuleProperties>)null;
		}
		RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if (_controller != null) {
			// The controller must be a DeciaController, or this cast fails; isOver is always false
			// in this class.
			this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(ruleInstance, this.isOver());
			if (this.stop) {
				stopMessage = _controller.getStopMessage(ruleInstance);
				return (RuleInstanceImpl<RuleProperties>)null;
			}
		}
		return ruleInstance;
	}
	
	/**
	 * Wraps the single or paired arguments into an array for the general overload.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object t_1) {
		return getRuleInstance(rule, new Object[] {t_1});
	}
	
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object t_1, Object t_2) {
		return getRuleInstance(rule, new Object[] {t_1, t_2});
	}
	
	/**
	 * Stepping through rules one at a time is not supported here; this always returns null.
	 */
	public RuleEngineOutput stepOneRule() {
		return (RuleEngineOutput)null;
	}
	
	public java.util.Collection<Object> getWorkingMemory() {
		return wm;
	}
	
	/**
	 * Throws unless the engine is between priorExecute and a stop, then notifies insertion
	 * listeners.
	 */
	public void insert(Object object) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(object);
		objectInserted(this, object);
	}
	
	public void update(Object object) {

	}
	
	/**
	 * Services are set up in the engine before the handler wraps them; service exceptions pass
	 * through unchanged and any other exception is wrapped in one.
	 */
	public com.ibm.rules.engine.service.internal.EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl(services);
		} catch (com.ibm.rules.engine.service.internal.EngineServiceRuntimeException ses) {
			throw ses;
		} catch (Exception ex) {
			throw new com.ibm.rules.engine.service.internal.EngineServiceRuntimeException("Impossible to create engine services: ", ex);
		}
	}
	
public final EngineServiceHandler serviceHandler;
	
  /**
   * Running only the first rule is rejected on this engine.
   */
  public RuleEngineOutput executeFirstRule(RuleEngineInput input){
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	
	public boolean isEngineStopped() {
		return stop;
	}

	/**
	 * A null working memory is skipped, but retraction listeners are still notified.
	 */
	public void retractAll() {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection objects = getWorkingMemory();
		if (objects != null) {
			objects.clear();
		}
		allObjectsRetracted(this);
	}

	/**
	 * Raises the stop flag first, then, only if a trace writer was installed, removes it and makes
	 * the parent writer the tracer's writer and an observer again.
	 */
	public void afterExecute(RuleEngineInput ruleEngineInput) {
		this.stop = true;
		//Use with traces
		RunContextImpl runContext = (RunContextImpl)((EngineInput)ruleEngineInput).getData().getRunContext();
		if (runContext != null && this.traceWriter != null) {
			runContext.removeObserver(this.traceWriter);
			runContext.getTracer().setTraceWriter(this.parentTraceWriter);
			if (this.parentTraceWriter != null)
				this.parentTraceWriter.observe(runContext);
		}
		//end use
	}

	/**
	 * Allowed only while running; a null reason becomes an empty message, so stopMessage is
	 * non-null and later rule instances are refused. The thrown StopException ends the current
	 * rule execution.
	 */
	public void stop(String reason) {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		this.stop = true;
		this.stopMessage = (reason == null) ? "" : reason;
		engineStopped(this, reason);
		throw new StopException(reason);
	}

	public void retract(Object object) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().remove(object);
		objectRetracted(this, object);
	}
	
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * Clears the stop state and readies dependent services before any trace or data setup.
	 */
	public void priorExecute(RuleEngineInput ruleEngineInput) {
		this.stop = false;
		this.stopMessage = null;
		EngineServiceHandler.initDependantServices(this);
		
		//use with traces
		beforeEngineDepth = -1;
		if (((EngineInput)ruleEngineInput).getData().getRunContext() != null) {
			RunContextImpl runContext = (RunContextImpl)((EngineInput)ruleEngineInput).getData().getRunContext();
			beforeEngineDepth = runContext.getEngineDepth();
			runContext.incrementEngineDepth();
			// Statement and evaluation observers registered on the run context are copied to the
			// notifier's delegate.
			super.delegate.setObservers(((AbstractObservable)runContext).getObservers(statementObserverClass), statementObserverClass);
			super.delegate.setObservers(((AbstractObservable)runContext).getObservers(evaluationObserverClass), evaluationObserverClass);
			
			if (runContext.getTracer() != null)
				this.parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
			
			TraceConfiguration configuration = runContext.getTraceConfiguration();
			// With rule tracing set, a rule trace writer replaces the parent as the run context's
			// observer.
			if (configuration != null && (configuration.rules != null)) {
				this.traceWriter = new RuleEngineTraceWriter((TracerImpl)runContext.getTracer());
				if (this.parentTraceWriter != null)
					runContext.removeObserver(this.parentTraceWriter);
				this.traceWriter.observe(runContext);
			}
		}
		// Runs even when the run context is null.
		initRunContextAsObservable(((EngineInput)ruleEngineInput).getData().getRunContext());
		//end use

		executionStarted(this, ruleEngineInput);
		// Data, working memory and controller are taken only after listeners have been told
		// execution started.
		engineData = (EngineData)((EngineInput)ruleEngineInput).getData();
		// The input's working memory must be a StandardWorkingMemory, or this cast fails.
		setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)ruleEngineInput).getWorkingMemory());
		_controller = ruleEngineInput.getExecutionController();
	}
	
	public boolean isOver() {
		return false;
	}

	/**
	 * Sets the rule counter to zero and resets dependent services, leaving the stop state and
	 * working memory unchanged.
	 */
	public void reset() {
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(java.util.Collection<Object> workingMemory) {
		this.wm = workingMemory;
	}
	
	public void updateGenerators() {
	}

	public void updateGenerator(Object generator) {
	}
}
