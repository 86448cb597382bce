/*
 * Builds the static rule table for the Loyalty points engine, exposes it by name and as a list,
 * and creates SEQEngine instances bound to this definition. At class load, createRules fills a
 * one-slot array with the rule definition and then attaches its action. Each constructor call
 * indexes that shared array into a name map, wraps it in a DefaultRuleGroupFactory and a
 * fixed-size list, and builds the service handler last. The engine signature is taken from
 * EngineData.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020points;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine definition of the "Loyalty points" node: one rule, "Apply loyalty factor", with one
 * action. Written after the Loyalty factor sibling; the rule name, index and action come from
 * SEQEngine.rule_Apply$0020loyalty$0020factor.
 */

@SuppressWarnings( { "unchecked", "rawtypes" })
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

  
  // The group factory
  private RuleGroupFactory _ruleGroupFactory;
  
  // The Map containing all the rules.
  public Map<String, Rule> rules = new HashMap<String, Rule>();

  /**
   * All defined rules
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  
  // The list of all defined rules.
  private List<Rule> rulesList;
  


  /**
   * Service handler for this engine.
   * 
   */
  public final EngineServiceHandler serviceHandler; 

  @Override
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  
  @Override
  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  
  public SEQEngineDefinition(EngineService[] services) {
    // Static initialisation runs before any constructor, so the static rulesArray is already
    // complete when it is read here.
    super(true, services);
    
    // Indexes each rule under getName(); since HashMap.put replaces, a repeated name would keep
    // only the later rule.
    for (int i = 0; i < rulesArray.length; ++i) {
      Rule r = null;
      Object o = rulesArray[i];
      if (o == null || o instanceof Rule) {
        r = (Rule) o;
        rules.put(r.getName(), r);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray,this.getClass());
  
    // Arrays.asList gives a fixed-size list backed by the static array, so callers of getRules
    // cannot add or remove rules.
    rulesList = Arrays.asList(rulesArray);
    // Runs after the map and group factory are set because it passes this definition to
    // initServicesInDefinition; any failure leaves the constructor as an
    // EngineServiceRuntimeException.
    serviceHandler = createServiceHandler(this);
  }

  
  // One action, index 0, read back by SEQEngine.rule_Apply$0020loyalty$0020factor.
  private static void createRuleActions(Rule<RuleProperties>[] rules) {
    // createRules calls this only after createRuleDefinitions, so rules[0] already holds the Apply
    // loyalty factor rule.
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
  }

  
  @Override
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }


  
  @Override
  public RuleEngine createEngine() {
    // Same as createEngine(services) with an empty service array.
    return createEngine(new EngineService[0]);
  }

  /**
   * Returns rule if present in RuleSet for specific name 
   * or null else.
   *
   */
  @Override
  public Rule getRule(java.lang.String name) {
    // Reads the map filled by the constructor; an unknown name yields null.
    return rules.get(name);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // The array length is the rule count, one here, and definitions are filled before actions
    // because the action is built on rules[0].
    RuleImpl<RuleProperties>[] rulesArray = new RuleImpl[1];
    createRuleDefinitions(rulesArray);
    createRuleActions(rulesArray);
    return rulesArray; 
  }

  
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Registers the definition-level services before the handler wraps them.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex){
      // Rethrown unchanged so it is not wrapped twice; any other exception becomes an
      // EngineServiceRuntimeException that keeps the cause.
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

    
  private static void createRuleDefinitions(RuleImpl<RuleProperties>[] rulesArray) {
    RuleImpl<RuleProperties> r;
    RuleProperties properties;
        

    {
      // Fills the rule's metadata: business name, package name, execution names and status, with
      // the dt and package-execution fields left empty.
      properties = new RuleProperties();
      
      properties.ilog$002erules$002ebusiness_name = "Apply loyalty factor";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Loyalty points";
      properties.packageExecutionName = "";
      properties.ruleExecutionName = "Apply_loyalty_factor";
      properties.ruleExecutionShortName = "Apply_loyalty_factor";

      
      
      properties.status = "new";
      
      
      
            
      // Stored at index 0, the same index createRuleActions uses for the action.
      r = new RuleImpl<RuleProperties>("Apply loyalty factor",properties,"",0,0);
      rulesArray[0]= r;
    }
    
  }

    /**
   * Get the list of defined rules.
   *
   * @return a list of rules.
   */
  @Override
  public List<Rule> getRules() {
    // Returns the fixed-size list from the constructor, in array order.
    return rulesList;
  }

}
