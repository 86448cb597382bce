/*
 * Defines the rule set behind the node: two rules, "Ground tariffs" and "Air tariffs", held in a
 * static array built once when the class loads. Each instance indexes the rules by name and wraps
 * the array in a DefaultRuleGroupFactory and a list. It then creates its service handler.
 * createEngine turns the definition into an SEQEngine for a run. The signature is EngineData's, so
 * the rules work on the same three parameters.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Transportation$0020multiplier;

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

  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Static and final, so every definition instance shares the same rule objects. Each instance's
   * rulesList is a fixed-size view of this one array.
   */
  public final static RuleImpl<RuleProperties>[] rulesArray = createRules();

  private java.util.List<Rule> rulesList;

  @Override
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return EngineData.__signature;
  }

  ///////////////////////////////// Engine service implementation ////////////////////////////////

  public final EngineServiceHandler serviceHandler;

  public SEQEngineDefinition(EngineService[] services) {

    super(true, services);

    // Fills the name lookup used by getRule. An unknown name gets null from the HashMap, and if
    // two rules shared a name only the later one would be kept.
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      if (rulesArray[i] == null || rulesArray[i] instanceof Rule) {
        rule = (Rule) rulesArray[i];
        rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<>(rulesArray, this.getClass());
    rulesList = java.util.Arrays.asList(rulesArray);

    // Runs last, once the rules, group factory and list are set. The final field is assigned
    // exactly once, here.
    serviceHandler = createServiceHandler(this);

  }


  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    // Creates thirteen actions in all: eight named "1" to "8" on rules[0] and five named "1" to
    // "5" on rules[1]. The names restart for each rule, but the last argument keeps counting
    // across both, from 0 to 12.
    new FastRuleAction<>(rules[0], "1", 0);
    new FastRuleAction<>(rules[0], "2", 1);
    new FastRuleAction<>(rules[0], "3", 2);
    new FastRuleAction<>(rules[0], "4", 3);
    new FastRuleAction<>(rules[0], "5", 4);
    new FastRuleAction<>(rules[0], "6", 5);
    new FastRuleAction<>(rules[0], "7", 6);
    new FastRuleAction<>(rules[0], "8", 7);
    new FastRuleAction<>(rules[1], "1", 8);
    new FastRuleAction<>(rules[1], "2", 9);
    new FastRuleAction<>(rules[1], "3", 10);
    new FastRuleAction<>(rules[1], "4", 11);
    new FastRuleAction<>(rules[1], "5", 12);
  }

  @Override
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }

  @Override
  public RuleEngine createEngine() {
    // Delegates with an empty service array, so the caller passes no services to an engine built
    // this way.
    return createEngine(new EngineService[0]);
  }

  @Override
  public Rule getRule(String name) {
    return rules.get(name);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    var rules = new RuleImpl[2];
    // The slots must be filled before actions are attached, because createRuleActions0 reads
    // rules[0] and rules[1] and would see null if the two calls were swapped.
    createRules_0(rules);
    createRuleActions0(rules);
    return rules;
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      // An EngineServiceRuntimeException passes through unchanged. Any other exception is wrapped
      // in one with a message, so checked failures reach callers as that single type.
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
    {
      RuleProperties properties = new RuleProperties();
      properties.ilog$002erules$002ebusiness_name = "Ground tariffs";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Transportation multiplier";
      properties.packageExecutionName = "";
      properties.ruleExecutionName = "Ground_tariffs";
      properties.ruleExecutionShortName = "Ground_tariffs";
      properties.status = "new";
      // The last constructor argument, 0 here and 1 for the second rule, matches the rule's slot
      // in the array.
      RuleImpl<RuleProperties> rule = new RuleImpl<>("Ground tariffs", properties, "", 0, 0);
      rules[0] = rule;
    }
    {
      RuleProperties properties = new RuleProperties();
      properties.ilog$002erules$002ebusiness_name = "Air tariffs";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Transportation multiplier";
      properties.packageExecutionName = "";
      properties.ruleExecutionName = "Air_tariffs";
      properties.ruleExecutionShortName = "Air_tariffs";
      properties.status = "new";
      RuleImpl<RuleProperties> rule = new RuleImpl<>("Air tariffs", properties, "", 0, 1);
      rules[1] = rule;
    }
  }

  @Override
  public List<Rule> getRules() {
    return rulesList;
  }


}
