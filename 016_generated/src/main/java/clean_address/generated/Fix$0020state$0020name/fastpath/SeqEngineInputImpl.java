/*
 * Carries the input for one sequential rule run: engine data, a working-memory wrapper and an
 * execution controller. The working memory is either built lazily on first read or replaced on
 * each set. Both paths wrap it with the equality service fetched from the running engine. The
 * constructors make sure the superclass always receives non-null engine data.
 */
package clean_address.generated.Fix$0020state$0020name.fastpath;

import clean_address.generated.Fix$0020state$0020name.EngineData;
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

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Collection<Object> getWorkingMemory() {
		// Lazy creation wraps a null collection when none was set. The running engine must
		// implement EngineServices or the cast fails.
		if (objects == null)
			objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null, (EqualityUsageService) ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
		return objects;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setWorkingMemory(Collection<Object> newWM) {
		// Each call builds a new wrapper and discards any earlier one, including one created
		// lazily by a read.
		objects = StandardWorkingMemory.createWorkingMemory(newWM, (EqualityUsageService) ((EngineServices)getRunningEngine()).getService(EqualityUsageService.class));
	}
	

	@Override
	public ExecutionController getExecutionController() {
		return _controller;
	}

	@Override
	public void setExecutionController(ExecutionController _controller) {
		this._controller = _controller;
	}
	
	/**
	 * A null data argument is replaced with fresh EngineData bound to the engine. The boolean is
	 * passed on to the superclass unchanged.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean transientData) {
		super(engine, (data == null) ? new EngineData(engine) : data, transientData);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// The null data here always leads to a fresh EngineData built by the main constructor.
		this(engine, null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext rc) {
		this(engine, new EngineData(rc, engine), true);
	}

}
