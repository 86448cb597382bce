/*
 * Holds the static definition of the Discount rule set and builds engines from it. Loading the
 * class fills rulesArray with one rule, Sum, and creates its single action. The constructor then
 * indexes the rules by name, builds the rule group factory and the rule list from that array, and
 * creates the service handler. createEngine returns a new SEQEngine bound to this definition, and
 * getRule and getRules read the name map and the list.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for Sequential Rule Engine
 */
public  class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
  private RuleGroupFactory _ruleGroupFactory;
  
  @Override
  public RuleGroupFactory getRuleGroupFactory()
  {
    return this._ruleGroupFactory;
  }
  
  @Override
  public EngineSignature getSignature() { return EngineData.__signature; }
  
  public SEQEngineDefinition(EngineService[] engineServices)
  {
    super(true, engineServices);
    // Fills the name map used by getRule; a later rule with the same name would replace the
    // earlier one.
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      {
        rule = rulesArray[i];
        if (rule == null || rule instanceof Rule) {
          rules.put(rule.getName(), rule);
        }
      }
    }
    this._ruleGroupFactory = (RuleGroupFactory) new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
    rulesList = Arrays.asList(rulesArray);
    // This definition is passed as the EngineServicesImpl; createServiceHandler rethrows service
    // exceptions and wraps any others.
    serviceHandler = createServiceHandler(this);
  }
  
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  
  private static void createRuleActions0(Rule<RuleProperties>[] rulesArray)
  {
    // rule action(s) definition
    {
      String name_0 = "";
      // The new action is not kept in a local; SEQEngine later reads the rule's first action
      // through getRuleActions.
      new FastRuleAction<RuleProperties>(rulesArray[0], name_0, 0);
    }
      
  }

  @Override
  public RuleEngine createEngine(EngineService[] engineServices)
  {
    return new SEQEngine(this, engineServices);
  }

  @Override
  public RuleEngine createEngine()
  {
    // A call without services passes an empty array rather than null.
    return createEngine(new EngineService[0]);
  }

  @Override
  public Rule getRule(String ruleName)
  {
    return rules.get(ruleName);
  }

  static RuleImpl<RuleProperties> [] createRules() {
    RuleImpl<RuleProperties> [] rulesArray = new RuleImpl [1];
    {
      // Rules must exist before actions are created, because createRuleActions0 reads
      // rulesArray[0].
      createRules_0(rulesArray);
    }
    createRuleActions0(rulesArray);
    return rulesArray;
  }

  public final EngineServiceHandler serviceHandler;
  
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl aImpl)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInDefinition(aImpl, this);
      return new EngineServiceHandlerImpl(aImpl);
    } catch (EngineServiceRuntimeException e)
    {
      throw e;
    } catch (Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  
  
  /**
   * Static and set when the class loads, before any constructor runs, so the constructor's loop
   * sees the filled array.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  
  private static void createRules_0(RuleImpl<RuleProperties> [] rulesArray)
  {
    // Sum is the only rule, stored at index 0 with methodId 0.
    int methodId = 0;
    // Properties for rule Sum
    RuleProperties properties;
    // rule properties creation
    { properties = new RuleProperties(); }
    // rule properties values setting
    { 
      properties.ilog$002erules$002ebusiness_name = "Sum";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Discount";
      properties.packageExecutionName = "";
      properties.ruleExecutionName = "Sum";
      properties.ruleExecutionShortName = "Sum";
      properties.status = "new";
    }
    // rule definition
    {
      String name = "Sum";
      RuleImpl r = new RuleImpl<RuleProperties>(name, properties, "", 0, methodId);
      rulesArray[0] = r;
    }
    
  } /* end of createRules_0 */
  
  
  private List<Rule> rulesList;
  @Override
  public List<Rule> getRules()
  {
    // The list is a fixed-size view over rulesArray from Arrays.asList: changes to the array show
    // through it, and add or remove throws.
    return rulesList;
  }

}
