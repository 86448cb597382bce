/*
 * Base for the generated Street sequential engines, where one execution runs between priorExecute
 * and afterExecute. The stop flag is the shared state. It is true from construction, priorExecute
 * clears it, and afterExecute, stop or a controller veto in getRuleInstance sets it again. While
 * it is set, insert, retract, retractAll and stop refuse to work. priorExecute takes the
 * EngineData, working memory and execution controller from a SeqEngineInputImpl made by
 * createRuleEngineInput. It also raises the run context's engine depth, copies its observers and
 * may install a rule trace writer, which afterExecute removes again.
 */
package clean_address.generated.Street.fastpath;

import clean_address.generated.Street.EngineData;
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
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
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
     * Set by priorExecute from the input's data and wrapped into each rule instance by
     * getRuleInstance.
     */
    protected EngineData engineData;
    public RuleEngineDefinition _definition;
    /**
     * This is null before the first priorExecute. insert and retract reach it only after
     * priorExecute has cleared stop.
     */
    protected Collection<Object> wm;
    
    /**
     * Taken from the input in priorExecute. When it is null, getRuleInstance never stops the run.
     */
    protected ExecutionController _controller;
    
    protected RuleGroup group;
    
    protected int ruleCounter;
    
    protected boolean stop;
    
    protected String stopMessage;
    
    /**
     * Engine depth of the run context before priorExecute incremented it, or -1 when the input
     * carries no run context.
     */
    public int beforeEngineDepth;

    /**
     * traceWriter is created only when the run context's trace configuration asks for rules.
     * parentTraceWriter is the tracer's writer found at priorExecute, and afterExecute restores
     * it.
     */
    protected TraceWriter traceWriter;
    protected TraceWriter parentTraceWriter;

    public final EngineServiceHandler serviceHandler;


    @Override
    public RuleEngineDefinition getDefinition() {
        return _definition;
    }


    @Override
    public com.ibm.rules.engine.runtime.internal.EngineState getState() {
        // Reports ONGOING exactly while stop is false, so a controller veto or stop() already
        // reports STOPPED before afterExecute runs.
        return !isEngineStopped() ? com.ibm.rules.engine.runtime.internal.EngineState.ONGOING : com.ibm.rules.engine.runtime.internal.EngineState.STOPPED;
    }

    
    public void updateGeneratorsElement(java.lang.Object arg0) {
    }
    
    public void updateGenerators() {
    }

    public AbstractDeciaSeqEngine(final RuleEngineDefinition definition, final EngineService[] engineServices) {
        super(definition, engineServices);
        this._definition = definition;
        // The full rule group is built once per engine, since group is assigned only here.
        this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
        // The engine starts stopped, so insert, retract, retractAll and stop throw
        // IllegalStateException until priorExecute clears the flag.
        this.stop = true;
        // Uses the engineServices set up by the superclass constructor. A failure here aborts
        // construction with EngineServiceRuntimeException.
        this.serviceHandler = this.createServiceHandler(this.engineServices);
    }
    
    public void note(String param) {
        note(this, param);
    }

    public String getStopMessage() {
        return this.stopMessage;
    }

    public void updateData() {
    }

    /**
     * Wraps the rule and its matched objects with the current engineData. With a controller
     * present, its answer overwrites stop on every call, so a false answer also clears it. A true
     * answer records the controller's stop message and returns null, so callers must handle null.
     * isOver() returns false in this class. Example: a controller that vetoes the third instance
     * lets the first two through. On the third, stop becomes true, and later insert calls throw
     * IllegalStateException.
     */
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(final Rule<RuleProperties> rule, final Object[] parameters) {
        final RuleInstanceImpl<RuleProperties> instance = new RuleInstanceImpl<>(rule, this.engineData, parameters);
        if (this._controller != null) {
            this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) this._controller).stopExecution(instance, this.isOver());
            if (this.stop) {
                this.stopMessage = this._controller.getStopMessage(instance);
                return null;
            }
        }
        return instance;
    }

    
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(final Rule<RuleProperties> rule, final Object param0) {
        // Single-object and two-object conveniences that pack their arguments into the array form.
        return this.getRuleInstance(rule, new Object[] { param0 });
    }
    
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(final Rule<RuleProperties> rule, final Object param0, final Object param1) {
        return this.getRuleInstance(rule, new Object[] { param0, param1 });
    }


    public RuleEngineOutput stepOneRule() {
        // Returns null without running any rule.
        return null;
        }


	
    public Collection<Object> getWorkingMemory() {
        return this.wm;
    }
    
    /**
     * Requires a running engine. The object is added to the working memory first, and only then
     * are observers told.
     */
    public void insert(final Object arg0) {
        if (this.stop)
            throw new IllegalStateException("Engine not running");
        this.getWorkingMemory().add(arg0);
        this.objectInserted((RunningEngineWithWorkingMemory) this, arg0);
    }
    
    public void update(final Object arg0) {
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        // Registers the services with this engine before wrapping them in the handler.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        }
        catch(EngineServiceRuntimeException e) {
            // An EngineServiceRuntimeException passes through unchanged. Any other exception is
            // wrapped, so callers only ever see EngineServiceRuntimeException.
            throw e;
        }
        catch(Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        
    }

    public RuleEngineOutput executeFirstRule(final RuleEngineInput arg0) {
        // Always throws IllegalStateException, whatever the input.
        throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
    }

    
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }

    
    public boolean isEngineStopped() {
        return this.stop;
    }

    
    public void retractAll() {
        // Like insert and retract, this is only allowed while running. A null working memory skips
        // the clear, but observers are still notified.
        if (this.stop)
            throw new IllegalStateException("Engine not running");
        final Collection<Object> wm = this.getWorkingMemory();
        if (wm != null)
            wm.clear();
        this.allObjectsRetracted(this);
    }

    public void afterExecute(final RuleEngineInput input) {
        // Set first, so the engine counts as stopped even when there is no tracing to restore.
        this.stop = true;
        RunContextImpl rc = (RunContextImpl) ((com.ibm.rules.engine.runtime.EngineInput) input).getData().getRunContext();
       // Undoes only what priorExecute installed. The rule trace writer stops observing, the
       // tracer gets the parent writer back, and the parent resumes observing if there was one.
       if (rc != null && (this.traceWriter != null)) {
            rc.removeObserver(this.traceWriter);
            rc.getTracer().setTraceWriter(parentTraceWriter);

            if(this.parentTraceWriter != null){
                this.parentTraceWriter.observe(rc);            
            }
        }
    }

    public void stop(final String message) {
        // A second stop, or a stop outside an execution, throws IllegalStateException instead.
        if (this.stop)
            throw new IllegalStateException("Engine not running");
        this.stop = true;
        this.stopMessage = message;
        this.engineStopped(this, message);
        // Always ends by throwing StopException after observers are notified, so no statement
        // after a stop call runs.
        throw new StopException(message);
    }

    
    public void retract(final Object arg0) {
        if (this.stop)
            throw new IllegalStateException("Engine not running");
        // The object is removed from the collection before observers hear of it.
        this.getWorkingMemory().remove(arg0);
        this.objectRetracted((RunningEngineWithWorkingMemory) this, arg0);
    }

    
    public RunningEngineWithWorkingMemory getEngine() {
        return this;
    }

    public void priorExecute(final RuleEngineInput input) {
        // Cleared first, so the engine is already running while services and observers are set up.
        this.stop = false;
        EngineServiceHandler.initDependantServices(this);
        // Stays -1 when the input has no run context. Otherwise it records the depth before the
        // increment: depth 0 becomes 1, and beforeEngineDepth holds 0.
        beforeEngineDepth = -1;
        if (((EngineInput)input).getData().getRunContext() != null) {
            RunContextImpl rc = (RunContextImpl) ((com.ibm.rules.engine.runtime.EngineInput) input).getData().getRunContext();
            beforeEngineDepth = rc.getEngineDepth();
            rc.incrementEngineDepth();
            // Copies the run context's statement and evaluation observers into the delegate so
            // they receive this run's events.
            this.delegate.setObservers(((AbstractObservable)rc).getObservers(this.statementObserverClass), this.statementObserverClass);
            this.delegate.setObservers(((AbstractObservable)rc).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
	
            if (rc.getTracer() != null) {
                // Saved before any change, so afterExecute can hand the tracer back its original
                // writer.
                this.parentTraceWriter =  (TraceWriter) rc.getTracer().getTraceWriter();
            }
            
            TraceConfiguration traceConfig = rc.getTraceConfiguration();
            // A rule trace writer is added only when rule tracing is configured. The parent writer
            // then stops observing the run context while the new writer observes it.
            if (traceConfig != null && traceConfig.rules != null) {
                this.traceWriter = new RuleEngineTraceWriter((TracerImpl)rc.getTracer());

                if (this.parentTraceWriter != null){
                    rc.removeObserver(this.parentTraceWriter);
                }
                this.traceWriter.observe(rc);            
            }
        }
        // Called even when there is no run context, and then null is passed.
        this.initRunContextAsObservable(((com.ibm.rules.engine.runtime.EngineInput) input).getData().getRunContext());
        this.executionStarted(this, input);
        // These casts need the input to come from this package's SeqEngineInputImpl, whose data is
        // a Street EngineData and whose working memory is a StandardWorkingMemory.
        this.engineData = (EngineData)((com.ibm.rules.engine.runtime.EngineInput) input).getData();
        this.setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput) input).getWorkingMemory());
        this._controller = input.getExecutionController();
    }
    
    public boolean isOver() {
        return false;
    }

    
    public void reset() {
        // Clears the rule counter and resets dependant services. stop, the working memory and the
        // engine data are left as they are.
        this.ruleCounter = 0;
        EngineServiceHandler.resetDependantServices(this);
    }

    
    public void setWorkingMemory(final Collection<Object> arg0) {
        this.wm = arg0;
    }

    public RuleEngineInput createRuleEngineInput() {
        // The input gets a fresh EngineData for this engine, because SeqEngineInputImpl replaces a
        // null EngineData.
        return new SeqEngineInputImpl(this);
    }

    public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
        // The given data must be a Street EngineData, or the cast throws ClassCastException.
        // Unlike the other two factories, this one passes false as the last constructor flag.
        return new SeqEngineInputImpl(this, (EngineData)data, false);
    }

    public void updateGenerator(Object dummy) {
    }

    @Override
    public RuleEngineInput createRuleEngineInput(RunContext arg0) {
        // The RunContext ends up in the input's EngineData, which enables the depth, observer and
        // tracing setup in priorExecute.
        return new SeqEngineInputImpl(this, arg0);
    }

}
