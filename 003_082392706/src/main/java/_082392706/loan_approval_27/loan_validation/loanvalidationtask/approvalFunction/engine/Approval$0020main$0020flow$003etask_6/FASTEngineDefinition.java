/*
 * Describes task_6's rule set and builds the FAST engines that run it. The single rule and its
 * action are created once, in a static array shared by every definition instance. Each instance
 * indexes them by name for getRule, wraps them in a rule group factory and a list, and creates its
 * service handler. createEngine passes this definition to each new FASTEngine, which uses it to
 * look up rules when it fills its agenda.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6;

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

/**
 * Engine definition for the rule task "Approval main flow>task_6", holding its one rule
 * "Computation.repayment" (one action, index 0). Inferred from the rule name given in
 * TaskDefinition; the properties follow the naming of the other tasks' rules.
 */
public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{

   /**
    * Built from rulesArray in the constructor and returned as is by getRuleGroupFactory.
    */
   private RuleGroupFactory _ruleGroupFactory;

   /**
    * Keyed by rule name, which is the key FASTEngine.condition_1 passes to addInstance; getRule
    * returns null for any other name.
    */
   public Map<String, Rule> rules = new HashMap<String, Rule>();

   /**
    * Static initialisation runs createRules once, before any constructor reads the array.
    */
   public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

   private List<Rule> rulesList;
   public final EngineServiceHandler serviceHandler;

   @Override
   public RuleGroupFactory getRuleGroupFactory()
   {
      return _ruleGroupFactory;
   }

   public EngineSignature getSignature()
   {
      // The engine's parameters are the ruleflow's three variables, so this engine reads and
      // writes the same loan, borrower and report.
      return EngineDataClass.__signature;
   }

   static RuleImpl<RuleProperties>[] createRules()
   {
      RuleImpl[] rules = new RuleImpl[1];
      RuleProperties properties = new RuleProperties();
      properties.ilog$002erules$002ebusiness_name = "repayment";
      properties.ilog$002erules$002edt = "";
      properties.ilog$002erules$002epackage_name = "Computation";
      properties.packageExecutionName = "Computation";
      properties.ruleExecutionName = "Computation.repayment";
      properties.ruleExecutionShortName = "repayment";
      properties.status = "new";
      // The name given here is the key the constructor uses in the rules map.
      rules[0] = new RuleImpl<RuleProperties>("Computation.repayment", properties, "", 0, 0);
      // The action object is not kept here. addInstance finds action 0 through
      // rule.getRuleActions(), and index 0 is the entry of FASTEngine.rulesTable that runs it.
      new FastRuleAction<RuleProperties>(rules[0], "", 0);
      return rules;
   }

   public FASTEngineDefinition(EngineService[] services)
   {
      super(true, services);
      for (Rule rule : rulesArray)
      {
         rules.put(rule.getName(), rule);
      }
      _ruleGroupFactory = new DefaultRuleGroupFactory<RuleProperties>(rulesArray, getClass());
      // Arrays.asList gives a fixed-size list backed by the shared static array.
      rulesList = (List)Arrays.asList(rulesArray);
      // Created last, once the rules, the map and the group factory are in place.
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
      // The engine gets an empty service array rather than null.
      return createEngine(new EngineService[0]);
   }

   @Override
   public Rule getRule(String ruleName)
   {
      return rules.get(ruleName);
   }

   public List<Rule> getRules()
   {
      return rulesList;
   }

   @Override
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
   {
      try
      {
         // This call does nothing in EngineServiceHandlerImpl. EngineServiceRuntimeException
         // passes through, and any other exception is wrapped in one.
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
