/*
 * Builds the four ZIP rules once, in a static array, and exposes them to the engine by index, by
 * name and as a list. createRules fills the array with rule objects first and then creates one
 * action per rule. The constructor indexes the rules by name and builds the group factory and
 * service handler. createEngine hands this definition to a new SEQEngine, which reads rulesArray
 * by index, so rule positions 0 to 3 must match the indices SEQEngine uses and the order in which
 * it calls the rules.
 */
package clean_address.generated.ZIP;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    private RuleGroupFactory _ruleGroupFactory;
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    /**
     * Initialised when the class loads, so every definition instance and every SEQEngine share the
     * same four rule objects.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    private List<Rule> rulesList;
    public final EngineServiceHandler serviceHandler;

    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    public SEQEngineDefinition(final EngineService[] services) {
        super(true, services);
        for (int i = 0; i < rulesArray.length; i++) {
            Rule<RuleProperties> r = null;
            if (rulesArray[i] instanceof Rule || rulesArray[i] == null) {
                r = rulesArray[i];
                // Rules are keyed by their display name, such as "Short ZIP+4 code", which is the
                // key getRule expects; a duplicate name would replace the earlier entry.
                rules.put(r.getName(), r);

            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        // Arrays.asList gives a fixed-size view backed by rulesArray, so getRules reflects the
        // array and cannot grow or shrink.
        rulesList = (List) Arrays.asList(rulesArray);
        // Runs last in the constructor, after the name map, group factory and list are in place.
        serviceHandler = createServiceHandler(this);
    }

    /**
     * Creates one action per rule, passing the rule and that rule's index as the last argument, so
     * index i pairs with rules[i].
     */
    private static void createRuleActions(final Rule<RuleProperties>[] rules) {
        // rule0: Empty ZIP code
        final FastRuleAction<RuleProperties> rule0 = new FastRuleAction<RuleProperties>(
                rules[0], "", 0);

        // rule1: Short ZIP code
        final FastRuleAction<RuleProperties> rule1 = new FastRuleAction<RuleProperties>(
                rules[1], "", 1);

        // rule2: Missing hyphen in ZIP+4 code
        final FastRuleAction<RuleProperties> rule2 = new FastRuleAction<RuleProperties>(
                rules[2], "", 2);

        // rule3: Short ZIP+4 code
        final FastRuleAction<RuleProperties> rule3 = new FastRuleAction<RuleProperties>(
                rules[3], "", 3);
    }

    public RuleEngine createEngine(final EngineService[] engineServices) {
        return new SEQEngine(this, engineServices);
    }

    public RuleEngine createEngine() {
        // Uses an empty service array when no services are given.
        return createEngine(new EngineService[0]);
    }

    /**
     * Returns null for any name that is not one of the four display names in the map.
     */
    public Rule getRule(final String ruleName) {
        return rules.get(ruleName);
    }

    /**
     * Rule objects are created before actions because each action constructor takes a rule from
     * the array.
     */
    static RuleImpl<RuleProperties>[] createRules() {
        RuleImpl<RuleProperties>[] rules = new RuleImpl[4];
        createRuleImpls(rules);
        createRuleActions(rules);
        return rules;
    }

    /**
     * Same wrapping as the engine's handler, except that the services are initialised against this
     * definition rather than against an engine.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    private static void createRuleImpls(final RuleImpl<RuleProperties>[] rules) {
        // rule0: Empty ZIP code
        final RuleProperties rp0 = new RuleProperties();
        rp0.ilog$002erules$002ebusiness_name = "Empty ZIP code";
        rp0.ilog$002erules$002edt = "";
        rp0.ilog$002erules$002epackage_name = "ZIP";
        rp0.packageExecutionName = "";
        rp0.ruleExecutionName = "Empty_ZIP_code";
        rp0.ruleExecutionShortName = "Empty_ZIP_code";
        rp0.status = "new";
        // The last constructor argument equals the rule's array position, 0 here, which is the
        // index SEQEngine uses to look this rule up.
        rules[0] = new RuleImpl<RuleProperties>("Empty ZIP code", rp0, "", 0, 0);

        // rule1: Short ZIP code
        final RuleProperties rp1 = new RuleProperties();
        rp1.ilog$002erules$002ebusiness_name = "Short ZIP code";
        rp1.ilog$002erules$002edt = "";
        rp1.ilog$002erules$002epackage_name = "ZIP";
        rp1.packageExecutionName = "";
        rp1.ruleExecutionName = "Short_ZIP_code";
        rp1.ruleExecutionShortName = "Short_ZIP_code";
        rp1.status = "new";
        rules[1] = new RuleImpl<RuleProperties>("Short ZIP code", rp1, "", 0, 1);

        // rule2: Missing hyphen in ZIP+4 code
        final RuleProperties rp2 = new RuleProperties();
        rp2.ilog$002erules$002ebusiness_name = "Missing hyphen in ZIP+4 code";
        rp2.ilog$002erules$002edt = "";
        rp2.ilog$002erules$002epackage_name = "ZIP";
        rp2.packageExecutionName = "";
        rp2.ruleExecutionName = "Missing_hyphen_in_ZIP$43$4_code";
        rp2.ruleExecutionShortName = "Missing_hyphen_in_ZIP$43$4_code";
        rp2.status = "new";
        rules[2] = new RuleImpl<RuleProperties>("Missing hyphen in ZIP+4 code", rp2, "", 0, 2);

        // rule3: Short ZIP+4 code
        final RuleProperties rp3 = new RuleProperties();
        rp3.ilog$002erules$002ebusiness_name = "Short ZIP+4 code";
        rp3.ilog$002erules$002edt = "";
        rp3.ilog$002erules$002epackage_name = "ZIP";
        rp3.packageExecutionName = "";
        rp3.ruleExecutionName = "Short_ZIP$43$4_code";
        rp3.ruleExecutionShortName = "Short_ZIP$43$4_code";
        rp3.status = "new";
        rules[3] = new RuleImpl<RuleProperties>("Short ZIP+4 code", rp3, "", 0, 3);
    }

    public List<Rule> getRules() {
        return rulesList;
    }

}
