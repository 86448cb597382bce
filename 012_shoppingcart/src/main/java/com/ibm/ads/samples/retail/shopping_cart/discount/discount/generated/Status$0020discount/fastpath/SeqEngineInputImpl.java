/*
 * Carries what one execution of this package's sequential engine needs: its engine data, a working
 * memory and an optional execution controller. The working memory is built lazily, and the
 * constructors guarantee that engine data is present.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.EngineData;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	private StandardWorkingMemory objects;
	private ExecutionController _controller;

	public Collection<Object> getWorkingMemory() {
		// Created on first read as an empty StandardWorkingMemory using the running engine's
		// EqualityUsageService; the running engine must implement EngineServices for the cast to
		// succeed.
		if(objects == null) {
			objects = StandardWorkingMemory.createWorkingMemory(null,
				(EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
		}
		return objects;
	}

	/**
	 * Replaces any earlier memory by wrapping the given collection in a new StandardWorkingMemory.
	 */
	public void setWorkingMemory(Collection<Object> objects) {
		this.objects = StandardWorkingMemory.createWorkingMemory(objects,
				(EqualityUsageService) ((EngineServices) getRunningEngine()).getService(EqualityUsageService.class));
	}

	/**
	 * Null until setExecutionController is called; the engine's getRuleInstance skips its stop
	 * checks when the controller is null.
	 */
	public ExecutionController getExecutionController() {
		return _controller;
	}

	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}

	/**
	 * Null data is replaced by new engine data for the engine; publicDataAPI is handed to the
	 * superclass unchanged, and the two shorter constructors pass true.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean publicDataAPI) {
		super(engine, data != null  ? data : new EngineData(engine), publicDataAPI);
	}
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		this(engine, (EngineData) null, true);
	}
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine), true);
	}

}
