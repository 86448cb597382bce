/*
 * Defines the rule engine for the "Total weight" node: a single rule named "Determine total
 * weight", built once into a static array and shared by all instances. Each instance indexes that
 * array by name, wraps it in a rule group factory and a list view, and sets up its service
 * handler. createEngine turns the definition into a SEQEngine, and the signature is the one
 * EngineData declares.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight;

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

@SuppressWarnings("all")
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
	private RuleGroupFactory _ruleGroupFactory;

	/**
	 * Per instance and filled by the constructor from rulesArray; if a rule name repeated, only
	 * the last rule with it would be kept.
	 */
	public Map<String, Rule> rules = new HashMap<String, Rule>();

	/**
	 * Built at class load, before any constructor runs, so the constructor can read it.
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

	public SEQEngineDefinition(EngineService[] services) {
		super(true, services);
		for (int i = 0; i < rulesArray.length; i++) {
			RuleImpl<RuleProperties> rule = rulesArray[i];
			rules.put(rule.getName(), rule);
		}
		_ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
		// A fixed-size view of the shared static array, so all instances see the same rule
		// objects.
		rulesList = Arrays.asList(rulesArray);
		// Runs last and passes this definition as the services object; any failure there
		// propagates out of the constructor.
		serviceHandler = createServiceHandler(this);
	}

	@Override
	public RuleEngine createEngine(final EngineService[] engineServices) {
		return new SEQEngine(this, engineServices);
	}

	@Override
	public RuleEngine createEngine() {
		// Same as calling createEngine with no services: an empty array, not null.
		return createEngine( new EngineService[0] );
	}
	
	@Override
	public Rule getRule(String ruleName) {
		// Returns null for a name that is not registered.
		return rules.get(ruleName);
	}
	
	static RuleImpl<RuleProperties>[] createRules() {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		RuleImpl<RuleProperties>[] result = new RuleImpl[1];
		// fillRules must run before createRuleActions, which reads rules[0].
		fillRules(result);
		createRuleActions(result);
		return result;
	}
	 
	 private static void fillRules(RuleImpl<RuleProperties>[] rules) {
		// rule properties
		RuleProperties ruleProps = new RuleProperties();
		ruleProps.ilog$002erules$002ebusiness_name = "Determine total weight";
		ruleProps.ilog$002erules$002edt = "";
		ruleProps.ilog$002erules$002epackage_name = "Total weight";
		ruleProps.packageExecutionName = "";
		ruleProps.ruleExecutionName = "Determine_total_weight";
		ruleProps.ruleExecutionShortName = "Determine_total_weight";
		ruleProps.status = "new";

		// The only slot; the array length of 1 in createRules has to match.
		rules[0] = new RuleImpl<RuleProperties>("Determine total weight", ruleProps, ""
, 0, 0);
	}
	 
	 private static void createRuleActions(Rule<RuleProperties>[] rules) {
		new FastRuleAction<RuleProperties>(rules[0], "", 0);	
	}
	 
	public List<Rule> getRules() {
		return rulesList;
	}
	
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
		} catch(EngineServiceRuntimeException ex) {
			// Engine service errors pass through unchanged; any other exception is wrapped with a
			// fixed message.
			throw ex; // do rethrow to avoid wrapping it in another exception
		} catch(Exception ex) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
		}
	}
}
