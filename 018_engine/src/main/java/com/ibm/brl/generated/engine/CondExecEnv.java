/*
 * Holds the condition side of the rule set. Three hooks dispatch integer codes to boolean tests,
 * integer selectors and object producers. These read the fields Siniestro, Taller and Auto of the
 * shared EngineDataClass, or slot 0 of the superclass tupleRegister. evaluateObjectMethod2 reports
 * its result by setting bits in the BitSet held in objectsRegister[0]. setEngineData must run
 * before any evaluation, because it supplies the data and also installs a
 * ReteDefinitionVariableEvaluator built from serviceHandler and that data.
 */
package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineInternalErrorException;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

import java.util.BitSet;

import unnamed.Auto;
import unnamed.Siniestro;
import unnamed.Taller;

/**
 * Rule set condition execution environment.
 */
public class CondExecEnv extends AbstractConditionExecEnv
{

    /**
     * Set by setEngineData and read by every data-based test below.
     */
    EngineDataClass engineData;
    ReteEngine reteEngine;

    CondExecEnv(ReteEngine engine)
    {
        super(engine, 2,
            5,
            engine.getLocationPool());
        this.reteEngine = engine;
	    }

    /**
     * Returns 0 when Siniestro is present and its tipo equals "granizo", otherwise -1. A null
     * Siniestro short-circuits to -1 without calling getTipo.
     */
    int evaluateIntMethod1()
    {
        boolean bool = engineData.Siniestro != null;
        if (bool)
        {
            bool &= engineData.Siniestro.getTipo().equals("granizo");
            if (bool)
            {
                return 0;
            }
        }
        return -1;
    }


    /**
     * Codes 0, 2 and 4 are type checks on tuple slot 0; codes 1 and 3 are data tests. Any other
     * code throws EngineInternalErrorException.
     */
    protected boolean evaluateBooleanMethodHook(int variableHashCode)
    {
        switch (variableHashCode)
        {
        case 0:
            return evaluateSiniestroClassifier0();
        case 1:
            return test1();
        case 2:
            return evaluateTallerClassifier2();
        case 3:
            return test3();
        case 4:
            return evaluateAutoClassifier4();
        default:
            throw new EngineInternalErrorException();
        }
    }

    public boolean evaluateSiniestroClassifier0()
    {
        // instanceof is false for null, so an empty slot fails every classifier.
        return super.tupleRegister[0] instanceof Siniestro;
    }

    /**
     * Under location index 15, this is true only when Taller's nivel_seguridad is 0 and
     * Siniestro's tipo equals "casual". It expects both Taller and Siniestro to be non-null.
     */
    public boolean test1()
    {
        setLocationIndex(15);
        boolean bool = engineData.Taller.getNivel_seguridad() == 0;
        if (bool)
        {
            bool &= engineData.Siniestro.getTipo().equals("casual");
            unsetLocationIndex();
            return bool;
        }
        // Reached when nivel_seguridad is not 0; Siniestro is then never read.
        unsetLocationIndex();
        return false;
    }

    public boolean evaluateTallerClassifier2()
    {
        return super.tupleRegister[0] instanceof Taller;
    }

    public boolean test3()
    {
        return true;
    }

    public boolean evaluateAutoClassifier4()
    {
        return super.tupleRegister[0] instanceof Auto;
    }

    int evaluateIntMethod2()
    {
        boolean bool = engineData.Siniestro != null;
        if (bool)
        {
            bool &= engineData.Siniestro.getTipo().equals("choque");
            if (bool)
            {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Sets bit 0, 1 or 2 of the register BitSet when Taller's nivel_seguridad is 0, 1 or 2, and
     * returns whether any bit was set. For example, nivel 1 sets bit 1 and returns true, while a
     * null Taller sets nothing and returns false. Bits already in the set are not cleared here.
     */
    boolean evaluateObjectMethod2_0()
    {
        BitSet taskSet = (BitSet)super.objectsRegister[0];
        boolean result = false;

        boolean bool1 = engineData.Taller != null;
        if (bool1)
        {
            bool1 &= engineData.Taller.getNivel_seguridad() == 0;
        }
        if (bool1)
        {
            taskSet.set(0);
            result = true;
        }

        {
            boolean bool3 = engineData.Taller != null;
            if (bool3)
            {
                bool3 &= engineData.Taller.getNivel_seguridad() == 1;
            }
            if (bool3)
            {
                taskSet.set(1);
                result = true;
            }
        }

        boolean bool5 = engineData.Taller != null;
        if (bool5)
        {
            bool5 &= engineData.Taller.getNivel_seguridad() == 2;
        }
        if (bool5)
        {
            taskSet.set(2);
            result = true;
        }
        return result;
    }

    /**
     * Same shape as evaluateIntMethod1, but matches tipo "incendio".
     */
    int evaluateIntMethod3()
    {
        boolean bool = engineData.Siniestro != null;
        if (bool)
        {
            bool &= engineData.Siniestro.getTipo().equals("incendio");
            if (bool)
            {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Returns 0 only when Auto's matricula equals "XYZ0000" and Siniestro's tipo equals "granizo";
     * every other case returns 1. Auto and Siniestro are read with no null checks.
     */
    int evaluateIntMethod4()
    {
        boolean bool = engineData.Auto.getMatricula().equals("XYZ0000");
        if (bool)
        {
            bool &= engineData.Siniestro.getTipo().equals("granizo");
            if (bool)
            {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Code 0 of the int hook always yields 0.
     */
    public int evaluateInt0()
    {
        return 0;
    }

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
     * After the level checks, bit 3 is added when none of them matched; for example, nivel 5
     * leaves bits 0 to 2 clear and sets bit 3. finalResult is never assigned, so the method
     * returns null and its outcome lives only in the register BitSet.
     */
    BitSet evaluateObjectMethod2()
    {
        boolean whenMethod = evaluateObjectMethod2_0();
        BitSet taskSet = (BitSet)super.objectsRegister[0];
        BitSet finalResult = null;

        // Bit 3 marks that none of the security levels matched
        boolean bool6 = !whenMethod;
        if (bool6)
        {
            taskSet.set(3);
        }
        return finalResult;
    }

    protected void exceptionRaised(Exception args, boolean whenThrown)
    {
        reteEngine.exceptionRaisedInCondition(reteEngine, args, whenThrown);
    }

    /**
     * Codes 0, 1 and 3 return the Siniestro, Taller and Auto objects as they stand, and code 2
     * runs the BitSet evaluation. Any other code throws EngineInternalErrorException.
     */
    protected Object evaluateObjectMethodHook(int variableHashCode)
    {
        switch (variableHashCode)
        {
        case 0:
            return evaluateObject0();
        case 1:
            return evaluateObject1();
        case 2:
            return evaluateObjectMethod2();
        case 3:
            return evaluateObject3();
        default:
            throw new EngineInternalErrorException();
        }
    }

    public Object evaluateObject0()
    {
        return engineData.Siniestro;
    }

    public Object evaluateObject1()
    {
        return engineData.Taller;
    }

    public Object evaluateObject3()
    {
        return engineData.Auto;
    }
    
    /**
     * The cast fails for any EngineData that is not an EngineDataClass. The evaluator is rebuilt
     * on every call, so it always matches the current data.
     */
    public void setEngineData(EngineData engineData)
    {
        this.engineData = (EngineDataClass) engineData;
        super.setRuleVariableEvaluator(new ReteDefinitionVariableEvaluator(serviceHandler, this.engineData));
    }

    /**
     * Code 0 returns the constant 0; codes 1 to 4 run the tipo and matricula selectors. Any other
     * code throws EngineInternalErrorException.
     */
    protected int evaluateIntMethodHook(int variableHashCode)
    {
        switch (variableHashCode)
        {
        case 0:
            return evaluateInt0();
        case 1:
            return evaluateIntMethod1();
        case 2:
            return evaluateIntMethod2();
        case 3:
            return evaluateIntMethod3();
        case 4:
            return evaluateIntMethod4();
        default:
            throw new EngineInternalErrorException();
        }
    }

}
