package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward.fastpath;

import com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward.EngineData;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.RuleProperties;

import java.util.Collection;

/**
 * Base of the sequential engine: tracks the running state, working memory, the execution
 * controller and the trace writers swapped in for each run.
 */
abstract public class AbstractDeciaSeqEngine
           extends AbstractDebugSeqEngineNotifier
  implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

  /**
  * This variable contains the current decia engine data.
  */
  protected  EngineData engineData ; 
  public RuleEngineDefinition _definition;
  @Override
  public RuleEngineDefinition getDefinition() {
    return _definition;
  }

  /**
  * This variable contains the current working memory.
  */
  protected Collection<Object> wm ; 

  /**
   * This variable holds the controller of the execution.
   */
  protected ExecutionController _controller;

  /*
   * This variable holds the current rulegroup.
   * In this engine, it is always the full rule group.
   */
  protected RuleGroup group;
  /**
   * Provides the current state of the rule engine.
   * @return the current state the rule engine
   */
  @Override
  public EngineState getState() {
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }

  /**
  * This variable counts the number of rules executed since the 
  * begining of the engine execution.
  */
  protected int ruleCounter;

  /**
   * This variable indicates if the engine is stopped.
   */
  protected boolean stop;

  /**
   * This variable contains the message that has been put in the stop instruction
   * used to stop the execution of the engine.
   */
  protected String stopMessage;

  /**
   * The engine depth of the run context before this engine is executed,
   * or -1 when there is no run context.
   */
  public int beforeEngineDepth;

  /**
   * This variable contains the tracer writer that has been set as observer on the engine.
   */
  protected TraceWriter traceWriter;

  /**
   * This variable contains the trace writer of the run context before this engine is executed.
   */
  protected TraceWriter parentTraceWriter;

  /**
   * The service handler of this engine.
   */
  public final EngineServiceHandler serviceHandler;
  
  /**
  * Creates an instance of {@link AbstractDeciaSeqEngine}.
  */
  public AbstractDeciaSeqEngine(RuleEngineDefinition ruleDef, EngineService[] services){
    super(ruleDef, services);
    _definition = ruleDef;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // A new engine starts stopped, so insert, retract, retractAll and stop throw until
    // priorExecute runs.
    this.stop = true;
    this.serviceHandler = createServiceHandler(engineServices);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void note(String s) {
    note(this, s);
  }

 /**
  * Retrieves the stop message.
  */
  public String getStopMessage(){
    return this.stopMessage;
  }

  public void updateGeneratorsElement(Object object){}

  /**
   * This methods creates the rule engine input of the engine.
   */
  @Override
  public RuleEngineInput createRuleEngineInput(){
    return new SeqEngineInputImpl(this);
  }

  /**
   * This methods creates the rule engine input of the engine.
   */
  @Override
  public RuleEngineInput
    createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData edata){
    return new SeqEngineInputImpl(this, (EngineData) edata, false);
  }

  /**
   * This methods creates the rule engine input of the engine.
   */
  @Override
  public RuleEngineInput createRuleEngineInput(RunContext runContext){
    return new SeqEngineInputImpl(this, runContext);
  }
  
  public void updateData(){}

  /*
   * This method returns the rule instance associated with the specified rule and the
   * rule argument.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r,
      Object[] args) {
    // Once a stop message exists, no further rule instances are produced for the rest of the run.
    if (stopMessage != null) {
      return null;
    }
    RuleInstanceImpl<RuleProperties> instance = new RuleInstanceImpl<RuleProperties>(r, engineData, args);
   if (_controller != null ) {
      // The controller decides whether to halt before this instance; when it does, its message is
      // kept and null tells the caller to skip the rule.
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(instance, isOver());
      if ( stop == true ) {
        stopMessage = _controller.getStopMessage(instance);
        return null;
      } else {
        return instance;
      }
    } else {
      return instance;
    }
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r,
      Object arg) {
    return getRuleInstance(r, new Object[] {arg});
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r,
      Object arg1, Object arg2) {
    return getRuleInstance(r, new Object[] {arg1, arg2});
  }

  public RuleEngineOutput stepOneRule() {
  	return null;
  }

  public Collection<Object> getWorkingMemory(){
    return wm;
  }
  /**
  *  This method inserts the object in the working memory.
  *
  * @param object Object to be inserted in working memory.
  */
  public void insert(Object object) {

    // Objects can be added only between priorExecute and afterExecute or stop.
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().add(object);
    objectInserted(this,object);
  }

   public void update(Object object){}
   /**
    * Create an engine service handler for the engine.
    * @param services The engine services of the engine.
    * @return The engine service handler.
    */
  @Override
  public EngineServiceHandler createServiceHandler(
      EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  /**
   * Not supported by this engine.
   */
  public RuleEngineOutput executeFirstRule(RuleEngineInput ruleInput){
  	throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }
 
 /**
  * Retrieves the engine data.
  */
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

 /**
  * Indicates if the seq or fwd engine is stopped.
  */
  public boolean isEngineStopped(){
    return this.stop;
  }

 /**
   * This method retracts all objects from the working memory.
  */
  public void retractAll() {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    // Retracts all objects from the working memory
    java.util.Collection wm1 = getWorkingMemory();
    // The retracted notification is sent even when there is no working memory to clear.
    if (wm1 != null)
      wm1.clear();
      allObjectsRetracted(this);
    }

  /**
   * Treats the end of the engine execution.
   */
  public void afterExecute(RuleEngineInput engineInput){
    // Marks the engine stopped first, so that the later trace cleanup cannot run with the engine
    // still open to inserts.
    this.stop = true;

    RunContextImpl runContext = (RunContextImpl) engineInput.getData().getRunContext();
    if (runContext != null){
      // Restore the previous execution context
      if (traceWriter != null){
        runContext.removeObserver(traceWriter);
        runContext.getTracer().setTraceWriter(parentTraceWriter);
        if (parentTraceWriter != null) {
          parentTraceWriter.observe(runContext);
        }
      }
    }
  }

  /**
   * Stops the execution of the engine
   */
  public void stop(String message){
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    stop = true;
    // A null message becomes an empty string, so a stop always leaves a non-null stopMessage,
    // which blocks further rule instances.
    stopMessage = (message == null) ? "" : message;
    engineStopped(this, message);
    // Leaves the running rule by exception; callers must expect StopException after the state is
    // already set.
    throw new StopException(message);
  }

  /**
   * Retracts a fact/element from the working memory.
   * Referenced by the action.
   *
   * @param managed
   *          object to be retracted
   */
  public void retract(Object managed) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().remove(managed);
    objectRetracted(this, managed);
  }

  public RunningEngineWithWorkingMemory getEngine(){
    return (RunningEngineWithWorkingMemory)this;
  }
  
  /**
   * Prepares the engine before its execution.
   */
  public void priorExecute(RuleEngineInput engineInput){

    // The engine is running from now.
    this.stop = false;
    this.stopMessage = null;

    // initalize all the engine services.
    EngineServiceHandler.initDependantServices(this);

    // Stays -1 when there is no run context; otherwise keeps the depth before this engine, for
    // example 2 when the context was at depth 2 and is now 3.
    beforeEngineDepth = -1;
    if (engineInput.getData().getRunContext() != null){
      RunContextImpl runContext = (RunContextImpl) engineInput.getData().getRunContext();
      beforeEngineDepth = runContext.getEngineDepth();
      runContext.incrementEngineDepth();
      
      // Set the new observers on the seq engine
      this.delegate.setObservers(((AbstractObservable) runContext).getObservers(this.statementObserverClass), this.statementObserverClass);
      this.delegate.setObservers(((AbstractObservable) runContext).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);

      // Remember the trace writer of the run context.
      if (runContext.getTracer() != null) {
        parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
      }
      // Install a rule trace writer when rule tracing is configured.
      TraceConfiguration traceConfig = runContext.getTraceConfiguration();
      if (traceConfig != null && traceConfig.rules != null) {
        traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
        // The parent writer is detached so rule tracing is not written twice; afterExecute puts it
        // back.
        if (parentTraceWriter!= null) {
          runContext.removeObserver(parentTraceWriter);
        }
        traceWriter.observe(runContext);
      }
    }

    // Indicate to RuleEngineObserverManager the run context associated to this execution.
    initRunContextAsObservable(engineInput.getData().getRunContext());
    
    // Call processors before engine execution whatever the engine input.
    executionStarted(this, engineInput);
    
    // initlize decia data
    this.engineData = (EngineData)engineInput.getData();

    // initlize working memory from the user rule engine input
    setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)engineInput).getWorkingMemory());
    // Keep the execution controller of the input.
    this._controller = engineInput.getExecutionController();
  }

  /**
   * Returns true if the engine is at the end of its execution.
   * @return true if the engine is at the end of its execution.
   */
  public boolean isOver(){
    // Fails with a NullPointerException if called before priorExecute has set engineData.
    return engineData.__deciaAggregateVar.isOver();
  }

  /**
   * Reset the rule engine.
   */
  @Override
  public void reset(){
    ruleCounter=0;
    // Reset all the services
    EngineServiceHandler.resetDependantServices(this);
  }

  /**
   * Sets the engine working memory, discarding the previous elements in it if necessary.
   * @param objects the objects to use to init the working memory.
   */
  public void setWorkingMemory(Collection<Object> objects){
    wm = objects;
  }

  public void updateGenerators(){}

  public void updateGenerator(Object generator){ }

}
