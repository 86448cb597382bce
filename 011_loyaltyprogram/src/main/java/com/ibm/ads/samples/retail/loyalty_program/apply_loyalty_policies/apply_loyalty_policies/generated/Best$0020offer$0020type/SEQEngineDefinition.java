/*
 * Defines the rule set of the "Best offer type" node and creates the SEQEngine that runs it. The
 * four rules and their seven actions are built once by the static createRules, so every definition
 * shares the same rulesArray. Each constructor indexes those rules by name, wraps them in a rule
 * group factory and a fixed-size list, and then builds a service handler from itself. The engine
 * signature is the one EngineData declares.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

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
	 * Filled by the constructor and keyed by the name given to each RuleImpl, so getRule("Print")
	 * returns rules[3].
	 */
	public Map<String, Rule> rules= new HashMap<String, Rule>();
	/**
	 * This is initialized when the class loads, before any constructor runs, so the constructor
	 * can rely on all four entries being present.
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray= createRules();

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
		for(int i= 0; i < rulesArray.length; i++) {
			Rule r= null;
			// Each element of rulesArray is stored in the map under its own name.
			if((r= rulesArray[i]) == null || r instanceof Rule) {
				r= (Rule) r;
				rules.put(r.getName(), r);
			}
		}
		// The group factory and rulesList both use the same shared static array.
		_ruleGroupFactory= new DefaultRuleGroupFactory<>(rulesArray, this.getClass());
		rulesList= Arrays.asList(rulesArray);
		// This runs last, after the rules are set up. Passing this as the services argument
		// compiles only because this definition is itself an EngineServicesImpl through its
		// superclass.
		this.serviceHandler= createServiceHandler(this);
	}

	private static void createRuleActions0(final Rule<RuleProperties>[] rules) {
		// Seven actions are numbered 0 to 6 in one sequence across the rules: rule 0 gets two,
		// rules 1 and 2 get one each, and rule 3 gets three, labelled "1", "2" and "3". The
		// created objects are not kept here.
		new FastRuleAction<RuleProperties>(rules[0], "", 0);
		new FastRuleAction<RuleProperties>(rules[0], "", 1);
		new FastRuleAction<RuleProperties>(rules[1], "", 2);
		new FastRuleAction<RuleProperties>(rules[2], "", 3);
		new FastRuleAction<RuleProperties>(rules[3], "1", 4);
		new FastRuleAction<RuleProperties>(rules[3], "2", 5);
		new FastRuleAction<RuleProperties>(rules[3], "3", 6);
	}

	public RuleEngine createEngine(final EngineService[] services) {
		return new SEQEngine(this, services);
	}

	public RuleEngine createEngine() {
		// With no services given, the engine is created from an empty services array.
		return createEngine(new EngineService[0]);
	}

	public Rule getRule(final String name) {
		// Returns null for an unknown name, since a HashMap lookup with no match gives null.
		return rules.get(name);
	}

	static RuleImpl<RuleProperties>[] createRules() {
		final RuleImpl<RuleProperties>[] rules= new RuleImpl[4];
		// The rules must exist before createRuleActions0 runs, because every action refers to
		// rules[0] through rules[3].
		createRules_0(rules);
		createRuleActions0(rules);
		return rules;
	}

	public EngineServiceHandler createServiceHandler(final EngineServicesImpl services) {
		EngineServiceHandlerImpl serviceHandler= null;
		try {
			// The services are registered on this definition before the handler is built from
			// them.
			EngineServiceHandlerImpl.initServicesInDefinition(services, this);
			serviceHandler= new EngineServiceHandlerImpl(services);
		}
		catch(EngineServiceRuntimeException x) {
			// Service exceptions are rethrown unchanged; any other exception is wrapped with a
			// message.
			throw x;
		}
		catch(Exception x) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", x);
		}
		return serviceHandler;
	}

	private static void createRules_0(final RuleImpl<RuleProperties>[] rules) {
		final RuleProperties properties_0= new RuleProperties();
		// Each rule's execution names are its business name with spaces replaced by underscores,
		// so "Limit number of coupons" becomes "Limit_number_of_coupons". The package name is
		// always the node name.
		properties_0.ilog$002erules$002ebusiness_name= "Coupon for small transactions";
		properties_0.ilog$002erules$002edt= "";
		properties_0.ilog$002erules$002epackage_name= "Best offer type";
		properties_0.packageExecutionName= "";
		properties_0.ruleExecutionName= "Coupon_for_small_transactions";
		properties_0.ruleExecutionShortName= "Coupon_for_small_transactions";
		properties_0.status= "new";
		// The last constructor argument equals the rule's position in the array, from 0 to 3.
		rules[0]= new RuleImpl<RuleProperties>("Coupon for small transactions", properties_0, "", 0, 0);
		final RuleProperties properties_1= new RuleProperties();
		properties_1.ilog$002erules$002ebusiness_name= "Limit number of coupons";
		properties_1.ilog$002erules$002edt= "";
		properties_1.ilog$002erules$002epackage_name= "Best offer type";
		properties_1.packageExecutionName= "";
		properties_1.ruleExecutionName= "Limit_number_of_coupons";
		properties_1.ruleExecutionShortName= "Limit_number_of_coupons";
		properties_1.status= "new";
		rules[1]= new RuleImpl<RuleProperties>("Limit number of coupons", properties_1, "", 0, 1);
		final RuleProperties properties_2= new RuleProperties();
		properties_2.ilog$002erules$002ebusiness_name= "Discount into wallet for small transactions";
		properties_2.ilog$002erules$002edt= "";
		properties_2.ilog$002erules$002epackage_name= "Best offer type";
		properties_2.packageExecutionName= "";
		properties_2.ruleExecutionName= "Discount_into_wallet_for_small_transactions";
		properties_2.ruleExecutionShortName= "Discount_into_wallet_for_small_transactions";
		properties_2.status= "new";
		rules[2]= new RuleImpl<RuleProperties>("Discount into wallet for small transactions", properties_2, "", 0, 2);
		final RuleProperties properties_3= new RuleProperties();
		properties_3.ilog$002erules$002ebusiness_name= "Print";
		properties_3.ilog$002erules$002edt= "";
		properties_3.ilog$002erules$002epackage_name= "Best offer type";
		properties_3.packageExecutionName= "";
		properties_3.ruleExecutionName= "Print";
		properties_3.ruleExecutionShortName= "Print";
		properties_3.status= "new";
		rules[3]= new RuleImpl<RuleProperties>("Print", properties_3, "", 0, 3);
	}
	public List<Rule> getRules() {
		// Returns the fixed-size list built in the constructor, backed by the shared static array.
		return rulesList;
	}

}
