/*
 * Builds the rule definition behind one ruleflow task's fast-path engine. A static one-element
 * array holding the rule "Insurance.insurance" with twelve actions is built once when the class
 * loads. Every instance shares that array: it indexes the rule by name, wraps the array in a rule
 * group factory and a fixed-size list, and then sets up its service handler. createEngine passes
 * this definition and a service array to FASTEngine, so engines for the task all see the same
 * static rule objects.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3;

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
import com.ibm.rules.generated.approval$0020function.RuleProperties;

import java.util.Arrays;
import java.util.Map;

public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
	/**
	 * Assigned once, as the last step of the constructor, by passing this definition itself to
	 * createServiceHandler as the services object.
	 */
	public final EngineServiceHandler serviceHandler;
	private java.util.List<Rule> rulesList;
	private RuleGroupFactory _ruleGroupFactory;

	/**
	 * Filled in the constructor and keyed by rule name; getRule returns null for a name that is
	 * not here. Entries with the same name would overwrite each other, and with one rule the map
	 * holds only "Insurance.insurance".
	 */
	public Map<String, Rule> rules = new java.util.HashMap<String, Rule>();
	/**
	 * Built by createRules during class initialization and shared by every instance, so the
	 * per-instance map and list point at the same rule objects.
	 */
	public static final RuleImpl<com.ibm.rules.generated.approval$0020function.RuleProperties>[] rulesArray = createRules();

	public RuleGroupFactory getRuleGroupFactory()
	{
		return _ruleGroupFactory;
	}

	public EngineSignature getSignature()
	{
		return EngineDataClass.__signature;
	}

	public FASTEngineDefinition(EngineService[] services)
	{
		super(true, services);
		for (int i = 0; i < rulesArray.length; i++)
		{
			Rule rule1 = null;
			rule1 = rulesArray[i];
			if (rule1 == null || rule1 instanceof Rule)
			{
				Rule rule = rule1;
				rules.put(rule.getName(), rule);
			}
		}
		// The factory gets the same shared array, plus this concrete class.
		this._ruleGroupFactory = new DefaultRuleGroupFactory<>(rulesArray, this.getClass());
		// Arrays.asList gives a fixed-size view backed by rulesArray, so callers of getRules
		// cannot add or remove rules (UnsupportedOperationException).
		this.rulesList = Arrays.asList(rulesArray);
		// Runs after the rule map, factory and list have been set.
		serviceHandler = createServiceHandler(this);
	}

	/**
	 * Attaches twelve actions to the single rule, named "1" through "12" with indices 0 through
	 * 11. The action objects are not stored here. This reads result[0], so createRules must call
	 * it after createRules_0 has filled that slot.
	 */
	private static void createRuleActions0(Rule<RuleProperties>[] result)
	{
		new FastRuleAction<Rule<RuleProperties>>(result[0], "1", 0);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "2", 1);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "3", 2);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "4", 3);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "5", 4);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "6", 5);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "7", 6);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "8", 7);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "9", 8);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "10", 9);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "11", 10);
		new FastRuleAction<Rule<RuleProperties>>(result[0], "12", 11);
	}

	public RuleEngine createEngine(EngineService[] services)
	{
		return new FASTEngine(this, services);
	}

	public RuleEngine createEngine()
	{
		// Passes an empty service array rather than null.
		return createEngine(new EngineService[0]);
	}

	public Rule getRule(String name)
	{
		return rules.get(name);
	}

	/**
	 * Sizes the array for exactly one rule. It fills slot 0 before attaching the actions, because
	 * createRuleActions0 reads result[0].
	 */
	static RuleImpl<com.ibm.rules.generated.approval$0020function.RuleProperties>[] createRules()
	{
		RuleImpl[] result = new RuleImpl[1];
		createRules_0(result);
		createRuleActions0(result);
		return result;
	}

	/**
	 * Initializes the services against this definition and then wraps them in a handler.
	 * EngineServiceRuntimeException passes through unchanged; any other exception is wrapped in
	 * one with the "Impossible to create engine services: " message.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
	{
		try
		{
			com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl.initServicesInDefinition(services, this);
			return new com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl(services);
		}
		catch (EngineServiceRuntimeException e)
		{
			throw e;
		}
		catch (Exception ex)
		{
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
		}
	}

	private static void createRules_0(RuleImpl<com.ibm.rules.generated.approval$0020function.RuleProperties>[] result)
	{
		// The properties copy the rule's business name, package and execution names, all derived
		// from "Insurance.insurance", and mark its status "new".
		com.ibm.rules.generated.approval$0020function.RuleProperties p = new com.ibm.rules.generated.approval$0020function.RuleProperties();
		p.ilog$002erules$002ebusiness_name = "insurance";
		p.ilog$002erules$002edt = "Insurance.insurance";
		p.ilog$002erules$002epackage_name = "Insurance";
		p.packageExecutionName = "Insurance";
		p.ruleExecutionName = "Insurance.insurance";
		p.ruleExecutionShortName = "insurance";
		p.status = "new";
		// The rule's name here must match the key used by TaskDefinition.addRule and by getRule
		// lookups.
		result[0] = new RuleImpl<com.ibm.rules.generated.approval$0020function.RuleProperties>("Insurance.insurance", p, "", 0, 0);
	}

	public java.util.List<Rule> getRules()
	{
		return this.rulesList;
	}
}
