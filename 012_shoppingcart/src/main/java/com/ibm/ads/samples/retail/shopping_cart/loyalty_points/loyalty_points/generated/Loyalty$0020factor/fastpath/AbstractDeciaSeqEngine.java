/*
 * Base class for a sequential engine that keeps one run's state: engine data, working memory, an
 * execution controller and a stop flag. priorExecute starts a run by clearing the flag, preparing
 * services, raising the run context's depth, moving its observers onto the delegate and capturing
 * the input's data, memory and controller. afterExecute ends it by setting the flag. insert,
 * retract, retractAll and stop throw IllegalStateException outside that window. getRuleInstance
 * wraps a rule with an object tuple and asks the controller whether to stop; a null result means
 * the run must end.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.runtime.internal.EngineState;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.RuleProperties;

import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.EngineData;

import java.util.Collection;

public abstract  class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory   {

   /**
    * Every call overwrites stop with the controller's verdict. On a stop, the message is recorded
    * and null is returned; with no controller, an instance is always returned.
    */
   protected RuleInstanceImpl<RuleProperties>  getRuleInstance(Rule<RuleProperties> rule, Object[] data) {
      RuleInstanceImpl<RuleProperties> inst = new RuleInstanceImpl<RuleProperties>(rule, engineData , data);
      if (_controller != null) {
         stop= ((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(inst, isOver());
         if (stop) {
        	 stopMessage = _controller.getStopMessage(inst);
            return null;
         }
      }
      return inst;
   }


   /**
    * Single object becomes a one-element tuple, e.g. {data}.
    */
   protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule , Object data) {
      return  getRuleInstance(rule,new Object[]{data});
   }
   /**
    * Two objects become a two-element tuple in the order given.
    */
   protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<RuleProperties> rule , Object data1 ,Object data2){
      return getRuleInstance(rule, new Object[] {data1, data2}) ;
   }

   /**
    * Captured from the input in priorExecute and shared with every rule instance built.
    */
   protected EngineData engineData;
      
  public RuleEngineDefinition _definition;

   @Override
   public RuleEngineDefinition getDefinition() {
      return _definition;
   }
   
   @Override
   public EngineState getState() {
      // ONGOING while the stop flag is false and STOPPED otherwise, so an engine that has never
      // run reports STOPPED.
      return ! isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
   }

   /**
    * Replaced in priorExecute by the input's StandardWorkingMemory.
    */
   @SuppressWarnings("unchecked")
   protected Collection<Object>	wm;

   /**
    * Null when the input gives no controller, which disables stopping in getRuleInstance.
    */
   @SuppressWarnings("rawtypes") 
   protected ExecutionController _controller;

   /**
    * Built once from the definition's rule group factory.
    */
   protected RuleGroup group;


   /**
    * Only reset sets this counter here, back to zero.
    */
   protected int ruleCounter ;


   protected boolean stop;
   protected String stopMessage;

   /**
    * Run context depth before this run raised it; -1 when there is no run context.
    */
   public int beforeEngineDepth;

   @SuppressWarnings("rawtypes")
   public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
      _definition = definition;

      group = getDefinition().getRuleGroupFactory().createFullRuleGroup();

      // Starts stopped so working-memory calls fail until priorExecute.
      stop = true;

      // serviceHandler is final, so it is assigned here from the inherited engineServices.
      serviceHandler = this.createServiceHandler(engineServices);

   }

   @Override
   public void note(String msg) {
      note(this, msg);
   }

   public String getStopMessage() {
      return stopMessage;
   }

   public void updateGeneratorsElement(Object gen){
   };
   
   

   @Override
   public RuleEngineInput createRuleEngineInput() {
      // Passes no data, so the input builds fresh EngineData, with copyData true.
      return new SeqEngineInputImpl(this);
   }

   @Override
   public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
      // ClassCastException if the caller passes another EngineData type; copyData is false.
      EngineData realData = (EngineData) data;
      return new SeqEngineInputImpl(this, realData, false);
   }

   @Override
   public RuleEngineInput createRuleEngineInput(RunContext rc) {
      // The input wraps the run context in new EngineData.
      return new SeqEngineInputImpl(this, rc);
   }

   @SuppressWarnings("rawtypes")
   public void updateData() {
   }

   @SuppressWarnings("unchecked")
   public RuleEngineOutput stepOneRule() {
      return null;
   }

   public Collection<Object> getWorkingMemory(){
      return this.wm;
   }

   public void insert(Object object) {
      if(stop){
         throw new IllegalStateException("Engine not running");
      }else{
         // This local shadows the wm field but refers to the same collection.
         Collection <Object> wm =getWorkingMemory();
         wm.add(object);
         // Observers are notified only after the object is added.
         objectInserted(this, object );
      }
   }

   public void update(Object object) {
   }

   /// EngineServiceHandlerFactory
   public final EngineServiceHandler serviceHandler ;

   @Override
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
      try {
         // Services are registered on this engine before the handler is created.
         EngineServiceHandlerImpl.initServicesInEngine(services, this);
         return new EngineServiceHandlerImpl(services);
      } catch (EngineServiceRuntimeException e){
         // Rethrown unchanged to avoid wrapping it twice; any other exception is wrapped.
         throw e;
      } catch (Exception e){
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }


   @Override	
   public RuleEngineOutput executeFirstRule(RuleEngineInput context) {
      // Always throws; this engine cannot run a single rule.
      throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
   }

   public com.ibm.rules.engine.runtime.EngineData getEngineData() {
      return engineData;
   }

   public boolean isEngineStopped(){
      return stop;
   }
   public void retractAll() {
      if( stop){
         throw new IllegalStateException("Engine not running");
      }else{
         Collection <Object> wm =getWorkingMemory();
         // A null memory is skipped here, but observers are still notified.
         if (wm != null) {
            wm.clear();
         }
         allObjectsRetracted(this);
      }
   }


   public void afterExecute(RuleEngineInput context) {
      // Marks the run finished so later working-memory calls are rejected.
      stop = true;
   }

   public void stop(String message) {
      if( stop){
         throw new IllegalStateException("Engine not running");
      }else{

         stop =true;
         // The flag and message are set before observers hear of the stop.
         stopMessage = message;
         engineStopped(this,message);
         // The exception unwinds rule execution, so this method never returns normally.
         throw new StopException(message);
         

      }
   }

   public void retract(Object object) {
      if( stop){
         throw new IllegalStateException("Engine not running");
      }
      // Uses the collection's equality, and observers are notified even if nothing was removed.
      getWorkingMemory().remove(object);
      objectRetracted(this, object);
   }

   public RunningEngineWithWorkingMemory getEngine() {
      return this;
   }

   public boolean isOver() {
      return false;
   }


   public void reset() {
      // The stop flag and working memory are left as they are.
      ruleCounter = 0;
      EngineServiceHandler.resetDependantServices(this);

   }

   @SuppressWarnings("unchecked")
   public void priorExecute(RuleEngineInput context) {
      // Cleared first so the services and observers prepared below see a running engine.
      stop = false;
      EngineServiceHandler.initDependantServices(this);

      beforeEngineDepth = -1;
      if (context.getData().getRunContext() != null){
         // E.g. context depth 2 is saved here and the context moves to 3.
         beforeEngineDepth = ((RunContextImpl)context.getData().getRunContext()).getEngineDepth();
         ((RunContextImpl)context.getData().getRunContext()).incrementEngineDepth();
         this.delegate.setObservers(((AbstractObservable) context.getData().getRunContext()).getObservers(statementObserverClass), statementObserverClass);
         this.delegate.setObservers(((AbstractObservable) context.getData().getRunContext()).getObservers(evaluationObserverClass), evaluationObserverClass);
      }
      // Runs even when the run context is null.
      initRunContextAsObservable(context.getData().getRunContext());
      // Observers are notified before engineData, the memory and the controller are swapped in.
      executionStarted(this, context);

      engineData= (EngineData) context.getData();
      // Needs the input to return a StandardWorkingMemory, as SeqEngineInputImpl does.
      setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) context).getWorkingMemory());
      this._controller = context.getExecutionController();


   }
   @SuppressWarnings("unchecked")
   public void setWorkingMemory(Collection<Object> wm) {
      // Keeps the caller's collection itself, not a copy.
      this.wm = wm;
   }

   public void updateGenerators() {
   }


   public void updateGenerator(Object gen) {
   }
}
