/*
 * Input for one run of this package's sequential engine: engine data, a working memory wrapped
 * with the running engine's equality service, and an execution controller. The engine's
 * priorExecute reads the working memory and controller from here, so the controller must be set
 * before the run starts. A null data argument is replaced by fresh EngineData for the engine.
 */
package clean_address.generated.PO$0020Box.fastpath;

import clean_address.generated.PO$0020Box.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	private StandardWorkingMemory objects;
	@Override
	public Collection<Object> getWorkingMemory() {
		// Built lazily over a null collection on first read; the running engine must implement
		// EngineServices for the cast.
		if ( objects == null){
			objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null ,((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
			
		}
		return objects;
	}
	
	public void setWorkingMemory(Collection<Object> objects) {
		// Replaces any existing wrapper with a new one around the given collection.
		this.objects = StandardWorkingMemory.createWorkingMemory(objects ,((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
	}

	private ExecutionController _controller;
	@Override
	public ExecutionController getExecutionController() {
		return _controller;
	}
	
	@Override
	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}
	
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean keepRunContext) {
		super(engine, data == null ? new EngineData(engine) : data, keepRunContext);
	}
	
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// The null data here always leads to a fresh EngineData built by the main constructor.
		this(engine, (EngineData) null, true);
	}
	
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine), true);
	}
}
