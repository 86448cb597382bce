/*
 * Defines the rule set the Baggage pricing node runs in sequence, which holds one rule, Build
 * total fees. Class loading builds the static rule array through createRules, which fills it with
 * addRules and then calls createRuleActions. Each constructor indexes those shared rules by name,
 * wraps them in a rule group factory and a list, and creates the service handler. createEngine
 * turns the definition into an SEQEngine, and getSignature reuses the EngineData signature so the
 * engine and its data agree on parameters.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sequential engine definition of the Baggage pricing node.
 */
public class SEQEngineDefinition
    extends AbstractEngineDefinition
    implements
    RuleEngineDefinition,
    EngineServiceHandlerFactory
{

    private RuleGroupFactory _ruleGroupFactory;

    /**
     * Per instance, keyed by rule name; getRule looks rules up here and returns null for an
     * unknown name.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();

    /**
     * Built once per class load and shared by every instance; its length, 1, sets how many rules
     * the constructor indexes.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = SEQEngineDefinition.createRules();

    private List<Rule> rulesList;

    public final EngineServiceHandler serviceHandler;

    public RuleGroupFactory getRuleGroupFactory()
    {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature()
    {
        return EngineData.__signature;
    }

    /**
     * Constructs the engine definition.
     */
    @SuppressWarnings("unchecked")
    public SEQEngineDefinition(final EngineService[] serviceList)
    {
        super(true, serviceList);
        for ( int i = 0; i < rulesArray.length ; i++ )
        {
            @SuppressWarnings("unused")
            Rule putRule = null;
            if ( rulesArray[i] == null || rulesArray[i] instanceof Rule )
            {
                @SuppressWarnings("rawtypes")
				Rule<?> rule = (Rule) rulesArray[i];
                // A later rule with the same name would replace the earlier entry.
                putRule = rules.put(rule.getName(), rule);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
        // A fixed-size view backed by the static array, so getRules reflects that shared array.
        rulesList = Arrays.asList(rulesArray);
        // Runs last, after the rules are set up; passes this definition as the service set, which
        // the parameter type shows is an EngineServicesImpl.
        serviceHandler = createServiceHandler(this);
    }

    private static void createRuleActions(Rule<RuleProperties>[] rulesArray)
    {

        FastRuleAction<RuleProperties> actionRuleRule0 = new FastRuleAction<RuleProperties>(rulesArray[0], "", 0);
    }

    public RuleEngine createEngine(final EngineService[] serviceList)
    {
        return new SEQEngine(this, serviceList);
    }

    public RuleEngine createEngine()
    {
        // An empty array, not null, so the engine is built with no extra services.
        final EngineService[] serviceList = new EngineService[0];
        return createEngine(serviceList);
    }

    public Rule getRule(String path)
    {
        return rules.get(path);
    }

    @SuppressWarnings("unchecked")
    static RuleImpl<RuleProperties>[] createRules()
    {
        RuleImpl<RuleProperties>[] rulesArray = new RuleImpl[1];
        // Must run before createRuleActions, which reads rulesArray[0] and so needs it already
        // filled.
        SEQEngineDefinition.addRules(rulesArray);
        SEQEngineDefinition.createRuleActions(rulesArray);
        return rulesArray;
    }

    public EngineServiceHandler createServiceHandler(final EngineServicesImpl engineServices)
    {
        try
        {
            // Services are registered on the definition before the handler is built over them.
            EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        }
        catch (final EngineServiceRuntimeException e)
        {
            // Rethrown as is, without wrapping.
            throw e;
        }
        catch (final Exception e)
        {
            // Any other exception is wrapped with its cause, so callers see only
            // EngineServiceRuntimeException.
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    private static void addRules(RuleImpl<RuleProperties>[] rules)
    {
        RuleProperties properties0 = new RuleProperties();
        properties0.ilog$002erules$002ebusiness_name = "Build total fees";
        properties0.ilog$002erules$002edt = "";
        properties0.ilog$002erules$002epackage_name = "Baggage pricing";
        properties0.packageExecutionName = "";
        properties0.ruleExecutionName = "Build_total_fees";
        properties0.ruleExecutionShortName = "Build_total_fees";
        properties0.status = "new";
        // This name is the key the constructor uses in rules.
        RuleImpl<RuleProperties> rule0 = new RuleImpl<RuleProperties>("Build total fees", properties0, "", 0, 0);

        rules[0] = rule0;
    }

    public List<Rule> getRules()
    {
        return rulesList;
    }
}
