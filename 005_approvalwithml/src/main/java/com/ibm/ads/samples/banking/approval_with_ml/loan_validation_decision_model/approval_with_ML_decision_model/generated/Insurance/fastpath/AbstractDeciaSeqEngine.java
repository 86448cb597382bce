/*
 * Base for the Insurance node's sequential rule engine. It tracks whether a run is in progress
 * through the stop flag, and holds the run's data, working memory and execution controller.
 * priorExecute opens a run: it clears stop, wires the run-context depth and observers, and
 * captures data, working memory and controller from the input. afterExecute closes the run by
 * setting stop again. Between those calls, insert, retract, retractAll and stop change the working
 * memory or the run state and notify observers; outside a run they throw IllegalStateException.
 * getRuleInstance lets the controller veto each rule instance before it is used.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.fastpath;

import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.EngineData;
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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.RuleProperties;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, 
RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

  /**
   * Set from the input in priorExecute; null until the first run.
   */
  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  /**
   * Working memory of the current run, set by priorExecute through setWorkingMemory.
   */
  protected Collection<Object> wm;
  /**
   * Taken from the input on each run; when it is null, getRuleInstance never vetoes a rule.
   */
  protected ExecutionController _controller;
  protected RuleGroup group;
  protected int ruleCounter;
  /**
   * True whenever no run is in progress; getRuleInstance also overwrites it with the controller's
   * answer.
   */
  protected boolean stop;
  protected String stopMessage;
  /**
   * The run-context engine depth recorded before this run increments it, or -1 when the input has
   * no run context.
   */
  public int beforeEngineDepth;
  public final EngineServiceHandler serviceHandler;
  
  public RuleEngineDefinition getDefinition() {
    return _definition;
  }

  public EngineState getState() {
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }
  
  public AbstractDeciaSeqEngine (RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    this._definition = definition;
    group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starts as stopped, so the working-memory operations below throw until priorExecute opens a
    // run.
    stop = true;
    serviceHandler = this.createServiceHandler(engineServices);
  }

  public void note(String msg) {
    ((EngineObserverManager) this).note(this,msg);
  }

  public String getStopMessage() {
    return this.stopMessage;
  }

  public void updateGeneratorsElement(Object inwm) {
  }

  public RuleEngineInput createRuleEngineInput() {
    RuleEngineInput in =  new SeqEngineInputImpl(this);
    return in;
  }

  /**
   * Wraps the given data and passes false as the duplicate flag, while the other two forms pass
   * true; a null argument gets a fresh EngineData from SeqEngineInputImpl.
   */
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
    return new SeqEngineInputImpl(this, (EngineData)data, false);
  }

  public RuleEngineInput createRuleEngineInput(RunContext rc) {
    return new SeqEngineInputImpl(this, rc);
  }

  public void updateData() {
  }

  /**
   * Each call overwrites stop with the controller's answer, so a later false answer clears an
   * earlier true one. When the controller stops execution, its stop message is saved and null is
   * returned instead of the instance. With no controller, the instance is always returned.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object[] obs) {
    RuleInstanceImpl<RuleProperties> inst = new RuleInstanceImpl<RuleProperties>(r, this.engineData, obs);
    if (_controller != null) {
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(inst, this.isOver());
      if (stop) {
        this.stopMessage = _controller.getStopMessage(inst);
        inst =  null;
      }
    }
    return inst;
  }
  
  /**
   * The one-object and two-object forms only pack their arguments into an array for the general
   * form above.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object ob1) {
    Object[] obs = new Object[1];
    obs[0] = ob1;
    return this.getRuleInstance(r, obs);
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> r, Object ob1, Object ob2) {
    Object[] obs = new Object[2];
    obs[0] = ob1;
    obs[1] = ob2;
    return this.getRuleInstance(r, obs);
  }

  public RuleEngineOutput stepOneRule() {
    RuleEngineOutput out = null;
    return out;
  }

  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  public void insert(Object o) {
    // Same guard as in retract, retractAll and stop: any call outside priorExecute and
    // afterExecute fails.
    if (stop) throw new java.lang.IllegalStateException("Engine not running");
    this.getWorkingMemory().add(o);
    ((EngineObserverManager) this).objectInserted(this, o);
  }

  public void update(Object o) { }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {

    try {
      EngineServiceHandlerImpl.initServicesInEngine( services, this );
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public RuleEngineOutput executeFirstRule(RuleEngineInput in) {
    throw new java.lang.IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }

  public boolean isEngineStopped() {
    return stop;
  }

  public void retractAll() {
    if (stop) throw new java.lang.IllegalStateException("Engine not running");
    Collection<Object> wm = getWorkingMemory();
    // A null working memory is skipped, but observers still receive allObjectsRetracted.
    if (wm != null) wm.clear();
    ((EngineObserverManager) this).allObjectsRetracted(this);
  }

  public void afterExecute(RuleEngineInput in) {
    // Closes the run, so later working-memory calls are rejected.
    stop = true;
  }

  public void stop(String message) {
    // A second stop in the same run fails with IllegalStateException, because the first call
    // already set the flag.
    if (stop) throw new java.lang.IllegalStateException("Engine not running");
    stop = true;
    this.stopMessage = message;
    ((EngineObserverManager) this).engineStopped(this,message);
    // Always ends by throwing StopException after notifying observers, so stop never returns
    // normally and the rule execution that called it unwinds.
    throw new StopException(message);
  }

  public void retract(Object obj) {
    if (stop) throw new java.lang.IllegalStateException("Engine not running");
        getWorkingMemory().remove(obj);
        ((EngineObserverManager) this).objectRetracted(this, obj);
  }

  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  public void priorExecute(RuleEngineInput in) {
    // Cleared first so that the working-memory operations are accepted for the rest of the run.
    stop = false;
    EngineServiceHandler.initDependantServices(this);
    
    beforeEngineDepth = -1;
    // In order to process Statement Observer and Evaluation Observer set in the RunContext
    if( ( ( EngineInput ) in ).getData().getRunContext() != null ) {
      // Records the depth before incrementing it; for example, a context at depth 2 leaves
      // beforeEngineDepth at 2, and without a context the value stays -1.
      beforeEngineDepth = ( ( RunContextImpl )( ( EngineInput ) in ).getData().getRunContext() ).getEngineDepth();
      ( ( RunContextImpl )( ( EngineInput ) in ).getData().getRunContext() ).incrementEngineDepth();
      
      super.delegate.setObservers( ( ( AbstractObservable )( ( EngineInput ) in ).getData().getRunContext() ).getObservers( super.statementObserverClass ), super.statementObserverClass );
      super.delegate.setObservers( ( ( AbstractObservable )( ( EngineInput ) in ).getData().getRunContext() ).getObservers( super.evaluationObserverClass ), super.evaluationObserverClass );
    }
    
    ((RuleEngineObserverManager) this).initRunContextAsObservable( ( ( EngineInput )( in ) ).getData().getRunContext() );
    
    ((EngineObserverManager) this).executionStarted(this, in);
    
    // Data, working memory and controller are captured only after executionStarted, so observers
    // notified there still read the previous run's values from these fields.
    this.engineData = (EngineData)((EngineInput)in).getData();
    // The cast requires the input's working memory to be a StandardWorkingMemory, which is what
    // SeqEngineInputImpl's getWorkingMemory returns.
    setWorkingMemory( (StandardWorkingMemory)((EngineWithWorkingMemoryInput)in).getWorkingMemory());
    _controller = in.getExecutionController();
  }

  /**
   * The node has no aggregate (hit policy sequence), so its rules are never over early.
   */
  public boolean isOver() {
    return false;
  }
  
  public void reset() {
    // Resets only the counter and the dependent services; stop, data and working memory keep their
    // values.
    ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }

  public void setWorkingMemory(Collection<Object> wm) {
    this.wm = wm;
  }

  public void updateGenerators() {
  }

  public void updateGenerator(Object inwm) {
  }
}
