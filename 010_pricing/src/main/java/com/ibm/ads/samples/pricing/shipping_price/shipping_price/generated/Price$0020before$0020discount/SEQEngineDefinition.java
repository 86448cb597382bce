/*
 * Defines the rule set for the "Price before discount" node and creates the engines that run it.
 * One rule, "Apply price grid", with six actions, is built into the static rulesArray when the
 * class loads. Each instance then indexes that rule by name, wraps the array in a rule group
 * factory and a list, and sets up its engine service handler. createEngine returns a new SEQEngine
 * bound to this definition on every call, and the parameter signature is the one EngineData
 * declares.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount;

import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition implements com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition, com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory {
  
  /**
   * Keyed by rule name and filled in the constructor. If two rules share a name, the later one
   * wins.
   */
  public Map<String,com.ibm.rules.engine.ruledef.runtime.Rule> rules = new HashMap<String,com.ibm.rules.engine.ruledef.runtime.Rule>();
  
    /**
     * Shared by all instances, so every definition's map, list and group factory hold the same
     * rule objects.
     */
    public final static com.ibm.rules.engine.fastpath.runtime.RuleImpl<RuleProperties>[] rulesArray = createRules();

    /**
        * The list of rules ordered by rule index.
        */
    private List<com.ibm.rules.engine.ruledef.runtime.Rule> rulesList;

    private com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory _ruleGroupFactory;

    public final com.ibm.rules.engine.service.internal.EngineServiceHandler serviceHandler;

    @Override
    public com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    @Override
    public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
        return EngineData.__signature;
    }
    public SEQEngineDefinition(com.ibm.rules.engine.service.EngineService[] engineServices) {
      super(true,engineServices);
        
        for (int i = 0; i < rulesArray.length; i++) {
            com.ibm.rules.engine.ruledef.runtime.Rule rule = null;
            Object ruleObject = rulesArray[i];
            if (ruleObject == null || ruleObject instanceof com.ibm.rules.engine.ruledef.runtime.Rule) {
                rule = (com.ibm.rules.engine.ruledef.runtime.Rule) ruleObject;
                this.rules.put( rule.getName(), rule);
            }
        }
        
        _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
        rulesList = Arrays.asList(rulesArray);
        
    	// Runs last, after the rules and the factory are set, and passes this definition in as the
    	// services object.
    	serviceHandler = createServiceHandler(this);
    }
  
  
  private static void createRuleActionsFor(com.ibm.rules.engine.ruledef.runtime.Rule<RuleProperties>[] rules) {
          // Each action is created on rules[0]. The labels "1" to "6" pair with indexes 0 to 5,
          // and this method does not keep the references.
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"1",0);
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"2",1);
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"3",2);
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"4",3);
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"5",4);
          new com.ibm.rules.engine.fastpath.runtime.FastRuleAction<RuleProperties>(rules[0],"6",5);
    }
  
  @Override
  public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine createEngine(com.ibm.rules.engine.service.EngineService[] engineServices) { return new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Price$0020before$0020discount.SEQEngine(this,engineServices);}
  
  @Override
  public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine createEngine() {
        // Delegates with an empty service array rather than null.
        return createEngine(new com.ibm.rules.engine.service.EngineService[0]);
    }
    
  @Override
  public com.ibm.rules.engine.ruledef.runtime.Rule getRule(String ruleName) {
        // A plain HashMap lookup, so a name with no rule returns null.
        return rules.get(ruleName);
    }
    
  
  static com.ibm.rules.engine.fastpath.runtime.RuleImpl<RuleProperties>[] createRules() {
	  // Sized for the one rule. The raw array creation is needed because Java cannot create
	  // generic arrays directly.
	  com.ibm.rules.engine.fastpath.runtime.RuleImpl<RuleProperties>[] rules = new com.ibm.rules.engine.fastpath.runtime.RuleImpl[1];
        // The rules are created before their actions, since the actions reference rules[0].
        createRuleImplsFor(rules);
        createRuleActionsFor(rules);
        return rules;
    }
  
  public com.ibm.rules.engine.service.internal.EngineServiceHandler createServiceHandler(com.ibm.rules.engine.service.internal.EngineServicesImpl services) {
	      // An EngineServiceRuntimeException passes through unchanged. Any other exception is
	      // wrapped in one with a fixed message, so callers see a single unchecked type.
	      try {
		    	com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl.initServicesInDefinition(services, this);
		    	return new com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.EngineServiceHandlerImpl(services);
	      } catch (com.ibm.rules.engine.service.internal.EngineServiceRuntimeException ex) { 
	    	  throw ex;
	      } catch (Exception ex) { 
	    	  throw new com.ibm.rules.engine.service.internal.EngineServiceRuntimeException("Impossible to create engine services: ",ex);
	      }
	}
 
  private static void createRuleImplsFor(com.ibm.rules.engine.fastpath.runtime.RuleImpl<RuleProperties>[] rules) {
	      RuleProperties ruleProperties;
	      
	      ruleProperties = new RuleProperties();
	      ruleProperties.ilog$002erules$002ebusiness_name = "Apply price grid";
	      ruleProperties.ilog$002erules$002edt = "";
	      ruleProperties.ilog$002erules$002epackage_name = "Price before discount";
	      ruleProperties.packageExecutionName = "";
	      ruleProperties.ruleExecutionName = "Apply_price_grid";
	      ruleProperties.ruleExecutionShortName = "Apply_price_grid";
	      ruleProperties.status = "new";
	      // This is the rule's display name, which is also its key in the rules map and for
	      // getRule lookups.
	      rules[0] = new com.ibm.rules.engine.fastpath.runtime.RuleImpl<RuleProperties>("Apply price grid", ruleProperties,"",0,0);
	  }

    @Override
    public List<com.ibm.rules.engine.ruledef.runtime.Rule> getRules() {
        return rulesList;
    }
}
