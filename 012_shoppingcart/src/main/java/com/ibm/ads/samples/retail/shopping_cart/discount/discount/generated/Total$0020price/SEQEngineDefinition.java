/*
 * Defines the "Total price" ruleset: one rule, "total", built statically into rulesArray, plus a
 * name lookup, a rule group factory and a service handler. createRules fills the array through
 * createRules_0, which makes the rule and its properties, and then createRuleActions0; SEQEngine
 * later takes the rule's first action. Each definition indexes the array by rule name, wraps it as
 * a list and creates its service handler. createEngine returns a new SEQEngine bound to this
 * definition, and the signature is the one EngineData declares.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.RuleProperties;

import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  private RuleGroupFactory _ruleGroupFactory;
  
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  
  @SuppressWarnings("rawtypes")
  public Map<String, Rule> rules = new java.util.HashMap<String,Rule>();
  @SuppressWarnings("unchecked")
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

  private static void createRuleActions0(Rule<RuleProperties>[] rules)
  {
    new FastRuleAction<RuleProperties>(
      rules[0],"",0);
  }
  
  private List<Rule> rulesList;
  public final EngineServiceHandler serviceHandler;

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }
  
  public RuleEngine createEngine() {
    // With no services given, an empty array is used rather than null.
    EngineService services[] = new EngineService[0];
    return this.createEngine(services);
  }
  
  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    for (int i = 0; i < rulesArray.length; i++) {
      Rule<RuleProperties> r = null;
      Rule<?> r2 = rulesArray[i];
      if (r2 == null || r2 instanceof Rule<?>) {
        @SuppressWarnings("unchecked")
        Rule<RuleProperties> r4 = (Rule<RuleProperties>) r2;
        r = r4;
      }
      // With the single rule this adds one entry under the key "total".
      rules.put(r.getName(), r);
    }
    // The group factory and rulesList both use the shared static array.
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
    rulesList = java.util.Arrays.asList(rulesArray);
    // Set last, so the definition handed to initServicesInDefinition already has its rules, group
    // factory and list.
    serviceHandler = createServiceHandler(this);
  }
  @SuppressWarnings("rawtypes")
  public Rule getRule(String name) {
    // Returns null for any name not in the map.
    return rules.get(name);
  }
  @SuppressWarnings("unchecked")
  static RuleImpl<RuleProperties>[] createRules() {
    // Size 1 matches the one rule; createRules_0 must run first because createRuleActions0 reads
    // rules[0].
    RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
    createRules_0(rules);
    createRuleActions0(rules);
    return rules;
  }
  
  /**
   * Same error handling as the engine's handler: runtime service errors pass through and others
   * are wrapped.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    EngineServiceHandler engineServiceHandler;
  	
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      engineServiceHandler = new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException ex) {
	  throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  
    return engineServiceHandler;
  }
    private static void createRules_0(RuleImpl<RuleProperties>[] rules)
  {
    RuleProperties rprop = new RuleProperties();
    rprop.ilog$002erules$002ebusiness_name = "total";
    rprop.ilog$002erules$002edt = "";
    // The package name matches the node name used in NodeImpl and the engine's logger.
    rprop.ilog$002erules$002epackage_name = "Total price";
    rprop.packageExecutionName = "";
    rprop.ruleExecutionName = "total";
    rprop.ruleExecutionShortName = "total";
    rprop.status = "new";
    // The name "total" given here is the key later used in the rules map.
    rules[0] = new RuleImpl<RuleProperties>(
      "total",
      rprop,
      "",
      0, 0
    );
  }

  @Override
  public List<Rule> getRules() {
    // A fixed-size view backed by the shared static array.
    return rulesList;
  }
 
}
