/*
 * Supplies the input for one run of the State sequential engine, holding its EngineData, an
 * execution controller and a working memory. Both working-memory paths produce a
 * StandardWorkingMemory built with the running engine's EqualityUsageService. getWorkingMemory
 * builds one lazily with no initial objects, and setWorkingMemory builds one from the caller's
 * collection.
 */
package clean_address.generated.State.fastpath;

import clean_address.generated.State.EngineData;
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
		// The memory is created on the first call only when none is set yet. Later calls return
		// that same instance until setWorkingMemory replaces it.
		if (objects == null) {
			objects =
				   StandardWorkingMemory.createWorkingMemory(
					   (Collection<Object>) null, 
				        (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
		}
		return objects;
	}

	public void setWorkingMemory(Collection<Object> wm) {
		// This drops the earlier memory from this input, so the objects reached through a previous
		// getWorkingMemory result no longer belong to it.
		objects =
			   StandardWorkingMemory.createWorkingMemory(
				(Collection<Object>) wm, 
			        (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
	}

	public ExecutionController getExecutionController() {
		return _controller;
	}

	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory wmUser, EngineData engineData, boolean checkRC) {
		// A null engineData is replaced by a fresh EngineData for the engine, so the superclass
		// never receives null.
		super(wmUser, engineData == null ? new EngineData(wmUser) : engineData, checkRC);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory wmUser) {
		this(wmUser, (EngineData) null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory wmUser, RunContext runContext) {
		// The EngineData is built from the given RunContext, which is how a run context reaches
		// this input.
		this(wmUser, new EngineData(runContext, wmUser), true);
	}
}
