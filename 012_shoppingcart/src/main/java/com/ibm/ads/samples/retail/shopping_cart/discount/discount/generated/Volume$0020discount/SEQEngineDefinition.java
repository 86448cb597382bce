/*
 * Defines the single "Volume discount" rule with its four actions and creates the engines that run
 * it. At class load, rulesArray is built once: createRules_0 fills the rule and properties, then
 * createRuleActions0 adds four actions that SEQEngine fetches by position. Each constructor call
 * indexes those rules by name, builds a group factory and a list view over the same array, and
 * sets up its service handler.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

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
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory {
	private RuleGroupFactory _ruleGroupFactory;

		/**
		 * A name lookup used by getRule; a later rule with the same name would replace an earlier
		 * one.
		 */
		public Map<String, Rule> rules = new HashMap<String, Rule>();

	  /**
	   * Static and built at class load, so every definition and engine shares this one array, and
	   * SEQEngine reads it directly.
	   */
	  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
	  private List<Rule> rulesList;

		
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}
	public EngineSignature getSignature() {
		return EngineData.__signature;
	}
	/**
	 * Null entries are skipped when the name map is filled. The list view is a fixed-size view
	 * over the shared static array, not a copy.
	 */
	public SEQEngineDefinition(EngineService[] services) {
		super(true, services);
		Rule rule = null;
		for (int i=0; i < rulesArray.length; i++ ) {
			Rule ruleImpl = rulesArray[i];
			if ( ruleImpl == null ) {
				rule = null;
			} else 
			if ( ruleImpl instanceof Rule ) {
				rule = (Rule) ruleImpl;
				rules.put(rule.getName(), rule);
			}
		}
	_ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
	rulesList = Arrays.asList((RuleImpl[])rulesArray);
		serviceHandler = this.createServiceHandler(this);
	}
	/**
	 * Positions 0 to 3 must match the indexes SEQEngine passes to getRuleActions().get, one per
	 * price tier. The local variable is only reassigned and never read.
	 */
	private static void createRuleActions0(com.ibm.rules.engine.ruledef.runtime.Rule<RuleProperties>[] rules) {
		@SuppressWarnings("unused")
		FastRuleAction<RuleProperties> action = null; 
			action = new FastRuleAction<RuleProperties>(rules[0], "1" , 0);
			action = new FastRuleAction<RuleProperties>(rules[0], "2" , 1);
			action = new FastRuleAction<RuleProperties>(rules[0], "3" , 2);
			action = new FastRuleAction<RuleProperties>(rules[0], "4" , 3);

		}

	
	public RuleEngine createEngine(EngineService[] s) {
	    return new  SEQEngine(this, s);
	}
	
	public RuleEngine createEngine() {
		return this.createEngine(new EngineService[0]);
	}
	public Rule getRule( String name ) {
		return rules.get(name);
	}
	
	/**
	 * Builds a one-element array. The rule must exist before createRuleActions0 runs, because
	 * every action refers to rules[0].
	 */
	static RuleImpl<RuleProperties>[] createRules() {
		@SuppressWarnings({"unchecked","rawtypes"})
		RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
		createRules_0(rules);
		 createRuleActions0(rules);
		return rules;
	}
	private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
		RuleProperties properties = new RuleProperties();
		properties.ilog$002erules$002ebusiness_name = ( "Volume discount" );
		properties.ilog$002erules$002edt = ( "Volume discount" );
		properties.ilog$002erules$002epackage_name = ( "Volume discount" );
		properties.packageExecutionName = ( "" );
		properties.ruleExecutionName = ( "Volume_discount" );
		properties.ruleExecutionShortName = ( "Volume_discount" );
		properties.status = ( "new" );
		rules[0] = new RuleImpl<RuleProperties>("Volume discount", properties, "", 0, 0);
	}
	
	public List<Rule> getRules() {
		return rulesList;
	}

	public final EngineServiceHandler serviceHandler;
	/**
	 * Called from the constructor to set the final serviceHandler. It uses
	 * initServicesInDefinition where the engine uses initServicesInEngine, and handles failures
	 * the same way.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
		    return new com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl(engineServices);
	    } catch (com.ibm.rules.engine.service.internal.EngineServiceRuntimeException me) {
			throw me;
		} catch (Exception e) {
			throw new com.ibm.rules.engine.service.internal.EngineServiceRuntimeException("Impossible to create engine services: ", e);
		} 
	}

}
