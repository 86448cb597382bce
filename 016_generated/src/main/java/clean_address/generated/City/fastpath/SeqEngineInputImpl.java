/*
 * Input of one City engine run: carries the engine, its EngineData and an execution controller,
 * and builds a StandardWorkingMemory using the engine's EqualityUsageService, created lazily if
 * none was set.
 */
package clean_address.generated.City.fastpath;

import clean_address.generated.City.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl
    extends AbstractSeqRuleEngineInput
{

    private StandardWorkingMemory objects;

	private ExecutionController _controller;

	public Collection<Object> getWorkingMemory() {
		// Built on first call from a null collection; the running engine has to implement
		// EngineServices or the cast throws ClassCastException.
		if (objects == null) {
			objects = StandardWorkingMemory.createWorkingMemory(null, ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
		}
		return objects;
	}

	public void setWorkingMemory(Collection<Object> objects) {
		// The given objects are wrapped in a new StandardWorkingMemory with the engine's equality
		// service, so the field holds that wrapper, not the passed collection.
		this.objects = StandardWorkingMemory.createWorkingMemory(objects, ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
	}

	public ExecutionController getExecutionController() {
		return _controller;
	}

	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean updateData) {
		// A null data argument is replaced by fresh EngineData for the engine.
		super(engine, data == null ? new EngineData(engine) : data, updateData);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine)	{
		this(engine, (EngineData) null, true);
	}

	/**
	 * New EngineData is built from the run context, and updateData is true.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine), true);
	}

}
