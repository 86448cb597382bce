/*
 * Builds the input for a sequential rule run in this package: working memory, engine data and
 * execution controller. Working memory is kept as a StandardWorkingMemory made with the running
 * engine's EqualityUsageService, so getRunningEngine() must also be an EngineServices. Missing
 * engine data is filled in, either from the engine alone or around a RunContext.
 */
package clean_address.generated.Errors$0020and$0020warnings.fastpath;

import clean_address.generated.Errors$0020and$0020warnings.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput
{
	private StandardWorkingMemory objects;
	private ExecutionController _controller;
	 
	public Collection<Object> getWorkingMemory() {
		
		// The first read with nothing set creates an empty memory and keeps it, so later reads see
		// the same instance.
		if (this.objects == null) {
			this.objects = StandardWorkingMemory.createWorkingMemory((Collection) null, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
		}
		return this.objects;
	}
	public void setWorkingMemory(Collection<Object> workingMemory) {
		// Each call builds a new wrapper around the given collection and drops the previous one.
		this.objects = StandardWorkingMemory.createWorkingMemory(workingMemory, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
	}
	public ExecutionController getExecutionController() {
		return _controller;
	}
	public void setExecutionController(ExecutionController control) {
	    _controller = control;
	}
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory re, EngineData ed, boolean initRC) {
		super(re, ed == null ? new EngineData(re) : ed, initRC
	);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory re) {
		this(re, (EngineData) null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory re, RunContext context) {
		this(re, new EngineData(context, re), true);
	} 
	
}
