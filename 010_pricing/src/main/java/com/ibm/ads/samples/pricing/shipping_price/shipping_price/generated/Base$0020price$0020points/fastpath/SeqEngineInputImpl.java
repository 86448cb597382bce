/*
 * Input for one sequential run, carrying the engine, its EngineData, a lazily created working
 * memory and an optional execution controller, which the engine reads in priorExecute. The
 * constructors differ only in where the EngineData comes from: a given instance, a new one bound
 * to the engine, or a new one bound to a run context.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.EngineData;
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
		// Built on the first call with no initial objects, so later calls return the same memory.
		// Requires the running engine to implement EngineServices to supply the equality service.
		if (objects == null) {
			objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null,
					(EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
		}
		return objects;
	}

	/**
	 * Replaces any existing memory with a new one built from the given collection.
	 */
	public void setWorkingMemory(Collection<Object> oamap) {
		objects = StandardWorkingMemory.createWorkingMemory(oamap,
				(EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
	}

	@Override
	public ExecutionController getExecutionController() {
		return this._controller;
	}

	@Override
	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean copyObject) {
		// A null data argument is replaced with a fresh EngineData bound to the engine.
		super(engine, data == null ? new EngineData(engine) : data, copyObject);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		this(engine, (EngineData) null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine), true);
	}
}
