/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;

/** The services given to an engine or definition, then those of its parent; null when absent. */
public class EngineServicesImpl implements EngineServices {
    private final EngineServicesImpl parent;
    private final EngineService[] services;

    public EngineServicesImpl(EngineService... services) {
        this(null, services);
    }

    public EngineServicesImpl(EngineServicesImpl parent, EngineService[] services) {
        this.parent = parent;
        this.services = services == null ? new EngineService[0] : services;
    }

    public EngineService[] getAllServices() {
        return services;
    }

    public <T> T getService(Class<T> kind) {
        for (EngineService s : services) {
            if (kind.isInstance(s)) {
                return kind.cast(s);
            }
        }
        return parent == null ? null : parent.getService(kind);
    }
}
