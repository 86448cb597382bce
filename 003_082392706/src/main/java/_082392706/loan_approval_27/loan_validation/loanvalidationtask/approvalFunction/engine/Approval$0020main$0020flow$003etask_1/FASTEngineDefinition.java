/*
 * Builds the fixed set of five validation rules for one ruleflow task and hands them to the rule
 * engine runtime. The rules are created once, when the class is loaded, into the static
 * rulesArray: createRules fills each slot with a name and properties, then attaches actions to the
 * filled slots. Each instance indexes that shared array by rule name, wraps it in a rule group
 * factory and a list view, and builds its service handler last. createEngine passes the definition
 * itself, together with the given services, to each new FASTEngine.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1;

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

public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{

   /**
    * Set once in the constructor from the whole rulesArray and this class, then returned unchanged
    * by getRuleGroupFactory.
    */
   private RuleGroupFactory _ruleGroupFactory;

   /**
    * Per-instance lookup from rule name to rule, filled in the constructor; the five names below
    * are distinct, so it holds five entries, and a repeated name would keep only the later rule.
    */
   public Map<String, Rule> rules = new HashMap<String, Rule>();


   /**
    * Static and initialized when the class loads, so all instances share the same five RuleImpl
    * objects; slot i holds the rule whose last constructor argument is i.
    */
   public static final RuleImpl<RuleProperties>[] rulesArray = createRules();


   /**
    * Fixed-size view over rulesArray, not a copy.
    */
   private List<Rule> rulesList;
   /**
    * Created at the end of the constructor and never reassigned.
    */
   public final EngineServiceHandler serviceHandler;

   @Override
   public RuleGroupFactory getRuleGroupFactory()
   {
      return _ruleGroupFactory;
   }

   public EngineSignature getSignature()
   {
      // Every instance returns the same signature object, taken from the shared engine data class.
      return EngineDataClass.__signature;
   }

   /**
    * Attaches six actions to the five rules, numbered 0 to 5 by the third argument: rules[0] gets
    * actions 0 and 1, and rules[1] to rules[4] get actions 2 to 5 in index order. The new objects
    * are not stored here, and the only object each one receives is its rule, so the array must
    * already be filled.
    */
   private static void createRuleActions0(Rule<RuleProperties>[] rules)
   {


      {
         new FastRuleAction<RuleProperties>(rules[0], "", 0);
         new FastRuleAction<RuleProperties>(rules[0], "", 1);
         // The action for rules[2] is created before the one for rules[1], so creation order
         // differs from the action numbers.
         new FastRuleAction<RuleProperties>(rules[2], "", 3);
         new FastRuleAction<RuleProperties>(rules[1], "", 2);
         new FastRuleAction<RuleProperties>(rules[3], "", 4);
         new FastRuleAction<RuleProperties>(rules[4], "", 5);
      }

   }

   /**
    * Fills slots 0 to 4 with four borrower checks and one loan check; each full name is the
    * package plus the business name, and the execution names swap spaces for underscores, e.g.
    * "check SSN digits" becomes "check_SSN_digits".
    */
   private static void createRules_0(RuleImpl<RuleProperties>[] rules)
   {


      {
         RuleProperties properties = new RuleProperties();
         String name = "Validation.borrower.check SSN area number";
         properties.ilog$002erules$002ebusiness_name = "check SSN area number";
         properties.ilog$002erules$002edt = "";
         properties.ilog$002erules$002epackage_name = "Validation.borrower";
         properties.packageExecutionName = "Validation.borrower";
         properties.ruleExecutionName = "Validation.borrower.check_SSN_area_number";
         properties.ruleExecutionShortName = "check_SSN_area_number";
         properties.status = "new";

         // The name passed here is the value the constructor's map later keys on through getName.
         rules[0] = new RuleImpl<RuleProperties>(name, properties, "", 0, 0);
      }

      {
         RuleProperties properties = new RuleProperties();
         String name = "Validation.borrower.check SSN digits";
         properties.ilog$002erules$002ebusiness_name = "check SSN digits";
         properties.ilog$002erules$002edt = "";
         properties.ilog$002erules$002epackage_name = "Validation.borrower";
         properties.packageExecutionName = "Validation.borrower";
         properties.ruleExecutionName = "Validation.borrower.check_SSN_digits";
         properties.ruleExecutionShortName = "check_SSN_digits";
         properties.status = "new";

         rules[1] = new RuleImpl<RuleProperties>(name, properties, "", 0, 1);
      }

      {
         RuleProperties properties = new RuleProperties();
         String name = "Validation.borrower.check name";
         properties.ilog$002erules$002ebusiness_name = "check name";
         properties.ilog$002erules$002edt = "";
         properties.ilog$002erules$002epackage_name = "Validation.borrower";
         properties.packageExecutionName = "Validation.borrower";
         properties.ruleExecutionName = "Validation.borrower.check_name";
         properties.ruleExecutionShortName = "check_name";
         properties.status = "new";

         rules[2] = new RuleImpl<RuleProperties>(name, properties, "", 0, 2);
      }

      {
         RuleProperties properties = new RuleProperties();
         String name = "Validation.borrower.check zip code";
         properties.ilog$002erules$002ebusiness_name = "check zip code";
         properties.ilog$002erules$002edt = "";
         properties.ilog$002erules$002epackage_name = "Validation.borrower";
         properties.packageExecutionName = "Validation.borrower";
         properties.ruleExecutionName = "Validation.borrower.check_zip_code";
         properties.ruleExecutionShortName = "check_zip_code";
         properties.status = "new";

         rules[3] = new RuleImpl<RuleProperties>(name, properties, "", 0, 3);
      }

      {
         RuleProperties properties = new RuleProperties();
         String name = "Validation.loan.check amount";
         properties.ilog$002erules$002ebusiness_name = "check amount";
         properties.ilog$002erules$002edt = "";
         properties.ilog$002erules$002epackage_name = "Validation.loan";
         properties.packageExecutionName = "Validation.loan";
         properties.ruleExecutionName = "Validation.loan.check_amount";
         properties.ruleExecutionShortName = "check_amount";
         properties.status = "new";

         rules[4] = new RuleImpl<RuleProperties>(name, properties, "", 0, 4);
      }

   }

   static RuleImpl<RuleProperties>[] createRules()
   {
      // A raw array, because a generic array cannot be created directly; returning it as the
      // generic type is an unchecked conversion.
      RuleImpl[] rules = new RuleImpl[5];
      createRules_0(rules);
      // Must follow createRules_0, since the actions read rules[0] to rules[4], which are null
      // until filled.
      createRuleActions0(rules);
      return rules;
   }

   public FASTEngineDefinition(EngineService[] services)
   {
      super(true, services);
      Rule ruleForName;
      for (int i = 0; i < rulesArray.length; i++)
      {
         ruleForName = null;
         Rule rule = rulesArray[i];
         if (rule == null || rule instanceof
               Rule)
         {
            final Rule rule0 = rule;
            // Keys each rule by getName(); Map.put returns the rule it replaced, if any.
            ruleForName = rules.put(rule0.getName(), rule0);
         }
      }
      // Gets the whole static array, so the group factory covers all five rules.
      _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());


      // Arrays.asList gives a fixed-size list backed by rulesArray: add or remove throws
      // UnsupportedOperationException, and set would write through to the array that every
      // instance shares.
      rulesList = (List)Arrays.asList(rulesArray);
      // Runs last, so the rule map, group factory and list are already assigned when the handler
      // is built from this definition.
      serviceHandler = this.createServiceHandler(this);
   }

   @Override
   public RuleEngine createEngine(EngineService[] services)
   {
      return new FASTEngine(this, services);
   }

   @Override
   public RuleEngine createEngine()
   {
      // Uses an empty services array, not null.
      return createEngine(new EngineService[0]);
   }

   @Override
   public Rule getRule(String ruleName)
   {
      // Returns null for a name not in the map; the match is exact, spaces included.
      return rules.get(ruleName);
   }

   public List<Rule> getRules()
   {
      return rulesList;
   }

   /**
    * An EngineServiceRuntimeException passes through as is, and any other Exception is wrapped in
    * one with its cause kept, so every Exception leaving this method is an
    * EngineServiceRuntimeException.
    */
   @Override
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
   {
      try
      {
         // Runs before the handler is built, so if it fails no handler is returned.
         EngineServiceHandlerImpl.initServicesInDefinition(services, this);
         return new EngineServiceHandlerImpl(services);
      }
      catch (EngineServiceRuntimeException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

}
