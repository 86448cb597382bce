/*
 * Builds the rule table once, at class load: createRules makes a one-element rule array, fills its
 * single rule's properties, then creates four actions numbered 0 to 3. Each instance indexes those
 * shared rules by name, wraps them in a rule group factory and a fixed-size list, and creates its
 * service handler. createEngine returns a new SEQEngine bound to this definition, and the
 * signature is the one EngineData declares.
 */
package gallevan.generated.Maintenance$0020needed;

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
import com.ibm.rules.generated.rental_car_maintenance.EngineServiceHandlerImpl;
import com.ibm.rules.generated.rental_car_maintenance.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static definition of the single sequential rule "maintenance needed", a table of four rows, one
 * action each. It also acts as a factory for SEQEngine instances. Inferred, see SEQEngine.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
  private RuleGroupFactory _ruleGroupFactory;
	
  /**
   * Filled by the constructor with each rule under its name; getRule returns null for an unknown
   * name.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * Static, so every definition instance and every engine it creates share the same rule objects.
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
    // With one rule, the loop adds the single entry "maintenance needed".
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule_i = null;
      if(rulesArray[i] == null || rulesArray[i] instanceof Rule)
      rule_i = rulesArray[i];
      rules.put(rule_i.getName(),rule_i);
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass() );
    // The list wraps the shared static array itself, so getRules exposes it as a fixed-size list.
    rulesList = Arrays.asList(rulesArray);
	    // The final serviceHandler is assigned last, after the rule map, group factory and list
	    // are filled, and this definition is passed to the library's service setup.
	    serviceHandler = createServiceHandler(this);
  }

  /**
   * Actions are created in order 0 to 3. SEQEngine fetches them by these indexes, so the order
   * must stay as is.
   */
  private static void createRuleActions0(Rule<RuleProperties>[] rls){
    // The created objects are not kept here; labels "1" to "4" go with action indexes 0 to 3.
    new FastRuleAction<RuleProperties>(rls[0],"1",0);
    new FastRuleAction<RuleProperties>(rls[0],"2",1);
    new FastRuleAction<RuleProperties>(rls[0],"3",2);
    new FastRuleAction<RuleProperties>(rls[0],"4",3);
  }

  public RuleEngine createEngine(EngineService[] services)
  {
    return new SEQEngine(this, services);
  }

  public RuleEngine createEngine()
  {
    // An empty service array gives an engine with no extra services.
    return createEngine(new EngineService[0]);
  }

  public Rule getRule(String name) { return rules.get(name); }


  static RuleImpl<RuleProperties>[] createRules()
  {
    // The unchecked cast from a raw array is needed because Java cannot create a generic array
    // directly; the length of one matches the single rule.
    RuleImpl<RuleProperties>[] rls = (RuleImpl<RuleProperties>[]) new RuleImpl[1];
    createRules_0(rls);
    // Actions must come after createRules_0, because they take rls[0], which stays null until that
    // call sets it.
    createRuleActions0(rls);
    return rls;
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch(EngineServiceRuntimeException e)
    {
      // An EngineServiceRuntimeException passes through unchanged, and any other exception is
      // wrapped with the same message prefix.
      throw e;
    }
    catch(Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }


  private static void createRules_0(RuleImpl<RuleProperties>[] rls){
    RuleProperties p;
    p = new RuleProperties();
    p.ilog$002erules$002ebusiness_name = "maintenance needed";
    p.ilog$002erules$002edt = "maintenance needed";
    p.ilog$002erules$002epackage_name = "Maintenance needed";
    p.packageExecutionName = "";
    p.ruleExecutionName = "maintenance_needed";
    p.ruleExecutionShortName = "maintenance_needed";
    p.status = "new";
    // The rule name matches the business name, and it is the key the constructor uses in the rules
    // map.
    rls[0]= new RuleImpl<RuleProperties>("maintenance needed", p,"",0,0);
  }

  public List<Rule> getRules() { return rulesList; }


}
