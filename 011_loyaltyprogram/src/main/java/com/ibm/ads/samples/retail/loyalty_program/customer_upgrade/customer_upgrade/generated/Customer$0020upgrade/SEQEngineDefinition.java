/*
 * Defines the rule set that the node runs: three rules, "Copy customer information", "Upgrade
 * table" and "Bonus table", with eleven actions. All of these are built once into the static
 * rulesArray. The constructor indexes that array by rule name, wraps it in a rule group factory
 * and a list, then builds the service handler. createEngine binds a new SEQEngine to this
 * definition, and getSignature shares EngineData's signature.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition
  implements RuleEngineDefinition, EngineServiceHandlerFactory {

  private RuleGroupFactory _ruleGroupFactory;

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  /**
   * rulesArray is already filled when the class loads, and the rules map initializer runs after
   * super and before this body, so both exist when the loop starts.
   */
  public SEQEngineDefinition(EngineService[] engineServices) {
    super(true, engineServices);
    Rule rule = null;
    for (int i = 0; i < rulesArray.length; i++) {
      rule = rulesArray[i];
      if (rule == null || rule instanceof Rule) {
        // Each rule is keyed by getName; if two rules shared a name, the later one would replace
        // the earlier.
        Rule result = rules.put(((Rule) rule).getName(), ((Rule) rule));
      }
    }
    // The factory gets the same static array and this class.
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(
      rulesArray, getClass());
    // Arrays.asList gives a fixed-size view backed by rulesArray, so getRules reads the shared
    // static array.
    rulesList = Arrays.asList(rulesArray);
    // This definition is passed as the services argument. The final serviceHandler field is set
    // last, after the rule structures exist.
    serviceHandler = createServiceHandler(this);
  }

  public Map<String, Rule> rules = new HashMap<String, Rule>();

  private List<Rule> rulesList;

  public RuleEngine createEngine(EngineService[] runtimeServices) {
    return new SEQEngine(this, runtimeServices);
  }

  /**
   * Uses an empty services array when no runtime services are given.
   */
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]);
  }

  /**
   * Rules are created before actions because every action refers to rules[0], rules[1] or
   * rules[2].
   */
  static RuleImpl<RuleProperties>[] createRules() {
    RuleImpl<RuleProperties>[] rules = new RuleImpl[3];
    SEQEngineDefinition.createRules_0(rules);
    SEQEngineDefinition.createRuleActions0(rules);
    return rules;
  }

  /**
   * Static, so it is built once and shared by every SEQEngineDefinition instance.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = SEQEngineDefinition
    .createRules();

  private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
    RuleProperties rule_0 = new RuleProperties();
    rule_0.ilog$002erules$002ebusiness_name = "Copy customer information";
    rule_0.ilog$002erules$002edt = "";
    rule_0.ilog$002erules$002epackage_name = "Customer upgrade";
    rule_0.packageExecutionName = "";
    rule_0.ruleExecutionName = "Copy_customer_information";
    rule_0.ruleExecutionShortName = "Copy_customer_information";
    rule_0.status = "new";
    // The last constructor argument equals the array slot: 0 here, 1 and 2 below.
    rules[0] = new RuleImpl<RuleProperties>(
      "Copy customer information", rule_0, "", 0, 0);
    RuleProperties rule_1 = new RuleProperties();
    rule_1.ilog$002erules$002ebusiness_name = "Upgrade table";
    rule_1.ilog$002erules$002edt = "";
    rule_1.ilog$002erules$002epackage_name = "Customer upgrade";
    rule_1.packageExecutionName = "";
    rule_1.ruleExecutionName = "Upgrade_table";
    rule_1.ruleExecutionShortName = "Upgrade_table";
    rule_1.status = "new";
    rules[1] = new RuleImpl<RuleProperties>(
      "Upgrade table", rule_1, "", 0, 1);
    RuleProperties rule_2 = new RuleProperties();
    rule_2.ilog$002erules$002ebusiness_name = "Bonus table";
    rule_2.ilog$002erules$002edt = "";
    rule_2.ilog$002erules$002epackage_name = "Customer upgrade";
    rule_2.packageExecutionName = "";
    rule_2.ruleExecutionName = "Bonus_table";
    rule_2.ruleExecutionShortName = "Bonus_table";
    rule_2.status = "new";
    rules[2] = new RuleImpl<RuleProperties>(
      "Bonus table", rule_2, "", 0, 2);
  }

  private static void createRuleActions0(
    Rule<RuleProperties>[] rules) {
    // actionIndex counts up through 0 to 10 across all rules: one action for rule 0, four for rule
    // 1 and six for rule 2.
    int actionIndex = 0;
    new FastRuleAction<RuleProperties>(
      rules[0], "", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[1], "1", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[1], "2", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[1], "3", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[1], "4", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "1", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "2", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "3", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "4", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "5", actionIndex++);
    new FastRuleAction<RuleProperties>(
      rules[2], "6", actionIndex++);
  }

  /**
   * Returns null for a name not in the map.
   */
  public Rule getRule(String ruleId) {
    return rules.get(ruleId);
  }

  public List<Rule> getRules() {
    return rulesList;
  }

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  /**
   * An EngineServiceRuntimeException is rethrown unchanged. Any other exception is wrapped in one,
   * so callers see only that type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (final EngineServiceRuntimeException ex) {
      throw ex;
    } catch (final Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  public final EngineServiceHandler serviceHandler;
}
