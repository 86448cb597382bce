/*
 * Result of one sequential run, holding the engine data, an optional stop message, the fired-rule
 * count and the working memory. The constructor sets the first two, and the rest are filled in
 * through setters.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
	
	private EngineData _engineData;
	private String _stopMsg;
	private StandardWorkingMemory objects;

	@Override
	public EngineData getData() {
		return _engineData;
	}

	public String getStopMessage() {
		return _stopMsg;
	}

	/**
	 * Throws NullPointerException if setWorkingMemory was never called.
	 */
	public Collection<Object> getWorkingMemory() {
		return objects.getWorkingMemory();
	}

	@Override
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	/**
	 * True whenever a stop message was given, including an empty one.
	 */
	public boolean isStopped() {
		return _stopMsg != null;
	}

	public SeqEngineOutputImpl(EngineData data, String stopMessage) {
		this._engineData = data;
		this._stopMsg = stopMessage;
	}

	public SeqEngineOutputImpl(EngineData data) {
		this(data, (String) null);
	}

	/**
	 * Stays zero until setFiredRuleCount is called.
	 */
	private int _firedRuleCount;

	public void setFiredRuleCount(int size) {
		this._firedRuleCount = size;
	}

	public void setWorkingMemory(StandardWorkingMemory wm) {
		objects = wm;
	}
}
