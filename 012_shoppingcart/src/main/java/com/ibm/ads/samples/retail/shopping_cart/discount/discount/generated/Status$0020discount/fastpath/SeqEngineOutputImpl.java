package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.EngineData;

import java.util.Collection;

/**
 * @generated
 */
@SuppressWarnings({"rawtypes", "unchecked", "serial", "all"})
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;
	private StandardWorkingMemory objects;
	private int _firedRuleCount;

	@Override
	public EngineData getData() {
		return _engineData;
	}


	@Override
	public java.util.Collection<Object> getWorkingMemory() {
		return objects.getWorkingMemory();
	}

	@Override
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public SeqEngineOutputImpl(EngineData engineData) {
		this._engineData = engineData;
	}

	public void setFiredRuleCount(int compteur) {
		this._firedRuleCount = compteur;
	}

	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}
}
