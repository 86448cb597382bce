/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.state;

import com.ibm.rules.engine.algo.runtime.AbstractRuleInstanceVariableEvaluator;
import com.ibm.rules.engine.rete.runtime.AbstractReteEngine;
import com.ibm.rules.engine.rete.runtime.util.LocationPool;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Runs the generated condition hooks for the network nodes. The hooks read the tuple being matched
 * from tupleRegister and exchange values through objectsRegister. An exception in a condition is
 * reported to the subclass (exceptionRaised) and the condition does not match, as the sequential
 * engines skip a rule whose condition throws.
 */
public abstract class AbstractConditionExecEnv {
    protected final Object[] tupleRegister;
    protected final Object[] objectsRegister;
    /** The engine's services, which the generated variable evaluator is built from. */
    protected final EngineServicesImpl serviceHandler;
    private final LocationPool locationPool;
    private AbstractRuleInstanceVariableEvaluator ruleVariableEvaluator;

    protected AbstractConditionExecEnv(AbstractReteEngine engine, int tupleSize, int registerSize, LocationPool locationPool) {
        this.tupleRegister = new Object[tupleSize];
        this.objectsRegister = new Object[registerSize];
        this.locationPool = locationPool;
        this.serviceHandler = engine.getEngineServices();
        createServiceHandler(serviceHandler);
    }

    protected abstract boolean evaluateBooleanMethodHook(int hook);

    protected abstract int evaluateIntMethodHook(int hook);

    protected abstract Object evaluateObjectMethodHook(int hook);

    protected abstract void exceptionRaised(Exception exception, boolean rethrown);

    public abstract void setEngineData(EngineData engineData);

    public abstract EngineData getEngineData();

    public abstract EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices);

    protected void setRuleVariableEvaluator(AbstractRuleInstanceVariableEvaluator ruleVariableEvaluator) {
        this.ruleVariableEvaluator = ruleVariableEvaluator;
    }

    public void setLocationIndex(int locationIndex) {
        locationPool.setLocationIndex(locationIndex);
    }

    public void unsetLocationIndex() {
        locationPool.setLocationIndex(-1);
    }

    /** Puts the tuple being matched in tupleRegister. */
    public void loadTuple(Object[] tuple) {
        Arrays.fill(tupleRegister, null);
        System.arraycopy(tuple, 0, tupleRegister, 0, tuple.length);
    }

    public boolean evaluateBoolean(int hook) {
        try {
            return evaluateBooleanMethodHook(hook);
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            exceptionRaised(e, false);
            return false;
        }
    }

    /** The hook's value, or -1 (no case) when it throws. */
    public int evaluateInt(int hook) {
        try {
            return evaluateIntMethodHook(hook);
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            exceptionRaised(e, false);
            return -1;
        }
    }

    public Object evaluateObject(int hook) {
        try {
            return evaluateObjectMethodHook(hook);
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            exceptionRaised(e, false);
            return null;
        }
    }

    /** Runs a match hook on a fresh set in objectsRegister[0] and returns the cases it set. */
    public BitSet evaluateCases(int hook) {
        BitSet cases = new BitSet();
        objectsRegister[0] = cases;
        evaluateObject(hook);
        return cases;
    }
}
