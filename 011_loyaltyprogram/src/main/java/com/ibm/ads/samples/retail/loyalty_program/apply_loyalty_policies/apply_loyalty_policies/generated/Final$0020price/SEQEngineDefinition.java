/*
 * Holds the rule set of the Final price node and creates the SEQEngine instances that run it. The
 * rules come from the static rulesArray, which createRules builds as a zero-length array, so the
 * name map, rule group factory and list are built over no rules. The constructor also creates the
 * definition's service handler, and getSignature shares EngineData's signature.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
   private RuleGroupFactory _ruleGroupFactory;
   public Map<String, Rule> rules = new HashMap();
   /**
    * Static and final, so every definition shares the same RuleImpl objects; it is built when the
    * class loads, before any constructor runs.
    */
   public static final RuleImpl<RuleProperties>[] rulesArray = createRules();
   private List<Rule> rulesList;
   public final EngineServiceHandler serviceHandler;

   public RuleGroupFactory getRuleGroupFactory() {
      return this._ruleGroupFactory;
   }

   public EngineSignature getSignature() {
      return EngineData.__signature;
   }

   /**
    * The rules map is filled by name before the group factory and list are made. The service
    * handler is created last, with the definition itself passed as the services object.
    */
   public SEQEngineDefinition(EngineService[] services) {
      super(true, services);

      int i;
      for(i = 0; i < rulesArray.length; ++i) {
         RuleImpl rule = rulesArray[i];
         if(rule == null || rule instanceof Rule) {
            String name = rule.getName();
            this.rules.put(name, rule);
         }
      }

      this._ruleGroupFactory = new DefaultRuleGroupFactory((Rule[])rulesArray, this.getClass());
      // A fixed-size view of rulesArray, which getRules returns as is.
      this.rulesList = Arrays.asList(rulesArray);
      this.serviceHandler = this.createServiceHandler(this);
   }

   private static void createRuleActions0(RuleImpl<RuleProperties>[] result) {
   }

   public RuleEngine createEngine(EngineService[] services) {
      return new SEQEngine(this, services);
   }

   public RuleEngine createEngine() {
      return this.createEngine(new EngineService[0]);
   }

   /**
    * Returns null for a name that is not in the map.
    */
   public Rule getRule(String name) {
      return (Rule)this.rules.get(name);
   }

   static RuleImpl<RuleProperties>[] createRules() {
      RuleImpl[] result = new RuleImpl[0];
      createRuleActions0(result);
      return result;
   }

   /**
    * Same error handling as SEQEngine.createServiceHandler, but the services are initialised for
    * the definition instead of an engine.
    */
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
      try {
         EngineServiceHandlerImpl.initServicesInDefinition(services, this);
         return new EngineServiceHandlerImpl(services);
      } catch (EngineServiceRuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   public List<Rule> getRules() {
      return this.rulesList;
   }
}
