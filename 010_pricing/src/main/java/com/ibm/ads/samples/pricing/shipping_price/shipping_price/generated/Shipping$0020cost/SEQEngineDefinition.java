/*
 * Defines a fixed set of two rules, a ground price table and an air price table, and acts as the
 * factory for SEQEngine instances that run them. The static rulesArray is filled at class load by
 * createRules, which first fills both slots via createRules_0 and then attaches twelve actions to
 * each rule via createRuleActions0. Each constructor call then indexes those shared rules by name
 * and wraps them in a rule group factory and a fixed-size list. It builds the service handler
 * last, once the other fields are set.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020cost;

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
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  private RuleGroupFactory _ruleGroupFactory;
		
  /**
   * Keyed by rule name; put replaces an entry on a duplicate name, but the two names here differ.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  /**
   * Static and final, so it is built once at class load and shared by every definition instance
   * and by the map, factory and list built from it.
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
  
  /**
   * Fields are filled in this order so that createServiceHandler, which receives this, finds
   * rules, factory and list already set.
   */
  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    // rules engine definition
    for (Rule<RuleProperties> rule: rulesArray) {
      this.rules.put(rule.getName(), rule);
    }
    
    // The factory gets the same shared array; engines call createFullRuleGroup on it to get the
    // group they run.
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
     
    // Arrays.asList gives a fixed-size view backed by rulesArray, so it cannot grow or shrink, and
    // set calls write through to the shared array.
    rulesList = Arrays.asList((Rule[])rulesArray);
    
    // end of rule engine definition

  serviceHandler = createServiceHandler(this);
  }
   /**
    * Each rule gets twelve actions labelled "1" to "12"; the third argument is a running index
    * across both rules, so the second rule's action "1" gets 12 and its "12" gets 23. The objects
    * are not kept, so any effect comes from the FastRuleAction constructor itself.
    */
   private static void createRuleActions0(Rule<RuleProperties>[] rules) {
new FastRuleAction(rules[0], "1", 0);
new FastRuleAction(rules[0], "2", 1);
new FastRuleAction(rules[0], "3", 2);
new FastRuleAction(rules[0], "4", 3);
new FastRuleAction(rules[0], "5", 4);
new FastRuleAction(rules[0], "6", 5);
new FastRuleAction(rules[0], "7", 6);
new FastRuleAction(rules[0], "8", 7);
new FastRuleAction(rules[0], "9", 8);
new FastRuleAction(rules[0], "10", 9);
new FastRuleAction(rules[0], "11", 10);
new FastRuleAction(rules[0], "12", 11);
new FastRuleAction(rules[1], "1", 12);
new FastRuleAction(rules[1], "2", 13);
new FastRuleAction(rules[1], "3", 14);
new FastRuleAction(rules[1], "4", 15);
new FastRuleAction(rules[1], "5", 16);
new FastRuleAction(rules[1], "6", 17);
new FastRuleAction(rules[1], "7", 18);
new FastRuleAction(rules[1], "8", 19);
new FastRuleAction(rules[1], "9", 20);
new FastRuleAction(rules[1], "10", 21);
new FastRuleAction(rules[1], "11", 22);
new FastRuleAction(rules[1], "12", 23);
   
  }
  /**
   * Each call builds a new SEQEngine bound to this definition.
   */
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }
  
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]);
  }
  
  /**
   * Returns null for any name other than the two rule names.
   */
  public Rule getRule(String name) {
    return this.rules.get(name);
  }
  
  @SuppressWarnings("unchecked")
  static RuleImpl<RuleProperties>[] createRules() {
	    // createRules_0 must run before createRuleActions0, which reads rules[0] and rules[1] and
	    // would get null otherwise.
	    RuleImpl[] result = new RuleImpl[2];
	    createRules_0(result);
            createRuleActions0(result);
	    return result;
	  }
	private static void createRules_0(RuleImpl<RuleProperties>[] result) {
	    RuleProperties ruleProperties = new RuleProperties();
	    ruleProperties.ilog$002erules$002ebusiness_name = "Ground price table";
	    
	    ruleProperties.ilog$002erules$002edt = "";
	
	    ruleProperties.ilog$002erules$002epackage_name = "Shipping cost";
	    
	    ruleProperties.packageExecutionName = "";
	
	    ruleProperties.ruleExecutionName = "Ground_price_table";
	    ruleProperties.ruleExecutionShortName = "Ground_price_table";
	    
	    ruleProperties.status = "new";
	
	    
	    // The last constructor argument equals the array slot, 0 here and 1 for the air rule.
	    RuleImpl<RuleProperties> rule = new RuleImpl<RuleProperties>("Ground price table", ruleProperties, "", 0, 0);
	    
	    result[0] = rule;
	    RuleProperties ruleProperties1 = new RuleProperties();
	    ruleProperties1.ilog$002erules$002ebusiness_name = "Air price table";
	    
	    ruleProperties1.ilog$002erules$002edt = "";
	
	    ruleProperties1.ilog$002erules$002epackage_name = "Shipping cost";
	    
	    ruleProperties1.packageExecutionName = "";
	
	    ruleProperties1.ruleExecutionName = "Air_price_table";
	    ruleProperties1.ruleExecutionShortName = "Air_price_table";
	    
	    ruleProperties1.status = "new";
	
	    
	    RuleImpl<RuleProperties> rule1 = new RuleImpl<RuleProperties>("Air price table", ruleProperties1, "", 0, 1);
	    
	    result[1] = rule1;
	  }

  public List<Rule> getRules() {
    return rulesList;
  }
  
  /**
   * An EngineServiceRuntimeException is rethrown as is and any other exception is wrapped in one,
   * so callers see a single exception type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);

    } catch (EngineServiceRuntimeException e) {
       throw e;
       
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);

    }
  }
}
