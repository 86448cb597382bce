/*
 * Keeps the node's four rules in one static array built when the class loads, and gives each
 * definition instance a name map, a fixed-size list and a rule group factory over that shared
 * array. createRules fills every slot with a RuleImpl first and only then builds the per-rule
 * FastRuleAction objects. The node instance calls createEngine to get a SEQEngine bound to this
 * definition, and getSignature links the definition to the three parameters of this package's
 * EngineData.
 */
package clean_address.generated.Clean$0020address;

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

/**
 * Definition of the 4 "Clean address" rules, in the order SEQEngine reads rulesArray (shape of
 * the ZIP definition).
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    private RuleGroupFactory _ruleGroupFactory;
    /**
     * One map per instance, keyed by rule name; a repeated name would replace the earlier entry,
     * so the four names are kept distinct.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    /**
     * Built once and shared by every definition of this node; slot i holds the rule created with
     * index i, from 0 to 3.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    private List<Rule> rulesList;
    /**
     * Set as the last constructor step, so it is still null while createServiceHandler runs.
     */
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
            rules.put(rulesArray[i].getName(), rulesArray[i]);
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        rulesList = (List) Arrays.asList(rulesArray);
        // Passes this definition as the services object once the map, factory and list above are
        // already set.
        serviceHandler = createServiceHandler(this);
    }

    /**
     * Each action takes rules[i] and index i, so it needs createRuleImpls to have filled the slots
     * first.
     */
    private static void createRuleActions(final Rule<RuleProperties>[] rules) {
        // rule0: Copy by default
        final FastRuleAction<RuleProperties> rule0 = new FastRuleAction<RuleProperties>(
                rules[0], "", 0);

        // rule1: Remove duplicates
        final FastRuleAction<RuleProperties> rule1 = new FastRuleAction<RuleProperties>(
                rules[1], "", 1);

        // rule2: Fix empty street name
        final FastRuleAction<RuleProperties> rule2 = new FastRuleAction<RuleProperties>(
                rules[2], "", 2);

        // rule3: Add errors and warnings
        final FastRuleAction<RuleProperties> rule3 = new FastRuleAction<RuleProperties>(
                rules[3], "", 3);
    }

    public RuleEngine createEngine(final EngineService[] engineServices) {
        // Each call returns a new SEQEngine over this same definition.
        return new SEQEngine(this, engineServices);
    }

    public RuleEngine createEngine() {
        return createEngine(new EngineService[0]);
    }

    public Rule getRule(final String ruleName) {
        // Expects the business name, such as "Remove duplicates", not the underscored one; an
        // unknown or null name gives null.
        return rules.get(ruleName);
    }

    static RuleImpl<RuleProperties>[] createRules() {
        // Raw array because Java cannot create a generic one; its length must equal the number of
        // rules filled in below.
        RuleImpl<RuleProperties>[] rules = new RuleImpl[4];
        createRuleImpls(rules);
        createRuleActions(rules);
        return rules;
    }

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
        // rule0: Copy by default
        final RuleProperties rp0 = new RuleProperties();
        rp0.ilog$002erules$002ebusiness_name = "Copy by default";
        rp0.ilog$002erules$002edt = "";
        rp0.ilog$002erules$002epackage_name = "Clean address";
        rp0.packageExecutionName = "";
        // The execution names replace each space of the business name with an underscore: "Copy by
        // default" becomes "Copy_by_default".
        rp0.ruleExecutionName = "Copy_by_default";
        rp0.ruleExecutionShortName = "Copy_by_default";
        rp0.status = "new";
        // The last argument equals the slot index, here 0, the same index the matching
        // FastRuleAction receives.
        rules[0] = new RuleImpl<RuleProperties>("Copy by default", rp0, "", 0, 0);

        // rule1: Remove duplicates
        final RuleProperties rp1 = new RuleProperties();
        rp1.ilog$002erules$002ebusiness_name = "Remove duplicates";
        rp1.ilog$002erules$002edt = "";
        rp1.ilog$002erules$002epackage_name = "Clean address";
        rp1.packageExecutionName = "";
        rp1.ruleExecutionName = "Remove_duplicates";
        rp1.ruleExecutionShortName = "Remove_duplicates";
        rp1.status = "new";
        rules[1] = new RuleImpl<RuleProperties>("Remove duplicates", rp1, "", 0, 1);

        // rule2: Fix empty street name
        final RuleProperties rp2 = new RuleProperties();
        rp2.ilog$002erules$002ebusiness_name = "Fix empty street name";
        rp2.ilog$002erules$002edt = "";
        rp2.ilog$002erules$002epackage_name = "Clean address";
        rp2.packageExecutionName = "";
        rp2.ruleExecutionName = "Fix_empty_street_name";
        rp2.ruleExecutionShortName = "Fix_empty_street_name";
        rp2.status = "new";
        rules[2] = new RuleImpl<RuleProperties>("Fix empty street name", rp2, "", 0, 2);

        // rule3: Add errors and warnings
        final RuleProperties rp3 = new RuleProperties();
        rp3.ilog$002erules$002ebusiness_name = "Add errors and warnings";
        rp3.ilog$002erules$002edt = "";
        rp3.ilog$002erules$002epackage_name = "Clean address";
        rp3.packageExecutionName = "";
        rp3.ruleExecutionName = "Add_errors_and_warnings";
        rp3.ruleExecutionShortName = "Add_errors_and_warnings";
        rp3.status = "new";
        // Slot 3 is the last; another rule needs a larger array in createRules and its own action
        // in createRuleActions.
        rules[3] = new RuleImpl<RuleProperties>("Add errors and warnings", rp3, "", 0, 3);
    }

    public List<Rule> getRules() {
        // Same fixed-size list for every call, built once in the constructor.
        return rulesList;
    }

}
