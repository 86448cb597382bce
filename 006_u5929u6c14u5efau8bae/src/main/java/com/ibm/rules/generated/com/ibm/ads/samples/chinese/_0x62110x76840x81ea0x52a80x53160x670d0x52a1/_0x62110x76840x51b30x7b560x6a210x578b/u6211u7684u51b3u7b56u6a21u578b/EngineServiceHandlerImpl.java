package com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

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
     * This does nothing, so the service step in the engine constructor cannot fail here.
     */
    public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
    }

    public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
    }

}
