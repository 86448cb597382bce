/*
 * Bundles what one sequential run reads: engine data, a StandardWorkingMemory and an execution
 * controller set from outside. The EngineData handed to the superclass is never null, because a
 * null argument is replaced with new EngineData(engine). Both working-memory paths fetch
 * EqualityUsageService from the running engine, which must therefore implement EngineServices.
 */
package clean_address.generated.State$0020and$0020ZIP.fastpath;

import clean_address.generated.State$0020and$0020ZIP.EngineData;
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
	public Collection<Object> getWorkingMemory() {
		// With no memory set, the first read creates an empty one; later reads return that same
		// object.
		if (objects == null) {
			objects = StandardWorkingMemory.createWorkingMemory(null,
					((EngineServices)getRunningEngine()).getService(
							EqualityUsageService.class));
		}
		return objects;
	}

	public void setWorkingMemory(Collection<Object> objects) {
      // Builds a new wrapper on each call, dropping any memory created earlier, even one the
      // getter created lazily.
      this.objects = StandardWorkingMemory.createWorkingMemory(objects,
			((EngineServices)getRunningEngine()).getService(
					EqualityUsageService.class));
	}

    private ExecutionController _controller;

    public ExecutionController getExecutionController() {
      return _controller;
    }

    public void setExecutionController(ExecutionController controller) {
      _controller = controller;
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean deepCloneData) {
        // The flag goes to the superclass unchanged.
        // AbstractDeciaSeqEngine.createRuleEngineInput(EngineData) passes false, while the other
        // two constructors pass true.
        super(engine, data!=null?data:new EngineData(engine), deepCloneData);
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
        this(engine, (EngineData)null, true);
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
        this(engine, new EngineData(runContext, engine), true);
    }
}
