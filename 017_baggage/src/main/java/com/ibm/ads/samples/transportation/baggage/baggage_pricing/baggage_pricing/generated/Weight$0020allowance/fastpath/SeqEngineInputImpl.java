/*
 * Describes the input of one run of the sequential rule engine: the engine data it runs on, a
 * working memory and an execution controller. The two shorter constructors both delegate to the
 * three-argument one. Both working-memory methods build the memory against the
 * EqualityUsageService of the running engine, so getRunningEngine() must return an engine that
 * provides that service before either method is called.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance.fastpath;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Weight$0020allowance.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

/**
 * implementation of executed input for fastpath sequencial engine
 *
 */
@SuppressWarnings("unchecked")
public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	
	/***************************************************************************
	 * handles working memory 
	 **************************************************************************/

	private StandardWorkingMemory objects;
    /**
     * Created lazily on the first call, over a null collection; later calls return the same
     * instance until setWorkingMemory replaces it.
     */
    public Collection<Object> getWorkingMemory() {
    	if (objects==null)
    		objects = StandardWorkingMemory.createWorkingMemory(
    			(Collection)null, 
    			(EqualityUsageService)((EngineServices)getRunningEngine()).getService( EqualityUsageService.class ) );
    	return objects;
    }
   
    /**
     * Each call wraps the given collection in a new working memory, discarding any earlier one,
     * including one the getter created lazily.
     */
    public void setWorkingMemory(Collection<Object> v) {
		objects = StandardWorkingMemory.createWorkingMemory(
			v, 
			(EqualityUsageService)((EngineServices)getRunningEngine()).getService( EqualityUsageService.class ) );
	}

   
    private ExecutionController _controller;

    public ExecutionController getExecutionController() { 
        return _controller;
        }
    
    public void setExecutionController(ExecutionController controller) { 
        _controller= controller;
    }

	/**
	 * A null data argument is replaced by a new EngineData built for this engine, so the
	 * superclass always receives data.
	 */
	public SeqEngineInputImpl (RunningEngineWithWorkingMemory engine,EngineData data, boolean addClassInData){
		super(engine,data==null?new EngineData(engine):data,addClassInData);
    	
	}
	
	
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		this(engine,(EngineData)null, true);
	}

	/**
	 * Unlike the one-argument form, this builds the engine data from the given run context.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine,RunContext runContext) {
		this(engine, new EngineData(runContext,engine), true);
	}
	

}
