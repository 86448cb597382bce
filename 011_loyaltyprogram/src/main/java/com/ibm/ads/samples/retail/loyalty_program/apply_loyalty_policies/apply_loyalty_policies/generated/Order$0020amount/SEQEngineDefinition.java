/*
 * Defines the rule set for the "Order amount" node: one rule named "Sum" with its properties and
 * action. The rule is built once into a static array that all instances share. Each instance
 * indexes those rules by name, wraps them in a rule group factory and a list, and sets up its
 * service handler. createEngine turns the definition into a SEQEngine, which NodeInstanceImpl does
 * once per instance. getSignature reuses the EngineData signature, so the definition and the data
 * declare the same parameters.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Order$0020amount;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
    private RuleGroupFactory _ruleGroupFactory;
    /**
     * Filled per instance from rulesArray, so every instance maps names to the same Rule objects.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    /**
     * Built at class load by createRules and holds one rule.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
    private List<Rule> rulesList;
    /**
     * Assigned last in the constructor, after the rules are indexed and the group factory exists.
     */
    public final EngineServiceHandler serviceHandler;

    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    public SEQEngineDefinition(EngineService[] services) {
        // The true flag and the services go to AbstractEngineDefinition; this class keeps no field
        // of its own for the services.
        super(true, services);
        
        // Indexes each rule by getName; two rules with the same name would leave only the later
        // one in the map.
        for (int i = 0; i < rulesArray.length; ++i) {
            Rule<RuleProperties> r = null;
            r = rulesArray[i];
            if (r instanceof Rule || r == null) {
                rules.put(r.getName(), r);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
        // A fixed-size view of the shared static array rather than a copy.
        rulesList = Arrays.asList(rulesArray);
        // Passes this instance as the EngineServicesImpl argument, so the handler is built from
        // the definition itself.
        this.serviceHandler = createServiceHandler(this);
    }
    
    @Override
    public RuleEngine createEngine(EngineService[] services) {
        return new SEQEngine(this, services);
    }
    
    @Override
    public RuleEngine createEngine() {
        // Uses an empty services array rather than null.
        return createEngine(new EngineService[] {});
    }
    
    public Rule getRule(String name) {
        // Returns null for any name not in the map, which is every name except "Sum".
        return rules.get(name);
    }
    
    
    @Override
    public List<Rule> getRules() {
        return rulesList;
    }
    
    /**
     * Slot 0 must be filled by createRules_0 before createRuleActions0 reads it, or the action
     * would be built on null.
     */
    static RuleImpl<RuleProperties>[] createRules() {
        RuleImpl<RuleProperties>[] ret = new RuleImpl[1];
        createRules_0(ret);
        createRuleActions0(ret);
        return ret;
    }
    
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        EngineServiceHandlerImpl ret;
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
            ret = new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        return ret;
    }
    
    
    private static void createRuleActions0(Rule<RuleProperties>[] ret) {
        // The new action is not stored here; it is constructed with the rule at index 0, an empty
        // string and 0.
        new FastRuleAction(((Rule<RuleProperties>)ret[0]), "", 0);
    }
    
    
    private static void createRules_0(RuleImpl<RuleProperties>[] ret) {
        RuleProperties prop = new RuleProperties();
        prop.ilog$002erules$002ebusiness_name = "Sum";
        prop.ilog$002erules$002edt = "";
        prop.ilog$002erules$002epackage_name = "Order amount";
        prop.packageExecutionName = "";
        prop.ruleExecutionName = "Sum";
        prop.ruleExecutionShortName = "Sum";
        prop.status = "new";
        // Creates the rule named "Sum" with the properties set above, an empty string and two
        // zeros, and stores it in slot 0.
        RuleImpl<RuleProperties> r = new RuleImpl<RuleProperties>("Sum", prop, "", 0, 0);
        ret[0] = r;
    }
    
    
    
}
