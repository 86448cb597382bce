package com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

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

    public static void initServicesInEngine(EngineServicesImpl services, Object engine) {
    }

    public static void initServicesInDefinition(EngineServicesImpl services, Object definition) {
    }

}
