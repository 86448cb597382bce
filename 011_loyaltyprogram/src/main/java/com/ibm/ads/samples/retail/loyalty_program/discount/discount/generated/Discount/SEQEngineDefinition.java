/*
 * Defines the rule set behind the Discount node: a single rule, "Discount table", with four
 * actions, built once into a static array shared by every instance. The constructor indexes the
 * rules by name, wraps the array in a rule group factory and a list, and then creates the service
 * handler. createEngine builds a new SEQEngine over this definition for each caller. The signature
 * comes from EngineData, so engines built here use the same three parameters.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
  public final EngineServiceHandler serviceHandler;

  /**
   * Name-to-rule lookup filled by the constructor; getRule returns null for a name not in it.
   */
  public Map<String, Rule> rules=new HashMap<String, Rule>();
  /**
   * Filled by createRules during class initialization, before any instance exists.
   */
  public final static RuleImpl<RuleProperties>[] rulesArray=createRules();
  private List<Rule> rulesList;
  private RuleGroupFactory _ruleGroupFactory;

  @Override
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  @Override
  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  public SEQEngineDefinition(EngineService[] ruleServices)
  {
	  super(true, ruleServices);
	  // Entries that are Rules are stored under their names, and a later rule with the same name
	  // replaces an earlier one.
	  for(int i=0;i < rulesArray.length;i++) {
	    Rule rule=null;
	    if (rulesArray[i] == null || rulesArray[i] instanceof Rule) {
	      rule = rulesArray[i];
	      rules.put(rule.getName(),rule);
	    }
	  }
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());
    rulesList = Arrays.asList(rulesArray);
    // Passes the definition itself as the services object, after the rules, group factory and list
    // are in place.
    serviceHandler=createServiceHandler(this);
  }

  /**
   * Attaches four actions named "1" to "4" with indices 0 to 3 to the single rule; the created
   * objects are not kept here.
   */
  private static void createRuleActions(final Rule[] rules) {
    new FastRuleAction(rules[0],"1",0);
    new FastRuleAction(rules[0],"2",1);
    new FastRuleAction(rules[0],"3",2);
    new FastRuleAction(rules[0],"4",3);
  }

  @Override
  public RuleEngine createEngine(EngineService[] ruleServices)
  {
    return new SEQEngine(this,ruleServices);
  }

  @Override
  public RuleEngine createEngine()
  {
    // Calls the other overload with an empty service array.
    return createEngine(new EngineService[0]);
  }

  @Override
  public Rule getRule(String name) {
    return rules.get(name);
  }

  /**
   * The array has length 1 because createRule fills only index 0, and createRuleActions reads
   * rules[0], so it has to run after createRule.
   */
  static RuleImpl<RuleProperties>[] createRules() {
    RuleImpl<RuleProperties>[] rules=(RuleImpl<RuleProperties>[])new RuleImpl[1];
    createRule(rules);
    createRuleActions(rules);
    return (RuleImpl<RuleProperties>[])rules;
  }

  /**
   * An EngineServiceRuntimeException passes through unchanged; any other failure is wrapped with
   * the message "Impossible to create engine services: ".
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch (EngineServiceRuntimeException ese)
    {
      throw ese;
    }
    catch (Exception se)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", se);
    }
  }

  /**
   * Sets the rule's display name, package, execution names and status "new", then stores the rule
   * at index 0.
   */
  private static void createRule(RuleImpl[] rules) {
    RuleProperties prof = new RuleProperties();
    prof.ilog$002erules$002ebusiness_name = "Discount table";
    prof.ilog$002erules$002edt = "";
    prof.ilog$002erules$002epackage_name = "Discount";
    prof.packageExecutionName = "";
    prof.ruleExecutionName = "Discount_table";
    prof.ruleExecutionShortName = "Discount_table";
    prof.status = "new";
    rules[0] = new RuleImpl("Discount table", prof, "", 0, 0);
  }

  /**
   * Returns the fixed-size list backed by the static array, so every instance sees the same rules.
   */
  @Override
  public List<Rule> getRules() {
    return rulesList;
  }
}
