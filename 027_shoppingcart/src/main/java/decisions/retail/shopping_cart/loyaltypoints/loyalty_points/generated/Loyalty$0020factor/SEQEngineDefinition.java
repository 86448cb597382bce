/*
 * Describes the loyalty-table rule set and creates the engines that run it. A static array, built
 * once when the class loads, holds one rule named "loyalty table" with four actions. The
 * constructor indexes that array by name, keeps a list view and a group factory over it, and then
 * builds a service handler. createEngine hands this definition to a new SEQEngine, which picks an
 * action by index when a table row matches.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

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
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points.RuleProperties;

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
   * Keyed by rule name and filled in the constructor from rulesArray, so getRule returns null for
   * any other name.
   */
  public Map<String, Rule> rules = new HashMap();
  /**
   * Set once at class load and shared by every definition and engine; SEQEngine reads
   * rulesArray[0] directly.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  private List<Rule> rulesList;
  public final EngineServiceHandler serviceHandler;
  
  @Override
  public RuleGroupFactory getRuleGroupFactory()
  {
    return this._ruleGroupFactory;
  }
  
  @Override
  public EngineSignature getSignature()
  {
    return EngineData.__signature;
  }
  
  public SEQEngineDefinition(EngineService[] engineServices)
  {
    super(true, engineServices);
    for (int i = 0; i < rulesArray.length; i++)
    {
      Rule value = null;
      value = rulesArray[i];
      this.rules.put(value.getName(), value);
    }
    this._ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    this.rulesList = Arrays.asList(rulesArray);
    // Created last because it is given this object, by which point the rules, the group factory
    // and the list are already set.
    this.serviceHandler = createServiceHandler(this);
  }
  
  private static void createRuleActions0(Rule<RuleProperties>[] rules)
  {
    // The numeric argument is the index SEQEngine passes to getRuleActions().get: 0 for Bronze, 1
    // for Silver, 2 for Gold and 3 for Platinum.
    new FastRuleAction(rules[0], "1", 0);
    new FastRuleAction(rules[0], "2", 1);
    new FastRuleAction(rules[0], "3", 2);
    new FastRuleAction(rules[0], "4", 3);
  }
  
  @Override
  public RuleEngine createEngine(EngineService[] engineServices)
  {
    return new SEQEngine(this, engineServices);
  }
  
  @Override
  public RuleEngine createEngine()
  {
    // With no services, an empty array is passed rather than null.
    return createEngine(new EngineService[0]);
  }
  
  @Override
  public Rule getRule(String name)
  {
    return (Rule)this.rules.get(name);
  }
  
  static RuleImpl<RuleProperties>[] createRules()
  {
    RuleImpl[] array = new RuleImpl[1];
    // The rule must exist before its actions, because each action is built on rules[0], which is
    // still null until createRules_0 fills it.
    createRules_0(array);
    createRuleActions0(array);
    return array;
  }
  
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
  {
    try
    {
      // This follows the same pattern as the engine's handler, but initializes the services
      // against the definition.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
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
  
  private static void createRules_0(RuleImpl<RuleProperties>[] rules)
  {
    RuleProperties properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "loyalty table";
    properties.ilog$002erules$002edt = "loyalty table";
    properties.ilog$002erules$002epackage_name = "Loyalty factor";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "loyalty_table";
    properties.ruleExecutionShortName = "loyalty_table";
    properties.status = "new";
    // The map key comes from this rule's name, so lookups through getRule must use exactly
    // "loyalty table".
    rules[0] = new RuleImpl("loyalty table", properties, "", 0, 0);
  }
  
  @Override
  public List<Rule> getRules()
  {
    return this.rulesList;
  }
}
