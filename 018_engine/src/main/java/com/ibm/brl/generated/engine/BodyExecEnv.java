/*
 * Holds the rule action bodies. Each body writes one value into the shared EngineDataClass: either
 * zona_revision (0, 1 or 2) or tipo_liquidación (true or false). The write is bracketed by
 * setLocationIndex and unsetLocationIndex, and afterwards each body calls reteEngine.updateData(0)
 * and reteEngine.updateGenerators(). executeBodyMethodHook maps the integer codes 0 to 12 to these
 * bodies. engineData is read by every body and is only assigned in setEngineData, so that call has
 * to come before any body runs.
 */
package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.state.AbstractBodyExecEnv;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInternalErrorException;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

/**
 * Rule set body execution environment.
 */
public class BodyExecEnv extends AbstractBodyExecEnv
{

    /**
     * Data record that every body writes into; it is assigned only by setEngineData.
     */
    EngineDataClass engineData;
    /**
     * Engine that every body notifies after its write, and that receives exceptions raised in
     * actions.
     */
    ReteEngine reteEngine;

    BodyExecEnv(ReteEngine engine)
    {
        // The engine is handed to the superclass together with its location pool, so the location
        // indices set below come from that pool.
        super(engine, 2, engine.getLocationPool());
        this.reteEngine = engine;
	    }

    public void executetabla_taller_revisionBody9()
        throws EngineExecutionException
    {
        // The location index is set only around the assignment. It is cleared before updateData
        // runs, so the engine calls are not made under index 16.
        setLocationIndex(16);
        engineData.zona_revision = 0;
        unsetLocationIndex();
        // The same two calls, updateData(0) then updateGenerators(), close every body in this
        // class after the write.
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }
    
    public void executetabla_taller_revisionBody10() throws EngineExecutionException
    {
        setLocationIndex(17);
        engineData.zona_revision = 2;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }
    
    public void executetabla_taller_revisionBody8() throws EngineExecutionException
    {
        // Same effect as Body9 (zona_revision becomes 0) but under location index 18 instead of
        // 16.
        setLocationIndex(18);
        engineData.zona_revision = 0;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }
    
    /**
     * Case numbers match the method name suffix; for example, code 10 runs
     * executetabla_taller_revisionBody10, which sets zona_revision to 2 under location 17. The
     * location indices do not follow the codes: Body1 uses 23 and Body4 uses 28. Any code outside
     * 0 to 12 throws EngineInternalErrorException.
     */
    protected void executeBodyMethodHook(int variableHashCode) throws EngineExecutionException
    {
        switch (variableHashCode)
        {
        case 0:
            executeanalisis_tallerBody0();
            return;
        case 1:
            executetabla_taller_revisionBody1();
            return;
        case 2:
            executetabla_taller_revisionBody2();
            return;
        case 3:
            executetabla_taller_revisionBody3();
            return;
        case 4:
            executetabla_taller_revisionBody4();
            return;
        case 5:
            executetabla_taller_revisionBody5();
            return;
        case 6:
            executetabla_taller_revisionBody6();
            return;
        case 7:
            executetabla_taller_revisionBody7();
            return;
        case 8:
            executetabla_taller_revisionBody8();
            return;
        case 9:
            executetabla_taller_revisionBody9();
            return;
        case 10:
            executetabla_taller_revisionBody10();
            return;
        case 11:
            executetipo_siniestroBody11();
            return;
        case 12:
            executetipo_siniestroBody12();
            return;
        default:
            throw new EngineInternalErrorException();
        }
    }

    /**
     * Code 0 is the only body with this name prefix; it sets zona_revision to 1 under location 19.
     */
    public void executeanalisis_tallerBody0() throws EngineExecutionException
    {
        setLocationIndex(19);
        engineData.zona_revision = 1;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    /**
     * Bodies 1 to 4 all set zona_revision to 2 and differ only in location index (23, 21, 20, 28).
     */
    public void executetabla_taller_revisionBody1() throws EngineExecutionException
    {
        setLocationIndex(23);
        engineData.zona_revision = 2;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    public void executetabla_taller_revisionBody2() throws EngineExecutionException
    {
        setLocationIndex(21);
        engineData.zona_revision = 2;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    public void executetabla_taller_revisionBody3() throws EngineExecutionException
    {
        setLocationIndex(20);
        engineData.zona_revision = 2;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    public void executetabla_taller_revisionBody4() throws EngineExecutionException
    {
        setLocationIndex(28);
        engineData.zona_revision = 2;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    /**
     * Bodies 5 to 7 all set zona_revision to 1 and differ only in location index (27, 26, 25).
     */
    public void executetabla_taller_revisionBody5() throws EngineExecutionException
    {
        setLocationIndex(27);
        engineData.zona_revision = 1;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    public void executetabla_taller_revisionBody6() throws EngineExecutionException
    {
        setLocationIndex(26);
        engineData.zona_revision = 1;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    public void executetabla_taller_revisionBody7() throws EngineExecutionException
    {
        setLocationIndex(25);
        engineData.zona_revision = 1;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    /**
     * Codes 11 and 12 are the only bodies that write tipo_liquidación; 11 clears it to false under
     * location 22.
     */
    public void executetipo_siniestroBody11() throws EngineExecutionException
    {
        setLocationIndex(22);
        engineData.tipo_liquidación = false;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    /**
     * Sets tipo_liquidación to true under location 24.
     */
    public void executetipo_siniestroBody12() throws EngineExecutionException
    {
        setLocationIndex(24);
        engineData.tipo_liquidación = true;
        unsetLocationIndex();
        reteEngine.updateData(0);
        reteEngine.updateGenerators();
    }

    /**
     * initServices has to succeed before the handler is built. An EngineServiceRuntimeException is
     * rethrown unchanged, and any other exception is wrapped in one with the creation message, so
     * callers see a single exception type.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
    {
        try
        {
            EngineServiceHandlerImpl.initServices(engineServices);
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

    public EngineDataClass getEngineData()
    {
        return engineData;
    }
    
    /**
     * Passes the engine itself as the first argument, along with the failing rule and the
     * whenThrown flag.
     */
    protected void exceptionRaised(Exception args, RuleInstance rule, boolean whenThrown)
    {
        reteEngine.exceptionRaisedInAction(reteEngine, args, rule, whenThrown);
    }

    /**
     * The cast throws ClassCastException for any EngineData that is not an EngineDataClass.
     */
    public void setEngineData(EngineData engineData)
    {
        this.engineData = (EngineDataClass) engineData;
    }
}
