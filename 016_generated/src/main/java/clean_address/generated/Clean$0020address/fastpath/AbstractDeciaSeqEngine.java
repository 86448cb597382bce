/*
 * Base class for the Clean address node's sequential rule engines, holding the per-run state that
 * generated subclasses read and change while firing rules. A run is bracketed by priorExecute,
 * which clears the stop flag, raises the run context's engine depth, attaches observers and a rule
 * trace writer, and takes engine data, working memory and controller from the input, and by
 * afterExecute, which sets the flag again and puts the parent trace writer back. The stop flag
 * gates insert, retract, retractAll and stop, which throw IllegalStateException outside a run.
 */
package clean_address.generated.Clean$0020address.fastpath;

import clean_address.generated.Clean$0020address.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
  /**
   * Typed data of the current run, assigned in priorExecute and null before it.
   */
  protected EngineData engineData;
  protected Collection<java.lang.Object> wm;
  protected RuleGroup group;
  protected int ruleCounter;
  /**
   * True outside a run; priorExecute clears it, while afterExecute, stop and a controller veto in
   * getRuleInstance set it.
   */
  protected boolean stop;
  protected String stopMessage;
  /**
   * Taken from the input in priorExecute; when null, no rule instance is ever vetoed.
   */
  protected ExecutionController _controller;
  public RuleEngineDefinition _definition;
  protected TraceWriter traceWriter;
  /**
   * The tracer's writer found when the run started, restored by afterExecute if a rule trace
   * writer replaced it.
   */
  protected TraceWriter parentTraceWriter;
  /**
   * Engine depth of the run context before priorExecute raised it, or -1 without a run context.
   */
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
  
  public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] services) {
    super(def, services);
    this._definition = def;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starts stopped, so working-memory changes and stop throw until priorExecute runs.
    this.stop = true;
    // The handler is built from the inherited engineServices and fixed in a final field for the
    // engine's lifetime.
    this.serviceHandler = createServiceHandler(engineServices);
  }
  
  public void updateData() {
  }
  
  /**
   * Creates the instance for a rule and its bound objects and asks the controller, if any, whether
   * to stop. A true answer is stored in the stop flag, the controller's message is kept, and null
   * is returned, so callers must treat null as the end of the run; the flag also makes later
   * insert and retract calls throw.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, java.lang.Object[] args) {
    RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule, engineData, args);
    if (_controller != null) {
    	// The cast throws ClassCastException unless the controller is a DeciaController; isOver as
    	// defined here always passes false.
    	stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
    	if (stop) {
    		stopMessage = _controller.getStopMessage(ruleInstance);
    		return null;
    	}
    }
    return ruleInstance;
  }
  
  /**
   * The one- and two-argument forms copy their arguments into a new array and call the array form.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, java.lang.Object arg0) {
    java.lang.Object[] args = new java.lang.Object[1];
    args[0] = arg0;
    return getRuleInstance(rule, args);
  }
  
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, java.lang.Object arg0, java.lang.Object arg1) {
    java.lang.Object[] args = new java.lang.Object[2];
    args[0] = arg0;
    args[1] = arg1;
    return getRuleInstance(rule, args);
  }
  
  public void updateGenerators() {
  }
  
  public void updateGeneratorsElement(java.lang.Object element) {
  }
  
  public void updateGenerator(java.lang.Object generator) {
  }
  
  public RuleEngineOutput stepOneRule() {
    return null;
  }
  
  public Collection<java.lang.Object> getWorkingMemory() {
    return wm;
  }
  
  public void insert(java.lang.Object obj) {
    // Refused outside a run; the object is added first and observers are told only after the add
    // succeeds.
    if (stop) {
    	throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().add(obj);
    ((EngineObserverManager) this).objectInserted(this, obj);
  }
  
  public void update(java.lang.Object obj) {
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
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
    	EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
    	return new EngineServiceHandlerImpl(engineServices);
    } catch(EngineServiceRuntimeException e) {
    	throw e;
    } catch (Exception e) {
    	throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  public RuleEngineOutput executeFirstRule(RuleEngineInput ruleEngineInput) {
    // Always throws on this engine, whatever the input.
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
    Collection<java.lang.Object> oc = getWorkingMemory();
    // A null working memory is skipped, but observers are still told that all objects were
    // retracted.
    if (oc != null) {
    	oc.clear();
    }
    ((EngineObserverManager) this).allObjectsRetracted(this);
  }
  
  public void afterExecute(RuleEngineInput ruleEngineInput) {
    // The stop flag is set first, so even when trace restoring is skipped the engine is back in
    // its stopped state.
    stop = true;
    RunContextImpl runContext = (RunContextImpl) ((EngineInput) ruleEngineInput).getData().getRunContext();
    // Only when this run created a rule trace writer: it stops observing, the parent writer
    // becomes the tracer's writer again and, if there was one, resumes observing the context.
    if (runContext != null && traceWriter != null) {
    	runContext.removeObserver(traceWriter);
    	runContext.getTracer().setTraceWriter(parentTraceWriter);
    	if (parentTraceWriter != null) {
    		parentTraceWriter.observe(runContext);
    	}
    }
  }
  
  public void note(java.lang.String message) {
    ((EngineObserverManager) this).note(this, message);
  }
  
  public void stop(java.lang.String message) {
    // Calling stop outside a run throws; otherwise the flag and message are set, observers told,
    // and StopException thrown to unwind the firing rule, so this method never returns normally.
    if (stop) {
    	throw new IllegalStateException("Engine not running");
    }
    stop = true;
    stopMessage = message;
    ((EngineObserverManager) this).engineStopped(this, message);
    throw new StopException(message);
  }
  
  public java.lang.String getStopMessage() {
    return stopMessage;
  }
  
  public void retract(java.lang.Object obj) {
    if (stop) {
    	throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().remove(obj);
    ((EngineObserverManager) this).objectRetracted(this, obj);
  }
  
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }
  
  /**
   * Clears the stop flag and initialises dependent services before anything else, and takes the
   * data, working memory and controller from the input last, after observers have been told the
   * execution started.
   */
  public void priorExecute(RuleEngineInput ruleEngineInput) {
    stop = false;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth = -1;
    // Only with a run context: records its depth, raises it, and gives the delegate the context's
    // statement and evaluation observers.
    if (((EngineInput) ruleEngineInput).getData().getRunContext() != null) {
    	RunContextImpl runContext = (RunContextImpl) ((EngineInput) ruleEngineInput).getData().getRunContext();
    	beforeEngineDepth = runContext.getEngineDepth();
    	runContext.incrementEngineDepth();
    	delegate.setObservers(((AbstractObservable) runContext).getObservers(statementObserverClass), statementObserverClass);
    	delegate.setObservers(((AbstractObservable) runContext).getObservers(evaluationObserverClass), evaluationObserverClass);
    	if (runContext.getTracer() != null) {
    		parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
    	}
    	TraceConfiguration traceConfiguration = runContext.getTraceConfiguration();
    	// A rule trace writer is created only when the trace configuration names rules; the parent
    	// writer is removed from the context's observers while the new one observes it.
    	if (traceConfiguration != null && traceConfiguration.rules != null) {
    		traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
    		if (parentTraceWriter != null) {
    			runContext.removeObserver(parentTraceWriter);
    		}
    		traceWriter.observe(runContext);
    	}
    }
    ((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput) ruleEngineInput).getData().getRunContext());
    ((EngineObserverManager) this).executionStarted(this, ruleEngineInput);
    engineData = (EngineData) ((EngineInput) ruleEngineInput).getData();
    // The input's working memory has to be a StandardWorkingMemory, as SeqEngineInputImpl builds,
    // or the cast throws.
    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ruleEngineInput).getWorkingMemory());
    _controller = ruleEngineInput.getExecutionController();
  }
  
  public boolean isOver() {
    // Always false here, so the controller is never told that the run is over.
    return false;
  }
  
  public void setWorkingMemory(Collection<java.lang.Object> objects) {
    // Keeps the given collection itself; priorExecute passes the input's working memory.
    this.wm = objects;
  }
  
  @Override
  public void reset() {
    // Zeroes the rule counter and resets dependent services; the stop flag, data and working
    // memory are untouched.
    this.ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }
}
