/*
 * Defines the rule set behind the "Extra weight fees" node: one rule, "Price vs weight & status",
 * that carries twelve actions. The rule array is built once when the class loads, first by
 * createRule and then by createRuleActions. Each instance then indexes those rules by name, wraps
 * them in a DefaultRuleGroupFactory and a list, and sets up its service handler. createEngine
 * returns a SEQEngine bound to this definition, and getSignature exposes the parameter signature
 * held by EngineData.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020weight$0020fees;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory { 
private RuleGroupFactory _ruleGroupFactory;

public RuleGroupFactory getRuleGroupFactory()
{
  return _ruleGroupFactory;
}

  /**
   * Keyed by rule name; getRule returns null for any name that is not present.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
/**
 * Because it is static, every definition shares the same rule objects, and the array is built at
 * class load before any constructor runs.
 */
public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
private List<Rule> rulesList;

public final EngineServiceHandler serviceHandler;

public EngineSignature getSignature()
{
  return EngineData.__signature;
}

  public SEQEngineDefinition(EngineService[] services)
{
  super(true, services);

  // Initialization of the execution objects
  int i=0;
  for(i=0;i<rulesArray.length;i++) {
    Rule r = null;
        RuleImpl<RuleProperties> o = rulesArray[i];
    // With the single rule that createRules builds, the map ends up with one key, "Price vs weight
    // & status".
    if (o==null || o instanceof Rule) {
        r = o;
        this.rules.put(r.getName(), r);
    }
  }
  // rulesList is a fixed-size view over the shared static array, not a copy.
  _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());  this.rulesList = Arrays.asList(rulesArray);

  // The definition passes itself as the services object; any failure surfaces as an
  // EngineServiceRuntimeException and aborts construction.
  serviceHandler = createServiceHandler(this);
}   

private static void createRuleActions(Rule<RuleProperties>[] rules)
{
  // Twelve actions attach to the only rule, labelled "1" to "12" with indexes 0 to 11; rules[0]
  // must already be set, which is why createRules calls createRule first.
  new FastRuleAction<RuleProperties>(rules[0], "1", 0);
  new FastRuleAction<RuleProperties>(rules[0], "2", 1);
  new FastRuleAction<RuleProperties>(rules[0], "3", 2);
  new FastRuleAction<RuleProperties>(rules[0], "4", 3);
  new FastRuleAction<RuleProperties>(rules[0], "5", 4);
  new FastRuleAction<RuleProperties>(rules[0], "6", 5);
  new FastRuleAction<RuleProperties>(rules[0], "7", 6);
  new FastRuleAction<RuleProperties>(rules[0], "8", 7);
  new FastRuleAction<RuleProperties>(rules[0], "9", 8);
  new FastRuleAction<RuleProperties>(rules[0], "10", 9);
  new FastRuleAction<RuleProperties>(rules[0], "11", 10);
  new FastRuleAction<RuleProperties>(rules[0], "12", 11);
}


  public RuleEngine createEngine(EngineService[] serviceList)
{
  return new SEQEngine(this, serviceList);
}

public RuleEngine createEngine()
{
  // When no services are supplied, an empty array is passed rather than null.
  return createEngine(new EngineService[0]);
}

public Rule getRule(String n)
{
  return this.rules.get(n);
}

static RuleImpl<RuleProperties>[] createRules()
{
  // A raw array of length one, for the one rule; createRule fills slot 0 before any actions are
  // added.
  RuleImpl[] rs = new RuleImpl[1];
  createRule(rs);
  createRuleActions(rs);  
  return rs;
}

public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
{
	try {
		EngineServiceHandlerImpl.initServicesInDefinition(services, this);
		return new EngineServiceHandlerImpl(services);
	} catch (EngineServiceRuntimeException esrte) {
		// Service exceptions are rethrown unchanged; any other exception is wrapped with a message
		// and kept as the cause.
		throw esrte;
	} catch (Exception e) {
		throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
	}
}


// Rule's initialization
private static void createRule(RuleImpl<RuleProperties>[] rules)
{
RuleProperties properties = new RuleProperties();
properties.ilog$002erules$002ebusiness_name = "Price vs weight & status";
properties.ilog$002erules$002edt = "";
properties.ilog$002erules$002epackage_name = "Extra weight fees";
properties.packageExecutionName = "";
properties.ruleExecutionName = "Price_vs_weight_$38$_status";
properties.ruleExecutionShortName = "Price_vs_weight_$38$_status";
properties.status = "new";
    // The first argument is the rule name, which serves as the key in rules and for getRule.
    rules[0] = new RuleImpl<RuleProperties>("Price vs weight & status" ,properties, "" ,0,0);
}

  public List<Rule> getRules () 
{
  return rulesList;
}

}
