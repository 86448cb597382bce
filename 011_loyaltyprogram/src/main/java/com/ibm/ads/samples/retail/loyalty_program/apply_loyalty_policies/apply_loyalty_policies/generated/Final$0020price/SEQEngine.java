/*
 * Runs the Final price node's rules in sequence over the working memory held by its input. execute
 * sets up the engine from the input and walks the facts with a wmIterImpl_0 from index 0. It calls
 * callRules for each fact until the iterator is exhausted or stop is set. It then builds a
 * SeqEngineOutputImpl carrying the engine data, the stop message, the fired-rule count and the
 * working memory.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;

public class SEQEngine extends AbstractDeciaSeqEngine {
   public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
   }

   /**
    * An EngineServiceRuntimeException passes through unchanged; any other failure is wrapped in
    * one with a fixed message.
    */
   public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
      try {
         EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
         return new EngineServiceHandlerImpl(engineServices);
      } catch (EngineServiceRuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   /**
    * Has no body, so each loop step in execute only advances the iterator.
    */
   public void callRules() {
   }

   public RuleEngineOutput execute(RuleEngineInput inputParam) {
      this.priorExecute(inputParam);
      StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)inputParam).getWorkingMemory();
      this.setWorkingMemory(wm);
      this._controller = inputParam.getExecutionController();
      WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput)inputParam).getData(), wm, 0);
      AbstractEngineData engineData = this.engineData;
      RunningEngine previousEngine = null;

      // The data's engine field points at this engine for the loop and is restored in finally, so
      // the engine that was running before, if any, gets it back even when the loop throws.
      try {
         previousEngine = engineData.engine;
         engineData.engine = this;

         for(Object[] o = wmIter.next(this); !this.stop && o != null; o = wmIter.next(this)) {
            this.callRules();
         }
      } finally {
         engineData.engine = previousEngine;
         if(this.beforeEngineDepth > -1) {
            ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
         }

         this.executionEnded(this, inputParam);
      }

      // Reached only when the loop completes without an exception; decLevel on the working memory
      // and afterExecute run here, not in finally.
      SeqEngineOutputImpl ruleEngineOutput = new SeqEngineOutputImpl(this.engineData, this.getStopMessage());
      ruleEngineOutput.setFiredRuleCount(this.ruleCounter);
      wm.decLevel();
      ruleEngineOutput.setWorkingMemory(wm);
      this.afterExecute(inputParam);
      return ruleEngineOutput;
   }
}
