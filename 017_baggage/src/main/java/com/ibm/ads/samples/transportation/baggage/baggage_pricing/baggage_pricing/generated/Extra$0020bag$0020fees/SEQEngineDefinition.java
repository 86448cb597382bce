/*
 * Defines the rule set for the Extra bag fees decision: a single rule, the Extra bags table, which
 * carries twelve actions. The rules are built once into a static array at class load. Each
 * constructor call then indexes them by name, wraps them in a rule group factory and a fixed list,
 * and creates the service handler. createEngine returns an SEQEngine over this definition. The
 * signature is the one declared by this package's EngineData, so the parameters the rules see are
 * extraBagFees, extraBags and initialBooking.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bag$0020fees;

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
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  private RuleGroupFactory _ruleGroupFactory;

  public RuleGroupFactory getRuleGroupFactory() { return _ruleGroupFactory; }

  public EngineSignature getSignature() { return EngineData.__signature; }

  /**
   * Filled per instance in the constructor from the shared static array, with each rule keyed by
   * its getName value.
   */
  public Map<String, Rule> rules = new HashMap<>();

  /**
   * Static and final, so every definition instance shares the same rule objects, and createRules
   * runs only once.
   */
  public static final RuleImpl<RuleProperties> rulesArray[] = createRules();
  private List<Rule> rulesList;

  public SEQEngineDefinition(EngineService[] engineServices) {
    super(true, engineServices);
    // A later rule with the same name would replace the earlier one in the map, while rulesList
    // would still keep both.
    for (int rulesIndex = 0; rulesIndex < rulesArray.length; rulesIndex++) {
      Rule<RuleProperties> rule = null;
      Object r = rulesArray[rulesIndex];
      if (r == null || r instanceof Rule) {
        rule = (Rule) r;
        Rule<RuleProperties> result = rules.put(rule.getName(), rule);
      }
    }
    // Receives the same static array, together with this definition's class.
    _ruleGroupFactory = new DefaultRuleGroupFactory<>(rulesArray, this.getClass());

    // A fixed-size view backed by the shared static array, so getRules hands out that array's
    // contents without copying them.
    rulesList = Arrays.asList(rulesArray);

    // serviceHandler is final, so it has to be assigned here. It is assigned last, after the rule
    // map, the group factory and the list are in place.
    serviceHandler = createServiceHandler(this);
  }

  public final EngineServiceHandler serviceHandler;

  /**
   * Create all the rules
   */
  static RuleImpl<RuleProperties>[] createRules() {
    // Length 1 fits the single rule that fillRules stores at index 0. createRuleActions reads that
    // same slot, so fillRules must run first or the slot would still be null.
    RuleImpl<RuleProperties>[] rulesArray = new RuleImpl[1];

    fillRules(rulesArray);

    // Actions creation and setting
   createRuleActions(rulesArray);

    return rulesArray;
  }

  private static void fillRules(RuleImpl<RuleProperties>[] rulesArray) {
		RuleProperties pruleExecution0;
		pruleExecution0 = new RuleProperties();
			// The execution name and short name use underscores where the business name uses
			// spaces, and the package name is the decision node's name.
			pruleExecution0.ruleExecutionName = "Extra_bags_table";
			pruleExecution0.ilog$002erules$002epackage_name = "Extra bag fees";
			pruleExecution0.packageExecutionName = "";
			pruleExecution0.ilog$002erules$002edt = "";
			pruleExecution0.ruleExecutionShortName = "Extra_bags_table";
			pruleExecution0.ilog$002erules$002ebusiness_name = "Extra bags table";
			pruleExecution0.status = "new";
		rulesArray[0] = new RuleImpl<RuleProperties>("Extra bags table", pruleExecution0, "", 0, 0);
	}

  private static void createRuleActions(Rule<RuleProperties>[] rulesArray) {
    Rule<RuleProperties> rule = rulesArray[0];
    // Labels run from 1 to 12 against indexes 0 to 11, so each index is one less than its label.
    new FastRuleAction<RuleProperties>(rule, "1",  0);
		new FastRuleAction<RuleProperties>(rule, "2",  1);
		new FastRuleAction<RuleProperties>(rule, "3",  2);
		new FastRuleAction<RuleProperties>(rule, "4",  3);
		new FastRuleAction<RuleProperties>(rule, "5",  4);
		new FastRuleAction<RuleProperties>(rule, "6",  5);
		new FastRuleAction<RuleProperties>(rule, "7",  6);
		new FastRuleAction<RuleProperties>(rule, "8",  7);
		new FastRuleAction<RuleProperties>(rule, "9",  8);
		new FastRuleAction<RuleProperties>(rule, "10",  9);
		new FastRuleAction<RuleProperties>(rule, "11",  10);
		new FastRuleAction<RuleProperties>(rule, "12",  11);
	}

  public RuleEngine createEngine(EngineService[] engineServices) {
    // Each call builds a new SEQEngine over this one shared definition. NodeInstanceImpl calls it
    // once per node instance.
    return new SEQEngine(this, engineServices);
  }

  public RuleEngine createEngine() {
    // Passes an empty service array rather than null.
    return createEngine(new EngineService[0]);
  }

  public Rule getRule(String ruleName) {
    return rules.get(ruleName);
  }

  public List<Rule> getRules() {
    return rulesList;
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    // An EngineServiceRuntimeException is rethrown unchanged, and any other exception is wrapped
    // in one. Callers therefore have only that unchecked type to catch.
    try {
      // Services are set up in this definition before the handler that uses them is built.
      EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
}
