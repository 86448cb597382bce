/*
 * Defines the single sequential rule "Check weight" behind the node and makes the engines that run
 * it. createRules builds the rule's properties and then its action once, into a static array
 * shared by all instances. The constructor indexes that array into a name map, a list and a rule
 * group factory, then creates the service handler. createEngine binds a new SEQEngine to this
 * definition, and getSignature shares the signature held by EngineData.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Weight$0020check;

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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Keyed by rule name, so a second rule with the same name would replace the first.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Built once when the class loads, so every definition shares these rule objects.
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
    for (int i = 0; i < rulesArray.length; ++i) {
      Rule rule = null;
      if (rulesArray[i] == null || rulesArray[i] instanceof Rule) {
        rule = (Rule) rulesArray[i];
        Object previousObject = rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<Rule>(rulesArray, getClass());
    // A fixed-size view backed by rulesArray, which getRules hands out as is.
    rulesList = Arrays.asList(rulesArray);
    // Runs last, after the rules are registered, and passing this compiles because the class is
    // itself an EngineServicesImpl.
    serviceHandler = createServiceHandler(this);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // The size of 1 matches the single rule index used in createRule, which must run before
    // createRuleActions because that method reads rules[0].
    RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    createRule(rules);
    createRuleActions(rules);
    return rules;
  }

  private static void createRule(RuleImpl<RuleProperties>[] rules) {
    int priority = 0;
    
    int ruleInset = 0;
    // The empty path also leaves packageExecutionName and the dt property empty.
    String packagePath = "";
    String ruleName = "Check weight";

    RuleProperties props = new RuleProperties();
    props.ilog$002erules$002edt = packagePath;
    props.ilog$002erules$002ebusiness_name = ruleName;
    props.ilog$002erules$002epackage_name = "Weight check";
    props.packageExecutionName = packagePath;
    // Spaces become underscores, so "Check weight" becomes "Check_weight", and the short name is
    // the same.
    props.ruleExecutionName = ruleName.replace(' ', '_');
    props.ruleExecutionShortName = props.ruleExecutionName;
    props.status = "new";
    int ruleIndex = 0;
    rules[ruleIndex] = new RuleImpl<RuleProperties>(
                 ruleName, props, packagePath, priority, ruleInset);
  }

  private static void createRuleActions(Rule<RuleProperties>[] rules) {
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
  }

  public RuleEngine createEngine(EngineService[] engineServices) {
    return new SEQEngine(this, engineServices);
  }

  public RuleEngine createEngine() {
    // The variant with no arguments runs with an empty services array.
    return this.createEngine(new EngineService[0]);
  }

  public Rule getRule(String name) {
    // Returns null for a name that is not registered.
    return (Rule)rules.get(name);
  }
  
  public List<Rule> getRules() {
    return rulesList;
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    EngineServiceHandler serviceHandler;
    try {
      // Services are first set up in this definition, and only then is the handler built on them.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      serviceHandler = new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException e) {
      // An EngineServiceRuntimeException passes on unchanged, while any other exception is wrapped
      // with the message "Impossible to create engine services: ".
      throw e;
    }
    catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
    return serviceHandler;
  }
}
