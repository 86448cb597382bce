/*
 * Holds the results of a sequential engine run: the engine data, an optional stop message, the
 * count of fired rule instances and the final working memory.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl
  extends AbstractSeqRuleEngineOutput
{
  private StandardWorkingMemory objects;
  private EngineData _engineData;
  private String _stopMsg;
  private int _firedRuleCount;

  public EngineData getData()
  {
    return this._engineData;
  }

  public String getStopMessage() {
    return this._stopMsg;
  }

  public Collection<Object> getWorkingMemory() {
    // setWorkingMemory must have been called first, because no memory is created here.
    return this.objects.getWorkingMemory();
  }

  public int getExecutedRuleInstanceCount() {
    return this._firedRuleCount;
  }

  public boolean isStopped() {
    // Any non-null message counts as stopped, including the empty string that the engine stores
    // when stop receives null.
    return this._stopMsg != null;
  }

  public SeqEngineOutputImpl(EngineData data, String stopMsg) {
    this._engineData = data;
    this._stopMsg = stopMsg;
  }

  public SeqEngineOutputImpl(EngineData data) {
    // With no stop message, the output reports that the run was not stopped.
    this(data, null);
  }

  public void setFiredRuleCount(int count) {
    this._firedRuleCount = count;
  }

  public void setWorkingMemory(StandardWorkingMemory wm) {
    this.objects = wm;
  }
}
