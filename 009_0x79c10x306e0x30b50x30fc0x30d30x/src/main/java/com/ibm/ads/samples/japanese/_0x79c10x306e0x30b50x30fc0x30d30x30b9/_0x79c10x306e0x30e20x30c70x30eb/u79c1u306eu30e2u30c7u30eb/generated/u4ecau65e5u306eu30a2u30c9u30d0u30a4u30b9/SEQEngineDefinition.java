/*
 * Defines the rule set of one sequential engine node: a single rule, "Advice rule", built once
 * into a static array when the class loads. Each instance then exposes that rule by name through a
 * map, as a list and through a rule group factory. The constructor indexes the shared array first
 * and creates its service handler last. Every engine made by createEngine receives this
 * definition, so engines from one definition share the same rule objects.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9;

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
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Execution engine class definition of node "今日のアドバイス": its rules and, per rule, the actions the
* SEQEngine picks by index (one per decision table row).
*/
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Keyed by rule name, so two rules with the same name would leave only the last one in the map;
   * getRule returns null for any name not present.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  /**
   * Static and final: createRules builds it once per class load, and every definition instance
   * reads the same array.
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
    for (Rule rule : rulesArray) {
      rules.put(rule.getName(), rule);
    }
    // The group factory and the list wrap the same static array the map was filled from, so all
    // three views hold the same rules.
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    // Arrays.asList gives a fixed-size view backed by the static array: getRules callers cannot
    // add or remove, and a set on it would change the array for every instance.
    rulesList = Arrays.asList(rulesArray);
    // Runs last so the handler sees a definition whose map, group factory and list are already
    // set; the definition itself is passed as the services object.
    this.serviceHandler = createServiceHandler(this);
  }

  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
  }

  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }

  /**
   * Passes an empty services array, not null.
   */
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]);
  }

  public Rule getRule(String ruleName) {
    return rules.get(ruleName);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // Length 1: the only rule lives at index 0.
    @SuppressWarnings({"unchecked"}) RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    createRules_0(rules);
    // Must follow createRules_0, because createRuleActions0 reads rules[0], which stays null until
    // createRules_0 stores the rule.
    createRuleActions0(rules);
    return rules;
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException seRte) {
      // Service errors pass through unchanged and any other exception is wrapped, so callers see
      // only EngineServiceRuntimeException.
      throw seRte;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
    {
      RuleProperties properties0 = new RuleProperties();
      properties0.ilog$002erules$002ebusiness_name = "Advice rule";
      properties0.ilog$002erules$002edt = "";
      properties0.ilog$002erules$002epackage_name = "今日のアドバイス";
      properties0.packageExecutionName = "";
      // The execution name is the business name with its space replaced by an underscore: "Advice
      // rule" becomes "Advice_rule".
      properties0.ruleExecutionName = "Advice_rule";
      properties0.ruleExecutionShortName = "Advice_rule";
      properties0.status = "new";
      rules[0] = new RuleImpl<RuleProperties>("Advice rule", properties0, "", 0, 0);
    }
  }

  public List<Rule> getRules() {
    return rulesList;
  }

}
