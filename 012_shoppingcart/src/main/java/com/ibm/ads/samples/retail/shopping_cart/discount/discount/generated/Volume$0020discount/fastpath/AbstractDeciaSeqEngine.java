/*
 * Base class for a sequential rule engine that keeps the state of one run: engine data, a
 * working-memory collection, an execution controller and a stop flag. A run is bracketed by
 * priorExecute, which clears the flag, initializes dependent services, raises the run context's
 * engine depth and captures data, working memory and controller from the input, and afterExecute,
 * which sets the flag again. Only between those two calls do insert, retract, retractAll and stop
 * work; otherwise they throw IllegalStateException. The protected getRuleInstance overloads wrap a
 * rule and an object tuple and let the controller end the run by returning null.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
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
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.RuleProperties;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.EngineData;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier
		implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	/**
	 * Captured from the input in priorExecute and handed to every rule instance that
	 * getRuleInstance builds; it is null until the first run starts.
	 */
	protected EngineData engineData;
	/** The engine definition. */
	public RuleEngineDefinition _definition;

	/**
	 * Holds the collection taken from the input in priorExecute; insert, retract and retractAll
	 * change it in place.
	 */
	protected Collection<Object> wm;

	/** The execution controller. */
	protected ExecutionController _controller;

	/**
	 * Built once in the constructor from the definition's rule group factory.
	 */
	protected RuleGroup group;

	/**
	 * Only reset sets this counter here, back to zero.
	 */
	protected int ruleCounter;

	/** Whether the engine is stopped or not. */
	protected boolean stop;
	/** The stop message. */
	protected String stopMessage;

	/**
	 * Holds the run context's engine depth from before this run raised it, or -1 when the input
	 * has no run context.
	 */
	public int beforeEngineDepth;

	/** The serviceHandler. */
	public final EngineServiceHandler serviceHandler;

	/**
	 * Get the rule engine definition.
	 * 
	 * @return the rule engine definition.
	 */
	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	/**
	 * @see com.ibm.rules.engine.ruledef.runtime.RunningRuleEngine#getState()
	 */
	@Override
	public EngineState getState() {
		if (!isEngineStopped()) {
			return EngineState.ONGOING;
		} else {
			return EngineState.STOPPED;
		}
	}

	/**
	 * The stop flag starts true, so working-memory operations are rejected until priorExecute
	 * clears it.
	 */
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		this._definition = definition;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true;

		// The handler is final, so it is created here from the inherited engineServices; a failure
		// while creating it leaves the constructor as an EngineServiceRuntimeException.
		this.serviceHandler = createServiceHandler(engineServices);
	}

	@Override
	public void note(String message) {
		note(this, message);
	}

	/**
	 * Gets the stop message.
	 * 
	 * @return the stop message.
	 */

	public String getStopMessage() {
		return stopMessage;
	}

	public void updateGeneratorsElement(Object object) {
	}

	/**
	 * @see com.ibm.rules.engine.ruledef.runtime.RunningRuleEngine#createRuleEngineInput()
	 */
	@Override
	public RuleEngineInput createRuleEngineInput() {
		// SeqEngineInputImpl receives null data here, so it creates fresh EngineData and passes
		// inTransaction as true.
		return new SeqEngineInputImpl(this);
	}

	/**
	 * @see com.ibm.rules.engine.ruledef.runtime.RunningRuleEngine#createRuleEngineInput(com.ibm.rules.engine.runtime.
	 *      EngineData)
	 */
	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
		// The cast throws ClassCastException if the data is not this package's EngineData; this
		// overload passes inTransaction as false.
		return new SeqEngineInputImpl(this, (EngineData) engineData, false);
	}

	/**
	 * @see com.ibm.rules.engine.fastpath.runtime.RunningExternalInputRuleEngine#createRuleEngineInput(RunContext)
	 */
	@Override
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		// The input builds new EngineData that wraps the given run context.
		return new SeqEngineInputImpl(this, runContext);
	}

	@Override
	public void updateData() {
		/**
		 * data structures are valid, nothing to do
		 */
	}

	/**
	 * The controller's answer is written to stop on every call, so a false answer also clears the
	 * flag. When it asks to stop, the message is recorded and null is returned, and callers must
	 * treat null as the end of the run. With no controller, a rule instance is always returned.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] partOfTuple) {
		RuleInstanceImpl<RuleProperties> ret = new RuleInstanceImpl<RuleProperties>(rule, engineData, partOfTuple);
		if (_controller != null) {
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ret, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ret);
				return null;
			}
		}
		return ret;
	}

	/**
	 * Wraps the single object in a one-element tuple.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object partOfTuple) {
		return getRuleInstance(rule, new Object[] { partOfTuple });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object partOfTuple,
			Object date) {
		return getRuleInstance(rule, new Object[] { partOfTuple, date });
	}

	/**
	 * Stepping is not supported by this engine.
	 * 
	 * @return always null
	 */
	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	public void insert(Object object) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		// Relies on priorExecute having set the working memory; observers are told after the add.
		getWorkingMemory().add(object);
		objectInserted(this, object);
	}

	public void update(Object object) {
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		// Services are registered on this engine before the handler is built. An
		// EngineServiceRuntimeException is rethrown as is so it is not wrapped twice, and any
		// other exception is wrapped.
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException fre) {
			throw fre;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}

	}

	public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	/**
	 * @return the runtimedata
	 */
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	/**
	 * Tests whether the engine is stopped.
	 * 
	 * @return true if engine is in stopped
	 */
	public boolean isEngineStopped() {
		return stop;
	}

	public void retractAll() {
		// Unlike insert and retract, a null working memory is tolerated here; observers are told
		// even when nothing was cleared.
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection<Object> array = getWorkingMemory();
		if (array != null) {
			array.clear();
		}
		allObjectsRetracted(this);
	}

	public void afterExecute(RuleEngineInput engineInput) {
		// Setting the flag makes later working-memory calls fail until the next priorExecute.
		stop = true;
	}

	public void stop(String contextString) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		// The flag and message are set before observers are told. The StopException then unwinds
		// the current rule execution, so this method never returns normally.
		stop = true;
		stopMessage = contextString;
		engineStopped(this, contextString);
		throw new StopException(contextString);
	}

	/**
	 * Retract an object from the working memory.
	 * 
	 * @param object
	 *            the object to retract.
	 */
	public void retract(Object object) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		// Removal uses the collection's own equality, and observers are told even if the object
		// was absent.
		getWorkingMemory().remove(object);
		objectRetracted(this, object);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * This is done before any execute.
	 */
	public void priorExecute(RuleEngineInput input) {
		// The flag is cleared first so that services and observers set up below see a running
		// engine.
		stop = false;
		EngineServiceHandler.initDependantServices(this);

		// For example, a run context at depth 0 leaves this at 0 and moves the context to 1; with
		// no run context it stays -1.
		beforeEngineDepth = -1;

		if (((EngineInput) input).getData().getRunContext() != null) {
			beforeEngineDepth = ((RunContextImpl) ((EngineInput) input).getData().getRunContext()).getEngineDepth();
			((RunContextImpl) ((EngineInput) input).getData().getRunContext()).incrementEngineDepth();

			// Copies the run context's statement and evaluation observers into the delegate so
			// they receive this run's notifications.
			delegate.setObservers(((AbstractObservable) ((EngineInput) input).getData().getRunContext())
					.getObservers(statementObserverClass), statementObserverClass);
			delegate.setObservers(((AbstractObservable) ((EngineInput) input).getData().getRunContext())
					.getObservers(evaluationObserverClass), evaluationObserverClass);
		}
		// Called even when the run context is null.
		initRunContextAsObservable(((EngineInput) input).getData().getRunContext());

		// Observers are notified before engineData, the working memory and the controller are
		// replaced, so at this point those fields still hold the previous run's values.
		this.executionStarted(this, input);
		// remember some inputs
		engineData = (EngineData) ((EngineInput) input).getData();
		// The cast requires the input to return a StandardWorkingMemory, which SeqEngineInputImpl
		// does.
		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
		// A null controller here means getRuleInstance never stops the run.
		_controller = input.getExecutionController();

	}

	public boolean isOver() {
		// This engine never reports itself as over
		return false;
	}

	@Override
	public void reset() {
		// Leaves the stop flag and working memory untouched.
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	/**
	 * Inner method to set the wm
	 * 
	 * @param ret
	 */
	public void setWorkingMemory(Collection<Object> ret) {
		// Stores the reference itself, so later changes go straight to the caller's collection.
		wm = ret;
	}

	@Override
	public void updateGenerators() {
	}

	public void updateGenerator(Object object) {
	}

}
