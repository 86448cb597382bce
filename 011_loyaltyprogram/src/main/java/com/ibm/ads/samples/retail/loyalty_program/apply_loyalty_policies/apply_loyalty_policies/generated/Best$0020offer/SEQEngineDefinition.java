/*
 * Defines the rule set of the "Best offer" node: two rules with their properties and actions, a
 * rule group factory and a service handler. The rules are built once in the static rulesArray when
 * the class loads and are shared by every instance. Each constructor indexes them by name, wraps
 * them in a list and a group factory, and registers services. createEngine then builds a SEQEngine
 * bound to this definition and the given services.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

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
	 * Rule group factory for node 'Best_offer'. A RuleGroupFactory allows to create RuleGroups and
	 * an aggregate rule group.
	 */
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	public Map<String, Rule> rules = new HashMap<String, Rule>();
	/**
	 * Filled by createRules once at class load, before any constructor can read the array.
	 */
	public static final RuleImpl<RuleProperties> rulesArray[] = createRules();
	private List<Rule> rulesList;
	public final EngineServiceHandler serviceHandler;

	public SEQEngineDefinition(EngineService[] serviceList) {
		super(true, serviceList);
		// Keys come from getName, so a duplicate name would replace the earlier entry; the two
		// rule names here differ.
		for (int i = 0; i < rulesArray.length; i++) {
			Rule t = null;
			t = (Rule)rulesArray[i];
			rules.put(t.getName(), t);
		}
		_ruleGroupFactory = new DefaultRuleGroupFactory<>(rulesArray, getClass());
		// A view over the shared static array, not a copy, so every instance returns the same
		// rules in index order.
		rulesList = Arrays.asList((Rule[])rulesArray);
		// Runs last, after the rules and factory are set. This definition is passed as the
		// EngineServicesImpl that services are registered into.
		serviceHandler = createServiceHandler (this);
	}

	static RuleImpl<RuleProperties>[] createRules () {
		@SuppressWarnings({ "rawtypes"})
 		RuleImpl<RuleProperties>[] allRules = new RuleImpl[2];
		// fillRules must run first, because createRuleActions reads allRules[0] and allRules[1],
		// which stay null until filled.
		fillRules(allRules);
		createRuleActions(allRules);
		return allRules;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void createRuleActions(Rule<RuleProperties>[] ruleList) {
		// The created actions are not stored here. The last argument matches the rule's index in
		// the array.
		new FastRuleAction<RuleProperties>(ruleList[0], "", 0);
		new FastRuleAction<RuleProperties>(ruleList[1], "", 1);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void fillRules(RuleImpl<RuleProperties>[] allRules) {
		RuleProperties props = null;
		// Rule 0 for Best_offer
		props = new RuleProperties();
		props.ilog$002erules$002ebusiness_name = "Discount or Wallet offer";
		props.ilog$002erules$002edt = "";
		props.ilog$002erules$002epackage_name = "Best offer";
		props.packageExecutionName = "";
		props.ruleExecutionName = "Discount_or_Wallet_offer";
		props.ruleExecutionShortName = "Discount_or_Wallet_offer";
		props.status = "new";
		// The final argument 0 equals this rule's position in allRules; "Coupon" below uses 1 to
		// match its position.
		allRules[0] = new RuleImpl("Discount or Wallet offer", props, "", 0, 0);
		// Rule 1 for Best_offer
		props = new RuleProperties();
		props.ilog$002erules$002ebusiness_name = "Coupon";
		props.ilog$002erules$002edt = "";
		props.ilog$002erules$002epackage_name = "Best offer";
		props.packageExecutionName = "";
		props.ruleExecutionName = "Coupon";
		props.ruleExecutionShortName = "Coupon";
		props.status = "new";
		allRules[1] = new RuleImpl("Coupon", props, "", 0, 1);
	}

	/**
	 * Create a RuleEngine.
	 */
	public RuleEngine createEngine() {
		// Same as calling the overload below with an empty service array.
		return createEngine(new EngineService[0]);
	}

	/**
	 * Create a RuleEngine with some service implementations.
	 */
	@Override
	public RuleEngine createEngine(EngineService[] services) {
		SEQEngine engine = new SEQEngine(this, services);
		return engine;
	}

	/**
	 * Returns null for any name other than the two rule names.
	 */
	public Rule getRule(String name) {
		return rules.get(name);
	}

	@Override
	public List<Rule> getRules() {
		return rulesList;
	}

	public EngineServiceHandler createServiceHandler (EngineServicesImpl engineServices) {
		try {
			// Register the services in the definition
			EngineServiceHandlerImpl.initServicesInDefinition (engineServices, this);
			EngineServiceHandlerImpl handler = new EngineServiceHandlerImpl (
				engineServices
			);
			return handler;
		}
		catch (EngineServiceRuntimeException e) {
			// Service runtime errors pass through unchanged; any other exception is wrapped below
			// with a message and the original cause.
			throw e;
		}
		catch (Exception ex) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
		}
	}

}
