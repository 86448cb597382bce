/*
 * Supplies the sequential-engine machinery the node's SEQEngine builds on: the stop flag,
 * working-memory operations, rule-instance creation through the execution controller, and the
 * opening and closing steps of an execution. priorExecute opens a run by clearing stop, raising
 * the run-context depth, wiring observers and storing the data, working memory and controller.
 * afterExecute closes the run by setting stop again. In between, each rule firing calls
 * getRuleInstance, whose controller check against isOver can end the run.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.RuleProperties;

import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.EngineData;

import java.util.Collection;

/**
 * An abstract implementation for a sequential engine Fastpath.
 */
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements
    SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

  /**
   * Set by priorExecute; isOver and getRuleInstance read it, so neither works before an execution
   * starts.
   */
  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  protected java.util.Collection<Object> wm;
  protected ExecutionController _controller;
  protected RuleGroup group;
  /**
   * Cleared only by reset. priorExecute leaves it alone, so an output's fired count covers every
   * execution since the last reset.
   */
  protected int ruleCounter;
  /**
   * True from construction until priorExecute, and again after afterExecute. While it is true,
   * insert, retract, retractAll and stop throw IllegalStateException.
   */
  protected boolean stop;
  protected String stopMessage;
  /**
   * -1 means there was no run context at priorExecute. Otherwise it holds the depth read before
   * incrementing, which tells execute whether to decrement.
   */
  public int beforeEngineDepth;

  public final EngineServiceHandler serviceHandler;

  /**
   * {@inheritDoc}
   */
  @Override
  public RuleEngineDefinition getDefinition() {
    return _definition;
  }

  /**
   * {@inheritDoc}
   */
  public EngineState getState() {
    // Follows the stop flag only, so a new engine reports STOPPED until priorExecute runs.
    if(!isEngineStopped()) {
      return EngineState.ONGOING;
    } else {
      return EngineState.STOPPED;
    }
  }

  /**
   * Constructor of the engine
   * 
   * @param definition Definition used for creation.
   * @param engineServices engine's services
   */
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
    super(definition, engineServices);
    // Must be assigned before the next line, which reaches the rule group factory through
    // getDefinition.
    this._definition = definition;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    this.stop = true;
    // createServiceHandler is overridable, so a subclass version runs here, before the subclass
    // constructor body.
    this.serviceHandler = createServiceHandler(this.engineServices);
  }

  /**
   * {@inheritDoc}
   */
  public void note(String notes) {
    note(this, notes);
  }

  /**
   * {@inheritDoc}
   */
   public String getStopMessage() {
    return this.stopMessage;
  }

  /**
   * This method, updateGenerators and updateData do nothing here, even though SEQEngine.fire calls
   * the latter two after every action.
   */
  public void updateGeneratorsElement(Object element) {

  }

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
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
    return new SeqEngineInputImpl(this, (EngineData) engineData, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RuleEngineInput createRuleEngineInput(RunContext context) {
    return new SeqEngineInputImpl(this, context);
  }

  /**
   * {@inheritDoc}
   */
  public void updateData() {
  }

  /**
   * Get a rule instance.
   * @param rule Rule.
   * @param args Input objects.
   * @return Rule instance (null if the controller stops the execution).
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
    RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule,this.engineData,args);
	if(_controller != null) {
	  // The controller is given isOver, meaning the aggregate's state. Its answer becomes the stop
	  // flag that ends the tuple loop in SEQEngine.execute.
	  this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
	  if(this.stop) {
	    // Storing the message and returning null tells fire to skip the action.
	    this.stopMessage = this._controller.getStopMessage(ruleInstance);
		return null;
	  }
	}
	return ruleInstance;

  }

  /**
   * Get a rule instance.
   * @param rule Rule.
   * @param in0 Input object 0.
   * @return Rule instance (null if the controller stops the execution).
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object in0) {
    // SEQEngine.fire comes here with the forecast as its single bound object.
    Object[] args = new Object[1];
    args[0] = in0;
    return getRuleInstance(rule,args);
  }

  /**
   * Get a rule instance.
   * @param rule Rule.
   * @param in0 Input object 0.
   * @param in1 Input object 1.
   * @return Rule instance (null if the controller stops the execution).
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object in0, Object in1) {
    Object[] args = new Object[2];
    args[0] = in0;
    args[1] = in1;
    return getRuleInstance(rule,args);
  }


  /**
   * {@inheritDoc}
   */
  public RuleEngineOutput stepOneRule() {
    return null;
  }


  /**
   * Returns the working memory.
   * @return the working memory.
   */
  public java.util.Collection<Object> getWorkingMemory(){
    return this.wm;
  }

  /**
   * Insert an object in the working memory.
   * @param object to insert
   */
  public void insert(Object object){
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().add(object);
    this.objectInserted(this, object);
  }

  /**
   * Update an object in the working memory. Does nothing on this engine.
   * @param object to update
   */
  public void update(Object object){
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) throws EngineServiceRuntimeException {
    // init here all your services
    try {
      EngineServiceHandlerImpl.initServicesInEngine(servicesImpl, this);
      return new EngineServiceHandlerImpl(servicesImpl);
    }
    catch(EngineServiceRuntimeException e){
      throw e;
    }
    catch (Exception serviceException) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ",serviceException);
    }
  }

  /**
   * This engine runs all of its rules through execute only; asking for just the first rule always
   * throws.
   */
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");

  }

  /**
   * {@inheritDoc}
   */
  @Override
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
    Collection<Object> workingMemory = this.getWorkingMemory();
    // If no working memory has been set yet, clearing is skipped, but the retraction notice is
    // still sent.
    if(workingMemory != null){
      workingMemory.clear();
    }
    allObjectsRetracted(this);
  }


  public void afterExecute(RuleEngineInput input) {
    stop = true;
  }

  public void stop(String message) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.stop = true;
    this.stopMessage = message;
	this.engineStopped(this, this.stopMessage);
    // After calling engineStopped it always throws StopException, so the caller never continues
    // past stop.
    throw new StopException(message);
  }

  public void retract(Object object) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().remove(object);
    this.objectRetracted(this, object);
  }


  /**
   * {@inheritDoc}
   */
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  public void priorExecute(RuleEngineInput input) {
    stop = false;
    EngineServiceHandler.initDependantServices(this);
    // Reset on every run, so a run without a context does not reuse the previous run's depth.
    beforeEngineDepth = -1;
    com.ibm.rules.engine.runtime.EngineData engineData = input.getData();
    if(engineData.getRunContext() != null) {
      // For example, a context at depth 2 stores 2 here and is raised to 3; SEQEngine.execute
      // lowers it back in its finally block.
      beforeEngineDepth = ((RunContextImpl)engineData.getRunContext()).getEngineDepth();
      ((RunContextImpl)engineData.getRunContext()).incrementEngineDepth();
      delegate.setObservers(((RunContextImpl)engineData.getRunContext()).getObservers(this.statementObserverClass), this.statementObserverClass);
      delegate.setObservers(((RunContextImpl)engineData.getRunContext()).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
    }
    // Called even when the run context is null.
    this.initRunContextAsObservable(engineData.getRunContext());
    this.executionStarted(this, input);
    this.engineData = (EngineData) engineData;
    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
    // This is the controller NodeInstanceImpl.run set on the input: a first-hit task controller
    // created with 1.
    this._controller = input.getExecutionController();

  }

  /**
   * The node is over once its first-hit aggregate holds a value.
   */
  public boolean isOver() {
    // Relies on the aggregate that NodeInstanceImpl.initialAction installs before execute.
    return engineData.__deciaAggregateVar.isOver();
  }

  /**
   * Reset engine
   */
  public void reset() {
    ruleCounter = 0;
    // Clears the dependent services, the counterpart of initDependantServices in priorExecute.
    EngineServiceHandler.resetDependantServices(this);
  }

  public void setWorkingMemory(java.util.Collection<Object> workingMemory) {
    this.wm = workingMemory;
  }

  public void updateGenerators() {

  }

  public void updateGenerator(Object element) {

  }

}
