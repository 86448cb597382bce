/*
 * Base of a sequential rule engine that frames each run between priorExecute and afterExecute,
 * using the stop flag as the gate. A new engine starts stopped, so insert, retract, retractAll and
 * stop throw IllegalStateException until priorExecute clears the flag. priorExecute takes the
 * EngineData, working memory and execution controller from the input, raises the run context's
 * engine depth and installs a rule trace writer when rules tracing is configured. afterExecute
 * hands tracing back to the parent writer. During a run, getRuleInstance lets the controller halt
 * execution by returning null.
 */
package clean_address.generated.State$0020and$0020ZIP.fastpath;

import clean_address.generated.State$0020and$0020ZIP.EngineData;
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
   * Set from the input in priorExecute and shared with every rule instance that getRuleInstance
   * builds. It is null before the first run.
   */
  protected EngineData engineData;
  public RuleEngineDefinition _definition;

  public RuleEngineDefinition getDefinition() {
    return _definition;
  }

  public EngineState getState() {
    return isEngineStopped() ? EngineState.STOPPED : EngineState.ONGOING;
  }

  protected ExecutionController _controller;

  public void updateData() {
  }

  /**
   * For inputs made by createRuleEngineInput, this is the same StandardWorkingMemory object the
   * input holds, so insert and retract change the input's memory directly.
   */
  protected Collection<Object> wm;
  protected RuleGroup group;
  protected int ruleCounter;

  /**
   * True when no run is active, and also after the controller or stop(String) ends a run.
   */
  protected boolean stop;
  protected String stopMessage;

  /**
   * The run context's depth before this engine raised it, or -1 when the input had no run context.
   */
  public int beforeEngineDepth;
  /**
   * parentTraceWriter keeps the tracer's previous writer so that afterExecute can reinstate it
   * after this writer is detached.
   */
  protected TraceWriter traceWriter;
  protected TraceWriter parentTraceWriter;
  public final EngineServiceHandler serviceHandler;

  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    _definition = definition;

    group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    stop = true;
    // This runs inside the constructor, so an override executes before a subclass's own fields are
    // initialised.
    serviceHandler = createServiceHandler(engineServices);
  }

  public void updateGeneratorsElement(Object object) {

  }

  public void updateGenerators() {

  }

  public void updateGenerator(Object element) {
  }

  public void note(String message) {
    ((EngineObserverManager) this).note(this, message);
  }

  public String getStopMessage() {
    return stopMessage;
  }

  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }

  /**
   * The caller's data is cast to this package's EngineData, and false is passed as the flag where
   * the other two factories pass true. A null argument gets fresh EngineData.
   */
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData input) {
    return new SeqEngineInputImpl(this, (EngineData) input, false);
  }

  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }

  /**
   * Callers must not fire the rule when null comes back. With a controller present, its answer
   * overwrites stop on every call, so a false answer leaves the engine running.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] o) {
    RuleInstanceImpl<RuleProperties> ruleinstance =
    new RuleInstanceImpl<RuleProperties>(rule,engineData, o);
    if (_controller != null) {
      // Requires the controller to be a DeciaController. Unless a subclass overrides isOver, the
      // controller is told the run is not over.
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(ruleinstance, isOver());
        if (stop) {
          stopMessage = _controller.getStopMessage(ruleinstance);
          return null;
        }
    }
    return ruleinstance;
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> p1, Object p2){
    return this.getRuleInstance( p1, new Object[]{ p2 } );
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> p1, Object p2 , Object p3){
    return this.getRuleInstance( p1, new Object[]{ p2, p3 } );
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
     EngineServiceHandlerImpl.initServicesInEngine(services, this);
     return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException  e) {
      // Service errors propagate unchanged; any other exception is wrapped, so callers see a
      // single exception type.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public RuleEngineOutput executeFirstRule( RuleEngineInput input) {
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  public RuleEngineOutput stepOneRule() {
    return null;
  }

  public void insert(Object object) {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        getWorkingMemory().add(object);
        objectInserted(this, object);
  }

  public void update(Object object) {
  }

  public void setWorkingMemory(Collection<Object> objects) {
    this.wm = objects;
  }

  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

  public boolean isEngineStopped() {
       return stop;
  }

  /**
   * A null working memory is tolerated here, and observers are still told that all objects were
   * retracted.
   */
  public void retractAll() {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        Collection<Object> objects = getWorkingMemory();
        if (objects != null) {
            objects.clear();
        }
        allObjectsRetracted(this);
  }

    /**
     * Closes a run: it stops the engine and, when a trace writer is set, detaches it and hands the
     * tracer back the writer saved in priorExecute.
     */
    public void afterExecute(RuleEngineInput input) {
        stop = true;
         RunContextImpl runcontri = (RunContextImpl)((EngineInput)input).getData().getRunContext();
         if (runcontri != null){
             if (traceWriter != null) {
                runcontri.removeObserver(traceWriter);
                runcontri.getTracer().setTraceWriter(parentTraceWriter);
                if (parentTraceWriter != null) {
                   parentTraceWriter.observe(runcontri);
                }
             }
         }
    }

  
  public boolean isOver() {
    return false;
  }

  /**
   * Never returns normally. It throws IllegalStateException when no run is active; otherwise it
   * notifies observers and ends the run with StopException, abandoning the caller's rule action.
   */
  public void stop(String stopMessage) {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        stop = true;
        this.stopMessage = stopMessage;
        engineStopped(this, stopMessage);
        throw new StopException(stopMessage);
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

  public void priorExecute(RuleEngineInput input) {
       stop = false;
       EngineServiceHandler.initDependantServices(this);
       // Reset on each run, so a run without a run context reports -1 rather than an earlier
       // depth.
       beforeEngineDepth = -1;
       if (((EngineInput)input).getData().getRunContext() != null) {
           RunContextImpl runcontri = (RunContextImpl)((EngineInput)input).getData().getRunContext();
           beforeEngineDepth = runcontri.getEngineDepth();
           runcontri.incrementEngineDepth();

           // Statement and evaluation observers registered on the run context are copied into the
           // delegate so that they observe this engine's rules.
           this.delegate.setObservers( ((AbstractObservable)runcontri).getObservers( this.statementObserverClass ) , this.statementObserverClass );
           this.delegate.setObservers( ((AbstractObservable)runcontri).getObservers( this.evaluationObserverClass) , this.evaluationObserverClass );

           if (runcontri.getTracer() != null) {
               parentTraceWriter = (TraceWriter)runcontri.getTracer().getTraceWriter();
           }

           TraceConfiguration traceConfiguration = runcontri.getTraceConfiguration();
           if (traceConfiguration != null && traceConfiguration.rules != null) {
             traceWriter = new RuleEngineTraceWriter((TracerImpl) runcontri.getTracer());
             if (parentTraceWriter != null) {
               // The parent writer stops observing while the rule trace writer is active;
               // afterExecute re-attaches it.
               runcontri.removeObserver(parentTraceWriter);
             }
             traceWriter.observe(runcontri);
           }
       }

        ((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput)input).getData().getRunContext());

       this.executionStarted(this, input);

       engineData = (EngineData)((EngineInput)input).getData();
       // The cast requires the input's working memory to be a StandardWorkingMemory, which
       // SeqEngineInputImpl supplies.
       setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory());
       _controller = input.getExecutionController();
  }

  /**
   * Zeroes the rule counter and resets dependent services, leaving the stop flag and the working
   * memory untouched.
   */
  public void reset() {
       ruleCounter = 0;
       EngineServiceHandler.resetDependantServices(this);
  }

}
