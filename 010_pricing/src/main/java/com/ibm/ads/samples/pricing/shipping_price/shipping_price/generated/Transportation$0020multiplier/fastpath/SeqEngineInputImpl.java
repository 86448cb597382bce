/*
 * Holds what one engine run needs: engine data, a working memory and an optional execution
 * controller, all of which priorExecute reads. Every constructor ends with non-null engine data.
 * The working memory is wrapped with the engine's equality service, and getWorkingMemory creates
 * an empty one on first use.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.EngineData;

public class SeqEngineInputImpl extends com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput  {

	private com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;
	
	private com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController _controller;
	
	public SeqEngineInputImpl(com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory engine, EngineData engineData, boolean isInitData) {
		// Null engine data is replaced by new data built for this engine.
		super(engine, engineData == null ? new EngineData(engine) : engineData, isInitData);
	}
	
	public SeqEngineInputImpl(com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory engine) {
		// Fresh engine data, marked as initial data.
		this(engine, (EngineData)null, true);
	}
	
	public SeqEngineInputImpl(com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory engine, com.ibm.decision.run.RunContext runContext) {
		// Engine data built from the run context, marked as initial data.
		this(engine, new EngineData(runContext, engine), true);
	}
	
	/**
	 * Sets the objects contained in the working memory.
	 */
	public void setWorkingMemory(java.util.Collection<java.lang.Object> workingMemory) {
		// The running engine must implement EngineServices, or this cast fails. Its
		// EqualityUsageService decides how the wrapped memory compares objects.
		this.objects = com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory(workingMemory, ((com.ibm.rules.engine.service.EngineServices) getRunningEngine()).getService(com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService.class));
	}
	
	public java.util.Collection<java.lang.Object> getWorkingMemory() {
		if (this.objects == null) {
			// Created empty on first access; after that, every call returns the same instance
			// until setWorkingMemory replaces it.
			this.objects = com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory((java.util.Collection<java.lang.Object>)null, ((com.ibm.rules.engine.service.EngineServices)getRunningEngine()).getService(com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService.class));
		}
		return this.objects;
	}
	public void setExecutionController(com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController controller) {
		// May stay null, and the engine then runs without stop checks.
		this._controller = controller;
	}
	
	public com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController getExecutionController() {
		return _controller;
	}
}
