/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** The services a ruleflow engine was given; its rule tasks create their engines with them. */
public abstract class AbstractRuleflowEngineServices extends RuleflowObserverManager implements EngineServices {
    protected EngineServicesImpl engineServices;

    protected AbstractRuleflowEngineServices(EngineService[] services) {
        engineServices = new EngineServicesImpl(services);
    }

    public EngineService[] getServices() {
        return engineServices.getAllServices();
    }

    public <T> T getService(Class<T> kind) {
        return engineServices.getService(kind);
    }
}
