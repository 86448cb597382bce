package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;

/**
 * Implementation of {@code RuleEngineOutput} used by the decision engine 
 * executing in a single thread.
 */
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;
	
	private String _stopMsg; 
	
	
	@Override
	public EngineData getData() {
		return _engineData;
	}

	public String getStopMessage() {
		return _stopMsg;
	}
	
	public java.util.Collection<Object> getWorkingMemory(){
		// Fails with NullPointerException unless setWorkingMemory was called first.
		return objects.getWorkingMemory();
	}
	
    /**
	 * Constructor taking data and stop message as arguments.
	 *
	 * @param data  data given as output of engine
	 * @param stopMsg  stop message of the engine
	 */
	public SeqEngineOutputImpl(EngineData data, String stopMsg) {
		this._engineData = data;
		this._stopMsg = stopMsg;
	}
	
	/**
	 * Basic constructor.
	 * @param data  data given as output of engine
	 */
	public SeqEngineOutputImpl(EngineData data) {
		this(data, (String)null);
	}
	
	@Override
	public int getExecutedRuleInstanceCount() { 
		// Stays 0 until setFiredRuleCount is called.
		return _firedRuleCount;
	}

	//Other methods and members
	private int _firedRuleCount;
	private com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;
		
	public boolean isStopped() {
		// Stopped means a stop message was supplied, even an empty one; the one-argument
		// constructor leaves it null.
		return _stopMsg != null;
	}
	public void setFiredRuleCount(int count) {
		_firedRuleCount = count; 
	}
	public void setWorkingMemory(com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory w) {
		objects = w;
	}

}
