/*
 * Defines the rule set of the "Updated customer" node: six named rules with their properties, a
 * rule-group factory, lookup by name, and creation of SEQEngine instances. createRules builds the
 * static rulesArray once when the class loads; it fills the six RuleImpl entries and then creates
 * their FastRuleAction objects, and every instance shares the array. The constructor indexes those
 * rules by name and wraps them in a DefaultRuleGroupFactory and a list view. Last, it builds the
 * service handler from itself, because the definition also serves as the EngineServicesImpl passed
 * to createServiceHandler.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition
  extends AbstractEngineDefinition
  implements RuleEngineDefinition, EngineServiceHandlerFactory
{
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Keyed by rule name, such as "Add Coupon"; filled in the constructor and read by getRule.
   */
  public Map<String, Rule> rules = new HashMap();
  /**
   * Static initialization runs createRules before any constructor, so the constructor's loop sees
   * all six entries.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  private List<Rule> rulesList;
  public final EngineServiceHandler serviceHandler;
  
  public RuleGroupFactory getRuleGroupFactory()
  {
    return _ruleGroupFactory;
  }
  
  public EngineSignature getSignature()
  {
    return EngineData.__signature;
  }
  
  public SEQEngineDefinition(EngineService[] services)
  {
    super(true, services);
    // The six rule names differ, so each rule gets its own map entry; if two rules shared a name,
    // the later put would replace the earlier entry.
    for (int i = 0; i < rulesArray.length; i++)
    {
      Rule rule = null;
      Rule candidate = rulesArray[i];
      if ((candidate == null) || ((candidate instanceof Rule)))
      {
        rule = candidate;
        Object previous = rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    rulesList = Arrays.asList(rulesArray);
    // This step runs last, after the rules and group factory exist, and a failure here surfaces
    // from the constructor as EngineServiceRuntimeException.
    serviceHandler = createServiceHandler(this);
  }
  
  /**
   * Each FastRuleAction is created for one rule with an action index from 0 to 6. rules[4] gets
   * two actions, with indices 4 and 5, so seven actions cover the six rules.
   */
  private static void createRuleActions(Rule<RuleProperties>[] rules)
  {
    FastRuleAction action = null;
    action = new FastRuleAction(rules[0], "", 0);
    action = new FastRuleAction(rules[1], "", 1);
    action = new FastRuleAction(rules[2], "", 2);
    action = new FastRuleAction(rules[3], "", 3);
    action = new FastRuleAction(rules[4], "", 4);
    action = new FastRuleAction(rules[4], "", 5);
    action = new FastRuleAction(rules[5], "", 6);
  }
  
  public RuleEngine createEngine(EngineService[] services)
  {
    // Each call returns a new SEQEngine over this shared definition, using the given services.
    return new SEQEngine(this, services);
  }
  
  public RuleEngine createEngine()
  {
    // Passes an empty array rather than null, so the engine gets no extra services.
    return createEngine(new EngineService[0]);
  }
  
  public Rule getRule(String name)
  {
    // Returns null for a name that no rule has, such as a misspelled business name.
    return (Rule)rules.get(name);
  }
  
  static RuleImpl<RuleProperties>[] createRules()
  {
    // defineRules must fill all six slots before createRuleActions reads rules[0] through
    // rules[5].
    RuleImpl[] ruleImpls = new RuleImpl[6];
    defineRules(ruleImpls);
    createRuleActions(ruleImpls);
    return ruleImpls;
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl)
  {
    // EngineServiceRuntimeException is rethrown as is, and any other exception is wrapped in one
    // with a fixed message, so callers only ever see that one type.
    try
    {
      EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);
      return new EngineServiceHandlerImpl(servicesImpl);
    }
    catch (EngineServiceRuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  private static void defineRules(RuleImpl<RuleProperties>[] ruleImpls)
  {
    RuleProperties properties1 = new RuleProperties();
    properties1.ilog$002erules$002ebusiness_name = "Copy customer information";
    properties1.ilog$002erules$002edt = "";
    properties1.ilog$002erules$002epackage_name = "Updated customer";
    properties1.packageExecutionName = "";
    properties1.ruleExecutionName = "Copy_customer_information";
    properties1.ruleExecutionShortName = "Copy_customer_information";
    properties1.status = "new";
    RuleImpl rule = null;
    // The last constructor argument matches the array slot, from 0 here to 5 for "Update customer
    // status". Each rule's execution name is its business name with spaces replaced by
    // underscores.
    ruleImpls[0] = (rule = new RuleImpl("Copy customer information", properties1, "", 0, 0));
    
    RuleProperties properties2 = new RuleProperties();
    properties2.ilog$002erules$002ebusiness_name = "Add Coupon";
    properties2.ilog$002erules$002edt = "";
    properties2.ilog$002erules$002epackage_name = "Updated customer";
    properties2.packageExecutionName = "";
    properties2.ruleExecutionName = "Add_Coupon";
    properties2.ruleExecutionShortName = "Add_Coupon";
    properties2.status = "new";
    rule = null;
    ruleImpls[1] = (rule = new RuleImpl("Add Coupon", properties2, "", 0, 1));
    
    RuleProperties properties3 = new RuleProperties();
    properties3.ilog$002erules$002ebusiness_name = "Add Wallet discount";
    properties3.ilog$002erules$002edt = "";
    properties3.ilog$002erules$002epackage_name = "Updated customer";
    properties3.packageExecutionName = "";
    properties3.ruleExecutionName = "Add_Wallet_discount";
    properties3.ruleExecutionShortName = "Add_Wallet_discount";
    properties3.status = "new";
    rule = null;
    ruleImpls[2] = (rule = new RuleImpl("Add Wallet discount", properties3, "", 0, 2));
    
    RuleProperties properties4 = new RuleProperties();
    properties4.ilog$002erules$002ebusiness_name = "Add Discount offer";
    properties4.ilog$002erules$002edt = "";
    properties4.ilog$002erules$002epackage_name = "Updated customer";
    properties4.packageExecutionName = "";
    properties4.ruleExecutionName = "Add_Discount_offer";
    properties4.ruleExecutionShortName = "Add_Discount_offer";
    properties4.status = "new";
    rule = null;
    ruleImpls[3] = (rule = new RuleImpl("Add Discount offer", properties4, "", 0, 3));
    
    RuleProperties properties5 = new RuleProperties();
    properties5.ilog$002erules$002ebusiness_name = "Update customers total amount and wallet";
    properties5.ilog$002erules$002edt = "";
    properties5.ilog$002erules$002epackage_name = "Updated customer";
    properties5.packageExecutionName = "";
    properties5.ruleExecutionName = "Update_customers_total_amount_and_wallet";
    properties5.ruleExecutionShortName = "Update_customers_total_amount_and_wallet";
    properties5.status = "new";
    rule = null;
    ruleImpls[4] = (rule = new RuleImpl("Update customers total amount and wallet", properties5, "", 0, 4));
    
    RuleProperties properties6 = new RuleProperties();
    properties6.ilog$002erules$002ebusiness_name = "Update customer status";
    properties6.ilog$002erules$002edt = "";
    properties6.ilog$002erules$002epackage_name = "Updated customer";
    properties6.packageExecutionName = "";
    properties6.ruleExecutionName = "Update_customer_status";
    properties6.ruleExecutionShortName = "Update_customer_status";
    properties6.status = "new";
    rule = null;
    ruleImpls[5] = (rule = new RuleImpl("Update customer status", properties6, "", 0, 5));
  }
  
  public List<Rule> getRules()
  {
    // A fixed-size view of rulesArray, so it lists the same six rules in definition order.
    return rulesList;
  }
}
