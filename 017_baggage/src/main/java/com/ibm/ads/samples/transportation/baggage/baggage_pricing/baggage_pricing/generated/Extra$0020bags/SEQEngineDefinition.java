package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleGroupFactory;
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

/**
 * The engine definition instance for SEQ kind. 
 */
@SuppressWarnings("all")
public class SEQEngineDefinition extends com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

  /**
   * Rule group factory instance.
   */
  private RuleGroupFactory _ruleGroupFactory;

  /**
   * Rules by name.
   */
  public Map<String,Rule> rules = new HashMap<String,Rule>();

  /**
   * Rules array for reflexive call.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

  /**
   * Rules list for reflexive call.
   */
  private List<Rule> rulesList;

  /**
   * Returns the rule group factory of this engine definition.
   * @return the rule group factory
   */
  @Override
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  /**
   * Returns the signature of this engine definition.
   * @return the engine signature
   */
  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Extra$0020bags.EngineData.__signature;
  }

  /**
   * Constructs an instance.
   */
  public SEQEngineDefinition(EngineService[] engineServices) {
    super(true, engineServices);
    // Builds the name lookup used by getRule; with duplicate names the later rule replaces the
    // earlier one.
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      if (rulesArray[i] == null ||
        rulesArray[i] instanceof Rule) {
          rule = rulesArray[i];
          rules.put(rule.getName(), rule);
        }
      }
      // The factory and rulesList share the static rulesArray, so its order is the execution order
      // returned by getRules.
      this._ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
      this.rulesList = Arrays.asList(rulesArray);
      // Must run last because the handler is built from this fully initialized definition.
      this.serviceHandler = createServiceHandler(this);
    }

  /**
   * Creates the rule actions of the engine.
   */
  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    // Registers two actions, with indexes 0 and 1, on the only rule in the ruleset.
    new FastRuleAction<RuleProperties>(rules[0], "", 0);
    new FastRuleAction<RuleProperties>(rules[0], "", 1);
  }

  @Override
  public RuleEngine createEngine(EngineService[] engineServices) {
    SEQEngine ruleEngine = new SEQEngine(this, engineServices);
    return ruleEngine;
  }

  @Override
  public RuleEngine createEngine() {
    EngineService[] engineServices = new EngineService[0];
    return createEngine(engineServices);
  }

  @Override
  public Rule getRule(String pckName) {
    return (Rule)rules.get(pckName);
  }

  static RuleImpl<RuleProperties>[] createRules() {
    // Size 1 matches the single rule created in createRules_0 and the rules[0] used by
    // createRuleActions0.
    final RuleImpl<RuleProperties>[] rulesTmp = new RuleImpl[1];
    createRules_0(rulesTmp);
    // Actions are attached after the rules exist, since they reference rules[0].
    createRuleActions0(rulesTmp);
    return rulesTmp;
  }

  /**
   * Stores the service handler.
   */
  public final EngineServiceHandler serviceHandler;

  /**
    * Creates a service handler for the provided services factory.
    */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition( services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex){
      // Service exceptions pass through unchanged; any other exception is wrapped so that callers
      // only see EngineServiceRuntimeException.
      throw ex;
    } catch (Exception ex){
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  /**
   * Creates the rules of the engine.
   */
  private static void createRules_0(RuleImpl<RuleProperties>[] rulesTmp) {
    {
      RuleProperties properties = new RuleProperties();
      properties.ilog$002erules$002ebusiness_name = "Determine number of extra bags";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Extra bags";
      properties.packageExecutionName = "";
      properties.ruleExecutionName = "Determine_number_of_extra_bags";
      properties.ruleExecutionShortName = "Determine_number_of_extra_bags";
      properties.status = "new";
      // Creating the rule "Determine number of extra bags".
      RuleImpl<RuleProperties> a$rule = new RuleImpl<RuleProperties>("Determine number of extra bags", properties, ""/* Rule DT */, 0 /* Nb row of dt*/, 0 /* Nb col of dt*/);
      rulesTmp[0] = a$rule;
    }

  }

  /**
   * Returns the list of rules in the order set.
   */
  @Override
  public List<Rule> getRules() {
    return rulesList;
  }
}
