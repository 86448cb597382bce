/*
 * Defines the single rule "Final price" and builds engines that run it. rulesArray is created once
 * at class load by createRules, which fills the rule definitions before attaching actions;
 * createRuleActions reads index 0, so that order is required. The constructor indexes the rules by
 * name, wraps the same array in a rule group factory and a fixed-size list, and creates the
 * service handler. createEngine returns a new SEQEngine bound to this definition.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  
	private RuleGroupFactory _ruleGroupFactory;
	/**
	 * Keyed by rule name. A second rule with the same name replaces the first, as put returns the
	 * old entry.
	 */
	public Map<String,Rule> rules = new HashMap<String,Rule>();
	/**
	 * Static and therefore shared by every definition instance. It is built before any constructor
	 * runs.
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

		  public SEQEngineDefinition(EngineService[] decisionServices) {
		    super(true, decisionServices);
		    // Copies each rule of rulesArray into the name map.
		    for (int index = 0; index < rulesArray.length; index++) {
		      final Rule<?> rule = null;
		      
		      if (rulesArray[index] == null || rulesArray[index] instanceof Rule) {
		        final Rule<?> rule1 = (Rule<?>) rulesArray[index];
		        Rule existing = rules.put(rule1.getName(), rule1);
		      }
		    }
		
  		// The group factory and rulesList both draw on the one shared rulesArray.
  		this._ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
  		this.rulesList = Arrays.asList(rulesArray);

  		// Passes this definition as the EngineServicesImpl argument, so services are set up on the
  		// definition itself. Failures surface as EngineServiceRuntimeException.
  		this.serviceHandler = this.createServiceHandler(this);
}

private static void createRuleActions(Rule<RuleProperties>[] rules) {
    // Reads rules[0], so createRuleDefinitions must already have filled that slot.
    new FastRuleAction<>(rules[0], "", 0);
}

public RuleEngine createEngine(EngineService[] decisionServices) {
    return new SEQEngine(this, decisionServices);
}

/**
 * Same as the array overload but with an empty service array.
 */
public RuleEngine createEngine() {
	return createEngine(new EngineService[0]);
}

public Rule getRule(String ruleName) {
    return this.rules.get(ruleName);
}

static RuleImpl<RuleProperties>[] createRules() {
    // Size 1 matches the single rule that createRuleDefinitions stores.
    RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    createRuleDefinitions(rules);
    createRuleActions(rules);
    return rules;
}

public EngineServiceHandler createServiceHandler(EngineServicesImpl decisionServices) {
	try {
		EngineServiceHandlerImpl.initServicesInDefinition(decisionServices, this);
		return new EngineServiceHandlerImpl(decisionServices);
	} catch (EngineServiceRuntimeException e) {
		// An EngineServiceRuntimeException passes through unchanged. Any other exception is
		// wrapped with the message below.
		throw e;
	} catch (Exception e) {
        String msg = "Impossible to create engine services: ";
        throw new EngineServiceRuntimeException(msg, e);
    }
}

private static void createRuleDefinitions(RuleImpl<RuleProperties>[] rules) {
    RuleProperties properties0 = new RuleProperties();
    properties0.ilog$002erules$002ebusiness_name = "Final price";
    properties0.ilog$002erules$002edt = "";
    properties0.ilog$002erules$002epackage_name = "Shipping price";
    properties0.packageExecutionName = "";
    properties0.ruleExecutionName = "Final_price";
    properties0.ruleExecutionShortName = "Final_price";
    properties0.status = "new";
    RuleImpl rule0 = new RuleImpl(
    	    "Final price",
    	    properties0,
    	    "",
    	    0,
    	    0
    	);
    // Only slot 0 exists, and createRuleActions reads from it next.
    rules[0] = rule0;
}

public List<Rule> getRules() {
    return this.rulesList;
}

}
