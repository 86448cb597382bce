/*
 * Holds the fixed definition of the bankruptcy score rule set: one rule named bankruptcy score
 * with four actions. It is built once into the static rulesArray and shared by every instance. The
 * constructor indexes that array by name and builds the group factory, the list view and the
 * service handler. createEngine passes the definition to a new SEQEngine, which picks actions from
 * rulesArray[0] by index.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

	private RuleGroupFactory _ruleGroupFactory;
	/**
	 * A per-instance lookup by rule name that serves getRule; if two rules shared a name, the
	 * later one would replace the earlier.
	 */
	public Map<String, Rule> rules = new HashMap<String, Rule>();
	/**
	 * Built once at class load by createRules and shared by every definition and by SEQEngine.
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
	private List<Rule> rulesList;
	public final EngineServiceHandler serviceHandler;

	@Override
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	@Override
	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	/**
	 * Fills rules from rulesArray keyed by getName, so getRule with bankruptcy score returns
	 * rulesArray[0]. The service handler is created after the other fields are set.
	 */
	public SEQEngineDefinition(EngineService[] engineServices) {
			
		super(true, engineServices);

		for (int i = 0; i < rulesArray.length; i++) {
			Rule r = null;
			Rule aRule = rulesArray[i];
			if (aRule == null || aRule instanceof Rule) {
				Rule rr = aRule;
				Rule oldRule = rules.put(rr.getName(), rr);
			}
		}
		_ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());
		// Arrays.asList gives a fixed-size view backed by the shared array, so the list returned
		// by getRules cannot grow or shrink.
		rulesList = Arrays.asList(rulesArray);
		serviceHandler = createServiceHandler(this);
	}

	/**
	 * Builds four actions on rules[0] with indexes 0 to 3. SEQEngine selects them with the same
	 * indexes through getRuleActions().get, in band order from the -200 action to the -10 action.
	 */
	private static void createRuleActions(RuleImpl<RuleProperties>[] rules) {
		@SuppressWarnings("unused")
		FastRuleAction<RuleProperties> fra;
		fra = new FastRuleAction<RuleProperties>(rules[0], "1", 0);
		fra = new FastRuleAction<RuleProperties>(rules[0], "2", 1);
		fra = new FastRuleAction<RuleProperties>(rules[0], "3", 2);
		fra = new FastRuleAction<RuleProperties>(rules[0], "4", 3);
	}

	@Override
	public RuleEngine createEngine(EngineService[] engineServices) {
		return new SEQEngine(this, engineServices);
	}

	@Override
	public RuleEngine createEngine() {
		// Same as the other overload, with an empty service array.
		return createEngine(new EngineService[] {});
	}

	@Override
	public Rule getRule(String name) {
		return rules.get(name);
	}

	/**
	 * Properties must be created first because createRuleProperties fills result[0], which
	 * createRuleActions then reads. The array holds exactly one rule.
	 */
	static RuleImpl<RuleProperties>[] createRules() {

		@SuppressWarnings("unchecked")
		RuleImpl<RuleProperties>[] result = new RuleImpl[1];

		createRuleProperties(result);

		createRuleActions(result);
		return result;
	}

	/**
	 * Uses the same pass-through and wrapping as SEQEngine.createServiceHandler, but initialises
	 * the services on the definition.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engine) {
		try {
			com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl.initServicesInDefinition(engine, this);
			return new EngineServiceHandlerImpl(engine);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	/**
	 * Sets only result[0], naming the rule bankruptcy score with execution name bankruptcy_score
	 * and an empty package execution name.
	 */
	private static void createRuleProperties(RuleImpl<RuleProperties>[] result) {

		RuleProperties rp;
		rp = new RuleProperties();
		rp.ilog$002erules$002ebusiness_name = "bankruptcy score";
		rp.ilog$002erules$002edt = "bankruptcy score";
		rp.ilog$002erules$002epackage_name = "Bankruptcy Score";
		rp.packageExecutionName = "";
		rp.ruleExecutionName = "bankruptcy_score";
		rp.ruleExecutionShortName = "bankruptcy_score";
		rp.status = "new";
		result[0] = new RuleImpl<RuleProperties>("bankruptcy score", rp, "", 0, 0);
	}

	@Override
	public List<Rule> getRules() {
		return rulesList;
	}
}
