package com.ibm.rules.generated.clean_address;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Service handler of the "Clean address" decision. The decision uses no engine service, so there
 * is nothing to set up in an engine or a definition.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

    public EngineServiceHandlerImpl(EngineServicesImpl services) {
        super(services);
    }

    /**
     * Both init methods are empty and throw nothing, so creating the handler cannot fail inside
     * them.
     */
    public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
    }

    public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
    }
}
