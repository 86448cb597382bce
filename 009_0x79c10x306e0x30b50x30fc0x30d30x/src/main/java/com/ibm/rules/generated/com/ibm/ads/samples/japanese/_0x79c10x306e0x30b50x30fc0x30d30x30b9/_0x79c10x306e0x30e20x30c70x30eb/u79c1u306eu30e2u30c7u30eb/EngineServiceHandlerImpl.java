package com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * Service handler of this decision's engines and definitions. The decision declares no custom
 * engine service, so there is nothing to initialise.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {

    public EngineServiceHandlerImpl(EngineServicesImpl services) {
        super(services);
    }

    /**
     * Empty body, so the call changes neither the services nor the engine.
     */
    public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
    }

    public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
    }

}
