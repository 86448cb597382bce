/*
 * Defines the "Lifetime Value" rule set: a single rule, "lifetime value table", with four actions
 * numbered 0 to 3. The rule and its actions live in a static array built once at class load and
 * shared by all definition instances. Each instance indexes that array by name, wraps it in a rule
 * group factory and a fixed list, then builds its service handler, and it creates SEQEngine
 * instances bound to itself. SEQEngine.fire reads rules and actions back from the array by index,
 * so any change to the indices must be made in both places.
 */
package com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.generated.Lifetime$0020Value;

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
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.lifetime_value.lifetime_Value.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of the "Lifetime Value" rule set, run in sequence: one decision table, "lifetime value table", one action per rate plan.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

  /**
   * AbstractDeciaSeqEngine reads this at construction to create its full rule group.
   */
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Keyed by rule name, so a second rule with the same name would replace the first.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Static: created once at class load, before any constructor runs, and shared by all engines;
   * SEQEngine addresses it as rulesArray[0].
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  private List<Rule> rulesList;

  public final EngineServiceHandler serviceHandler;

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  public EngineSignature getSignature() {
    // This node's own EngineData class, not the decision-level EngineDataClass.
    return EngineData.__signature;
  }

  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    // With one rule, the map ends up holding exactly one entry.
    for (RuleImpl<RuleProperties> rule : rulesArray) {
      rules.put(rule.getName(), rule);
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<Rule>(rulesArray, getClass());
    // Arrays.asList gives a fixed-size view backed by the array, so add or remove throw
    // UnsupportedOperationException.
    rulesList = Arrays.asList(rulesArray);
    // Built last, once the rules, map and factory are in place.
    serviceHandler = createServiceHandler(this);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    rules[0] = createRule("lifetime value table");
    // Each action attaches itself to its rule; the SEQEngine reads it back by index.
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
    new FastRuleAction<RuleProperties>(rules[0], "", 1);
    new FastRuleAction<RuleProperties>(rules[0], "", 2);
    // Four actions in creation order, so the indices 0 to 3 that SEQEngine.fire passes to
    // get(action) resolve to them in turn.
    new FastRuleAction<RuleProperties>(rules[0], "", 3);
    return rules;
  }

  private static RuleImpl<RuleProperties> createRule(String ruleName) {
    RuleProperties props = new RuleProperties();
    props.ilog$002erules$002edt = "";
    props.ilog$002erules$002ebusiness_name = ruleName;
    props.ilog$002erules$002epackage_name = "Lifetime Value";
    props.packageExecutionName = "";
    // Spaces become underscores: "lifetime value table" becomes "lifetime_value_table".
    props.ruleExecutionName = ruleName.replace(' ', '_');
    props.ruleExecutionShortName = props.ruleExecutionName;
    props.status = "new";
    return new RuleImpl<RuleProperties>(ruleName, props, "", 0, 0);
  }

  public RuleEngine createEngine(EngineService[] engineServices) {
    // A new engine per call, sharing this definition and its static rules.
    return new SEQEngine(this, engineServices);
  }

  public RuleEngine createEngine() {
    return this.createEngine(new EngineService[0]);
  }

  public Rule getRule(String name) {
    // HashMap.get returns null for an unknown name.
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
      // Kept as is; any other exception is wrapped once with a fixed message.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
}
