/*
 * Defines an engine with three rules, held in a static array that is built once when the class
 * loads. createRules fills the array, then createRuleActions0 binds six actions to those rules.
 * Each definition instance indexes the shared rules by name, exposes them as a list and through a
 * rule-group factory, and creates its service handler. createEngine returns new SEQEngine
 * instances that are bound to this definition.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public
class SEQEngineDefinition
     extends AbstractEngineDefinition
  implements RuleEngineDefinition, EngineServiceHandlerFactory {

	@Override
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	@Override
	public EngineSignature getSignature() {
		// The signature is a static field of EngineData, so every definition instance returns the
		// same value.
		return EngineData.__signature;
	}

	/**
	 * Assigned once in the constructor from the shared rule array and this class.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private RuleGroupFactory _ruleGroupFactory;

    /**
     * The map between rule names and rules.
     * It is used to return the rules in the getRule() method.
     */
    public Map<String, Rule> rules = new HashMap<String, Rule>();

    /**
     * The array of all the rule.
     * It is used in {@link #getRules()}.
     */
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    /**
     * Built with Arrays.asList, so it is a fixed-size view over the shared static array: add or
     * remove throws, and set writes through to rulesArray.
     */
    @SuppressWarnings("rawtypes")
    private List<Rule> rulesList;

    /**
     * The service handler of this engine definition.
     */
    public final EngineServiceHandler serviceHandler;

    /**
     * Creates an instance of {@link SEQEngineDefinition}.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public SEQEngineDefinition(EngineService[] services){
        // Instance field initializers, including the rules map, run only after this super call
        // returns, so the map exists before the loop below fills it.
        super(true, services);

        // Indexes each rule by its name; if two rules shared a name, the later one would replace
        // the earlier in the map, although both would stay in the list.
        for (int i = 0; i < rulesArray.length; i++){
            Rule rule = null;
            @SuppressWarnings("rawtypes")
            Rule ruleEntry = rulesArray[i];
            if (ruleEntry == null || ruleEntry instanceof Rule) {
              rule  = ruleEntry;
              Object unusedVariableObjectRule = rules.put(rule.getName(), rule);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray,getClass());
        rulesList = Arrays.asList(rulesArray);
        // Created last, once the map, list and group factory are assigned; this definition is
        // passed as the services argument.
        serviceHandler = createServiceHandler(this);
    }

       /**
    * Methods to associate a rule instance with an action instance.
    */
	@SuppressWarnings({"rawtypes", "unchecked"})
  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    // Each action links a rule, an action name and a running index: rules 0 and 1 get one action
    // each with an empty name, and rule 2 gets four named "1" to "4", so the indices run from 0 to
    // 5.
    FastRuleAction objectUnused1 = new FastRuleAction(rules[0], "", 0);
    FastRuleAction objectUnused2 = new FastRuleAction(rules[1], "", 1);
    FastRuleAction objectUnused3 = new FastRuleAction(rules[2], "1", 2);
    FastRuleAction objectUnused4 = new FastRuleAction(rules[2], "2", 3);
    FastRuleAction objectUnused5 = new FastRuleAction(rules[2], "3", 4);
    FastRuleAction objectUnused6 = new FastRuleAction(rules[2], "4", 5);
  }

  /** {@inheritDoc} */
	@Override
	public RuleEngine createEngine(EngineService[] services) {
		// Every call builds a separate SEQEngine that shares this definition and its rules.
		return new SEQEngine(this,services);
	}

  /** {@inheritDoc} */
	@Override
	public RuleEngine createEngine() {
		// Passes an empty service array, not null.
		return createEngine(new EngineService[0]);
	}

  /** {@inheritDoc} */
	@Override
	public Rule getRule(String ruleName) {
		// Returns null for a name that no rule has.
		return rules.get(ruleName);
	}

   /**
    * Methods to create the rule instances.
    */
	@SuppressWarnings({"rawtypes", "unchecked"})
	static RuleImpl<RuleProperties>[] createRules(){
	  // The size 3 must match the slots createRules_0 fills and the highest index
	  // createRuleActions0 reads, rules[2]; the rules must be created before the actions because
	  // the actions read these slots.
	  RuleImpl[] rules = new RuleImpl[ 3 ];
	  createRules_0( rules );
	  createRuleActions0( rules );
	  return rules;
	}

  /** {@inheritDoc} */
  @Override
  public EngineServiceHandler createServiceHandler(
      EngineServicesImpl services) {
    try {
      // A failure that is already an EngineServiceRuntimeException is rethrown unchanged; any
      // other exception is wrapped, so callers see one exception type.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
	// Each rule gets a properties object with its business name, package name, execution names and
	// status, then a RuleImpl with the same name whose last argument equals its array slot (0, 1,
	// 2).
	RuleProperties properties0 = new RuleProperties();
	properties0.ilog$002erules$002ebusiness_name = "10 pc off on Tech items";
	properties0.ilog$002erules$002edt = "";
	properties0.ilog$002erules$002epackage_name = "Coupon reward";
	properties0.packageExecutionName = "";
    properties0.ruleExecutionName = "$49$0_pc_off_on_Tech_items";
    properties0.ruleExecutionShortName = "$49$0_pc_off_on_Tech_items";
    properties0.status = "new";
    rules[0] = new RuleImpl(
			"10 pc off on Tech items",
			properties0,
			"",
			0,
			0);
	RuleProperties properties1 = new RuleProperties();
	properties1.ilog$002erules$002ebusiness_name = "5 pc off on Cosmetics";
	properties1.ilog$002erules$002edt = "";
	properties1.ilog$002erules$002epackage_name = "Coupon reward";
	properties1.packageExecutionName = "";
    properties1.ruleExecutionName = "$53$_pc_off_on_Cosmetics";
    properties1.ruleExecutionShortName = "$53$_pc_off_on_Cosmetics";
    properties1.status = "new";
    rules[1] = new RuleImpl(
			"5 pc off on Cosmetics",
			properties1,
			"",
			0,
			1);
	RuleProperties properties2 = new RuleProperties();
	properties2.ilog$002erules$002ebusiness_name = "Discount on Product of the week";
	properties2.ilog$002erules$002edt = "";
	properties2.ilog$002erules$002epackage_name = "Coupon reward";
	properties2.packageExecutionName = "";
    properties2.ruleExecutionName = "Discount_on_Product_of_the_week";
    properties2.ruleExecutionShortName = "Discount_on_Product_of_the_week";
    properties2.status = "new";
    rules[2] = new RuleImpl(
			"Discount on Product of the week",
			properties2,
			"",
			0,
			2);
  }

	/**
	* {@inheritDoc}
	*/
	@SuppressWarnings("rawtypes")
	@Override
	public List<Rule> getRules() {
		// Returns the same list instance on every call.
		return rulesList;
	}
}
