/*
 * Defines the rule set of the Size check package: three rules, Check width, Check height and Check
 * depth, each with its properties and an action. The rule array is static, so it is built once
 * when the class loads and shared by every instance. Each constructor indexes those rules by name,
 * makes a group factory over them and then sets up engine services. createEngine turns the
 * definition into SEQEngine instances, and the signature is the one EngineData declares.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Size$0020check;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
  public Map<String, Rule> rules = new HashMap();
  private List<Rule> rulesList;
  private RuleGroupFactory _ruleGroupFactory;
  public final EngineServiceHandler serviceHandler;
  public final static RuleImpl<RuleProperties>[] rulesArray = createRules();
  
  public SEQEngineDefinition(EngineService[] aServices) {
    super(true, aServices);
    
    // Entries that are Rule objects are keyed by getName in a HashMap; three distinct names give
    // three entries, and a repeated name would replace the earlier one.
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      RuleImpl ruleImpl = rulesArray[i];
      if ((ruleImpl == null) || ((ruleImpl instanceof Rule))) {
        rule = (Rule)ruleImpl;
        rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    // Arrays.asList gives a fixed-size view over the shared static array rather than a separate
    // copy.
    rulesList = Arrays.asList(rulesArray);
    
    // Runs after the rule fields are set, so the handler receives a definition whose rules, list
    // and group factory are already in place; the final field must be assigned here.
    serviceHandler = createServiceHandler(this);
  }
  

  public RuleGroupFactory getRuleGroupFactory()
  {
    return _ruleGroupFactory;
  }
  
  public EngineSignature getSignature() {
    return EngineData.__signature;
  }
  
  public RuleEngine createEngine(EngineService[] servicesArray)
  {
    return new SEQEngine(this, servicesArray);
  }
  
  public RuleEngine createEngine()
  {
    return createEngine(new EngineService[0]);
  }
  
  public Rule getRule(String name) {
    // Returns null for a name that is not one of the three rule names.
    return (Rule)rules.get(name);
  }
  

  static RuleImpl<RuleProperties>[] createRules()
  {
    RuleImpl[] rules = new RuleImpl[3];
    // fillRules must run first: createRuleActions reads rules[0] to rules[2], which stay null
    // until fillRules sets them.
    fillRules(rules);
    createRuleActions(rules);
    return rules;
  }
  private static void fillRules(RuleImpl<RuleProperties>[] rules) {
    RuleProperties properties_0 = new RuleProperties();
    properties_0.ilog$002erules$002ebusiness_name = "Check width";
    properties_0.ilog$002erules$002edt = "";
    properties_0.ilog$002erules$002epackage_name = "Size check";
    properties_0.packageExecutionName = ""; properties_0.ruleExecutionName = "Check_width";
    properties_0.ruleExecutionShortName = "Check_width";
    properties_0.status = "new";
    // The last argument matches the rule's slot in the array, 0 here, then 1 and 2 for the next
    // two rules.
    rules[0] = new RuleImpl("Check width", properties_0, "", 0, 0);
    RuleProperties properties_1 = new RuleProperties();
    properties_1.ilog$002erules$002ebusiness_name = "Check height";
    properties_1.ilog$002erules$002edt = "";
    properties_1.ilog$002erules$002epackage_name = "Size check";
    properties_1.packageExecutionName = ""; properties_1.ruleExecutionName = "Check_height";
    properties_1.ruleExecutionShortName = "Check_height";
    properties_1.status = "new";
    rules[1] = new RuleImpl("Check height", properties_1, "", 0, 1);
    RuleProperties properties_2 = new RuleProperties();
    properties_2.ilog$002erules$002ebusiness_name = "Check depth";
    properties_2.ilog$002erules$002edt = "";
    properties_2.ilog$002erules$002epackage_name = "Size check";
    properties_2.packageExecutionName = ""; properties_2.ruleExecutionName = "Check_depth";
    properties_2.ruleExecutionShortName = "Check_depth";
    properties_2.status = "new";
    rules[2] = new RuleImpl("Check depth", properties_2, "", 0, 2);
  }
  








  private static void createRuleActions(Rule<RuleProperties>[] rules)
  {
    // Each action is built with its rule and index, but none is kept in this class.
    new FastRuleAction(rules[0], "", 0);
    new FastRuleAction(rules[1], "", 1);
    new FastRuleAction(rules[2], "", 2);
  }
  
  public List<Rule> getRules() {
    return rulesList;
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl aServices) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(aServices, this);
      return new EngineServiceHandlerImpl(aServices);
    } catch (EngineServiceRuntimeException ise) {
      throw ise;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    } }
}
