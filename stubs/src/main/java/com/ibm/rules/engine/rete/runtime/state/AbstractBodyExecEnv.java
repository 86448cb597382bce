/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.state;

import com.ibm.rules.engine.rete.runtime.AbstractReteEngine;
import com.ibm.rules.engine.rete.runtime.util.LocationPool;
import com.ibm.rules.engine.rete.runtime.util.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

/**
 * Runs the generated rule bodies: firing an activation runs the body hook of its action. An exception
 * in a body is reported to the subclass (exceptionRaised) and ends the execution as an
 * EngineExecutionException.
 */
public abstract class AbstractBodyExecEnv {
    private final LocationPool locationPool;

    protected AbstractBodyExecEnv(AbstractReteEngine engine, int tupleSize, LocationPool locationPool) {
        this.locationPool = locationPool;
        createServiceHandler(engine.getEngineServices());
    }

    protected abstract void executeBodyMethodHook(int hook) throws EngineExecutionException;

    protected abstract void exceptionRaised(Exception exception, RuleInstance instance, boolean rethrown);

    public abstract void setEngineData(EngineData engineData);

    public abstract EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices);

    public void setLocationIndex(int locationIndex) {
        locationPool.setLocationIndex(locationIndex);
    }

    public void unsetLocationIndex() {
        locationPool.setLocationIndex(-1);
    }

    public void fire(RuleInstanceImpl instance) {
        try {
            executeBodyMethodHook(instance.getRuleAction().getIndex());
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            exceptionRaised(e, instance, true);
            Location location = new Location("location " + locationPool.getLocationIndex());
            throw new EngineExecutionException(e, new Location[] {location});
        } finally {
            unsetLocationIndex();
        }
    }
}
