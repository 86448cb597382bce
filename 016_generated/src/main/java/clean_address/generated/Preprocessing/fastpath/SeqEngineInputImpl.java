/*
 * Holds the inputs for one sequential rule run: engine data, a StandardWorkingMemory and an
 * execution controller. The constructors always pass a non-null EngineData to the superclass. Both
 * working-memory methods look up EqualityUsageService on the running engine, so that engine must
 * also be an EngineServices or the cast fails.
 */
package clean_address.generated.Preprocessing.fastpath;

import clean_address.generated.Preprocessing.EngineData;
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
	private ExecutionController _controller;
	
	@Override
	public Collection<Object> getWorkingMemory() {
		// The memory is created lazily on first read from a null source collection. Callers that
		// never set one still get an empty memory, and later reads return that same object.
		if (this.objects==null) {
		    EqualityUsageService equalityService = ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class);
		    StandardWorkingMemory wm = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null, equalityService);
			this.objects = wm;
		}
		return this.objects;
	}

	/**
	 * Each call wraps the given collection in a new StandardWorkingMemory. This replaces any
	 * memory created earlier, including one created lazily.
	 */
	public void setWorkingMemory(Collection<Object> workingMemory) {
		EqualityUsageService equalityService = ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class);
		this.objects = StandardWorkingMemory.createWorkingMemory(workingMemory, equalityService);
	}

	@Override
	public ExecutionController getExecutionController() {
		return _controller;
	}

	@Override
	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		this(engine, (EngineData) null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine),true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine,	EngineData data, boolean andData) {
		// A null data argument is replaced by new EngineData(engine), which is how the
		// one-argument constructor gets fresh data. The flag reaches the superclass unchanged.
		super(engine, data!=null ? data : new EngineData(engine), andData);
	}

}
