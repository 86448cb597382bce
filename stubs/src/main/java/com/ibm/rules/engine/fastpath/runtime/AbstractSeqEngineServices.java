/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

/** The services of a sequential engine and the handling of the exceptions its rules raise. */
public abstract class AbstractSeqEngineServices extends RuleEngineObserverManager implements EngineServices {
    protected EngineServicesImpl engineServices;
    /** The rule instance being executed. */
    public RuleInstance currentRule;

    protected AbstractSeqEngineServices(RuleEngineDefinition definition, EngineService[] services) {
        this.engineServices = new EngineServicesImpl((EngineServicesImpl) definition, services);
    }

    public <T> T getService(Class<T> kind) {
        return engineServices.getService(kind);
    }

    public void handleExceptionRaisedInAction(Exception exception, Location location) {
        throw wrap(exception, location);
    }

    /** Never returns: the exception leaves the engine (003 uses the result as the condition). */
    public boolean handleExceptionRaisedInCondition(Exception exception, Location location) {
        throw wrap(exception, location);
    }

    private static EngineException wrap(Exception exception, Location location) {
        if (exception instanceof EngineException) {
            return (EngineException) exception;
        }
        return new EngineExecutionException(exception, location == null ? new Location[0] : new Location[] {location});
    }
}
