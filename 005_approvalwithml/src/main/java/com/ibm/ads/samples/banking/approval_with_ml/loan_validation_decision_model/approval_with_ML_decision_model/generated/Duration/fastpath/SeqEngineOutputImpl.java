/*
 * Carries the result of a Duration rule run: the engine data, the working memory and the number of
 * fired rules, each set after construction. It never reports a stop: isStopped is false and the
 * stop message is the constant "stop".
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.fastpath;

import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Duration.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
  

  private EngineData _engineData;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;

  public EngineData getData() {
    return _engineData;
  }

  /**
   * setWorkingMemory must be called first; otherwise objects is null and this throws
   * NullPointerException.
   */
  public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  }

  public int getExecutedRuleInstanceCount() {
    return _firedRuleCount;
  }

  public String getStopMessage() {
    return "stop";
  }

  public boolean isStopped() {
    return false;
  }

  public SeqEngineOutputImpl(EngineData data) {
    _engineData = data;
  }

  public void setFiredRuleCount(int firedRulesCount) {
    _firedRuleCount = firedRulesCount;
  }

  public void setWorkingMemory(StandardWorkingMemory wm) {
    objects = wm;
  }
}
