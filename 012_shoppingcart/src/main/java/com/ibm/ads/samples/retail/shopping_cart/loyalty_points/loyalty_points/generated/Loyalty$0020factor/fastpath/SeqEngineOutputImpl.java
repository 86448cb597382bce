/*
 * Carries the result of one sequential run: the engine data given to the constructor, the working
 * memory and the fired-rule count given through setters. getWorkingMemory unwraps the
 * StandardWorkingMemory passed to setWorkingMemory, so that setter must run first. getStopMessage
 * and isStopped return fixed answers whatever happened in the run.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.EngineData;

import java.util.Collection;

public class SeqEngineOutputImpl
  extends AbstractSeqRuleEngineOutput
{
  private EngineData _engineData;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;
  
  public EngineData getData()
  {
    return _engineData;
  }
  
  public Collection<Object> getWorkingMemory()
  {
    return objects.getWorkingMemory();
  }
  
  public int getExecutedRuleInstanceCount()
  {
    return _firedRuleCount;
  }
  
  public String getStopMessage()
  {
    return "stop";
  }
  
  public boolean isStopped()
  {
    return false;
  }
  
  public SeqEngineOutputImpl(EngineData inEngineData)
  {
    _engineData = inEngineData;
  }
  
  public void setFiredRuleCount(int c)
  {
    _firedRuleCount = c;
  }
  
  public void setWorkingMemory(StandardWorkingMemory inObjects)
  {
    objects = inObjects;
  }
}
