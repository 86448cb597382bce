/*
 * Answers the engine's requests for rule definition variable values. evaluateRuleActionVariables
 * dispatches codes 0 to 12 to one method per rule action. Each of these only calls
 * rule.getEngineData() and rule.getTuple(), discards both results and leaves argVariables
 * untouched. Query variables are not filled at all. The EngineDataClass passed to the constructor
 * is kept and returned by getEngineData.
 */
package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.algo.runtime.AbstractRuleInstanceVariableEvaluator;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

/**
 * Variable evaluator.
 * Gives the values associated to the rule definition variables.
 */
public class ReteDefinitionVariableEvaluator extends AbstractRuleInstanceVariableEvaluator
{

    /**
     * @param serviceHandle los servicios del motor.
     * @param engineData los datos del motor.
     */
    public ReteDefinitionVariableEvaluator(EngineServicesImpl serviceHandle, EngineDataClass engineData)
    {
        // The services go to the superclass; only the data record is kept locally.
        super(serviceHandle);
        this.engineData = engineData;
	    }

    /**
     * Data store specific for the rule set.
     */
    private EngineDataClass engineData;

    /**
     * Empty body: no query variable is ever added to argVariables, whatever the code.
     */
    protected void evaluateQueryVariables(int variableHashCode,
        RuleInstance rule, java.util.Map<String, Object> argVariables)
    {

    }

    /**
     * Both getters are called and their results dropped, so the map the caller passes comes back
     * unchanged.
     */
    protected void evaluateRuleActionVariables__3(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__2(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__1(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__0(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    /**
     * Codes 0 to 12 reach the matching method. Any other code hits the default branch and returns
     * silently, whereas the hooks in the execution environments throw
     * EngineInternalErrorException.
     */
    protected void evaluateRuleActionVariables(int variableHashCode,
        RuleInstance rule, java.util.Map<String, Object> argVariables)
    {
        switch (variableHashCode)
        {
        case 0:
            evaluateRuleActionVariables__0(rule, argVariables);
            return;
        case 1:
            evaluateRuleActionVariables__1(rule, argVariables);
            return;
        case 2:
            evaluateRuleActionVariables__2(rule, argVariables);
            return;
        case 3:
            evaluateRuleActionVariables__3(rule, argVariables);
            return;
        case 4:
            evaluateRuleActionVariables__4(rule, argVariables);
            return;
        case 5:
            evaluateRuleActionVariables__5(rule, argVariables);
            return;
        case 6:
            evaluateRuleActionVariables__6(rule, argVariables);
            return;
        case 7:
            evaluateRuleActionVariables__7(rule, argVariables);
            return;
        case 8:
            evaluateRuleActionVariables__8(rule, argVariables);
            return;
        case 9:
            evaluateRuleActionVariables__9(rule, argVariables);
            return;
        case 10:
            evaluateRuleActionVariables__10(rule, argVariables);
            return;
        case 11:
            evaluateRuleActionVariables__11(rule, argVariables);
            return;
        case 12:
            evaluateRuleActionVariables__12(rule, argVariables);
            return;
        default:
            break;
        }
    }

    /**
     * Methods 4 to 12 have the same body as 0 to 3: two getter calls and no write to argVariables.
     */
    protected void evaluateRuleActionVariables__4(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__5(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__6(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__7(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__8(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__9(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__10(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__11(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    protected void evaluateRuleActionVariables__12(RuleInstance rule,
        java.util.Map<String, Object> argVariables)
    {
        rule.getEngineData();
        rule.getTuple();
    }

    /**
     * initServices runs before the handler is built. EngineServiceRuntimeException passes through
     * unchanged, and every other exception is wrapped with the creation message.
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

    /**
     * Returns the data record given at construction; no other assignment of it appears here.
     */
    public EngineDataClass getEngineData()
    {
        return engineData;
    }
}
