/*
 * Describes the "Discounted price" node's rule set to the engine runtime and creates SEQEngine
 * instances for it. Its one rule is built once, at class load, into the static rulesArray.
 * createRuleImpls makes the RuleImpl with its properties, then createRuleActions adds the two
 * FastRuleAction entries. Each definition instance indexes that shared array by rule name, wraps
 * it in a DefaultRuleGroupFactory and a list view, and builds its service handler last.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine definition for: "Discounted price" in deployment:
 * "apply_loyalty_policies.apply_loyalty_policies"
 * <p>
 * Written for the node's missing definition: one rule, "Apply discount", whose two actions are its
 * then and else parts (inferred from the node name and its inputs bestOffer and orderAmount).
 */
public class SEQEngineDefinition extends AbstractEngineDefinition
    implements RuleEngineDefinition, EngineServiceHandlerFactory {
    private RuleGroupFactory _ruleGroupFactory;
    /**
     * The array is static and shared by every definition and engine. SEQEngine reads rulesArray[0]
     * directly rather than through an instance.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray =
        createRules();
    private List<Rule> rulesList;
    /**
     * The map is keyed by RuleImpl name, so getRule("Apply discount") finds the single rule. A
     * later rule with the same name would replace an earlier one here.
     */
    public Map<String, Rule> rules = new HashMap();
    
    final public EngineServiceHandler serviceHandler;
    
    /**
     * give access to the RuleGroup definition of a ruleset
     */
    @Override
    public RuleGroupFactory getRuleGroupFactory() {
        return this._ruleGroupFactory;
    }
    
    /**
     * Returns the {@code EngineData.__signature} static constant.
     */
    @Override
    public EngineSignature getSignature() {
        return EngineData.__signature;
    }
    
    public SEQEngineDefinition(EngineService[] engineServices) {
        super(true, engineServices);
        
        // Null slots are skipped, so they are absent from the map but still present in rulesList
        // and in the rule group factory.
        for (int i = 0; i < rulesArray.length; i++) {
            Rule tempRule = null;
            Rule sourceRule = rulesArray[i];
            if (sourceRule == null) {
                continue;
            } else if (sourceRule instanceof Rule) {
                tempRule = (Rule)sourceRule;
            } else {
                continue;
            }
            this.rules.put(tempRule.getName(), tempRule);
        }
        _ruleGroupFactory =
                new DefaultRuleGroupFactory<>(rulesArray, this.getClass());
        // Arrays.asList gives a fixed-size view backed by the static array, so rules cannot be
        // added to or removed from the list getRules returns.
        this.rulesList = Arrays.asList(rulesArray);
        // This runs last in the constructor, after rules, the rule group factory and rulesList are
        // assigned.
        this.serviceHandler = this.createServiceHandler(this);
    }
    
    private static void createRuleActions(Rule<RuleProperties>[] rules) {
        // The actions are not kept here. SEQEngine fetches them back as getRuleActions().get(0)
        // and get(1), so this order fixes index 0 as the discount branch and index 1 as the
        // full-price branch.
        new FastRuleAction<RuleProperties>(rules[0], "", 0);
        new FastRuleAction<RuleProperties>(rules[0], "", 1);
    }

    /**
     * A rule engine does not contain any business information and is used to
     * invoke its element.
     */
    @Override
    public RuleEngine createEngine(EngineService[] engineServices) {
        return new SEQEngine(this, engineServices);
    }
    
    /**
     * A rule engine does not contain any business information and is used to
     * invoke its element.
     */
    @Override
    public RuleEngine createEngine() {
        // An engine built this way gets an empty service array.
        return createEngine(new EngineService[0]);
    }
    
    @Override
    public Rule getRule(String ruleName) {
        // Returns null for any name other than the rule's business name.
        return (Rule)this.rules.get(ruleName);
    }
    
    static RuleImpl<RuleProperties>[] createRules() {
        RuleImpl<RuleProperties>[] rules =
            (RuleImpl[])(new RuleImpl[1]);
        
        // Implementations must exist before actions are attached.
        createRuleImpls(rules);
        createRuleActions(rules);
        return rules;
    }
    
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl serviceHandler) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(serviceHandler,
                                                              this);
            return new EngineServiceHandlerImpl(serviceHandler);
        } catch (EngineServiceRuntimeException e) {
            // An EngineServiceRuntimeException is rethrown as is, and any other failure is wrapped
            // with the message prefix.
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",
                                                    e);
        }
    }
    
    private static void createRuleImpls(RuleImpl<RuleProperties>[] rules) {
        RuleProperties properties0 = new RuleProperties();
        properties0.ilog$002erules$002ebusiness_name = "Apply discount";
        properties0.ilog$002erules$002edt = "";
        properties0.ilog$002erules$002epackage_name = "Discounted price";
        properties0.packageExecutionName = "";
        // ruleExecutionName replaces the space of the business name with an underscore, while the
        // RuleImpl itself is named with the space.
        properties0.ruleExecutionName = "Apply_discount";
        properties0.ruleExecutionShortName = "Apply_discount";
        properties0.status = "new";
        rules[0] = new RuleImpl<RuleProperties>("Apply discount", properties0, "", 0, 0);
    }

    @Override
    public List<Rule> getRules() {
        return this.rulesList;
    }
    
}
