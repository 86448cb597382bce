package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineServices;

/**
 * Common base of the engine data of the loan risk score decision and of its nodes.
 */
public abstract class B2XEngineDataClass extends AbstractEngineData {

  /**
   * This adds no state. Every get, put and reset behaviour comes from AbstractEngineData and the
   * subclass.
   */
  public B2XEngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }
}
