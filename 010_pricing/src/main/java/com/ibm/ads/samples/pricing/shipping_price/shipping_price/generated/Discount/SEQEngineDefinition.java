/*
 * Defines the rule set behind the Discount node: one rule, Discount table, with three actions,
 * built once statically and shared by every instance. The constructor indexes the rules by name,
 * wraps them in a rule group factory and a fixed-size list, and creates the service handler last.
 * createEngine produces a SEQEngine bound to this definition for each caller; NodeInstanceImpl
 * calls it once per instance.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.List;

/**
 * RuleEngineDefinition for Discount
 */

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
    /**
     * Name-to-rule index filled in the constructor; getRule returns null for any name not in it.
     */
    public java.util.Map<java.lang.String, com.ibm.rules.engine.ruledef.runtime.Rule> rules = new java.util.HashMap<java.lang.String, com.ibm.rules.engine.ruledef.runtime.Rule>();
    @Override
    public EngineSignature getSignature() {return EngineData.__signature;}
    private com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory _ruleGroupFactory;
    @Override
    public com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory getRuleGroupFactory() {return _ruleGroupFactory;}
    /**
     * Static, so the rules are created once at class load and every definition object shares the
     * same RuleImpl objects.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
    private List<Rule> rulesList;
//    Service Handler
    public final EngineServiceHandler serviceHandler;
    public SEQEngineDefinition(EngineService[] runningServices) {
        super(true,runningServices);
        // Null slots are skipped, and if two rules had the same name, the later one would replace
        // the earlier one in the map.
        for (int i = 0; i < this.rulesArray.length; i++) {
            com.ibm.rules.engine.ruledef.runtime.Rule rule = null;
            com.ibm.rules.engine.ruledef.runtime.Rule _rule = (com.ibm.rules.engine.ruledef.runtime.Rule)rulesArray[i];
            rule = _rule;
            if (rule == null)
                continue;
            com.ibm.rules.engine.ruledef.runtime.Rule o = rules.put(rule.getName(), rule);
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(this.rulesArray, this.getClass());
        this.rulesList = java.util.Arrays.asList(this.rulesArray);
        // This runs last, after the rules, the factory and the list are set, because
        // createServiceHandler passes this definition to initServicesInDefinition.
        this.serviceHandler = ((EngineServiceHandlerFactory)this).createServiceHandler((EngineServicesImpl)this);
    }
    @Override
    public RuleEngine createEngine(EngineService[] services) {
        return new SEQEngine(this,services);
    }
    @Override
    public RuleEngine createEngine() {
        // Creates an engine with an empty service array.
        return this.createEngine(new EngineService[0]);
    }
    @Override
    public com.ibm.rules.engine.ruledef.runtime.Rule getRule(java.lang.String name) {
        return rules.get(name);
    }
//    Service Handler
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl runningServices) {
        // An EngineServiceRuntimeException is rethrown unchanged, and any other exception is
        // wrapped in one with a fixed message, so callers only ever see that one exception type.
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(runningServices, this);
            return new EngineServiceHandlerImpl(runningServices);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",e);
        }
    }
    @Override
    public List<Rule> getRules() {
        return this.rulesList;
    }
    static RuleImpl<RuleProperties>[] createRules() {
        // The array length, 1, must equal the number of rules createRules_0 fills, because the
        // constructor skips null slots, and a longer array would leave one.
        RuleImpl<RuleProperties>[] rulesArray = new RuleImpl[1];
        createRules_0(rulesArray);
        createRuleActions0(rulesArray);
        return rulesArray;
    }
    private static void createRules_0(RuleImpl<RuleProperties>[] rulesArray) {
        RuleProperties prop = new RuleProperties();
        prop.ilog$002erules$002ebusiness_name = "Discount table";
        prop.ilog$002erules$002edt = "";
        prop.ilog$002erules$002epackage_name = "Discount";
        prop.packageExecutionName = "";
        prop.ruleExecutionName = "Discount_table";
        prop.ruleExecutionShortName = "Discount_table";
        prop.status = "new";
        // The rule's name, Discount table, is the key under which the constructor stores it and
        // getRule finds it.
        rulesArray[0] = new RuleImpl<RuleProperties>("Discount table",prop,"",0,0);
    }
    private static void createRuleActions0(Rule<RuleProperties>[] rules) {
        // Each action is attached to rule 0 with an identifier string and an index from 0 to 2.
        // The created objects are not kept here, so any link to the rule is made by the
        // FastRuleAction constructor.
        new FastRuleAction<SEQEngine>(rules[0],"1",0);
        new FastRuleAction<SEQEngine>(rules[0],"2",1);
        new FastRuleAction<SEQEngine>(rules[0],"3",2);
    }
}
