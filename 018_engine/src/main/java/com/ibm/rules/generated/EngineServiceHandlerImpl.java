package com.ibm.rules.generated;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * The service handler of the rete rule set com.ibm.brl.generated.engine. The rule set uses no
 * engine service, so there is nothing to register.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

  public EngineServiceHandlerImpl(EngineServicesImpl engineServices) {
    super(engineServices);
  }

  /**
   * All three static hooks leave their arguments untouched. initServices takes no engine or
   * definition.
   */
  public static void initServices(EngineServicesImpl engineServices) {
  }

  public static void initServicesInEngine(EngineServicesImpl engineServices, Object engine) {
  }

  public static void initServicesInDefinition(EngineServicesImpl engineServices, Object definition) {
  }
}
