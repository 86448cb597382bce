/*
 * Builds the engine that ties the condition and body environments together. The constructor
 * creates a StandardNetworkState from a new CondExecEnv and a new BodyExecEnv, both bound to this
 * engine, plus an agenda controller. It then installs the network from the definition. Inputs are
 * created either around fresh EngineDataClass data or around caller-supplied data, which must pass
 * checkData first.
 */
package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.AbstractReteEngine;
import com.ibm.rules.engine.rete.runtime.StandardNetworkState;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

public class ReteEngine extends AbstractReteEngine
{

    /**
     * Crea el motor de reglas.
     * @param reteDef la definicion de las reglas.
     * @param services los servicios del motor.
     */
    public ReteEngine(ReteDefinition reteDef, EngineService[] services)
    {
        super("IlrContext", reteDef, services);
        // Both environments receive this engine before setNetwork runs, so they are in place when
        // the network is installed.
        StandardNetworkState networkState = new
            StandardNetworkState(50, new CondExecEnv(
            this), new BodyExecEnv(this),
            super.createAgendaController(true), this);
        super.setNetwork(reteDef.getNetwork(), networkState);
    }

    /**
     * Builds fresh data from the engine services and passes true, where the overload with caller
     * data passes false.
     */
    public RuleEngineInput createRuleEngineInput()
    {
        EngineDataClass engineData = new EngineDataClass(super.getEngineServices());
        return new DefaultRuleEngineInput(this, engineData, true);
    }

    public RuleEngineInput createRuleEngineInput(EngineData abstractEngineData)
    throws IllegalArgumentException
    {
        // The type check runs first, so wrong data is rejected with IllegalArgumentException
        // before any input exists.
        checkData(abstractEngineData);
        return new DefaultRuleEngineInput(this, abstractEngineData, false);
    }

    protected void checkData(EngineData abstractEngineData)
    {
        if (!(abstractEngineData instanceof EngineDataClass))
        {
            throw new
                IllegalArgumentException("Expected engine data type: EngineDataClass");
        }
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
    {
        try
        {
            // Unlike the environment classes, services are initialised with initServicesInEngine
            // and this engine.
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        }
        catch (EngineServiceRuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

}
