/*
 * Defines the sequential rule engine for the Extra weight node, which holds a single rule,
 * "Determine extra weight". Static initialization builds rulesArray in two steps: initRules sets
 * the properties, then initRuleActions attaches the actions. The constructor indexes those rules
 * by name, wraps them in a rule group factory and a list, and finally creates the service handler.
 * createEngine produces SEQEngine instances bound to this definition, and the signature is the one
 * EngineData shares.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight;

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

public class SEQEngineDefinition extends AbstractEngineDefinition
		implements RuleEngineDefinition, EngineServiceHandlerFactory {

	// Rule group factory
	private RuleGroupFactory _ruleGroupFactory;

	/**
	 * Filled in the constructor with rule names as keys; getRule reads from here, and an unknown
	 * name returns null.
	 */
	public Map<String, Rule> rules = new HashMap<>();

	@Override
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	// Engine signature
	@Override
	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	// Constructor
	public SEQEngineDefinition(EngineService[] engineServices) {
		// rulesArray is static, so it is already built when this constructor reaches the loop
		// below.
		super(true, engineServices);
		// init rules

		for (int i = 0; i < rulesArray.length; i++) {
			Rule oldValue = null;
			Rule rule = rulesArray[i];
			if (rule instanceof Rule || rule == null) {
				 // Entries are keyed by getName, so a later rule with the same name would replace
				 // an earlier one.
				 rules.put(rule.getName(), rule);
			}
		}

		// init rule group factory
		_ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());

		// init rules list
		rulesList = Arrays.asList(rulesArray);

		// init service handler
		this.serviceHandler = createServiceHandler(this);
	}

	/**
	 * Built once when the class loads, so every definition instance shares the same rule objects.
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray =
		createRules();

	private List<Rule> rulesList;

	/**
	 * Reads rules[0], so it must run after initRules, as createRules does. Both actions attach to
	 * that one rule, with indices 0 and 1.
	 */
	private static void initRuleActions(final Rule<RuleProperties>[] rules) {
		new FastRuleAction<RuleProperties>(rules[0], "", 0);
		new FastRuleAction<RuleProperties>(rules[0], "", 1);
	}
	// Createengine
	@Override
	public RuleEngine createEngine(EngineService[] services) {
		return new SEQEngine(this, services);
	}

	@Override
	public RuleEngine createEngine() {
		// Delegates with an empty service array, so the engine is created with no extra services.
		return createEngine(new EngineService[] {});

	}

	@Override
	public Rule getRule(String name) {
		return rules.get(name);
	}

	/**
	 * The array size of 1 fixes the number of rules; index 0 is the only slot, and both init steps
	 * use it.
	 */
	static RuleImpl<RuleProperties>[] createRules() {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
		// First step: rules properties
		initRules(rules);
		// Second step: rule actions
		initRuleActions(rules);
		return rules;
	}
	/**
	 * Assigned once, as the last constructor step, after the rules are in place.
	 */
	public final EngineServiceHandler serviceHandler;

	/**
	 * Runtime service exceptions are rethrown unchanged, and any other exception is wrapped, so
	 * callers only ever see EngineServiceRuntimeException.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInDefinition
				(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}


	/**
	 * The first constructor argument equals the business name, so getRule("Determine extra
	 * weight") finds this rule.
	 */
	private static void initRules(RuleImpl<RuleProperties>[] rules) {
		RuleProperties props0 = new RuleProperties();
			props0.ilog$002erules$002ebusiness_name = "Determine extra weight";
			props0.ilog$002erules$002edt = "";
			props0.ilog$002erules$002epackage_name = "Extra weight";
			props0.packageExecutionName = "";
			props0.ruleExecutionName = "Determine_extra_weight";
			props0.ruleExecutionShortName = "Determine_extra_weight";
			props0.status = "new";
		rules[0] = new RuleImpl<RuleProperties>("Determine extra weight", props0, "", 0, 0);
	}

	@Override
	public List<Rule> getRules() {
		return rulesList;
	}


}
