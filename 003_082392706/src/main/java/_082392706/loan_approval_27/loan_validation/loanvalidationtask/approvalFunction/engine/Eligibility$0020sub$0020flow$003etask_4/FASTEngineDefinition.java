/*
 * Defines a rule engine that holds one rule, named Approval.approval, for the task in this
 * package. A static array is built once when the class loads: createRules fills its only slot with
 * the rule and its properties, then attaches two fast-path actions to it. Each instance indexes
 * that shared array by rule name, wraps it as a list and builds a rule group factory over it, then
 * creates its service handler last. createEngine turns the definition into FASTEngine instances.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
   /**
    * Name-to-rule lookup filled in the constructor from rulesArray; because put overwrites, a
    * later rule with the same name would replace an earlier one.
    */
   public Map<String, Rule> rules = new HashMap();
   /**
    * Shared by every instance and built only once, by createRules, when the class is initialized.
    */
   public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
   private List<Rule> rulesList;
   public final EngineServiceHandler serviceHandler;

   /**
    * Both actions are created on the same rule, with indices 0 and 1.
    */
   private static void createRuleActions(Rule<RuleProperties>[] rules) {
      new FastRuleAction<RuleProperties>(rules[0], "", 0);
      new FastRuleAction<RuleProperties>(rules[0], "", 1);
   }

   public FASTEngineDefinition(EngineService[] services) {
      super(true, services);

      for(int i = 0; i < rulesArray.length; ++i) {
         Rule rule = null;
         Rule candidate = rulesArray[i];
         if(candidate == null || candidate instanceof Rule) {
            rule = (Rule)candidate;
            Rule previous = (Rule)this.rules.put(rule.getName(), rule);
         }
      }

      this._ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, this.getClass());
      // Arrays.asList gives a fixed-size view backed by the shared static array, so every
      // instance's getRules shows the same rules.
      this.rulesList = (List)Arrays.asList(rulesArray);
      // Runs last, once the map, factory and list exist, and passes this definition itself as the
      // services container; serviceHandler is final, so this is the only place it can be set.
      this.serviceHandler = this.createServiceHandler(this);
   }

   public RuleEngine createEngine(EngineService[] services) {
      return new FASTEngine(this, services);
   }

   public RuleEngine createEngine() {
      // Same as createEngine(services) with no extra services; an empty array is passed rather
      // than null.
      return this.createEngine((EngineService[])(new EngineService[0]));
   }

   public Rule getRule(String name) {
      // Returns null for any name not registered; only Approval.approval is present.
      return (Rule)this.rules.get(name);
   }

   /**
    * Order matters: createRuleActions reads impls[0], so createRuleProperties must fill that slot
    * first.
    */
   static RuleImpl<RuleProperties>[] createRules() {
      RuleImpl[] impls = new RuleImpl[1];
      createRuleProperties(impls);
      createRuleActions(impls);
      return impls;
   }

   public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
      try {
         EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);
         return new EngineServiceHandlerImpl(servicesImpl);
      } catch (EngineServiceRuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   private static void createRuleProperties(RuleImpl<RuleProperties>[] impls) {
      RuleProperties properties = new RuleProperties();
      properties.ilog$002erules$002ebusiness_name = "approval";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Approval";
      properties.packageExecutionName = "Approval";
      properties.ruleExecutionName = "Approval.approval";
      properties.ruleExecutionShortName = "approval";
      properties.status = "new";
      // This name becomes the key in rules and is the value getRule must be given to find the
      // rule.
      impls[0] = new RuleImpl("Approval.approval", properties, "", 0, 0);
   }

   public List<Rule> getRules() {
      return this.rulesList;
   }

   public EngineSignature getSignature() {
      return EngineDataClass.__signature;
   }

   /**
    * Assigned in the constructor before serviceHandler is created.
    */
   private RuleGroupFactory _ruleGroupFactory;

   public RuleGroupFactory getRuleGroupFactory() {
      return _ruleGroupFactory;
   }
}
