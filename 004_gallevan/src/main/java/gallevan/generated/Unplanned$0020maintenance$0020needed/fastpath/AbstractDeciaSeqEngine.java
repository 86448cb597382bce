/*
 * Base for a sequential rule engine that applies rules to a working-memory collection under an
 * optional execution controller. priorExecute must run first: it clears the stop flag, raises the
 * run context's engine depth, hooks observers and rule tracing, and takes engine data, working
 * memory and controller from the input. While rules run, getRuleInstance asks the controller
 * before each rule instance whether to stop. afterExecute sets the stop flag again and hands
 * tracing back to the parent writer; insert, retract, retractAll and stop throw whenever that flag
 * is set.
 */
package gallevan.generated.Unplanned$0020maintenance$0020needed.fastpath;

import gallevan.generated.Unplanned$0020maintenance$0020needed.EngineData;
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
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.runtime.internal.EngineState;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.rental_car_maintenance.RuleProperties;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier
                     implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  
  /**
   * Set by priorExecute from the input; insert, retract and retractAll change this collection
   * directly.
   */
  protected Collection<Object> wm;
  
  protected ExecutionController _controller;
  protected RuleGroup group;
  
  /**
   * Zeroed by reset().
   */
  protected int ruleCounter;

  /**
   * True outside a run: set by the constructor, afterExecute, stop and the controller, and cleared
   * only by priorExecute.
   */
  protected boolean stop;
  /**
   * Null while running; once non-null, getRuleInstance returns null for every later rule until
   * priorExecute clears it.
   */
  protected String stopMessage;
  
  /**
   * -1 when the input has no run context, otherwise the context's depth before this engine raised
   * it.
   */
  public int beforeEngineDepth;
  
  /**
   * traceWriter exists only when rule tracing is configured; parentTraceWriter is the tracer's
   * writer found at start, restored by afterExecute.
   */
  protected TraceWriter traceWriter;
  protected TraceWriter parentTraceWriter;
  
  public RuleEngineDefinition getDefinition() {
    return _definition;
  }

  public EngineState getState() {
    // ONGOING only between priorExecute and the point where the stop flag is set again.
    return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }
  
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    _definition = definition;
    // One full rule group is built per engine instance and kept across runs.
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starting stopped makes insert, retract and stop throw until priorExecute runs.
    this.stop = true;  // a priori...
    // Uses the inherited engineServices; a failure here aborts construction with
    // EngineServiceRuntimeException.
    serviceHandler = createServiceHandler(engineServices);
  }
  
  public void note(String inString) {
    note(this, inString);
  }
  
  public String getStopMessage() {
    return stopMessage;
  }
  
  public void updateGeneratorsElement(Object elementKey) {
  }
  
  @Override
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }
  
  @Override
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
    // The data must be this package's EngineData or the cast throws ClassCastException; null is
    // accepted and replaced by the input constructor.
    return new SeqEngineInputImpl(this, (EngineData) engineData, false);
  }
  
  @Override
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  
  public void updateData() {
    // Method intentionally empty. To be overriden by subclass
  }
  
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] objects) {
    // Once a stop message is set, no further rule instances are produced in this run.
    if (stopMessage != null)
      return null;
    RuleInstanceImpl<RuleProperties> ruleInstance = new RuleInstanceImpl<RuleProperties>(rule, engineData, objects);
    if (_controller != null) {
      // The controller's answer overwrites the stop flag, so a false answer keeps the engine
      // running; isOver() is false unless a subclass overrides it.
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
      if (stop) { // controller said to stop.
        // After this, the non-null message makes every later call return null early.
        stopMessage = _controller.getStopMessage(ruleInstance);
        return null;
      }
    }
    return ruleInstance;
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object fact ) {
    return getRuleInstance(rule, new Object [] { fact } );
  }
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object fact1, Object fact2 ) {
    return getRuleInstance(rule, new Object [] { fact1, fact2 } );
  }
  
  public RuleEngineOutput stepOneRule() {
    return null;
  }

  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  public void insert(Object object) {
    // Only allowed between priorExecute and the end of the run.
    if (stop)
      throw new IllegalStateException("Engine not running");
    getWorkingMemory().add(object);
    // Observers are notified after the object is added.
    objectInserted(this, object);
  }

  public void update(Object modifiedObject) {
    // Method intentionally empty. To be overriden by subclass if required
  }

// #################################### Handling of services *******

  public final EngineServiceHandler serviceHandler;

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      // Services are registered against this engine before the handler wraps them.
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      // just rethrow it
      throw e;
    } catch (Exception e) {
      // An EngineServiceRuntimeException passes through unchanged; any other exception is wrapped
      // in one.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public void updateGenerators() { 
    // Method intentionally empty. To be overriden by subclass if required
  }
  
  public void updateGenerator(Object generatorKey) { 
    // Method intentionally empty. To be overriden by subclass if required
  }
  
// #################################### End Handling of services *******

  public RuleEngineOutput executeFirstRule(RuleEngineInput engineInput) {
    // First-rule execution is not supported by this engine type.
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

  public boolean isEngineStopped() {
    return stop;
  }

  public void retractAll() {
    if (stop)
      throw new IllegalStateException("Engine not running");
    Collection<Object> wm = getWorkingMemory();
    // The working memory may be null if the input supplied none; observers are notified either
    // way.
    if (wm != null)
      wm.clear();
    allObjectsRetracted(this);
  }

  public void afterExecute(RuleEngineInput input) {
    // Set before the trace cleanup so the engine reads as stopped even when there is no run
    // context.
    stop = true;
    RunContextImpl runContext = (RunContextImpl) input.getData().getRunContext();
    if (runContext != null) {
      // Undoes what priorExecute did for tracing: this run's writer stops observing, and the
      // parent writer becomes the tracer's writer and observes again.
      if (traceWriter != null) {
        runContext.removeObserver(traceWriter);
        runContext.getTracer().setTraceWriter(parentTraceWriter);
        if (parentTraceWriter != null) {
          parentTraceWriter.observe(runContext);
        }
      }
    }
  }

  public void stop(String stopMessage) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    stop = true;
    // A null message is stored as "" so getRuleInstance still sees a stop, while engineStopped
    // receives the original argument.
    this.stopMessage =  (stopMessage == null) ? "" : stopMessage;
    engineStopped(this, stopMessage);
    // The call always ends by throwing, so the code after a stop() call never runs.
    throw new StopException(stopMessage);
  }

  public void retract(Object object) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    getWorkingMemory().remove(object);
    objectRetracted(this, object);
  }

  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  public void priorExecute(RuleEngineInput ruleEngineInput) {
    // Clearing both stop fields lets the same engine instance run again after an earlier stop.
    stop = false;
    stopMessage = null;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth = -1;
    if (ruleEngineInput.getData().getRunContext() != null) {
      RunContextImpl runContext = (RunContextImpl) ruleEngineInput.getData().getRunContext();
      // Example: with context depth 0, beforeEngineDepth becomes 0 and the context depth becomes
      // 1.
      beforeEngineDepth = runContext.getEngineDepth();
      runContext.incrementEngineDepth();
      
      // Statement and evaluation observers registered on the run context are copied onto the
      // delegate for this run.
      this.delegate.setObservers(runContext.getObservers(statementObserverClass), statementObserverClass);
      this.delegate.setObservers(runContext.getObservers(evaluationObserverClass), evaluationObserverClass);

      if (runContext.getTracer() != null) {
        // Kept so afterExecute can give the tracer back its previous writer.
        this.parentTraceWriter = (TraceWriter) runContext.getTracer().getTraceWriter();
      }

      // Activate trace
      TraceConfiguration traceConfiguration = runContext.getTraceConfiguration();
      if (traceConfiguration != null) {
        // Create the trace writer
        if (traceConfiguration.rules != null) {
          // The rule trace writer replaces the parent writer as the run context's observer for
          // this run.
          traceWriter = new RuleEngineTraceWriter((TracerImpl) runContext.getTracer());
          if (parentTraceWriter != null) {
            runContext.removeObserver(parentTraceWriter);
          }
          traceWriter.observe(runContext);
        }
      }
    }
    // Called even when the run context is null.
    initRunContextAsObservable(ruleEngineInput.getData().getRunContext());
    executionStarted(this, ruleEngineInput);
    engineData = (EngineData) ruleEngineInput.getData();
    // The input must implement EngineWithWorkingMemoryInput and return a StandardWorkingMemory, as
    // SeqEngineInputImpl.getWorkingMemory does.
    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput)ruleEngineInput).getWorkingMemory());
    // May be null, in which case getRuleInstance stops only on an explicit stop message.
    _controller = ruleEngineInput.getExecutionController();
  }
  
  public boolean isOver() {
    return false;
  }
  
  public void reset() {
    // Leaves the stop flag and working memory untouched; only the counter and dependent services
    // are reset.
    ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }

  public void setWorkingMemory(Collection<Object> workingMemory) {
    this.wm = workingMemory;
  }
}
