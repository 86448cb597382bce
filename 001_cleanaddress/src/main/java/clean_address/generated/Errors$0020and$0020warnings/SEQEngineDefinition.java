/*
 * Holds the nine rules of this node in one static array built when the class loads, and gives each
 * definition instance a name lookup, a fixed-size list and a rule group factory over that array.
 * createRules first fills every slot with a RuleImpl and its RuleProperties, then builds one
 * FastRuleAction per slot, so the actions see filled slots. The node's constructor creates one
 * definition, the node instance later calls createEngine on it to get a SEQEngine, and
 * getSignature ties the definition to the parameters of this package's EngineData.
 */
package clean_address.generated.Errors$0020and$0020warnings;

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
 * Definition of the 9 "Errors and warnings" rules, in the order SEQEngine reads rulesArray (shape of
 * the ZIP definition).
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    /**
     * Built in the constructor from the shared rule array and this class.
     */
    private RuleGroupFactory _ruleGroupFactory;
    /**
     * One map per instance, keyed by rule name; the nine names are distinct, and a repeated name
     * would replace the earlier entry.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    /**
     * Static final, so it is built once and shared by every definition of this node; slot i holds
     * the rule created with index i.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    private List<Rule> rulesList;
    /**
     * Assigned as the last constructor step, so it is still null while createServiceHandler runs
     * on this object.
     */
    public final EngineServiceHandler serviceHandler;

    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        // Returns the signature of this package's EngineData, with the eight parameters the node's
        // data exposes.
        return EngineData.__signature;
    }

    public SEQEngineDefinition(final EngineService[] services) {
        super(true, services);
        // Fills the name map from the shared array; with nine rules the map ends up with nine
        // entries.
        for (int i = 0; i < rulesArray.length; i++) {
            rules.put(rulesArray[i].getName(), rulesArray[i]);
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        // The raw cast turns the array view into a List of Rule; like any Arrays.asList view it
        // cannot grow or shrink.
        rulesList = (List) Arrays.asList(rulesArray);
        // This definition itself is passed as the services object, after the map, factory and list
        // are in place.
        serviceHandler = createServiceHandler(this);
    }

    /**
     * Each action is bound to rules[i] with index i, so this must run after createRuleImpls has
     * filled all nine slots.
     */
    private static void createRuleActions(final Rule<RuleProperties>[] rules) {
        // rule0: City
        final FastRuleAction<RuleProperties> rule0 = new FastRuleAction<RuleProperties>(
                rules[0], "", 0);

        // rule1: State
        final FastRuleAction<RuleProperties> rule1 = new FastRuleAction<RuleProperties>(
                rules[1], "", 1);

        // rule2: ZIP code
        final FastRuleAction<RuleProperties> rule2 = new FastRuleAction<RuleProperties>(
                rules[2], "", 2);

        // rule3: State and ZIP
        final FastRuleAction<RuleProperties> rule3 = new FastRuleAction<RuleProperties>(
                rules[3], "", 3);

        // rule4: Wrong ZIP code
        final FastRuleAction<RuleProperties> rule4 = new FastRuleAction<RuleProperties>(
                rules[4], "", 4);

        // rule5: Street address
        final FastRuleAction<RuleProperties> rule5 = new FastRuleAction<RuleProperties>(
                rules[5], "", 5);

        // rule6: PO Box
        final FastRuleAction<RuleProperties> rule6 = new FastRuleAction<RuleProperties>(
                rules[6], "", 6);

        // rule7: Sanity check
        final FastRuleAction<RuleProperties> rule7 = new FastRuleAction<RuleProperties>(
                rules[7], "", 7);

        // rule8: Address lookup
        final FastRuleAction<RuleProperties> rule8 = new FastRuleAction<RuleProperties>(
                rules[8], "", 8);
    }

    public RuleEngine createEngine(final EngineService[] engineServices) {
        // Each call makes a new SEQEngine over this same definition and its shared rules.
        return new SEQEngine(this, engineServices);
    }

    public RuleEngine createEngine() {
        // Same as passing an empty service array.
        return createEngine(new EngineService[0]);
    }

    public Rule getRule(final String ruleName) {
        // HashMap lookup: an unknown or null name returns null, and the keys are the business
        // names, such as "Wrong ZIP code", not the underscored execution names.
        return rules.get(ruleName);
    }

    static RuleImpl<RuleProperties>[] createRules() {
        // The raw new RuleImpl[9] is needed because Java cannot create a generic array; its length
        // must equal the number of rules created below.
        RuleImpl<RuleProperties>[] rules = new RuleImpl[9];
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
        // rule0: City
        final RuleProperties rp0 = new RuleProperties();
        rp0.ilog$002erules$002ebusiness_name = "City";
        rp0.ilog$002erules$002edt = "";
        // Every rule here names "Errors and warnings" as its package, the same string as the node
        // name.
        rp0.ilog$002erules$002epackage_name = "Errors and warnings";
        rp0.packageExecutionName = "";
        // Execution names are the business name with spaces replaced by underscores, so "ZIP code"
        // becomes "ZIP_code", while a single word such as "City" stays as it is.
        rp0.ruleExecutionName = "City";
        rp0.ruleExecutionShortName = "City";
        rp0.status = "new";
        // The first argument is the key getRule looks up, and the last is the slot index, here 0.
        rules[0] = new RuleImpl<RuleProperties>("City", rp0, "", 0, 0);

        // rule1: State
        final RuleProperties rp1 = new RuleProperties();
        rp1.ilog$002erules$002ebusiness_name = "State";
        rp1.ilog$002erules$002edt = "";
        rp1.ilog$002erules$002epackage_name = "Errors and warnings";
        rp1.packageExecutionName = "";
        rp1.ruleExecutionName = "State";
        rp1.ruleExecutionShortName = "State";
        rp1.status = "new";
        rules[1] = new RuleImpl<RuleProperties>("State", rp1, "", 0, 1);

        // rule2: ZIP code
        final RuleProperties rp2 = new RuleProperties();
        rp2.ilog$002erules$002ebusiness_name = "ZIP code";
        rp2.ilog$002erules$002edt = "";
        rp2.ilog$002erules$002epackage_name = "Errors and warnings";
        rp2.packageExecutionName = "";
        rp2.ruleExecutionName = "ZIP_code";
        rp2.ruleExecutionShortName = "ZIP_code";
        rp2.status = "new";
        rules[2] = new RuleImpl<RuleProperties>("ZIP code", rp2, "", 0, 2);

        // rule3: State and ZIP
        final RuleProperties rp3 = new RuleProperties();
        rp3.ilog$002erules$002ebusiness_name = "State and ZIP";
        rp3.ilog$002erules$002edt = "";
        rp3.ilog$002erules$002epackage_name = "Errors and warnings";
        rp3.packageExecutionName = "";
        rp3.ruleExecutionName = "State_and_ZIP";
        rp3.ruleExecutionShortName = "State_and_ZIP";
        rp3.status = "new";
        rules[3] = new RuleImpl<RuleProperties>("State and ZIP", rp3, "", 0, 3);

        // rule4: Wrong ZIP code
        final RuleProperties rp4 = new RuleProperties();
        rp4.ilog$002erules$002ebusiness_name = "Wrong ZIP code";
        rp4.ilog$002erules$002edt = "";
        rp4.ilog$002erules$002epackage_name = "Errors and warnings";
        rp4.packageExecutionName = "";
        rp4.ruleExecutionName = "Wrong_ZIP_code";
        rp4.ruleExecutionShortName = "Wrong_ZIP_code";
        rp4.status = "new";
        rules[4] = new RuleImpl<RuleProperties>("Wrong ZIP code", rp4, "", 0, 4);

        // rule5: Street address
        final RuleProperties rp5 = new RuleProperties();
        rp5.ilog$002erules$002ebusiness_name = "Street address";
        rp5.ilog$002erules$002edt = "";
        rp5.ilog$002erules$002epackage_name = "Errors and warnings";
        rp5.packageExecutionName = "";
        rp5.ruleExecutionName = "Street_address";
        rp5.ruleExecutionShortName = "Street_address";
        rp5.status = "new";
        rules[5] = new RuleImpl<RuleProperties>("Street address", rp5, "", 0, 5);

        // rule6: PO Box
        final RuleProperties rp6 = new RuleProperties();
        rp6.ilog$002erules$002ebusiness_name = "PO Box";
        rp6.ilog$002erules$002edt = "";
        rp6.ilog$002erules$002epackage_name = "Errors and warnings";
        rp6.packageExecutionName = "";
        rp6.ruleExecutionName = "PO_Box";
        rp6.ruleExecutionShortName = "PO_Box";
        rp6.status = "new";
        rules[6] = new RuleImpl<RuleProperties>("PO Box", rp6, "", 0, 6);

        // rule7: Sanity check
        final RuleProperties rp7 = new RuleProperties();
        rp7.ilog$002erules$002ebusiness_name = "Sanity check";
        rp7.ilog$002erules$002edt = "";
        rp7.ilog$002erules$002epackage_name = "Errors and warnings";
        rp7.packageExecutionName = "";
        rp7.ruleExecutionName = "Sanity_check";
        rp7.ruleExecutionShortName = "Sanity_check";
        rp7.status = "new";
        rules[7] = new RuleImpl<RuleProperties>("Sanity check", rp7, "", 0, 7);

        // rule8: Address lookup
        final RuleProperties rp8 = new RuleProperties();
        rp8.ilog$002erules$002ebusiness_name = "Address lookup";
        rp8.ilog$002erules$002edt = "";
        rp8.ilog$002erules$002epackage_name = "Errors and warnings";
        rp8.packageExecutionName = "";
        rp8.ruleExecutionName = "Address_lookup";
        rp8.ruleExecutionShortName = "Address_lookup";
        rp8.status = "new";
        // Slot 8 is the last of the nine; adding a rule means enlarging the array in createRules
        // and adding its action in createRuleActions.
        rules[8] = new RuleImpl<RuleProperties>("Address lookup", rp8, "", 0, 8);
    }

    public List<Rule> getRules() {
        // Returns the list built in the constructor, a fixed-size view over the shared array.
        return rulesList;
    }

}
