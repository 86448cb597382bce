package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier.EngineData;

public class SeqEngineOutputImpl extends com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput  {
	
	private int _firedRuleCount;
	
	private EngineData _engineData;
	
	private String _stopMsg;
	
	private com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;
	
	public SeqEngineOutputImpl(EngineData engineData, String stopMsg) {
		super();
		_engineData = engineData;
		_stopMsg = stopMsg;
	}
	
	public SeqEngineOutputImpl(EngineData engineData) {
		this(engineData, (String)null);
		
	}
	
	/**
	 *  Tells whether or not the engine was stopped by the user.
	 */
	public boolean isStopped() {
		// A null stop message means the run was not stopped; stop in the engine stores an empty
		// string for a null message, so a stop without text still counts as stopped.
		return _stopMsg != null;
	}
	
	/**
	 *  Gets the stop message if the engine was stopped.
	 */
	public String getStopMessage() {
		return _stopMsg;
	}
	
	/**
	 * Gets the number of activations that were executed during the rules session.
	 */
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}
	
	public void setFiredRuleCount(int firedRuleCount) {
		this._firedRuleCount = firedRuleCount;
	}
	
	public void setWorkingMemory(com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects) {
		this.objects = objects;
	}
	
	public java.util.Collection<java.lang.Object> getWorkingMemory() {
		// Throws NullPointerException if setWorkingMemory was never called.
		return objects.getWorkingMemory();
	}
	
	/**
	 * get the engine's data used for the execution
	 */
	public EngineData getData() {
		return _engineData;
	}
}
