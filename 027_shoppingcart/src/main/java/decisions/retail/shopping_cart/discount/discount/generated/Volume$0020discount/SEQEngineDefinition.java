/*
 * Defines the single Volume discount rule and builds SEQEngine instances that run it. The static
 * rulesArray is built once, at class load, holding one rule with four actions. Each definition
 * instance indexes that array by name, wraps it in a list and a rule group factory, and sets up
 * its own service handler. The order of actions here must match the indices that SEQEngine's price
 * bands read back.
 */
package decisions.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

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
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
	private RuleGroupFactory _ruleGroupFactory;
	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}
	public EngineSignature getSignature() {
		return EngineData.__signature;
	}
	
	public Map<String, Rule> rules = new HashMap<>();
	
	/**
	 * Shared by every definition instance and read directly by SEQEngine as rulesArray[0].
	 */
	public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
	private List<Rule> rulesList;

	public SEQEngineDefinition(EngineService[] services) {
		super(true, services);
		for (int i=0; i<rulesArray.length; i++) {
			Rule r = null;
			// Rules are keyed by name, so a repeated name would keep only the later rule.
			this.rules.put((r = rulesArray[i]).getName(), r);
		}
  		_ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
        // A fixed-size list backed by rulesArray, not a copy.
        rulesList = Arrays.asList(rulesArray);
		// Runs after the rule map, factory and list are set and fills the final field below.
		serviceHandler = createServiceHandler(this);
	}

	public final EngineServiceHandler serviceHandler;

	public RuleEngine createEngine(EngineService[] services) {
        return new SEQEngine(this, services);
	}

	public RuleEngine createEngine() {
        // Same as the overload, with an empty service array.
        return createEngine(new EngineService[0]);
	}

	 public Rule getRule(String ruleName) {
         return rules.get(ruleName);
     }
  
	static RuleImpl<RuleProperties>[] createRules() {
		// The array length must equal the number of rules that createRules_0 fills; here that is
		// exactly one.
		RuleImpl<RuleProperties>[] rules = new RuleImpl[1];
		createRules_0(rules);
		createRuleActions0(rules);
		return rules;
	}

    public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
        try {
            // Services are initialized against the definition. An EngineServiceRuntimeException
            // passes through unchanged, and any other exception is wrapped in one.
            EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);
            return new EngineServiceHandlerImpl(servicesImpl);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }	
	 
	private static void createRules_0(RuleImpl<RuleProperties>[] rules) {
		RuleProperties props = new RuleProperties();
		props.ilog$002erules$002ebusiness_name = "Volume discount";
		props.ilog$002erules$002edt = "Volume discount";
		props.ilog$002erules$002epackage_name = "Volume discount";
		props.packageExecutionName = "";
		props.ruleExecutionName = "Volume_discount";
		props.ruleExecutionShortName = "Volume_discount";
		props.status = "new";
		rules[0] =  new RuleImpl("Volume discount", props, "", 0, 0);
	}
	 
 	private static void createRuleActions0(Rule<RuleProperties>[] rules) {
		// The actions are not stored here. SEQEngine fetches them from the rule by index 0 to 3,
		// so these four must stay in this order, one per price band from lowest to highest.
		new FastRuleAction(rules[0],"1",0);
		new FastRuleAction(rules[0],"2",1);
		new FastRuleAction(rules[0],"3",2);
		new FastRuleAction(rules[0],"4",3);
	 }
	
	

	public List<Rule> getRules() {
		return rulesList;
	}


}
