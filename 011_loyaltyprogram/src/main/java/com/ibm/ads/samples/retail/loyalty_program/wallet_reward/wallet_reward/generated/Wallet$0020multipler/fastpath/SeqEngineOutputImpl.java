/*
 * Result of a sequential engine run. It holds the engine data and the stop message given to the
 * constructor, plus the final working memory and the count of fired rules, which are set
 * afterwards through the setters.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.fastpath;

import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public
class SeqEngineOutputImpl
     extends AbstractSeqRuleEngineOutput
{
  @Override
  public EngineData getData ()
  {
    return _engineData;
  }

  private EngineData _engineData;
  private String     _stopMsg;

  public String getStopMessage ()
  {
    return _stopMsg;
  }

  private StandardWorkingMemory objects;

  public Collection<Object> getWorkingMemory ()
  {
    // Delegates to the StandardWorkingMemory given to setWorkingMemory; calling this before that
    // setter throws NullPointerException.
    return objects.getWorkingMemory();
  }

  private int _firedRuleCount;

  @Override
  public int getExecutedRuleInstanceCount ()
  {
    return _firedRuleCount;
  }

  public boolean isStopped ()
  {
    // A run counts as stopped whenever any stop message was given, even an empty one.
    return _stopMsg != null;
  }

  public
  SeqEngineOutputImpl( EngineData data, String stopMsg)
  {
    this._engineData = data;
    this._stopMsg    = stopMsg;
  }

  public void setFiredRuleCount (int count)
  {
    this._firedRuleCount = count;
  }

  public void setWorkingMemory (StandardWorkingMemory objects)
  {
    this.objects = objects;
  }
}
