/*
 * Defines the rule set of the node: a single rule named "Base price points", with its metadata and
 * an action, held in a static array built once. Each constructor indexes the rules by name, wraps
 * them in a rule group factory and a list, and creates a service handler. createEngine returns a
 * new SEQEngine over this definition. The signature is the one declared in EngineData.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Base$0020price$0020points;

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
  /**
   * Keyed by rule name, so a later rule with the same name would replace an earlier one.
   */
  public Map<String,Rule> rules = new HashMap<String,Rule>();
  
  private RuleGroupFactory _ruleGroupFactory=null;
  
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  
  public EngineSignature getSignature() { return EngineData.__signature; }
  
  public final EngineServiceHandler serviceHandler;
  
  /**
   * Filled when the class loads. createRules first stores the rule and then builds its action; the
   * action step reads rulesArray[0], which would still be null if the order were reversed.
   */
  @SuppressWarnings("unchecked")
public static final RuleImpl<RuleProperties>[] rulesArray = createRules(); 
  
  private List<Rule> rulesList;

  public SEQEngineDefinition(EngineService[] services) { 
    super(true, services); 
    for (int i=0; i < rulesArray.length; i++) {
      Rule old = null;
      if (rulesArray[i] instanceof Rule) {
        old = rules.put(rulesArray[i].getName(), (Rule) rulesArray[i]);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray,getClass());
    // The list is backed by the static array, so every instance shares the same Rule objects.
    this.rulesList = Arrays.asList((Rule[]) rulesArray);
    // This step comes last in the constructor and passes this definition as the service container.
    // Any failure surfaces as an EngineServiceRuntimeException thrown from the constructor.
    serviceHandler = createServiceHandler(this);
  }
  
  /**
   * Reads the rule at index 0, so it must run after createRuleImpls has filled that slot.
   */
  private static void createRuleActions(Rule<RuleProperties>[] rulesArray) {
    Rule<RuleProperties> ruleImpl_3 = rulesArray[0];
    
    new FastRuleAction(ruleImpl_3,"",0);
  }
  
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }
  
  /**
   * Uses an empty service array, so the engine is created with no extra services.
   */
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]);
  }
  
  public Rule getRule(String name) {
    return rules.get(name);
  }
  
  static RuleImpl<RuleProperties>[] createRules() {
    RuleImpl<RuleProperties>[] rulesArr = new RuleImpl[1];
    createRuleImpls(rulesArr);
    createRuleActions(rulesArr);
    return rulesArr;
  }
  
  /**
   * An EngineServiceRuntimeException is rethrown unchanged; any other exception is wrapped in a
   * new one with the message "Impossible to create engine services: ".
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch (EngineServiceRuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
  /**
   * Sets the rule's metadata, where the execution names use underscores in place of the spaces in
   * the business name, and stores the rule at index 0 of the array.
   */
  private static void createRuleImpls(RuleImpl<RuleProperties>[] rulesArray) {
    
    RuleProperties metaData_1  = new RuleProperties();
    metaData_1.ilog$002erules$002ebusiness_name = "Base price points";
    metaData_1.ilog$002erules$002edt = "";
    metaData_1.ilog$002erules$002epackage_name = "Base price points";
    metaData_1.packageExecutionName = "";
    metaData_1.ruleExecutionName = "Base_price_points";
    metaData_1.ruleExecutionShortName = "Base_price_points";
    metaData_1.status = "new";
    
    RuleImpl<RuleProperties> ruleImpl_3 = new RuleImpl<RuleProperties>("Base price points",metaData_1,"",0, 0);
    
    rulesArray[0] = ruleImpl_3;
  }

	/**
	 * Returns the same list built in the constructor on every call.
	 */
	public List<Rule> getRules() { return this.rulesList; }
}
