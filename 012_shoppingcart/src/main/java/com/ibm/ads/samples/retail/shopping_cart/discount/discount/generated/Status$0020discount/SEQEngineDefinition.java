/*
 * Holds the fixed description of the status-discount rule set and builds SEQEngine instances from
 * it. rulesArray is created once when the class loads and holds one rule, "Status discount table",
 * with four actions indexed 0 to 3 that SEQEngine picks by customer status. Each definition
 * instance indexes these rules by name, passes them to its rule-group factory, and exposes them as
 * a list. The constructor also sets up the instance's own service handler.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition
		implements
			RuleEngineDefinition, EngineServiceHandlerFactory {

	private RuleGroupFactory _ruleGroupFactory;
	public Map<String, Rule> rules = new HashMap<String, Rule>();
	/**
	 * Static, so every definition and engine shares the same rule objects. SEQEngine reads element
	 * 0 directly.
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

	/**
	 * Registers each non-null rule under its name, so a later rule with the same name would
	 * replace an earlier one in the map. rulesList is a fixed-size view backed by rulesArray.
	 */
	public SEQEngineDefinition(EngineService[] engineServices) {
		super(true, engineServices);
		Rule r = null;
		for (int i = 0; i < rulesArray.length; i++) {
			r = rulesArray[i];
			if (r != null) {
				if (r instanceof Rule) {
					Rule cr = (Rule) r;
					r = rules.put(cr.getName(), cr);
				}
			}
		}
		_ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray,
				this.getClass());
		rulesList = Arrays.asList(rulesArray);

		serviceHandler = createServiceHandler(this);
	}

	/**
	 * The last argument is the action index that SEQEngine passes to getRuleActions().get(n). The
	 * Bronze, Silver, Gold and Platinum blocks there use 0 to 3 in that order.
	 */
	private static void createRuleActions0(Rule[] rulesArray) {
		new FastRuleAction(rulesArray[0], "1", 0);
		new FastRuleAction(rulesArray[0], "2", 1);
		new FastRuleAction(rulesArray[0], "3", 2);
		new FastRuleAction(rulesArray[0], "4", 3);
	}

	public RuleEngine createEngine(EngineService[] engineServices) {
		return new SEQEngine(this, engineServices);
	}

	/**
	 * Uses an empty service array rather than null.
	 */
	public RuleEngine createEngine() {
		return createEngine(new EngineService[0]);
	}

	/**
	 * Returns null for a name that was never registered.
	 */
	public Rule getRule(String name) {
		return rules.get(name);
	}

	/**
	 * numRules must equal the number of slots createRules_0 fills, here one. Actions are attached
	 * only after the rule exists because createRuleActions0 reads rules[0].
	 */
	@SuppressWarnings("unchecked")
	static RuleImpl<RuleProperties>[] createRules() {
		int numRules = 1;
		RuleImpl<RuleProperties>[] rules = new RuleImpl[numRules];
		createRules_0(rules);
		createRuleActions0(rules);

		return rules;
	}

	/**
	 * Same pattern as the engine's version, but initializes services for the definition.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		EngineServiceHandler newESH = null;
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(rsImpl, this);
			newESH = new EngineServiceHandlerImpl(rsImpl);
		} catch (EngineServiceRuntimeException esre) {
			throw esre;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException(
					"Impossible to create engine services: ", e);
		}
		return newESH;
	}

	/**
	 * Fills slot 0, the only slot createRules allocates, with the rule and its business and
	 * execution names.
	 */
	private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
		RuleProperties properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = "Status discount table";
		properties.ilog$002erules$002edt = "Status discount table";
		properties.ilog$002erules$002epackage_name = "Status discount";
		properties.packageExecutionName = "";
		properties.ruleExecutionName = "Status_discount_table";
		properties.ruleExecutionShortName = "Status_discount_table";
		properties.status = "new";
		RuleImpl rule = new RuleImpl(
				"Status discount table", properties, "", 0, 0);
		rules[0] = rule;
	}

	public List<Rule> getRules() {
		List<Rule> ruleList = rulesList;
		return ruleList;
	}

}
