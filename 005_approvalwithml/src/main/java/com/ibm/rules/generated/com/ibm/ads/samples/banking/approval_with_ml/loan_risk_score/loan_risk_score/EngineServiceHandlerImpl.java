package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Service handler of the loan risk score decision. The decision declares no engine service, so
 * there is nothing to initialise in its engines and definitions.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

  /**
   * The handler only passes the services to EngineServiceHandler and keeps nothing of its own.
   */
  public EngineServiceHandlerImpl(EngineServicesImpl services) {
    super(services);
  }

  /**
   * Both hooks are empty, so a call never throws and changes nothing.
   */
  public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
  }

  public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
  }
}
