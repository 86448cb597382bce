package com.ibm.rules.generated.rental_car_maintenance;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Service handler of the rental car maintenance decision. The decision declares no engine service, so
 * there is nothing to initialise in its engines and definitions.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

  public EngineServiceHandlerImpl(EngineServicesImpl services) {
    super(services);
  }

  /**
   * Both methods ignore their arguments; adding an engine service to the decision would mean
   * filling them in.
   */
  public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
  }

  public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
  }
}
