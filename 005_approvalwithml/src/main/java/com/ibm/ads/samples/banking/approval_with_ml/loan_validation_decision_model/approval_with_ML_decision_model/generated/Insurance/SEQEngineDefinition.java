/*
 * Builds the Insurance node's rule set. A static array holding the single rule and its twelve
 * actions is created once, when the class loads. Each instance indexes that rule by name, wraps
 * the array in a rule group factory and a list, and sets up its engine-service handler.
 * createEngine turns the definition into an SEQEngine, and getSignature reuses the Insurance
 * EngineData signature so the engine and the data agree on parameters.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance;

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

/**
 * Definition holding the single "insurance" rule with twelve actions, one per row of its table
 * (grade A, B, C by loan amount band), indexed 0 to 11 as SEQEngine reads them.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
   /**
    * Filled by the constructor from rulesArray; with only one rule, its single key is "insurance".
    */
   public Map<String, Rule> rules = new HashMap();
   /**
    * Static and built before any constructor runs, so every definition instance shares the same
    * rule and action objects.
    */
   public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
   private List<Rule> rulesList;
   private RuleGroupFactory _ruleGroupFactory;
   public final EngineServiceHandler serviceHandler;

   @Override
   public RuleGroupFactory getRuleGroupFactory() {
      return this._ruleGroupFactory;
   }

   @Override
   public EngineSignature getSignature() {
      return EngineData.__signature;
   }

   public SEQEngineDefinition(EngineService[] services) {
      super(true, services);

      for(int i = 0; i < rulesArray.length; ++i) {
         Rule rule = rulesArray[i];
         this.rules.put(rule.getName(), rule);
      }

      this._ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
      this.rulesList = Arrays.asList(rulesArray);
      // Runs after the rules map, group factory and list are set, and passes this definition to
      // the handler setup.
      this.serviceHandler = this.createServiceHandler(this);
   }

   private static void createRuleActions0(Rule<RuleProperties>[] r) {
      // each action attaches itself to the rule it is created for, at its index
      new FastRuleAction(r[0], "1", 0);
      new FastRuleAction(r[0], "2", 1);
      new FastRuleAction(r[0], "3", 2);
      new FastRuleAction(r[0], "4", 3);
      new FastRuleAction(r[0], "5", 4);
      new FastRuleAction(r[0], "6", 5);
      new FastRuleAction(r[0], "7", 6);
      new FastRuleAction(r[0], "8", 7);
      new FastRuleAction(r[0], "9", 8);
      new FastRuleAction(r[0], "10", 9);
      new FastRuleAction(r[0], "11", 10);
      new FastRuleAction(r[0], "12", 11);
   }

   @Override
   public RuleEngine createEngine(EngineService[] services) {
      return new SEQEngine(this, services);
   }

   @Override
   public RuleEngine createEngine() {
      // Convenience form that passes an empty service array.
      return this.createEngine(new EngineService[0]);
   }

   @Override
   public Rule getRule(String name) {
      // Returns null for any name other than "insurance".
      return (Rule)this.rules.get(name);
   }

   static RuleImpl<RuleProperties>[] createRules() {
      // The order matters: createRules_0 must place the rule in r[0] before createRuleActions0
      // attaches actions to it; in the reverse order, r[0] would still be null.
      RuleImpl[] r = new RuleImpl[1];
      createRules_0(r);
      createRuleActions0(r);
      return r;
   }

   @Override
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
      try {
         EngineServiceHandlerImpl.initServicesInDefinition(services, this);
         return new EngineServiceHandlerImpl(services);
      } catch (EngineServiceRuntimeException e) {
         // Engine-service failures pass through unchanged; any other exception is wrapped in an
         // EngineServiceRuntimeException with the original as its cause.
         throw e;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   private static void createRules_0(RuleImpl<RuleProperties>[] r) {
      RuleProperties p0 = new RuleProperties();
      p0.ilog$002erules$002ebusiness_name = "insurance";
      p0.ilog$002erules$002edt = "";
      p0.ilog$002erules$002epackage_name = "Insurance";
      p0.packageExecutionName = "";
      p0.ruleExecutionName = "insurance";
      p0.ruleExecutionShortName = "insurance";
      p0.status = "new";
      // This rule name is the key the constructor uses in the rules map.
      r[0] = new RuleImpl("insurance", p0, "", 0, 0);
   }

   @Override
   public List<Rule> getRules() {
      // Fixed-size view backed by the static array that all instances share.
      return this.rulesList;
   }
}
