package clean_address.generated.ZIP.fastpath;

import clean_address.generated.ZIP.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

/**
 * Engine input object for generated rules for sequential execution mode.
 */
public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {
	
	/**
	 * Collection of objects manipulated by the engine
	 */
	private StandardWorkingMemory objects;
	
	
	/**
	 * Feature services controller
	 */
	private ExecutionController _controller;
	
	/**
	 * Created lazily on first read with an empty backing collection, using the running engine's
	 * EqualityUsageService so lookups follow the engine's equality rules.
	 */
	public Collection<Object> getWorkingMemory() {
		if (objects == null)
			objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>)null, (EqualityUsageService) ((EngineServices) this.getRunningEngine()).getService(EqualityUsageService.class));
		return objects;
	}
	
	/**
	 * Wraps the given collection in a new StandardWorkingMemory, replacing any earlier one.
	 */
	public void setWorkingMemory(Collection<Object> workingMemory) {
		objects = StandardWorkingMemory.createWorkingMemory(workingMemory, (EqualityUsageService) ((EngineServices) this.getRunningEngine()).getService(EqualityUsageService.class));
	}

	/**
	 * Gets the feature services controller
	 *
	 * @return the feature services controller
	 */
	public ExecutionController getExecutionController() {return _controller;}
	/**
	 * Must be a DeciaController when the engine is AbstractDeciaSeqEngine, which casts it.
	 */
	public void setExecutionController(ExecutionController executionController) {_controller = executionController;}
	
	
	/**
	 * Constructor 
	 * @param engine the engine used by this engine input
	 * @param engineData the engine data, or null to create a new one
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData engineData, boolean forceDataSet) {
		// A null engineData is replaced by fresh EngineData bound to the engine.
		super(engine, (engineData == null) ? new EngineData(engine) : engineData, forceDataSet);
	}
	

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// Fresh engine data, with forceDataSet true.
		this(engine, (EngineData) null, true);
	}
	
	
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		// Data is bound to the given run context so the engine can update its depth and observers.
		this(engine, new EngineData(runContext, engine), true);		
	}

}
