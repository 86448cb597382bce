/*
 * Base of a sequential engine that holds the run state generated rule code reads: engine data,
 * working memory, execution controller, a fired-rule counter and a stop flag. The flag starts
 * true. priorExecute clears it and loads data, working memory and controller from the input, and
 * afterExecute sets it again. insert, retract, retractAll and stop(message) throw while the flag
 * is true. getRuleInstance asks the controller before each rule fires and writes its answer into
 * the same flag, which the subclass's execute loop tests to end early.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check.fastpath;

import com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check.EngineData;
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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.RuleProperties;

import java.util.Collection;

/**
 * Abstract class for fastpath engine, use getRuleInstance to get a
 * rule instance
 * 
 */
@SuppressWarnings("unchecked")
public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {


    /*
     * Class attributes
     */
    protected EngineData 				engineData;

    public RuleEngineDefinition _definition;  
    public RuleEngineDefinition getDefinition() { return _definition; }
    /**
     * State comes only from the stop flag, so an engine that has not started, or has finished a
     * run, reports STOPPED.
     */
    public EngineState getState() { return isEngineStopped() ? EngineState.STOPPED : EngineState.ONGOING; }

    protected Collection<Object> 					wm;
	
    protected ExecutionController 					_controller;
	
    protected RuleGroup 							group;
    /**
     * The subclass increments this once per fired action and copies it into the output; reset sets
     * it back to zero.
     */
    protected int 									ruleCounter;
    protected boolean 								stop;
    protected String 								stopMessage;
    
    /**
     * Engine depth of the run context before this run, or -1 when the input had no run context.
     * The subclass's execute decrements the depth again only when this is above -1.
     */
    public int beforeEngineDepth;
    
    public final EngineServiceHandler serviceHandler;

    
    public AbstractDeciaSeqEngine(RuleEngineDefinition definition,EngineService[] engineServices) {
        super(definition,engineServices);
    	_definition  =  definition;
        group =  getDefinition().getRuleGroupFactory().createFullRuleGroup();
        // engine is not running until priorExecute
        stop = true;
        serviceHandler = createServiceHandler(this.engineServices);
    }
    
    public void note(String message) {
		note(this,message);
	}
	
    public String getStopMessage() {
        return stopMessage;
    }
    
    /**
     * The subclass calls these after each rule action; here they do nothing.
     */
    public void updateGenerators() {}
    public void updateGeneratorsElement(Object element) {}
    public void updateGenerator(Object o) {}

	public RuleEngineInput createRuleEngineInput() {
    	// No data is passed, so the input creates a new EngineData for this engine, with
    	// addClassInData true.
    	return new SeqEngineInputImpl(this);
    }

    public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
    	// The caller's data is reused and must be this package's EngineData, as the cast requires;
    	// addClassInData is false.
    	return new SeqEngineInputImpl(this, (EngineData)data, false);	
    }

    public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    	// The run context is wrapped in a new EngineData, with addClassInData true.
    	return new SeqEngineInputImpl(this, runContext);	
    }
    
    public void updateData() {
	}
	
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object[] args) {
    	// Each call creates a new instance that binds the rule, the current engineData and the
    	// matched objects, so priorExecute must already have set engineData.
    	RuleInstanceImpl<RuleProperties>  ruleInstance= new RuleInstanceImpl<RuleProperties>(rule,engineData,args);
        // Without a controller, every instance is returned and the stop flag is left as it is.
        if (_controller != null) {
            // The controller must be a DeciaController, as the cast requires. isOver is always
            // false here. Its answer overwrites stop, so true also ends the subclass's tuple loop
            // in execute.
            stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance,isOver());
	       
            if (stop){
            	stopMessage=_controller.getStopMessage(ruleInstance);
	            // Null means the rule must not fire; SEQEngine's fire method returns at once when
	            // it receives null.
	            return null;
            }
        }
        return ruleInstance;
    }

    
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object o1) {
        return this.getRuleInstance(rule, new Object[]{o1});
    }

   
    protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule, Object o1, Object o2) {
        return this.getRuleInstance(rule, new Object[] { o1, o2 });
    }
	
    /***************************************************************************
     * basic services
     **************************************************************************/
    
    public RuleEngineOutput stepOneRule() {
        // Stepping one rule at a time gives no output here.
        return null;
    }

    public Collection<Object> getWorkingMemory() {return wm;}

    /**
     * Insert an object in the working memory
     *
     * @param obj a java object.
     */
    
    public void insert(Object obj) {
        // Changes to working memory are accepted only between priorExecute and afterExecute.
        if (stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().add(obj);
		objectInserted(this,obj);
   }

    /**
     * Update an object in working memory
     *
     * @param obj a Java Object.
     */
    
    public void update(Object obj) {
    	/*Not implemented */
    }
    
    /**
     * Initializes the engine services on this engine and creates their handler.
     * 
     * @param engineServices
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
    {
	try
	{
		// Services are initialized on this engine before their handler is built.
		EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);	
		return new EngineServiceHandlerImpl(engineServices);
	}
	catch (EngineServiceRuntimeException e)
	{
	    // Service errors pass through unchanged. Any other exception is wrapped with its cause in
	    // an EngineServiceRuntimeException.
	    throw e;
	}
	catch (Exception e)
	{
	    throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
	}
    }
    
   

    /**
     * Fastpath engine does not work on this kind of engine
     * 
     * @throws IllegalStateException
     *             GBREP2005E: does not work on this kind of engine
     */
    
        
	public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
	// This engine type always rejects first-rule execution.
	throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
    

    public com.ibm.rules.engine.runtime.EngineData getEngineData() { return engineData; }
    
    /**
     * Returns true if the engine has terminated execution completely.
     * @return True if the engine has stopped.  False if it is running.
     */
    public  boolean isEngineStopped() {
        return stop;
     }

    /**
     * Remove all objects from working memory
     */
    
    public void retractAll() {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
          	Collection wm=getWorkingMemory();
        	// A null working memory is tolerated here, and observers are notified either way.
        	if (wm!=null)wm.clear();
        allObjectsRetracted(this);
    }   
  
    public void afterExecute(RuleEngineInput input) {
        stop=true;        
    }

    
	public void stop(String message) {	
	        // Calling stop outside a run, or a second time, throws.
	        if (stop) {
	            throw new IllegalStateException("Engine not running");
	        }
	        // so engine is stopping
	        stop=true;
	        stopMessage=message;
	        
	        engineStopped(this,message);
	        // The flag and message are set before the throw, so code that catches StopException
	        // can read them.
	        throw new StopException(message);
		}
	

    /**
     * Removes the Java Object from the working memory
     */

    public void retract(Object obj) {
		if(stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().remove(obj);
		objectRetracted(this,obj);
	}



	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}
    
 
    
    /**************************************************************************
     * executes input seq engine
     **************************************************************************/
    
	public void priorExecute(RuleEngineInput input) {
		// Clearing the flag first enables insert, retract and retractAll for this run.
		stop = false;
		
		// Initialize the dependant services
		EngineServiceHandler.initDependantServices(this);
		
		// -1 means no run context; the subclass's execute then skips decrementing the depth.
		beforeEngineDepth = -1;
		
		if (input.getData().getRunContext() != null) {
            // The previous depth is saved before the increment so that execute can restore the
            // balance afterwards.
            this.beforeEngineDepth = ((RunContextImpl) input.getData().getRunContext()).getEngineDepth();
            ((RunContextImpl) input.getData().getRunContext()).incrementEngineDepth();  
            delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(this.statementObserverClass),this.statementObserverClass);
            delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(this.evaluationObserverClass),this.evaluationObserverClass);
        }
		
         initRunContextAsObservable(input.getData().getRunContext());
         executionStarted(this,input);
		// getRuleInstance reads engineData and _controller, so rules must not run before these
		// assignments.
		engineData = (EngineData)input.getData();

		// The input's working memory must be a StandardWorkingMemory, as the cast requires.
		setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory());

		_controller = input.getExecutionController();
	}

	public boolean isOver() {
		// Always false, so the controller is never told that the run is over.
		return false;
	}

	public void reset() {
		// Only the counter and the dependent services are reset; the stop flag and the data keep
		// their values.
		ruleCounter=0;
		
		// Reset the dependant services
		EngineServiceHandler.resetDependantServices(this);

	}


	public void setWorkingMemory(Collection<Object> v) {
		// The collection is stored as given; SEQEngine.execute calls this again with the same
		// working memory after priorExecute has set it.
		wm = v;
	}

	
}
