package com.ibm.rules.generated.approval$0020function;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Service handler of the approval function. The ruleflow declares no engine service, so there is
 * nothing to initialise in its definitions or engines.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

  public EngineServiceHandlerImpl(EngineServicesImpl engineServices) {
    super(engineServices);
  }

  /**
   * Both methods are still called from FASTEngineDefinition and FASTEngine, so their signatures
   * must stay.
   */
  public static void initServicesInDefinition(EngineServicesImpl engineServices, Object definition) {
  }

  public static void initServicesInEngine(EngineServicesImpl engineServices, Object engine) {
  }
}
