package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.RuleProperties;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.EngineData;

import java.util.Collection;

/**
 * @generated
 */
@SuppressWarnings({"rawtypes", "unchecked", "serial", "all"})
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements
		SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	protected Collection<Object> wm;
	protected ExecutionController _controller;

	protected RuleGroup group;
	protected int ruleCounter;

	protected boolean stop;
	protected String stopMessage;

	public int beforeEngineDepth;

	public final EngineServiceHandler serviceHandler;


	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	@Override
	public EngineState getState() {
		return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition definition,
			EngineService[] services) {
		super(definition, services);
		this._definition = definition;
		this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		this.stop = true;
		this.serviceHandler = createServiceHandler(this.engineServices);
	}

	@Override
	public void note(java.lang.String message) {
		this.note(this, message);
	}

	@Override
	public String getStopMessage() {
		return stopMessage;
	}

	public void updateGeneratorsElement(Object generator) {
	}

	@Override
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		return new SeqEngineInputImpl(this, (EngineData)data, false);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(RunContext context) {
		return new SeqEngineInputImpl(this, context);
	}

	public void updateData() {
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule,
			Object arg) {
		return getRuleInstance(rule, new Object[] { arg });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule,
			Object arg, Object arg2) {
		return getRuleInstance(rule, new Object[] { arg, arg2 });
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule,
			Object[] args) {
		RuleInstanceImpl<RuleProperties> inst = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
		if(_controller != null) {
			this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(inst, isOver());
			if(this.stop) {
				/*initialise the stopMessage*/
				stopMessage = _controller.getStopMessage(inst);
				return null;
			}
		}
		return inst;
	}

	@Override
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput stepOneRule() {
		return null;
	}

	@Override
	public java.util.Collection<Object> getWorkingMemory() {
		return wm;
	}

	@Override
	public void insert(java.lang.Object object) {
		if(stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(object);
		objectInserted(this, object);
	}

	public void update(java.lang.Object object) {

	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception w) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", w);
		}
	}

	@Override
	public RuleEngineOutput executeFirstRule(RuleEngineInput ruleEngineInput) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	@Override
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	@Override
	public boolean isEngineStopped() {
		return stop;
	}

	@Override
	public void retractAll() {
		if(this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection objects = getWorkingMemory();
		if(objects != null) {
			objects.clear();
		}
		allObjectsRetracted(this);
	}

	@Override
	public void afterExecute(RuleEngineInput ruleEngineInput) {
		stop = true;
	}
	@Override
	public void stop(String message) {
		if(this.stop) {
			throw new IllegalStateException("Engine not running");
		}

		this.stop = true;
		this.stopMessage = message;

		this.engineStopped(this, message);
		throw new StopException(message);
	}

	@Override
	public void retract(java.lang.Object object) {
		if(this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().remove(object);
		objectRetracted(this, object);
	}

	@Override
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	@Override
	public void priorExecute(RuleEngineInput ruleEngineInput) {
		stop = false;
		EngineServiceHandler.initDependantServices(this);
		beforeEngineDepth = -1;
		if(ruleEngineInput.getData().getRunContext() != null) {
			beforeEngineDepth = ((RunContextImpl) ruleEngineInput.getData().getRunContext()).getEngineDepth();
			((RunContextImpl) ruleEngineInput.getData().getRunContext()).incrementEngineDepth();
			this.delegate.setObservers(
					((AbstractObservable)ruleEngineInput.getData().getRunContext()).getObservers(statementObserverClass),
						statementObserverClass);
			this.delegate.setObservers(
					((AbstractObservable)ruleEngineInput.getData().getRunContext()).getObservers(evaluationObserverClass),
					evaluationObserverClass);
		}
		this.initRunContextAsObservable(ruleEngineInput.getData().getRunContext());
		executionStarted(this, ruleEngineInput);

		engineData = (EngineData) ruleEngineInput.getData();
		setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput) ruleEngineInput).getWorkingMemory());
		_controller = ruleEngineInput.getExecutionController();

	}

	public boolean isOver() {
		return false;
	}

	@Override
	public void reset() {
		this.ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;
	}

	public void updateGenerators() {
	}

	public void updateGenerator(Object generator) {
	}

}
