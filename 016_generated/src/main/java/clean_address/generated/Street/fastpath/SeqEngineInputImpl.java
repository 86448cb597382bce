/*
 * Input object that the Street engine's createRuleEngineInput methods build for a run.
 * priorExecute later reads its EngineData, its execution controller and its working memory. Both
 * getWorkingMemory and setWorkingMemory keep the memory as a StandardWorkingMemory built with the
 * running engine's EqualityUsageService. That is what lets priorExecute cast the memory to
 * StandardWorkingMemory.
 */
package clean_address.generated.Street.fastpath;

import clean_address.generated.Street.EngineData;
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
    
    public Collection<Object> getWorkingMemory() {
        // Built once, with no initial objects, on the first call when no memory has been set.
        // Later calls return the same instance.
        if (this.objects == null) {
            this.objects = StandardWorkingMemory.createWorkingMemory((Collection)null, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
        }
        return this.objects;
    }

    public void setWorkingMemory(final Collection<Object> objects) {
        // The EqualityUsageService comes from getRunningEngine(), and the new memory replaces any
        // earlier one held by this input.
        this.objects = StandardWorkingMemory.createWorkingMemory(objects, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    }

    @Override
    public ExecutionController getExecutionController() {
        return this._controller;
    }

    @Override
    public void setExecutionController(ExecutionController controller) {
        this._controller = controller;
    }

    public SeqEngineInputImpl(final RunningEngineWithWorkingMemory engine, final EngineData data, final boolean changeData) {
        // Null data becomes a new EngineData for this engine. The one-argument constructor, used
        // by AbstractDeciaSeqEngine.createRuleEngineInput(), relies on this.
        super(engine, (data == null)?new EngineData(engine):data, changeData);
    }
    
    public SeqEngineInputImpl(final RunningEngineWithWorkingMemory engine) {
        this(engine, (EngineData)null, true);
    } 

    public SeqEngineInputImpl(final RunningEngineWithWorkingMemory engine, final RunContext ctx) {
        // Used by createRuleEngineInput(RunContext). The RunContext stored in the EngineData is
        // what priorExecute checks to set up depth, observers and tracing.
        this(engine, new EngineData(ctx, engine), true);
    } 
}
