/*
 * Holds the rule set of the compliance-and-fees node: two rules, "Check compliance" and "Get extra
 * fees", built once into a static array when the class loads. Each instance indexes those shared
 * rules by name, wraps them in a rule group factory and a list, registers the engine services and
 * builds a service handler. createEngine then gives each caller a fresh SEQEngine bound to this
 * definition. The signature is taken from EngineData, so both classes report the same parameters.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees;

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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Execution engine class definition
*
*/
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  /** The rule group factory */
  private RuleGroupFactory _ruleGroupFactory;

  /** The rules */
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Shared by all instances; static initialisation completes before any constructor runs, so
   * createRules has filled every slot by then.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

  private List<Rule> rulesList;
  /** The service handler */
  public final EngineServiceHandler serviceHandler;

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  /** Returns the signature of the engine */

  public EngineSignature getSignature() {
    // Reuses the EngineData signature rather than building one, so both report the same four
    // in-out parameters.
    return EngineData.__signature;
  }

  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    // Rules are keyed by name. If two rules shared a name, the later one would replace the earlier
    // in the map while both stayed in rulesList.
    for (int iRule = 0; iRule < rulesArray.length; iRule++) {
      Rule rule = null;
      RuleImpl ruleDef = rulesArray[iRule];
      if (ruleDef == null || ruleDef instanceof Rule) {
        rule = (Rule) ruleDef;
        Rule r = rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    // A fixed-size view over the static array, so every definition's list holds the same rule
    // objects.
    rulesList = Arrays.asList(rulesArray);
    // Runs last, after the rule tables exist; passing this compiles because the definition itself
    // is an EngineServicesImpl.
    this.serviceHandler = createServiceHandler(this);
  }

  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    // Action index 0 belongs to rule 0 and action index 1 to rule 1.
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
    new FastRuleAction<RuleProperties>(rules[1], "", 1);
  }

  /** Creates an engine controlled by an external taskController */
  public RuleEngine createEngine(EngineService[] services) {
    // Each call gives a new engine, while the definition and its rules are shared among all of
    // them.
    return new SEQEngine(this, services);
  }

  /** Creates an engine */
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]); 
  }

  public Rule getRule(String ruleName) {
    // Returns null for an unknown name; keys are the names given as the first RuleImpl argument.
    return rules.get(ruleName);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // Size 2 matches the two rules createRules_0 fills. createRuleActions0 reads rules[0] and
    // rules[1], so it must be called after createRules_0.
    @SuppressWarnings({"unchecked"}) RuleImpl<RuleProperties>[] rules = new RuleImpl[2];
    createRules_0(rules);
    createRuleActions0(rules);
    return rules;
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    // Registration comes first so that the handler is built over the registered services. An
    // EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
    // in one with a fixed message, so callers see a single unchecked type.
    try {
      /** Register services */
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services); 
    } catch (EngineServiceRuntimeException seRte) {
        throw seRte;
    }
    catch (Exception e) {
        throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
    {
      RuleProperties properties0 = new RuleProperties();
      properties0.ilog$002erules$002ebusiness_name = "Check compliance";
      properties0.ilog$002erules$002edt = "";
      properties0.ilog$002erules$002epackage_name = "Compliance and fees";
      properties0.packageExecutionName = "";
      properties0.ruleExecutionName = "Check_compliance";
      properties0.ruleExecutionShortName = "Check_compliance";
      properties0.status = "new";
      // The last argument equals the array slot the rule is stored in (0 here, 1 for the second
      // rule).
      RuleImpl<RuleProperties> rule = new RuleImpl<RuleProperties>("Check compliance", properties0, "", 0, 0);
      rules[0] = rule;
    }
    {
      RuleProperties properties0 = new RuleProperties();
      properties0.ilog$002erules$002ebusiness_name = "Get extra fees";
      properties0.ilog$002erules$002edt = "";
      properties0.ilog$002erules$002epackage_name = "Compliance and fees";
      properties0.packageExecutionName = "";
      properties0.ruleExecutionName = "Get_extra_fees";
      properties0.ruleExecutionShortName = "Get_extra_fees";
      properties0.status = "new";
      RuleImpl<RuleProperties> rule = new RuleImpl<RuleProperties>("Get extra fees", properties0, "", 0, 1);
      rules[1] = rule;
    }
  }

  public List<Rule> getRules() {
    // Returns the same list object on every call.
    return rulesList;
  }

}
