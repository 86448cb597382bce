/*
 * Defines the sequential engine for a ruleset of two rules, "Get price and discount" and "Get
 * loyalty points". The static rulesArray is built once at class load: createRules first fills the
 * rule objects and then builds one action per rule. Each definition instance indexes those shared
 * rules by name, wraps them in a full-group factory and a list view, and then creates its service
 * handler. createEngine hands out a new SEQEngine bound to this definition, so every engine shares
 * the same rule objects.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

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
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    /**
     * Name-to-rule index filled by the constructor. A repeated name keeps the later rule, and
     * getRule returns null for a name that is not here.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();

    @Override
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }
    private RuleGroupFactory _ruleGroupFactory;
    @Override
    public EngineSignature getSignature() {
        return EngineData.__signature;
    }
    /**
     * Static, so it is shared by every definition instance. The array positions 0 and 1 match the
     * index each RuleImpl is given in createRules_0.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    public SEQEngineDefinition(EngineService[] engineServices) {
        super(true, engineServices);
    // Registers each shared rule under its getName() value, which is the business name such as
    // "Get price and discount".
    for (int i = 0; i < rulesArray.length; i++) {
        Rule r = null;
        Rule<?> rule = rulesArray[i];
        if ((rule == null) || rule instanceof Rule) {
            @SuppressWarnings("unchecked")
            Rule<?> rr = rule;
            rules.put(rr.getName(), rr);
        }
    }
        // The group factory receives the whole array, which is the group AbstractDeciaSeqEngine
        // later asks for with createFullRuleGroup.
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass()); 
            // Arrays.asList gives a fixed-size view backed by the static array, so getRules cannot
            // add or remove rules.
            rulesList = Arrays.asList(rulesArray);
        // Runs last, after the rules and the group factory are set, and passes this definition as
        // the services to initialise.
        serviceHandler = createServiceHandler(this);
    }

    private List<Rule> rulesList;
    /**
     * Builds an action for rule 0 and rule 1, each with its array index. It reads rulesArray[0]
     * and [1], so the rules must already be in place.
     */
    private static void createRuleActions0(Rule<RuleProperties>[] rulesArray) {
        FastRuleAction<RuleProperties> action_0  = new FastRuleAction<RuleProperties>(rulesArray[0], "", 0);
        FastRuleAction<RuleProperties> action_1  = new FastRuleAction<RuleProperties>(rulesArray[1], "", 1);
    }
    @Override
    public RuleEngine createEngine(EngineService[] engineServices) {
        // Each call creates a separate engine that shares this definition and its rules.
        return new SEQEngine(this, engineServices);
    }
    @Override
    public RuleEngine createEngine() {
        // Without services, the engine gets an empty array rather than null.
        return createEngine(new EngineService[0]);
    }
    public Rule getRule(String ruleName) {
        Rule result = rules.get(ruleName);
        return result;
    }
    public final EngineServiceHandler serviceHandler;
    static RuleImpl<RuleProperties>[] createRules() {
        // The size 2 is the number of rules in this ruleset. createRules_0 must fill the slots
        // before createRuleActions0 reads them.
        RuleImpl[] rulesArray = new RuleImpl[2];
        createRules_0(rulesArray);
        createRuleActions0(rulesArray);
        return rulesArray;
    }
    /**
     * For each rule, the business name keeps its spaces, while the execution names use
     * underscores, as in "Get_loyalty_points". The last RuleImpl argument is the rule's slot in
     * the array.
     */
    private static void createRules_0(RuleImpl<RuleProperties>[] rulesArray) {
        RuleProperties props_0  = new RuleProperties();
        props_0.ilog$002erules$002ebusiness_name = "Get price and discount";
        props_0.ilog$002erules$002edt = "";
        props_0.ilog$002erules$002epackage_name = "Price and reward";
        props_0.packageExecutionName = "";
        props_0.ruleExecutionName = "Get_price_and_discount";
        props_0.ruleExecutionShortName = "Get_price_and_discount";
        props_0.status = "new";
        RuleImpl<RuleProperties> rule_0  = new RuleImpl<RuleProperties>("Get price and discount", props_0, "", 0, 0);
        rulesArray[0] = rule_0;
        RuleProperties props_1  = new RuleProperties();
        props_1.ilog$002erules$002ebusiness_name = "Get loyalty points";
        props_1.ilog$002erules$002edt = "";
        props_1.ilog$002erules$002epackage_name = "Price and reward";
        props_1.packageExecutionName = "";
        props_1.ruleExecutionName = "Get_loyalty_points";
        props_1.ruleExecutionShortName = "Get_loyalty_points";
        props_1.status = "new";
        RuleImpl<RuleProperties> rule_1  = new RuleImpl<RuleProperties>("Get loyalty points", props_1, "", 0, 1);
        rulesArray[1] = rule_1;
    }
    public List<Rule> getRules() {
        return rulesList;
    }
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl internalServices)  {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(internalServices, this);
            // The services are initialised for the definition first, and only then wrapped in the
            // handler.
            return new EngineServiceHandlerImpl(internalServices);
        } catch (EngineServiceRuntimeException err) {
            // A service exception passes through unchanged. Any other exception is wrapped with
            // the "Impossible to create engine services" message.
            throw err;
        } catch (Exception err) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", err);
        }
    }

}
