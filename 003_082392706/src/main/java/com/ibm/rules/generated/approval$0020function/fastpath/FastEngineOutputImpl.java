package com.ibm.rules.generated.approval$0020function.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;

import java.util.Collection;

/**
 * Output of a FAST engine of the approval ruleflow: the ruleflow's engine data, the number of
 * rule instances fired and the working memory.
 */
public class FastEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineDataClass _engineData;

	public EngineDataClass getData() {
		return _engineData;
	}

	private StandardWorkingMemory objects;

	public Collection<Object> getWorkingMemory() {
		// Needs setWorkingMemory to have been called. FASTEngine.execute always calls it before
		// returning the output.
		return objects.getWorkingMemory();
	}

	private int _firedRuleCount;

	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		// Fixed values: isStopped always answers false and the message is always "stop", whatever
		// the engine's stop field held.
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public void setFiredRuleCount(int firedRuleCount) {
		_firedRuleCount = firedRuleCount;
	}

	public FastEngineOutputImpl(EngineDataClass engineData) {
		_engineData = engineData;
	}

	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}
}
