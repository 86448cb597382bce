package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.EngineData;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

/**
 * Implementation of {@code RuleEngineInput} used by the decision engine 
 * executing in a single thread.
 */
public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	/**
	 * Constructor taking the data and boolean as arguments.
	 *
	 * @param engine running engine with working memory
	 * @param data  data given as input of engine, or null to create new data
	 * @param traceWriterAlone  flag passed on to the base input
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.EngineData data, boolean traceWriterAlone) {
		// A null data argument gets fresh EngineData bound to the engine, so the base input never
		// receives null data.
		super(engine, (data == null) ? new EngineData(engine) : data, traceWriterAlone);
	}
	
	/**
	 * Basic constructor.
	 * @param engine running engine with working memory
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// Passes true as traceWriterAlone, unlike the public data constructor of the engine, which
		// passes false.
		this(engine, (com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.EngineData)null, true);
	}
	
	/**
	 * Constructor taking a run context as argument.
	 * @param engine running engine with working memory
	 * @param data  run context
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext data) {
		// Wraps the run context in new EngineData tied to this engine.
		this(engine, new EngineData(data, engine), true);
	}

	private com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;

	public java.util.Collection<Object> getWorkingMemory() {
		// Built lazily on first access with no initial contents, using the engine's equality usage
		// service.
		if (objects == null) {
			objects = com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory((Collection)null, (com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService)((EngineServices) getRunningEngine()).getService(com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService.class));
		}
		return objects;
	}

	public void setWorkingMemory(java.util.Collection<Object> workingMemory) {
		// The given collection is passed to createWorkingMemory rather than kept as is, so the
		// stored memory uses the engine's equality usage service.
		objects = com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory(workingMemory, (com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService)((EngineServices) getRunningEngine()).getService(com.ibm.rules.engine.ruledef.runtime.internal.EqualityUsageService.class));
	}

	@Override
	public ExecutionController getExecutionController() {
		// Null unless setExecutionController was called; the engine then runs without stop checks
		// per rule instance.
		return _controller;
	}

	@Override
	public void setExecutionController(
			ExecutionController executionController) {
		this._controller = executionController;
	}
	
	private ExecutionController _controller;
}
