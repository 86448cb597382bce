/*
 * Defines the fixed rule set for the "Determine retention offer" package and creates engines that
 * run it. The rule array is built once, when the class loads, by createRules and createRule. Each
 * definition instance then indexes those same rule objects by name, wraps them in a rule-group
 * factory and a fixed-size list, and sets up its service handler last. createEngine hands this
 * definition to a new SEQEngine, so every engine made from one definition sees the same rules.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer;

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
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of the "Determine retention offer" rule set, run in sequence: one rule, "first affordable offer".
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Keyed by each rule's name, so a later rule with an equal name would replace an earlier one.
   * The array holds a single rule here.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Static, so it is built once per class load and shared by every instance. Java finishes static
   * initialization before any constructor below can run.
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
    for (RuleImpl<RuleProperties> rule : rulesArray) {
      rules.put(rule.getName(), rule);
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<Rule>(rulesArray, getClass());
    // Fixed-size view backed by rulesArray: callers of getRules get the same rule objects and
    // cannot add or remove entries.
    rulesList = Arrays.asList(rulesArray);
    // Runs last, so services are initialized against a definition whose rule map, group factory
    // and list are already filled. A failure aborts construction with
    // EngineServiceRuntimeException.
    serviceHandler = createServiceHandler(this);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // Raw array, because Java cannot create an array of a generic type; the assignment relies on
    // an unchecked conversion.
    RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    rules[0] = createRule("first affordable offer");
    // Each action attaches itself to its rule; the SEQEngine reads it back by index.
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
    return rules;
  }

  private static RuleImpl<RuleProperties> createRule(String ruleName) {
    RuleProperties props = new RuleProperties();
    props.ilog$002erules$002edt = "";
    props.ilog$002erules$002ebusiness_name = ruleName;
    props.ilog$002erules$002epackage_name = "Determine retention offer";
    props.packageExecutionName = "";
    // Only spaces are replaced: "first affordable offer" becomes "first_affordable_offer", which
    // is also used as the short name.
    props.ruleExecutionName = ruleName.replace(' ', '_');
    props.ruleExecutionShortName = props.ruleExecutionName;
    props.status = "new";
    return new RuleImpl<RuleProperties>(ruleName, props, "", 0, 0);
  }

  public RuleEngine createEngine(EngineService[] engineServices) {
    return new SEQEngine(this, engineServices);
  }

  public RuleEngine createEngine() {
    // Overload with no extra services; it passes an empty array, not null.
    return this.createEngine(new EngineService[0]);
  }

  public Rule getRule(String name) {
    // Returns null for any name that was never registered.
    return rules.get(name);
  }

  public List<Rule> getRules() {
    return rulesList;
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
}
