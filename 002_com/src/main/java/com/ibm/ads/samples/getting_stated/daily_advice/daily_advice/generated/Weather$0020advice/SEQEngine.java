/*
 * Runs a small advice ruleset over the Weather object held in the engine data, adding advice
 * strings to a shared aggregate and copying that aggregate into weatherAdvice after each rule
 * fires. execute walks a working-memory iterator and calls callRules for each non-null result,
 * which runs the storm rule and then the weather table. The table splits the rain forecast into
 * three disjoint ranges. The lowest range goes on to test temperature in multi_3_1__0. Each firing
 * follows the same steps: get a rule instance, pick an action by index, bracket it with start/end
 * notifications and an execution-object push/pop, count it, then publish the aggregate.
 */
package com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice;

import com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.generated.Weather$0020advice.fastpath.SeqEngineOutputImpl;
import decision.gettingStarted.mydata.Temperature;
import decision.gettingStarted.mydata.Weather;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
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
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class computed from input ruleflow
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
   ///////////////////
   // CONSTRUCTORS  //
   ///////////////////

   public SEQEngine (RuleEngineDefinition p_def, EngineService[] p_services) {
       super(p_def, p_services);
   }

   /**
    * Used only by exceptionLogger, and only at FINE level, for exceptions that conditions absorb.
    */
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Weather advice.SEQEngine");
   /**
    * Evaluates a boolean closure and returns both the value and any exception it threw. When the
    * closure throws, the value stays false.
    */
   public AEHTuple
      aehEval(final BoolSupplier closure) throws Exception
   {
      boolean val = false;
      Exception soft = null;
      try {
         val = closure.get();
      }
      catch (Exception e) {
         // Only soft exceptions are logged, but every caught exception is stored in the tuple, so
         // callers can still see non-soft failures.
         if(aeh.hasSoftException(e)) exceptionLogger(e);
         soft = e;
      }

      return new AEHTuple(val, soft);
   }

   /**
    * Reports an exception that a condition absorbed. It notifies listeners first, then logs at
    * FINE with the current location's message when there is one.
    */
   void exceptionLogger(Exception e) {
      try {
         // The notification comes before logging, so listeners are told even when FINE logging is
         // off.
         exceptionAutomaticallyHandledInCondition(this, e);
         if(LOGGER.isLoggable(Level.FINE)) { // Don't want to generate the additional string if the log level wouldn't print it
            if(getLocation() != null) {
               LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
            }
            else {
               LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": EXCEPTION HANDLING");
            }
         }
      }
      catch(Exception ignoredLoggingException) { /* logging failures are ignored */ }
   }


   /**
    * Decision table for the rain forecast, with half-open ranges [0,20), [20,80) and [80,100). For
    * example, a forecast of 50 fails the first test (50 < 20 is false), passes the second and
    * fails the third, so only the cloudy advice fires. Values below 0, at or above 100, or NaN
    * match no row.
    */
   public void
      multi_2_0__0 (final Weather obj_0)
   {

      // Each test starts false. An exception before the assignment leaves it false whether or not
      // it is soft; only soft ones are logged.
      boolean multi_1_1__0 = false;
      try {
         // The forecast is read from engineData.weather, not from obj_0. The caller passes that
         // same field as obj_0.
         double i_Val = this.engineData.weather.getRainForecast1();
         multi_1_1__0 = ((!(i_Val < 0)) && (i_Val < 20));



      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_1_1__0 = false; exceptionLogger(e); }}

      // The lowest rain range adds no advice of its own; it hands off to the temperature
      // sub-table.
      if (multi_1_1__0) {
         multi_3_1__0 (obj_0);
      } 



      boolean multi_1_2__0 = false;
      try {
         double i_Val = this.engineData.weather.getRainForecast1();
         multi_1_2__0 = ((!(i_Val < 20)) && (i_Val < 80));



      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_1_2__0 = false; exceptionLogger(e); }}






      // Like the other rows, this is a separate if rather than else-if. Only the disjoint ranges
      // keep more than one row from firing for one forecast value.
      if (multi_1_2__0) {
         RuleInstanceImpl ri_0 = null;
         // A null instance means the rule is not applied to obj_0 this time; the whole firing is
         // then skipped, though currentRule is still set to null.
         ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], obj_0);

         this.currentRule = ri_0;
         if (ri_0 != null) {
            // Action index 3 of rule 1 is the cloudy row. The temperature rows use indexes 0 to 2
            // and the rainy row uses 4.
            ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(3));

            EngineData edthis = (EngineData)this.engineData;

            ruleExecutionStarted(this, ri_0);
            try {
               // The counter goes up before the action body runs, so a firing whose action throws
               // is still counted in the output's fired-rule count.
               ruleCounter++;

               try {
                  // This push must be matched by the pop in the finally block, so the
                  // execution-object stack stays balanced even when the action throws.
                  edthis.pushExecutionObject(ri_0);
                  notifyBeforeStatementExecution(2);

                  String a_rec = null;
                  notifyBeforeStatementExecution(2);
                  a_rec = "Cloudy day! Think of an umbrella.";
                  notifyAfterStatementExecution(2);
                  notifyBeforeStatementExecution(2);

                  // The advice text is added to the shared aggregate, so advice from earlier
                  // firings in the same run is kept alongside it.
                  if (a_rec != null) {
                     notifyBeforeStatementExecution(2);
                     this.engineData.__deciaAggregateVar.add (a_rec);
                     notifyAfterStatementExecution(2);
                  }

                  notifyAfterStatementExecution(2);
                  notifyAfterStatementExecution(2);

                  notifyBeforeStatementExecution(3);
                  // Runs after the advice is added, between statement-5-style markers indexed 3
                  // here, so data and generators reflect this action before the next row is
                  // tested.
                  updateData (); updateGenerators ();
                  notifyAfterStatementExecution(3);
               }
               finally {
                  edthis.popExecutionObject();
               }

               // This runs only if the action body completed. If it threw, weatherAdvice keeps its
               // previous value and the exception goes to handleExceptionRaisedInAction.
               edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
            }
            catch (Exception e) {
               handleExceptionRaisedInAction(e, getLocation());
            }
            finally {
               // Always paired with ruleExecutionStarted, whether the action succeeded or failed.
               ruleExecutionEnded (this, ri_0);
            }
         }
      }








      boolean multi_1_3__0 = false;
      try {
         double i_Val = this.engineData.weather.getRainForecast1();
         // Rainy row: 80 or more and under 100. For example, 90 fires it, while 100 matches no
         // row.
         multi_1_3__0 = ((!(i_Val < 80)) && (i_Val < 100));






      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_1_3__0 = false; exceptionLogger(e); }}


      if (multi_1_3__0) {
         RuleInstanceImpl ri_0 = null;
         ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], obj_0);

         this.currentRule = ri_0;
         if (ri_0 != null) {
            ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(4));

            EngineData edthis = (EngineData)this.engineData;

            ruleExecutionStarted(this, ri_0);
            try {
               ruleCounter++;

               try {
                  edthis.pushExecutionObject(ri_0);
                  notifyBeforeStatementExecution(4);

                  String a_rec1 = null;
                  notifyBeforeStatementExecution(4);
                  a_rec1 = "Rainy day! Take an umbrella.";
                  notifyAfterStatementExecution(4);
                  notifyBeforeStatementExecution(4);

                  if (a_rec1 != null) {
                     notifyBeforeStatementExecution(4);
                     this.engineData.__deciaAggregateVar.add (a_rec1);
                     notifyAfterStatementExecution(4);
                  }

                  notifyAfterStatementExecution(4);
                  notifyAfterStatementExecution(4);

                  notifyBeforeStatementExecution(5);
                  updateData (); updateGenerators ();
                  notifyAfterStatementExecution(5);
               }
               finally {
                  edthis.popExecutionObject();
               }

               edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
            }
            catch (Exception e) {
               handleExceptionRaisedInAction(e, getLocation());
            }
            finally {
               ruleExecutionEnded (this, ri_0);
            }
         }
      }
   }

   /**
    * Rules run in a fixed order: the storm rule first, so its advice comes before any table advice
    * in the aggregate for the same tuple.
    */
   public void callRules() { rule_storm$0020rule(); rule_weather$0020table(); }

     
   /**
    * Fires when the engine's weather is non-null and its storm alert is set. It then adds the
    * stay-home advice through action 0 of rule 0.
    */
   @BusinessName("rule_storm rule")
   public final void  rule_storm$0020rule()
   {
      try {
            boolean condVal = false;

            Weather obj_1 = null;
      try {
         // condVal is set only after the field read succeeds. A failed read leaves both condVal
         // and obj_1 unset, and the rule is skipped.
         obj_1 = this.engineData.weather;
         condVal = true;






      } catch (Exception e) { if(aeh.hasSoftException(e)) { condVal = false; exceptionLogger(e); }}

            if (condVal) {
          if (obj_1 != null) {
            
            boolean tempVal = false;
            try {
               notifyBeforeStatementExecution(6);
               // Location index 6 is set before the alert is evaluated, so an exception thrown
               // here is reported against this condition.
               tempVal = notifyEvaluation(setLocationIndex(6), obj_1.isStormAlert1());
               notifyAfterStatementExecution(6);
            }
            catch (Exception e) { if(aeh.hasSoftException(e)) { tempVal = false; exceptionLogger(e); }}

            if (tempVal) {
               RuleInstanceImpl ri_0 = null;
               ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], obj_1);

               this.currentRule = ri_0;
               if (ri_0 != null) {
                  ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));

                  EngineData edthis = (EngineData)this.engineData;

                  ruleExecutionStarted(this, ri_0);
                  try {
                     ruleCounter++;

                     try {
                        edthis.pushExecutionObject(ri_0);
                        notifyBeforeStatementExecution(7);

                        String a_rec2 = null;
                        notifyBeforeStatementExecution(7);
                        a_rec2 = "It would be wise to stay home. There is a storm alert.";
                        notifyAfterStatementExecution(7);
                        notifyBeforeStatementExecution(7);

                        if (a_rec2 != null) {
                           notifyBeforeStatementExecution(7);
                           this.engineData.__deciaAggregateVar.add (a_rec2);
                           notifyAfterStatementExecution(7);
                        }

                        notifyAfterStatementExecution(7);
                        notifyAfterStatementExecution(7);

                        // Unlike the table actions, this update has no statement notifications
                        // around it.
                        updateData (); updateGenerators ();
                     }
                     finally {
                        edthis.popExecutionObject();
                     }

                     edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
                  }
                  catch (Exception e) {
                     handleExceptionRaisedInAction(e, getLocation());
                  }
                  finally {
                     ruleExecutionEnded (this, ri_0);
                  }
               }
         }
      }
      }

      }
      catch (EngineException eex) {
         // Engine exceptions pass through unchanged. All others are routed to the condition
         // handler at the current location.
         throw eex;
      }
      catch (Exception e) {

         handleExceptionRaisedInCondition(e, getLocation());
      }   
   }   
     
   /**
    * Entry point for the rain and temperature table. It only checks that the engine's weather is
    * present and then delegates.
    */
   @BusinessName("rule_weather table")
   public final void  rule_weather$0020table()
   {
      try {
            boolean condVal1 = false;

            Weather obj_2 = null;
      try {
         obj_2 = this.engineData.weather;
         condVal1 = true;






      } catch (Exception e) { if(aeh.hasSoftException(e)) { condVal1 = false; exceptionLogger(e); }}

            if (condVal1) {
          if (obj_2 != null) {
   // obj_2 is engineData.weather, which multi_2_0__0 reads again directly for its forecast tests.
   multi_2_0__0 (obj_2);
          }
      }

      }
      catch (EngineException eex) {
         throw eex;
      }
      catch (Exception e) {

         handleExceptionRaisedInCondition(e, getLocation());
      }   
   }   
   
   /**
    * Like aehEval, but returns only the boolean. Any exception, soft or not, yields false, and
    * only soft ones are logged.
    */
   public boolean
      aehProjF (final BoolSupplier closure) throws Exception
   {


      try {
         return closure.get();
      }
      catch (Exception e) {
         if(aeh.hasSoftException(e)) exceptionLogger(e);
         return false;
      }

   }

   /**
    * Method createServiceHandler
    *
    * @param services an EngineServicesImpl 
    * @return an EngineServiceHandler 
    */
   @Override
   public EngineServiceHandler createServiceHandler(final EngineServicesImpl services)
   {
      // Services are initialised against this engine before the handler wraps them.
      try {
         EngineServiceHandlerImpl.initServicesInEngine(services, this);
         return new EngineServiceHandlerImpl(services);
      } catch (EngineServiceRuntimeException re){
         // A service runtime exception is rethrown as is. Any other exception is wrapped in one
         // with a fixed message.
         throw re;
      } catch (Exception e) {
         throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      }
   }

   /**
    * Runs one pass. It installs the working memory and controller, marks this engine as current in
    * the engine data, fires callRules for each iterator result, then restores state and builds the
    * output.
    */
   @Override
   public  RuleEngineOutput  execute (final RuleEngineInput p_context) {
      // Must come first; afterExecute at the end is its counterpart.
      priorExecute(p_context);
      StandardWorkingMemory wm = (StandardWorkingMemory ) ((EngineWithWorkingMemoryInput) p_context).getWorkingMemory();
      setWorkingMemory (wm);
      // The controller is taken from the input before the loop so the run can be stopped through
      // this.stop.
      this._controller = p_context.getExecutionController();
      // The iterator starts at index 0 over the input data and this working memory. Each next call
      // returns null once there is nothing left.
      final WorkingMemoryIterator it = new wmIterImpl_0(((EngineInput)p_context).getData(), wm, 0);
      AbstractEngineData ed = this.engineData;
      RunningEngine prev = null;
      try {
         // The previous engine is saved so the finally block can restore it; this allows a nested
         // engine run to hand control back.
         prev =ed.engine; 
         ed.engine = this;
         Object[] ret; 
         ret = it.next (this);
         // The loop ends either when the stop flag is raised or when the iterator returns null.
         // The stop flag is checked before each callRules.
         while (!this.stop && ret!=null) {
            callRules ();
            ret = it.next (this);
         }
      } finally {
         // This restore, the depth decrement and executionEnded all run even if a rule throws out
         // of the loop.
         ed.engine = prev;
         // The depth is decremented only when the base class recorded a depth, meaning
         // beforeEngineDepth is -1 or above.
         if (super.beforeEngineDepth > -1) {
            ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
         }
         executionEnded (this, p_context);
      }
      SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData);
      // ruleCounter includes every firing counted in the rule methods, including those whose
      // action failed.
      out.setFiredRuleCount(ruleCounter);
      // Runs after the output captures the engine data, and before the working memory is attached
      // to the output.
      wm.decLevel ();
      out.setWorkingMemory (wm);
      afterExecute(p_context);
      return out;
   }

   /**
    * Temperature sub-table, reached only for rain forecasts in [0,20). Its three rows are separate
    * ifs: cold (action 0), warm (action 1) and hot (action 2).
    */
   public void
      multi_3_1__0 (final Weather obj_0)
   {

      boolean multi_0_1__0 = false;
      try {
         // Objects.equals makes a null temperature simply fail every row instead of throwing. For
         // example, a forecast of 10 with warm temperature adds only "Warm day! Enjoy."
         multi_0_1__0 = Objects.equals(this.engineData.weather.getTemperature(), Temperature.cold);






      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_0_1__0 = false; exceptionLogger(e); }}








      // Statement indexes 8 to 13 belong to these three rows, with an even index for the advice
      // and the next odd index for the update.
      if (multi_0_1__0) {
         RuleInstanceImpl ri_0 = null;
         ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], obj_0);

         this.currentRule = ri_0;
         if (ri_0 != null) {
            ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));

            EngineData edthis = (EngineData)this.engineData;

            ruleExecutionStarted(this, ri_0);
            try {
               ruleCounter++;

               try {
                  edthis.pushExecutionObject(ri_0);
                  notifyBeforeStatementExecution(8);

                  String a_rec = null;
                  notifyBeforeStatementExecution(8);
                  a_rec = "Cold day! Take a coat.";
                  notifyAfterStatementExecution(8);
                  notifyBeforeStatementExecution(8);

                  if (a_rec != null) {
                     notifyBeforeStatementExecution(8);
                     this.engineData.__deciaAggregateVar.add (a_rec);
                     notifyAfterStatementExecution(8);
                  }

                  notifyAfterStatementExecution(8);
                  notifyAfterStatementExecution(8);

                  notifyBeforeStatementExecution(9);
                  updateData (); updateGenerators ();
                  notifyAfterStatementExecution(9);
               }
               finally {
                  edthis.popExecutionObject();
               }

               edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
            }
            catch (Exception e) {
               handleExceptionRaisedInAction(e, getLocation());
            }
            finally {
               ruleExecutionEnded (this, ri_0);
            }
         }
      }







      boolean multi_1_1__0 = false;
      try {
         // The temperature is read again rather than reused, so the cold row's updateData runs
         // before this test.
         multi_1_1__0 = Objects.equals(this.engineData.weather.getTemperature(), Temperature.warm);






      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_1_1__0 = false; exceptionLogger(e); }}








      if (multi_1_1__0) {
         RuleInstanceImpl ri_0 = null;
         ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], obj_0);

         this.currentRule = ri_0;
         if (ri_0 != null) {
            ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1));

            EngineData edthis = (EngineData)this.engineData;

            ruleExecutionStarted(this, ri_0);
            try {
               ruleCounter++;

               try {
                  edthis.pushExecutionObject(ri_0);
                  notifyBeforeStatementExecution(10);

                  String a_rec1 = null;
                  notifyBeforeStatementExecution(10);
                  a_rec1 = "Warm day! Enjoy.";
                  notifyAfterStatementExecution(10);
                  notifyBeforeStatementExecution(10);

                  if (a_rec1 != null) {
                     notifyBeforeStatementExecution(10);
                     this.engineData.__deciaAggregateVar.add (a_rec1);
                     notifyAfterStatementExecution(10);
                  }

                  notifyAfterStatementExecution(10);
                  notifyAfterStatementExecution(10);

                  notifyBeforeStatementExecution(11);
                  updateData (); updateGenerators ();
                  notifyAfterStatementExecution(11);
               }
               finally {
                  edthis.popExecutionObject();
               }

               edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
            }
            catch (Exception e) {
               handleExceptionRaisedInAction(e, getLocation());
            }
            finally {
               ruleExecutionEnded (this, ri_0);
            }
         }
      }







      boolean multi_1_2__0 = false;
      try {
         // Hot row. It reuses the same rule 1 instance lookup as the other rows with obj_0 as the
         // bound object.
         multi_1_2__0 = Objects.equals(this.engineData.weather.getTemperature(), Temperature.hot);






      } catch (Exception e) { if(aeh.hasSoftException(e)) { multi_1_2__0 = false; exceptionLogger(e); }}








      if (multi_1_2__0) {
         RuleInstanceImpl ri_0 = null;
         ri_0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], obj_0);

         this.currentRule = ri_0;
         if (ri_0 != null) {
            ri_0.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2));

            EngineData edthis = (EngineData)this.engineData;

            ruleExecutionStarted(this, ri_0);
            try {
               ruleCounter++;

               try {
                  edthis.pushExecutionObject(ri_0);
                  notifyBeforeStatementExecution(12);

                  String a_rec2 = null;
                  notifyBeforeStatementExecution(12);
                  a_rec2 = "Hot day! Grab some water.";
                  notifyAfterStatementExecution(12);
                  notifyBeforeStatementExecution(12);

                  if (a_rec2 != null) {
                     notifyBeforeStatementExecution(12);
                     this.engineData.__deciaAggregateVar.add (a_rec2);
                     notifyAfterStatementExecution(12);
                  }

                  notifyAfterStatementExecution(12);
                  notifyAfterStatementExecution(12);

                  notifyBeforeStatementExecution(13);
                  updateData (); updateGenerators ();
                  notifyAfterStatementExecution(13);
               }
               finally {
                  edthis.popExecutionObject();
               }

               // After this firing, weatherAdvice holds everything added to the aggregate so far,
               // including storm and earlier table advice.
               edthis.weatherAdvice = this.engineData.__deciaAggregateVar.getBoxedResult();
            }
            catch (Exception e) {
               handleExceptionRaisedInAction(e, getLocation());
            }
            finally {
               ruleExecutionEnded (this, ri_0);
            }
         }
      }
   }
}
