/*
 * Carries the inputs for one run of the sequential engine: engine data, an execution controller
 * and a working memory. The working memory is always wrapped as a StandardWorkingMemory built with
 * the running engine's EqualityUsageService, either from a collection the caller supplies or as an
 * empty one created on first read. The engine's priorExecute reads the data, working memory and
 * controller from this object.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.EngineData;

import java.util.Collection;

/**
 * Internal implementation of the rule engine input interface
 */
public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

    /**
     * The working memory.
     */
    private StandardWorkingMemory objects;

    @Override
    public Collection<Object> getWorkingMemory() {
        // Created lazily, so later reads return the same instance until setWorkingMemory replaces
        // it.
        if (objects == null) {
            // The running engine must implement EngineServices, or the cast throws
            // ClassCastException.
            objects = StandardWorkingMemory.createWorkingMemory((Collection) null, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
        }

        return objects;
    }

    public void setWorkingMemory(Collection<Object> _workingMemory) {
        // Replaces any earlier working memory with a new wrapper around the given collection.
        objects = StandardWorkingMemory.createWorkingMemory(_workingMemory, (EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
    }

    private ExecutionController _controller;

    /**
     * @return the _controller
     */
    @Override
    public ExecutionController getExecutionController() {
        return _controller;
    }

    /**
     * @param controller
     *            the _controller to set
     */
    @Override
    public void setExecutionController(ExecutionController controller) {
        _controller = controller;
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, EngineData data, boolean inTransaction) {
        // With null data, fresh EngineData is built for the running engine.
        super(runningEngine, (data != null) ? data : new EngineData(runningEngine),inTransaction);
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine) {
        // Supplies no data and passes inTransaction as true.
        this(runningEngine, (EngineData) null, true);
    }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory runningEngine, RunContext runContext) {
        // Builds EngineData from the run context and passes inTransaction as true.
        this(runningEngine, new EngineData(runContext, runningEngine), true);
    }
}
