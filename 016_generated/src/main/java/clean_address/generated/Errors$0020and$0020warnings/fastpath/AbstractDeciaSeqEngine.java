/*
 * Base for sequential rule engines that keep a plain collection as working memory and can be
 * halted by a Decia execution controller. A run is bracketed by two calls. priorExecute marks the
 * engine running, raises the run context's engine depth, hooks its observers and rule tracing, and
 * takes engine data, working memory and controller from the input. afterExecute marks it stopped
 * and hands tracing back to the parent writer. In between, subclasses get rule instances through
 * getRuleInstance, and insert, retract, retractAll and stop are accepted only while running.
 */
package clean_address.generated.Errors$0020and$0020warnings.fastpath;

import clean_address.generated.Errors$0020and$0020warnings.EngineData;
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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier 
							 implements SequentialEngine, 
								RunningRuleEngineWithWorkingMemory,
								EngineServiceHandlerFactory {

	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	protected Collection<Object> wm;

	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;	
	/**
	 * Starts true, so insert, retract, retractAll and stop throw until priorExecute clears it.
	 * afterExecute, stop() and a controller veto in getRuleInstance set it again.
	 */
	protected boolean stop;
	protected String stopMessage;
	/**
	 * Is -1 when the input has no run context. Otherwise it holds the context's engine depth read
	 * before priorExecute increments it; for example, a context at depth 2 leaves 2 here and 3 in
	 * the context.
	 */
	public int beforeEngineDepth;
	protected TraceWriter traceWriter; // self tracer
	protected TraceWriter parentTraceWriter;
	public final EngineServiceHandler serviceHandler;

	public RuleEngineDefinition getDefinition(){
		return _definition;
	}

	public EngineState getState() {
		// Depends only on the stop flag, so an engine before priorExecute or after afterExecute
		// reports STOPPED.
		return isEngineStopped() ? EngineState.STOPPED : EngineState.ONGOING;		
	}
	
	public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] services) {
		super(def, services);		
		_definition = def;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true;
		this.serviceHandler = createServiceHandler(engineServices);
		
	}
	public void note(String msg) {
		((EngineObserverManager)this).note(this, msg); 
	}
	public String getStopMessage() {
		return stopMessage;
	}
	/*
	 *  
	 * Methods used in Engine, do not change
	 * 	 
	 */	
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	} 
	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
		return new SeqEngineInputImpl(this, (EngineData) engineData, false);
	}	
	@Override
	public RuleEngineInput createRuleEngineInput(RunContext context) {
		return new SeqEngineInputImpl(this, context);
	}

	public void updateData() {
	}
	
	/**
	 * Builds the instance for one rule match from the current engine data and the matched objects.
	 * When a controller is present it decides whether to halt. On a halt the stop message is
	 * recorded, the stop flag stays set and null is returned, so callers must check for null
	 * before firing. Without a controller the instance is always returned.
	 */
	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
		
		RuleInstanceImpl<RuleProperties> rIcfg = new RuleInstanceImpl<RuleProperties>(rule, engineData, args); 		
		if (this._controller != null) { // test if controller
			// The answer overwrites stop, so a false answer leaves the engine running. isOver() as
			// defined here passes false.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(rIcfg, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(rIcfg);
				return null;				
			}
		} 
		return rIcfg;
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg) {
		Object[] args = new Object[1];
		args[0] = arg;
		return getRuleInstance(rule,args);
	}

	protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object arg1, Object arg2) {
		Object[] args = new Object[2];
		args[0] = arg1;
		args[1] = arg2;
		return getRuleInstance(rule,args);
	}

	public RuleEngineOutput stepOneRule() {
		return null;
	}
	/*
	 * 
	 * Methods implementing Glogal Interfaces, do not change 
	 * 
	 */
    public boolean isOver() {
		return false;
	}
 
	public Collection<Object> getWorkingMemory() {
		return wm;
	}
	
	public void insert(Object arg0) {

		// This guard is shared with retract, retractAll and stop: working memory may change only
		// between priorExecute and afterExecute.
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		// Adds to the collection bound by priorExecute, then notifies observers. Whether
		// duplicates are kept is left to that collection.
		getWorkingMemory().add(arg0);
		((EngineObserverManager) this).objectInserted(this, arg0);
	}
	
	public void update(Object arg0) {
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
	}
	
	public RuleEngineOutput executeFirstRule(RuleEngineInput rei) {
    	throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
    }
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
	
	public boolean isEngineStopped() {
		return stop;
	}
 
	public void retractAll() {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection wm = getWorkingMemory();
		if (wm != null) {
			wm.clear();
		}
        ((EngineObserverManager) this).allObjectsRetracted(this);	
	}
	
	public void afterExecute(RuleEngineInput arg0) {
		this.stop = true;
		RunContextImpl rc = (RunContextImpl) ((EngineInput) arg0).getData().getRunContext();
      // traceWriter is set only when a run context had rule tracing configured. When it is null,
      // the context's tracing is left untouched.
      if (rc != null && this.traceWriter != null) {
        rc.removeObserver(this.traceWriter);
        // Puts the parent writer back on the tracer even when it is null. A non-null parent then
        // observes the context again, because priorExecute detached it.
        rc.getTracer().setTraceWriter(parentTraceWriter);        
        if (this.parentTraceWriter != null)
        	this.parentTraceWriter.observe(rc);
      }

	}
	
	public void stop(String stopMessage) {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		} 
		this.stop = true;
		this.stopMessage = stopMessage;
        ((EngineObserverManager) this).engineStopped(this, stopMessage);
		// Always ends by throwing StopException, after the flag, message and observers are
		// updated, so code after a stop() call never runs.
		throw new StopException(stopMessage);		
	}
	
	public void retract(Object arg0) {
		if (this.stop) {
			throw new IllegalStateException("Engine not running");
		}		
		getWorkingMemory().remove(arg0);
        ((EngineObserverManager) this).objectRetracted(this, arg0);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	public void priorExecute(RuleEngineInput arg0) {
		this.stop = false;	
		EngineServiceHandler.initDependantServices(this);
	    beforeEngineDepth = -1;
	    // Depth tracking, observer hand-over and tracing apply only when the input's data carries
	    // a run context.
	    if (((EngineInput) arg0).getData().getRunContext() != null) {
	      RunContextImpl rc = (RunContextImpl) ((EngineInput) arg0).getData().getRunContext();
	      beforeEngineDepth = rc.getEngineDepth();
	      rc.incrementEngineDepth();
	      super.delegate.setObservers(((AbstractObservable) rc).getObservers(super.statementObserverClass), super.statementObserverClass);
	      super.delegate.setObservers(((AbstractObservable) rc).getObservers(super.evaluationObserverClass), super.evaluationObserverClass);      
		  if(rc.getTracer() != null) {
			  parentTraceWriter = (TraceWriter) rc.getTracer().getTraceWriter();
		  }
			TraceConfiguration traceConfig = rc.getTraceConfiguration();
			// Rule tracing is set up only if the configuration asks for rules. The parent writer
			// is then detached so the new writer takes its place until afterExecute.
			if (traceConfig != null && traceConfig.rules != null) {
				traceWriter = new RuleEngineTraceWriter((TracerImpl) rc.getTracer());
				if (this.parentTraceWriter != null)
					rc.removeObserver(this.parentTraceWriter);
				traceWriter.observe(rc);
			}
		} 	
        ((RuleEngineObserverManager) this).initRunContextAsObservable (((EngineInput) arg0).getData().getRunContext());
        ((EngineObserverManager) this).executionStarted(this, arg0);
		engineData = (EngineData) ((EngineInput) arg0).getData();
		this.setWorkingMemory(((StandardWorkingMemory)((EngineWithWorkingMemoryInput)arg0).getWorkingMemory()));
		this._controller = arg0.getExecutionController();
	}
	
	public void reset() {
		// Only the rule counter and dependant services are reset; working memory and the stop flag
		// keep their values.
		ruleCounter = 0;	
		EngineServiceHandler.resetDependantServices(this);
	}
	/*
	 * Bean-like accessors 
	 */
	public void setWorkingMemory(Collection<Object> workingMemory) {
		wm = workingMemory;
	}
	public void updateGenerators() {
	}
	
	public void updateGenerator(Object g) {
	}

	public void updateGeneratorsElement(Object element) {}

}
