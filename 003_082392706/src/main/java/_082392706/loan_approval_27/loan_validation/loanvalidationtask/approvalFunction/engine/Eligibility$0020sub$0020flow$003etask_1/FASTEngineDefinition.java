/*
 * Builds the rule engine definition for one ruleflow task. A static array of three rules is
 * created once, with a property record and action entries for each. Every instance then indexes
 * those rules by name, wraps them in a rule group factory and a list view, and creates its service
 * handler. createEngine hands the definition itself to each new FASTEngine, so engines made from
 * one definition share its rules and handler. The static array exists before any constructor runs,
 * which the loop in the constructor relies on.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1;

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
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("javadoc")
public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

	/**
	 * Map which associates the rule name to the rule instance.
	 */
	public Map<String, Rule> rules = new HashMap<String, Rule>();

	/**
	 * Array of rules. Each element refers to an instance of class com.ibm.rules.engine.fastpath.runtime.RuleImpl.
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

	@SuppressWarnings("unchecked")
	private List<Rule> rulesList;
	private RuleGroupFactory _ruleGroupFactory;

	/**
	 * Constructor registering the rules by name and creating the service handler.
	 */
	public FASTEngineDefinition(EngineService[] services) {
		super (true, services);
		// Keys each rule by its full name; the three names are distinct, but a duplicate name
		// would keep only the later rule.
		for (int i=0; i<rulesArray.length; i++) {
			final Rule rule = rulesArray[i];
			rules.put(rule.getName(), rule);
		}
		
		_ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
		// Arrays.asList gives a fixed-size list backed by the shared static array, so getRules
		// returns the rules in array order without a copy.
		rulesList = (List) Arrays.asList(rulesArray);
					// Runs last so the handler setup receives this definition with its rules
					// already registered; because serviceHandler is final, this is its only
					// assignment.
					serviceHandler = createServiceHandler(this);
		
	}

	/**
	 * @return The signature of the business model used by the rule engine definition.
	 */
	public EngineSignature getSignature() {
		return EngineDataClass.__signature;
	}

	public RuleEngine createEngine(EngineService[] engineServices) {
		return new FASTEngine(this, engineServices);
	}

	public RuleEngine createEngine() {
		return createEngine(new EngineService[0]);
	}

	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	public Rule getRule(String name) {
		// Keys are full names such as Eligibility.check income, so a short name like check_income
		// returns null.
		return rules.get(name);
	}

	@SuppressWarnings("unchecked")
	public List<Rule> getRules() {
		return rulesList;
	}

	/**
	 * Creates and returns the array of rules 
	 */
	static RuleImpl<RuleProperties>[] createRules() {
		// Sized to exactly three; createRules_0 fills slots 0 to 2, and each slot index matches
		// the last RuleImpl argument.
		RuleImpl[] rulesArray = new RuleImpl[3];
	
		createRules_0(rulesArray);
	
		// Runs after every slot is filled because createRuleActions0 reads the rules back out of
		// the array by index.
		createRuleActions0(rulesArray);
	
		return rulesArray;
	}

	private static void createRules_0(RuleImpl<RuleProperties>[] rulesArray) {
		RuleProperties properties;
	
		// Each rule gets its own RuleProperties object; only the grade rule has a non-empty
		// ilog$002erules$002edt value.
		properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = "check credit score";
		properties.ilog$002erules$002edt = "";
		properties.ilog$002erules$002epackage_name = "Eligibility";
		properties.packageExecutionName = "Eligibility";
		properties.ruleExecutionName = "Eligibility.check_credit_score";
		properties.ruleExecutionShortName = "check_credit_score";
		properties.status = "new";
		rulesArray[0] = new RuleImpl<>("Eligibility.check credit score", properties, "", 0, 0);
		properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = "check income";
		properties.ilog$002erules$002edt = "";
		properties.ilog$002erules$002epackage_name = "Eligibility";
		properties.packageExecutionName = "Eligibility";
		properties.ruleExecutionName = "Eligibility.check_income";
		properties.ruleExecutionShortName = "check_income";
		properties.status = "new";
		rulesArray[1] = new RuleImpl<>("Eligibility.check income", properties, "", 0, 1);
		properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = "grade";
		properties.ilog$002erules$002edt = "Eligibility.grade";
		properties.ilog$002erules$002epackage_name = "Eligibility";
		properties.packageExecutionName = "Eligibility";
		properties.ruleExecutionName = "Eligibility.grade";
		properties.ruleExecutionShortName = "grade";
		properties.status = "new";
		rulesArray[2] = new RuleImpl<>("Eligibility.grade", properties, "", 0, 2);
	}


	private static void createRuleActions0(Rule<RuleProperties>[] rulesArray) {
	
			// The FastRuleAction objects are not stored, so whatever they contribute happens in
			// their constructors. Their last argument counts up across rules: 0 and 1 for the two
			// check rules, then 2 through 13 for the twelve grade entries.
			final Rule<RuleProperties> ruleCheck0 = rulesArray[0];
			new FastRuleAction<RuleProperties>(ruleCheck0, "", 0);
			final Rule<RuleProperties> ruleCheck1 = rulesArray[1];
			new FastRuleAction<RuleProperties>(ruleCheck1, "", 1);
			final Rule<RuleProperties> rulegrade = rulesArray[2];
			new FastRuleAction<RuleProperties>(rulegrade, "1", 2);
			new FastRuleAction<RuleProperties>(rulegrade, "2", 3);
			new FastRuleAction<RuleProperties>(rulegrade, "3", 4);
			new FastRuleAction<RuleProperties>(rulegrade, "4", 5);
			new FastRuleAction<RuleProperties>(rulegrade, "5", 6);
			new FastRuleAction<RuleProperties>(rulegrade, "6", 7);
			new FastRuleAction<RuleProperties>(rulegrade, "7", 8);
			new FastRuleAction<RuleProperties>(rulegrade, "8", 9);
			new FastRuleAction<RuleProperties>(rulegrade, "9", 10);
			new FastRuleAction<RuleProperties>(rulegrade, "10", 11);
			new FastRuleAction<RuleProperties>(rulegrade, "11", 12);
			new FastRuleAction<RuleProperties>(rulegrade, "12", 13);
	}


	
	
	public final EngineServiceHandler serviceHandler;
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		// An EngineServiceRuntimeException passes through unchanged; any other exception is
		// wrapped in one with a fixed message, so callers see one exception type.
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(services,this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {throw e;
		} catch (Exception e) {throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	

}
