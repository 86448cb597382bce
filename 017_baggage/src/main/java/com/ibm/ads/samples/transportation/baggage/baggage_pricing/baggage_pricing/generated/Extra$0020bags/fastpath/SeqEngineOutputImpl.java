/*
 * Carries the result of one sequential engine run back to the caller: the engine data the rules
 * wrote, the working memory they ran over, and how many rule instances fired. The engine fills it
 * through the constructor and the two setters before returning it.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags.fastpath;

import com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;

	public EngineData getData() {
		return _engineData;
	}


	/***************************************************************************
	 * working memory
	 **************************************************************************/

	private StandardWorkingMemory objects;

	/**
	 * Delegates to the memory handed to setWorkingMemory, so that setter must run first; until
	 * then objects is null.
	 */
	public Collection<Object> getWorkingMemory() {
		return objects.getWorkingMemory();
	}

	private int _firedRuleCount;

	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public void setFiredRuleCount(int firedRuleCount) {
		_firedRuleCount = firedRuleCount;
	}


	public SeqEngineOutputImpl(EngineData engineData) {
		_engineData = engineData;
	}

	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}

}
