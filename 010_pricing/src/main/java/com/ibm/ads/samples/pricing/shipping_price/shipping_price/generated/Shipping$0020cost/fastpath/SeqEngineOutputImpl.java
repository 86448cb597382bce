/*
 * Holds a finished run's result: engine data, stop message, fired rule count and working memory,
 * the last two set after construction. isStopped is true whenever a stop message is present,
 * including "", which stop(null) stores. getWorkingMemory needs setWorkingMemory to have been
 * called first.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
  
  private EngineData _engineData;
  private String _stopMsg;
  private StandardWorkingMemory objects;
  
  
  public EngineData getData() {
    return _engineData;
  }
  
  public String getStopMessage() {
    return _stopMsg;
  }
  
  public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  }
  
  private int _firedRuleCount;
    
  public int getExecutedRuleInstanceCount() {
    return _firedRuleCount;
  }
  
  public boolean isStopped() {
  	return _stopMsg != null;
  }

  
  public SeqEngineOutputImpl(EngineData data, String stopMsg) {
    this._engineData = data;
    this._stopMsg = stopMsg;
  }
  public SeqEngineOutputImpl(EngineData data) {
    this(data, null);
  }
  
  public void setFiredRuleCount(int count) {
    this._firedRuleCount = count;
  }

  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
  
}
