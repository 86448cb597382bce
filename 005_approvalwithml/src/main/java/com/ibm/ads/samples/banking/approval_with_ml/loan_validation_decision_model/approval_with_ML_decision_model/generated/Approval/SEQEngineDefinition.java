/*
 * Defines the engine definition for the Approval rule package, which holds ten rules, each named
 * after a loan or applicant check. The static rulesArray is built once when the class loads:
 * createRules allocates it, createRules_0 fills each slot with a RuleImpl and its RuleProperties,
 * and then createRuleActions0 attaches a FastRuleAction to each slot. Each instance indexes that
 * shared array by rule name, wraps it in a DefaultRuleGroupFactory and a list view, and builds its
 * service handler last. createEngine hands the definition to a new SEQEngine, which is how callers
 * obtain a runnable engine.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  
  /**
   * Built in the constructor from the shared rulesArray, so every instance's factory sees the same
   * RuleImpl objects.
   */
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Name-to-rule index filled by the constructor. HashMap.put keeps only the last rule for a
   * repeated name, but the ten names in createRules_0 are all distinct.
   */
  public Map<String,Rule> rules = new HashMap<String,Rule>();
  /**
   * Initialized during class loading, before any constructor runs, so the constructor loop and the
   * group factory always find the array populated.
   */
  public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
  /**
   * Fixed-size view backed by rulesArray from Arrays.asList, so add or remove calls on it throw
   * UnsupportedOperationException.
   */
  private List<Rule> rulesList;  
  /**
   * Final, so it is assigned exactly once, as the constructor's last step.
   */
  public final EngineServiceHandler serviceHandler;
  
  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  
  /**
   * The signature is a static value on EngineData, so every definition instance and engine of this
   * package reports the same one.
   */
  public EngineSignature getSignature() {
    return EngineData.__signature;
  }  

  /**
   * Order matters: the rule map and group factory are set up before createServiceHandler receives
   * this, so the services initialized there can already see the rules.
   */
  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    for (int i=0; i<rulesArray.length; i++) {
      Rule rule = null;
      Rule r = rulesArray[i];
      if (r == null || r instanceof Rule) {
         rule = (Rule) r;
         Rule prev = rules.put(rule.getName(), rule);
      }
    }
    // getClass() is passed together with the same static array that the map was built from.
    _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties> (rulesArray, getClass());
    rulesList = Arrays.asList(rulesArray);
    serviceHandler = this.createServiceHandler(this);
  }

  /**
   * Wires slots 0 to 9 in order, passing each slot's index as the last argument. It runs after
   * createRules_0, so none of the rules it receives is null. The created actions are not stored
   * here.
   */
  private static void createRuleActions0(Rule<RuleProperties>[] rules) {
    new FastRuleAction<RuleProperties>(rules[0],"", 0);
    new FastRuleAction<RuleProperties>(rules[1],"", 1);
    new FastRuleAction<RuleProperties>(rules[2],"", 2);
    new FastRuleAction<RuleProperties>(rules[3],"", 3);
    new FastRuleAction<RuleProperties>(rules[4],"", 4);
    new FastRuleAction<RuleProperties>(rules[5],"", 5);
    new FastRuleAction<RuleProperties>(rules[6],"", 6);
    new FastRuleAction<RuleProperties>(rules[7],"", 7);
    new FastRuleAction<RuleProperties>(rules[8],"", 8);
    new FastRuleAction<RuleProperties>(rules[9],"", 9);
  }
  
  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }

  /**
   * Same as createEngine(services) with an empty array, so the engine starts without any extra
   * services.
   */
  public RuleEngine createEngine() {
    return createEngine(new EngineService[0]);
  }
  
  /**
   * Lookup is by exact business name, including spaces: getRule("wrong zip format ") finds slot 8,
   * but the name without the trailing space returns null.
   */
  public Rule getRule(String name) {
    return rules.get(name);
  }
  
  @SuppressWarnings("unchecked")
  static RuleImpl<RuleProperties>[] createRules () {
    // Ten slots, one per rule defined in createRules_0; adding a rule means growing this array and
    // extending both filler methods.
    RuleImpl<RuleProperties>[] impls = (RuleImpl<RuleProperties>[]) new RuleImpl<?> [10];
    createRules_0(impls);
    // Must follow createRules_0, because each action reads an array slot that has to be filled
    // already.
    createRuleActions0(impls);
    return impls;
  }
  
  /**
   * An EngineServiceRuntimeException from service setup is rethrown as is, and any other exception
   * is wrapped in one, so callers only ever see that single unchecked type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {

    try {
      EngineServiceHandlerImpl.initServicesInDefinition( services, this );
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  /**
   * Fills every slot with the same pattern: a fresh RuleProperties holding the business name,
   * package "Approval", an execution name with spaces replaced by underscores, and status "new".
   * The last RuleImpl argument matches the slot index, 0 to 9.
   */
  private static void createRules_0(RuleImpl<RuleProperties>[] impls) {
    RuleProperties __prop ;
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "too high risk";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "too_high_risk";
    __prop.ruleExecutionShortName = "too_high_risk";
    __prop.status = "new";
    impls[0] = new RuleImpl<RuleProperties> ( "too high risk" , __prop, "", 0, 0 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "bad score";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "bad_score";
    __prop.ruleExecutionShortName = "bad_score";
    __prop.status = "new";
    impls[1] = new RuleImpl<RuleProperties> ( "bad score" , __prop, "", 0, 1 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "risky grade";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "risky_grade";
    __prop.ruleExecutionShortName = "risky_grade";
    __prop.status = "new";
    impls[2] = new RuleImpl<RuleProperties> ( "risky grade" , __prop, "", 0, 2 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "too big Debt to Income ratio";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "too_big_Debt_to_Income_ratio";
    __prop.ruleExecutionShortName = "too_big_Debt_to_Income_ratio";
    __prop.status = "new";
    impls[3] = new RuleImpl<RuleProperties> ( "too big Debt to Income ratio" , __prop, "", 0, 3 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "age not valid";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "age_not_valid";
    __prop.ruleExecutionShortName = "age_not_valid";
    __prop.status = "new";
    impls[4] = new RuleImpl<RuleProperties> ( "age not valid" , __prop, "", 0, 4 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "no name";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "no_name";
    __prop.ruleExecutionShortName = "no_name";
    __prop.status = "new";
    impls[5] = new RuleImpl<RuleProperties> ( "no name" , __prop, "", 0, 5 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "wrong SSN";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "wrong_SSN";
    __prop.ruleExecutionShortName = "wrong_SSN";
    __prop.status = "new";
    impls[6] = new RuleImpl<RuleProperties> ( "wrong SSN" , __prop, "", 0, 6 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "wrong SSN format";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "wrong_SSN_format";
    __prop.ruleExecutionShortName = "wrong_SSN_format";
    __prop.status = "new";
    impls[7] = new RuleImpl<RuleProperties> ( "wrong SSN format" , __prop, "", 0, 7 );
    
    __prop = new RuleProperties ( );
    // The trailing space is part of the name and carries into the execution name as a trailing
    // underscore, "wrong_zip_format_".
    __prop.ilog$002erules$002ebusiness_name = "wrong zip format ";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "wrong_zip_format_";
    __prop.ruleExecutionShortName = "wrong_zip_format_";
    __prop.status = "new";
    impls[8] = new RuleImpl<RuleProperties> ( "wrong zip format " , __prop, "", 0, 8 );
    
    __prop = new RuleProperties ( );
    __prop.ilog$002erules$002ebusiness_name = "max amount exceeded";
    __prop.ilog$002erules$002edt = "";
    __prop.ilog$002erules$002epackage_name = "Approval";
    __prop.packageExecutionName = "";
    __prop.ruleExecutionName = "max_amount_exceeded";
    __prop.ruleExecutionShortName = "max_amount_exceeded";
    __prop.status = "new";
    impls[9] = new RuleImpl<RuleProperties> ( "max amount exceeded" , __prop, "", 0, 9 );
    
  }

/**
 * Returns the shared fixed-size view rather than a copy.
 */
public List<Rule> getRules() {
    return rulesList;
}


}
