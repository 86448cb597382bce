/*
 * Defines the rule engine behind the Option cost node: two rules, Pickup costs and Next-day costs,
 * with their properties and actions, plus a factory for SEQEngine instances. The rules live in a
 * static array that is built once when the class loads. Each constructor call indexes those rules
 * by name, wraps them in a rule group factory and a list, and then sets up the engine service
 * handler. The signature is the one declared by EngineData, so engines created here take the same
 * parameters.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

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
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

	/**
	 * Keyed by rule name; getRule returns null for a name that is not present.
	 */
	public Map<String, Rule> rules = new HashMap();
	private RuleGroupFactory _ruleGroupFactory;

	public RuleGroupFactory getRuleGroupFactory() {
		return this._ruleGroupFactory;
	}

	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	/**
	 * Pickup costs gets five actions and Next-day costs gets one. The last argument counts actions
	 * across both rules, 0 to 4 for the first and 5 for the second, rather than restarting at 0
	 * for each rule.
	 */
	private static void createRuleActions0(Rule<RuleProperties>[] rules) {
		new FastRuleAction(rules[0], "1", 0);
		new FastRuleAction(rules[0], "2", 1);
		new FastRuleAction(rules[0], "3", 2);
		new FastRuleAction(rules[0], "4", 3);
		new FastRuleAction(rules[0], "5", 4);
		new FastRuleAction(rules[1], "", 5);
	}

	public RuleEngine createEngine(EngineService[] services) {
		return new SEQEngine(this, services);
	}

	public RuleEngine createEngine() {
		// Same as passing no services at all.
		return this.createEngine(new EngineService[0]);
	}

	// array of RuleImpl
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

	private List<Rule> rulesList;

	public SEQEngineDefinition(EngineService[] engineServices) {
		super(true, engineServices);
		// A later rule with the same name would replace an earlier one in the map; the two names
		// here differ.
		for (int i = 0; i < rulesArray.length; i++) {
			Rule  rule = null;
			rule = rulesArray[i];
			if (rule == null || rule instanceof Rule) {
				rule = (Rule)rule;
				this.rules.put(rule.getName(), rule);
			}
		}		
		this._ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
		// A fixed-size view over the shared static array, so the list and the array always hold
		// the same rules.
		rulesList = Arrays.asList(rulesArray);
		// Runs after the rules are registered; serviceHandler is final, so this is its only
		// assignment.
		serviceHandler = createServiceHandler(this);
	}

	public Rule getRule(String name) {
		return rules.get(name);
	}

	/**
	 * Rules are created before their actions because createRuleActions0 reads rules[0] and
	 * rules[1], which would still be null otherwise.
	 */
	static RuleImpl<RuleProperties>[] createRules() {
		RuleImpl[] rules = new RuleImpl[2];
		createRules_0(rules);
		createRuleActions0(rules);
		return rules;
	}

	public List<Rule> getRules() {
		return rulesList;
	}

	private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
		RuleProperties __properties_0 = new RuleProperties();
		__properties_0.ilog$002erules$002ebusiness_name = "Pickup costs";
		__properties_0.ilog$002erules$002edt = "";
		__properties_0.ilog$002erules$002epackage_name = "Option cost";
		__properties_0.packageExecutionName = "";
		__properties_0.ruleExecutionName = "Pickup_costs";
		__properties_0.ruleExecutionShortName = "Pickup_costs";
		__properties_0.status = "new";
		// The last argument, 0 here and 1 for the next rule, matches the rule's slot in the array.
		rules[0] = (RuleImpl) new RuleImpl<RuleProperties>("Pickup costs", __properties_0, "", 0, 0);
		RuleProperties __properties_1 = new RuleProperties();
		__properties_1.ilog$002erules$002ebusiness_name = "Next-day costs";
		__properties_1.ilog$002erules$002edt = "";
		__properties_1.ilog$002erules$002epackage_name = "Option cost";
		__properties_1.packageExecutionName = "";
		__properties_1.ruleExecutionName = "Next$45$day_costs";
		__properties_1.ruleExecutionShortName = "Next$45$day_costs";
		__properties_1.status = "new";
		rules[1] = (RuleImpl) new RuleImpl<RuleProperties>("Next-day costs", __properties_1, "", 0, 1);
	}
	public final EngineServiceHandler serviceHandler;

	/**
	 * An EngineServiceRuntimeException passes through unchanged; any other exception is wrapped in
	 * one that keeps it as the cause.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
}
