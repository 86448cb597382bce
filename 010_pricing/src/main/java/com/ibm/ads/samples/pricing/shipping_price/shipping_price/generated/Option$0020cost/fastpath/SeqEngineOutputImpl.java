/*
 * Holds one run's results: the engine data, the stop message, the fired-rule count and the working
 * memory, each supplied by the caller through the constructor or setters.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.fastpath;

import com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost.EngineData;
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

  /**
   * setWorkingMemory must be called first; with objects still null, this call throws
   * NullPointerException.
   */
  public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  }

  public int getExecutedRuleInstanceCount() {
    return _firedRuleCount;
  }

  /**
   * An empty message still counts as stopped, which matches the engine storing "" when stop is
   * given null.
   */
  public boolean isStopped() {
    return _stopMsg != null;
  }

  public SeqEngineOutputImpl(EngineData engineData, String stopMessage) {
    _engineData = engineData;
    _stopMsg = stopMessage;
  }

  public SeqEngineOutputImpl(EngineData engineData) {
    this(engineData, null);
  }

  /**
   * Stays 0 until setFiredRuleCount is called.
   */
  private int _firedRuleCount;

  public void setFiredRuleCount(int firedRuleCount) {
    _firedRuleCount = firedRuleCount;
  }

  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
}
