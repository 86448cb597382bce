/*
 * Runs a fixed sequence of nine address-checking rules over shared engine data and collects the
 * values and messages they produce in one aggregate list. execute walks a working-memory iterator
 * and calls callRules once for each tuple it yields, and callRules calls the rule methods in a
 * fixed order. Each rule reads one field of engineData and tests it; when it fires, it appends a
 * value or a formatted message to __deciaAggregateVar and copies the aggregate's boxed result into
 * errorsAndWarnings. The last two rules scan that aggregate for strings containing "Error", so
 * they depend on every earlier rule having run first. Failures while reading fields or testing
 * conditions are caught locally and logged through exceptionLogger, action failures go to
 * handleExceptionRaisedInAction, and EngineException propagates out of the rule.
 */
package clean_address.generated.Errors$0020and$0020warnings;

import clean_address.generated.Errors$0020and$0020warnings.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.Errors$0020and$0020warnings.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.clean_address.AEHTuple;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;
import com.ibm.rules.generated.util.aggregate.Count_Object;
import com.ibm.rules.runtime.MessageFormatter;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

/**
 * Sequential engine whose rule methods share the inherited engineData, ruleCounter and
 * currentRule. ruleCounter rises by one for each rule instance that reaches its action, and
 * execute reports it as the fired-rule count.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
  /**
   * Static logger used by exceptionLogger. Each record it writes is at FINE level, so nothing
   * appears unless that logger is configured for FINE or finer.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Errors and warnings.SEQEngine");
  
  /**
   * Passes the rule definitions and engine services straight to the base engine;
   * SEQEngineDefinition.rulesArray supplies the rules that the rule methods look up by index.
   */
  public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServicesArray) {
    super(ruleEngineDefinition, engineServicesArray);
  }
  
  /**
   * Shared sink for handled exceptions from field reads, conditions, aehProjF and aehEval. It
   * first reports the exception to the engine through exceptionAutomaticallyHandledInCondition,
   * then writes a FINE log record.
   */
  private void exceptionLogger(Exception exc) {
    // The whole body is wrapped so that a failure while reporting or logging is swallowed and
    // never breaks the rule evaluation that called it.
    try {
      exceptionAutomaticallyHandledInCondition(this, exc);
      // The location's message is used only when FINE is enabled and a location is set, because
      // getLocation() is dereferenced in that branch.
      if ((this.LOGGER.isLoggable(Level.FINE) &&
          (this.getLocation() != null)))
      {
         this.LOGGER.log(
                Level.FINE, "AEH_LOG: " + exc.toString() + ": " + this.getLocation()
                                .getMessage());
      }
      else
      {
          // Also reached when FINE is disabled, in which case Logger.log drops the record. Text is
          // only written here when FINE is enabled but the location is null.
          this.LOGGER.log(
                Level.FINE, "AEH_LOG: " + exc.toString() + ": " + "EXCEPTION HANDLING");
      }
    }
    catch (java.lang.Exception e) {}
  }
  
  /**
   * Fires when the preprocessing record exists and either ZIP or stateAndZIP is non-empty. It
   * appends an Info message built from the record's ZIP code, and this rule is bound to
   * rulesArray[4].
   */
  public final void rule_Wrong$0020ZIP$0020code() {
         try {
         try 
         {
         
              
         
              
                  // Holds the object the rule instance is bound to. It stays null if the read
                  // below fails, and a null value skips the whole rule.
                  AdressRecord ar=null;
                  
                  try
                  {
                    // Any exception from this read is caught. ar then keeps null and the rule does
                    // nothing for this pass.
                    ar=((EngineData)engineData).preprocessing;
                  }
                  catch(Exception exc)
                  {
                    // Only exceptions that aeh reports as soft are logged. Others are still caught
                    // here and dropped without a record.
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  // Without a preprocessing record there is nothing to bind, so neither the
                  // condition nor the action runs.
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  // The before/after notifications bracket the condition with its statement index,
                  // so listeners can follow evaluation step by step.
                  notifyBeforeStatementExecution((31));                  
                  // Each test goes through aehProjF, so an exception counts as false instead of
                  // escaping, and && stops the length test when the field is null. Example: ZIP ""
                  // and stateAndZIP "12345": the first pair is false because the length is 0, the
                  // second is true, so the rule fires.
                  boolean booleanConditionIntermediateVariable0 = ((
            aehProjF((()-> ((EngineData)engineData).ZIP != null)) && aehProjF(()-> ((EngineData)engineData).ZIP.length()!=0)) ||(
            aehProjF((()-> ((EngineData)engineData).stateAndZIP != null)) && aehProjF((()-> ((EngineData)engineData).stateAndZIP.length()!=0))));
                  notifyAfterStatementExecution((31));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Asks the engine for an instance of rule 4 bound to ar. A null result means the
                  // engine declined it, and then nothing below runs and ruleCounter is not
                  // incremented.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[4], ar); 
                  // currentRule is updated before the null check, so it holds null when no
                  // instance was returned.
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      // The rule's first action is attached to the instance, so the runtime
                      // associates this firing with that action.
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[4]).getRuleActions().get(0)); 
                      // Shadows the inherited field with a typed local, so the action body reads
                      // EngineData fields without repeated casts.
                      EngineData engineData =(EngineData )this.engineData;
                      // Paired with ruleExecutionEnded in the finally below, so listeners see an
                      // end event even when the action throws.
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        // Incremented before the action runs, so a firing whose action later
                        // throws still counts toward the fired-rule total.
                        ruleCounter++;
                       
                        
                        try { 
                          // Pushed before the action statements and popped in the finally, which
                          // keeps the execution-object stack balanced when an action statement
                          // throws.
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((32));                      
                          // Formats the Info template with the preprocessing record's getZipCode()
                          // as {0}, not the ZIP field tested above. The fixed text has no "Error",
                          // so the counting rules pass this entry over unless the substituted
                          // value contains that word.
                          engineData.__deciaAggregateVar.add((MessageFormatter.run(((EngineData)((AbstractDeciaSeqEngine)this).getEngineData()).getRunContext(), "Info: Verify the ZIP code on the following page: https://www.unitedstateszipcodes.org/{0}", new Object[] {engineData.preprocessing.getZipCode()}, new String[] {""})));
 notifyAfterStatementExecution((32));  
                        
                          // Called after the action statement and before the execution object is
                          // popped, so both updates run while this instance is still the current
                          // execution object.
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // Copies the aggregate's current result into the output field after each
                        // firing, so errorsAndWarnings always reflects every addition made so far.
                        // It is skipped if the action threw.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        // Action failures go to the action handler with the current location
                        // instead of propagating; ruleExecutionEnded still runs afterwards.
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          // EngineException is rethrown unchanged, so engine-level failures leave the rule instead
          // of reaching the condition handler below.
          throw ee;
          
          
        } catch(Exception ex)
{   
// Any other exception from the binding or condition phase is handed to the condition handler, and
// callRules then moves on to the next rule.
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}
/**
 * Fires when the street field is non-empty and appends the street value itself to the aggregate;
 * this rule is bound to rulesArray[5].
 */
public final void rule_Street$0020address() {
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    ar=((EngineData)engineData).street;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  notifyBeforeStatementExecution((41));                  
                  // Example: street "Main St" has length 7, so the condition is true; street ""
                  // gives length 0 and the rule does not fire. A null street never gets this far
                  // because of the check on ar.
                  boolean booleanConditionIntermediateVariable0 =
            aehProjF((()-> ((EngineData)engineData).street != null)) && aehProjF(()-> ((EngineData)engineData).street.length()!=0); 
                  notifyAfterStatementExecution((41));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 5, bound to the street string read above.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[5], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[5]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((42));                      
                          // Appends the raw street value. The counting rules see it as an "Error"
                          // entry only if the text itself contains that word.
                          engineData.__deciaAggregateVar.add((engineData.street));
                      notifyAfterStatementExecution((42));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // Re-copies the full aggregate, including the entries from rules that ran
                        // earlier in this pass.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          // Same propagation rule as in the other rule methods: engine exceptions are never routed
          // to the condition handler.
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}
/**
 * Fires when the ZIP field is non-empty and appends the ZIP value to the aggregate; this rule is
 * bound to rulesArray[2].
 */
public final void rule_ZIP$0020code() {
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    // A failed read leaves ar null, which skips this rule for the current pass.
                    ar=((EngineData)engineData).ZIP;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  notifyBeforeStatementExecution((29));                  
                  boolean booleanConditionIntermediateVariable0 =
            aehProjF((()-> ((EngineData)engineData).ZIP != null)) && aehProjF(()-> ((EngineData)engineData).ZIP.length()!=0); 
                  notifyAfterStatementExecution((29));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 2, bound to the ZIP string.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[2], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((30));                      
                          // Adds the ZIP text unchanged, not the preprocessing record's ZIP code
                          // used by the Wrong ZIP code rule.
                          engineData.__deciaAggregateVar.add((engineData.ZIP));
                      notifyAfterStatementExecution((30));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // errorsAndWarnings is refreshed here, so the ZIP entry is visible as soon
                        // as this rule fires.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}

	/**
	 * Runs the rules in rulesArray index order, 0 to 8. The field rules fill the aggregate first,
	 * and the two counting rules at the end read it.
	 */
	public void callRules() {
		  rule_City();
		  rule_State();
		  rule_ZIP$0020code();
		  rule_State$0020and$0020ZIP();
		  rule_Wrong$0020ZIP$0020code();
		  rule_Street$0020address();
		  rule_PO$0020Box();
		  // Sanity check must run after all appending rules. It also runs before Address lookup,
		  // so its "Error: Too many errors." entry is counted by Address lookup too.
		  rule_Sanity$0020check();
		  rule_Address$0020lookup();

	}public final void rule_City() {
         // rule_City: fires when the city field is non-empty, appends the city value, and is bound
         // to rulesArray[0].
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    // Reading city can only fail through the engineData cast. Any failure leaves
                    // ar null and the rule is skipped.
                    ar=((EngineData)engineData).city;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  notifyBeforeStatementExecution((35));                  
                  // Example: city "Springfield" gives length 11, which is not 0, so the rule
                  // fires; "" does not.
                  boolean booleanConditionIntermediateVariable0 =
            aehProjF((()-> ((EngineData)engineData).city != null)) && aehProjF(()-> ((EngineData)engineData).city.length()!=0); 
                  notifyAfterStatementExecution((35));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 0, bound to the city string.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((36));                      
                          // Appends the city text as is; it takes part in the later "Error" scan
                          // like any other string entry.
                          engineData.__deciaAggregateVar.add((engineData.city));
                      notifyAfterStatementExecution((36));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}



	/**
	 * Evaluates one boolean test for a condition and returns its value. If the test throws, it
	 * returns false, logging first when the exception is soft, so a failing sub-test makes its &&
	 * or || branch false instead of aborting the rule.
	 */
	public  boolean aehProjF(BoolSupplier f) throws Exception {
		try {
			return f.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			// Non-soft exceptions also end up here: they are not logged, but they still give
			// false.
			return false;
		}
	}
/**
 * Fires when the state field differs from a single space and appends the state value; this rule is
 * bound to rulesArray[1].
 */
public final void rule_State() {
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    ar=((EngineData)engineData).state;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  // Starts false, so a condition that throws before assignment, whether or not the
                  // exception is soft, leaves the rule unfired.
                  boolean booleanConditionIntermediateVariable0=false; 
                 
                
                  
                  
                  
                  
                  try
                  {
                    notifyBeforeStatementExecution((39));                  
                     // Unlike the other field rules, this tests equality with " " instead of
                     // length. Example: state "" fires because "" differs from " ", state "CA"
                     // fires, and only exactly " " is rejected.
                     booleanConditionIntermediateVariable0  = 
             notifyEvaluation(setLocationIndex((39)),!((EngineData)engineData).state.equals(" "));
                  notifyAfterStatementExecution((39));
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      // Resetting to false is explicit for soft exceptions, although the
                      // assignment above never completed anyway.
                      booleanConditionIntermediateVariable0=false;
                      exceptionLogger(exc);
                    }
                    
                  }

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 1, bound to the state string.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[1], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((40));                      
                          // Appends the state text as is, including an empty string when state is
                          // "".
                          engineData.__deciaAggregateVar.add((engineData.state));
                      notifyAfterStatementExecution((40));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}
/**
 * Fires when the POBox field is non-empty and appends its value to the aggregate; this rule is
 * bound to rulesArray[6].
 */
public final void rule_PO$0020Box() {
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    // Any failure on this read leaves ar null and skips the PO Box rule for this
                    // pass.
                    ar=((EngineData)engineData).POBox;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  notifyBeforeStatementExecution((37));                  
                  // Example: POBox "123" has length 3, so the rule fires; "" is skipped.
                  boolean booleanConditionIntermediateVariable0 =
            aehProjF((()-> ((EngineData)engineData).POBox != null)) && aehProjF(()-> ((EngineData)engineData).POBox.length()!=0); 
                  notifyAfterStatementExecution((37));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 6, bound to the POBox string.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[6], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[6]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((38));                      
                          // Appends the POBox text. It is the last entry added before the counting
                          // rules run.
                          engineData.__deciaAggregateVar.add((engineData.POBox));
                      notifyAfterStatementExecution((38));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}


/**
 * Builds the service handler for this engine. Services are first initialised against the engine,
 * then wrapped in a new handler.
 */
@Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl paramEngineServicesImpl) {
    try {
      // Must run before the handler is created, so the services are already attached to this
      // engine when the handler starts using them.
      EngineServiceHandlerImpl.initServicesInEngine(paramEngineServicesImpl, this); 
      
    
      return new EngineServiceHandlerImpl(paramEngineServicesImpl);
    
    
    
    }
    catch (EngineServiceRuntimeException e) {
      
      // An EngineServiceRuntimeException is passed on unchanged, keeping its own message.
      throw e;
      
      
    } catch (Exception e) { 
      // Any other failure is wrapped, so callers only see EngineServiceRuntimeException from this
      // method.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
      
      
    } } 
  

  /**
   * Runs one engine execution. It binds the working memory and controller, calls callRules once
   * for each tuple the iterator yields until stop is set or the tuples run out, restores the
   * previous engine on engineData, and returns the output with the fired-rule count.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput In) {
     // Base-class setup runs before any state is bound; afterExecute at the end is its
     // counterpart.
     priorExecute(In);
  
    // The input must carry a StandardWorkingMemory; another implementation would fail this cast
    // before any rule runs.
    StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) In).getWorkingMemory();
    setWorkingMemory(wm);
   
    // The controller is kept on the engine for this run. engine is a final alias of this, used for
    // the iterator and the callbacks below.
    this._controller = ((RuleEngineInput) In).getExecutionController(); final RunningEngine engine =this;
    
    
    // The iterator is built over the input data and the working memory, starting from index 0.
    WorkingMemoryIterator iter = new wmIterImpl_0((((EngineInput)In)).getData(), wm, 0);
 
    
    EngineData engineData = (EngineData) this.engineData;  
    RunningEngine oldEngine = null;
try { 
  // Saves the engine previously set on the shared engineData, so the finally block can put it back
  // after this run, whether it ends normally or throws.
  oldEngine = engineData.engine;
  engineData.engine = engine;

  // A null first result means no tuple at all, and then callRules is never called.
  Object[] nextObj = iter.next(engine);

  
  // stop is checked before each pass, so setting it stops the loop after the current callRules
  // pass, not in the middle of one.
  while ((!this.stop) && (nextObj != null)) {
    
    // The tuple is not passed in; each rule reads its inputs from engineData, and a rule method is
    // called once per tuple.
    callRules();
    nextObj = iter.next(engine);   
       
    
  }  
  
}
finally {
  // Restored even when a rule throws, so any outer user of engineData gets its engine reference
  // back.
  engineData.engine = oldEngine;
  // The run context's engine depth is decremented only when beforeEngineDepth is above -1.
  if(this.beforeEngineDepth > -1) {
    ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
  }
  // Signals the end of execution inside the finally, so it happens before the output is built and
  // also when the loop throws.
  executionEnded(engine, In);
}

    
    
    // Reached only if the loop completed; an exception from the loop propagates after the finally
    // and no output is built.
    SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData);
    // Reports how many rule instances reached their action during this run, including ones whose
    // action threw.
    out.setFiredRuleCount(this.ruleCounter);
    // Lowers the working-memory level before the memory is handed to the output.
    wm.decLevel();
    out.setWorkingMemory(wm);
    afterExecute(In);
   
    return out;
  }    
	/**
	 * Like aehProjF, but it returns both the boolean and any exception in an AEHTuple instead of
	 * hiding the failure. On failure the result is false and the exception is kept.
	 */
	public   AEHTuple aehEval(BoolSupplier f) throws Exception {
	        // Stays false when f throws, so the tuple never reports true together with an
	        // exception.
	        boolean res = false;
		Exception e = null;
		try {
			res = f.get();
		} catch (Exception e1) {
			if (aeh.hasSoftException(e1)) {
				exceptionLogger(e1);
			}
			// Kept whether or not it is soft; logging happens only for soft exceptions.
			e = e1;
		}
		return new AEHTuple(res, e);
	}
/**
 * Scans the aggregate for string entries containing "Error" and, if the aggregate result rnd0 is
 * above 3, appends "Error: Too many errors."; this rule is bound to rulesArray[7].
 */
public final void rule_Sanity$0020check() {
      try {
         try 
         {
         
         // Fresh accumulator for each call. Matches from earlier passes or earlier tuples are
         // never carried over, only those in the current aggregate.
         Count_Object agVar=new Count_Object();
              
                  java.lang.String ag=null;
                  
                  
                notifyBeforeStatementExecution((23));                  
                java.util.List agCol=null;
                notifyAfterStatementExecution((23));
                
              
                try
                {
                   // An empty Optional becomes null, which skips the scan. The cast requires the
                   // aggregate's result to be a List.
                   agCol = (java.util.List)(engineData.__deciaAggregateVar.getOptionalResult().orElse(null));
                }
                catch(Exception exc)
                {
                  // A soft failure reading the aggregate also gives null and skips the scan; rnd0
                  // then comes from an empty agVar.
                  if(aeh.hasSoftException(exc))
                  {
                    agCol=null;
                    exceptionLogger(exc);
                  }
                }
                
                
                  if( agCol != null )
                  {
                    // Entries are visited in list order; null entries and non-String entries leave
                    // ar1 null and are skipped below.
                    for( java.lang.Object it: agCol)
                    {
                      
                      java.lang.Object ar=null;
                      
                      ar=it;
                      
                      
                      if(ar!=null && !(ar instanceof java.lang.Object))
                      {
                        continue;
                      }
                      java.lang.String ar1=null;
                      // Only String entries take part; any other object type becomes null and is
                      // skipped.
                      ar1 = (ar instanceof java.lang.String) ? (java.lang.String)ar :null;
                      
                      if( ar1!=null){
                      java.lang.String a0 =ar1;
                      
                      
                      boolean booleanConditionIntermediateVariable0=false;
                      try
                      {
                        // The match is case-sensitive: "Error: bad ZIP" counts, "error" or "ERROR"
                        // does not. A match at index 0 counts because the test is only whether
                        // indexOf is below 0.
                        booleanConditionIntermediateVariable0=((ar1).indexOf("Error") < 0) ? false : true;
                      }
                      catch(Exception exc)
                      {
                       if(aeh.hasSoftException(exc))
                        {
                          booleanConditionIntermediateVariable0=false;
                          exceptionLogger(exc);
                        }
                      }
                      
                     if(booleanConditionIntermediateVariable0) { 
                      {
                        try
                        {
                          // Only matching strings reach the accumulator; a failing add is caught,
                          // so the scan continues with the next entry.
                          agVar.add(ar1);
                        }
                        catch(Exception exc)
                        {
                         if(aeh.hasSoftException(exc))
                          {
                            exceptionLogger(exc);
                          }
                        }
                      }
                      } 
                      } 
                       
                    }
                  }
          
                // Read even when the scan was skipped, so an absent aggregate gives the empty
                // accumulator's result.
                int rnd0 = agVar.getResult();
                  
 
          boolean booleanConditionIntermediateVariable0=false; 
         
        
          
          
          
          
          try
          {
            notifyBeforeStatementExecution((24));                  
             // Strict comparison: rnd0 = 3 does not fire and rnd0 = 4 does.
             booleanConditionIntermediateVariable0  = 
     notifyEvaluation(setLocationIndex((24)),rnd0>3);
          notifyAfterStatementExecution((24));
          }
          catch(Exception exc)
          {
            if(aeh.hasSoftException(exc))
            {
              booleanConditionIntermediateVariable0=false;
              exceptionLogger(exc);
            }
            
          }

         
                  if (booleanConditionIntermediateVariable0) 
          { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Bound to the integer rnd0, not to an aggregate entry.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[7], rnd0); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[7]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((25));                      
                          // The added entry itself contains "Error", so Address lookup, which runs
                          // next, sees one more matching string.
                          engineData.__deciaAggregateVar.add(("Error: Too many errors."));
                      notifyAfterStatementExecution((25));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // Refreshes the output field, now including the "Too many errors" entry.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}
/**
 * Repeats the "Error" scan of Sanity check, then, when rnd0 is above 0 and the preprocessing
 * record exists, appends an Info message built from the record's street, city, state and ZIP code;
 * this rule is bound to rulesArray[8].
 */
public final void rule_Address$0020lookup() {
      try {
         try 
         {
         
         // A separate accumulator from Sanity check. The scan below is repeated rather than
         // shared, so entries added by Sanity check are included.
         Count_Object agVar=new Count_Object();
              
                  java.lang.String ag=null;
                  
                  
                notifyBeforeStatementExecution((26));                  
                java.util.List agCol=null;
                notifyAfterStatementExecution((26));
                
              
                try
                {
                   // Same absent-or-failed reading as in Sanity check: null skips the scan and
                   // rnd0 then comes from an empty accumulator.
                   agCol = (java.util.List)(engineData.__deciaAggregateVar.getOptionalResult().orElse(null));
                }
                catch(Exception exc)
                {
                  if(aeh.hasSoftException(exc))
                  {
                    agCol=null;
                    exceptionLogger(exc);
                  }
                }
                
                
                  if( agCol != null )
                  {
                    for( java.lang.Object it: agCol)
                    {
                      
                      java.lang.Object ar=null;
                      
                      ar=it;
                      
                      
                      if(ar!=null && !(ar instanceof java.lang.Object))
                      {
                        continue;
                      }
                      java.lang.String ar1=null;
                      ar1 = (ar instanceof java.lang.String) ? (java.lang.String)ar :null;
                      
                      if( ar1!=null){
                      java.lang.String a0 =ar1;
                      
                      
                      boolean booleanConditionIntermediateVariable0=false;
                      try
                      {
                        // Same case-sensitive test as Sanity check, so "Error" counts here exactly
                        // when it counted there.
                        booleanConditionIntermediateVariable0=((ar1).indexOf("Error") < 0) ? false : true;
                      }
                      catch(Exception exc)
                      {
                       if(aeh.hasSoftException(exc))
                        {
                          booleanConditionIntermediateVariable0=false;
                          exceptionLogger(exc);
                        }
                      }
                      
                     if(booleanConditionIntermediateVariable0) { 
                      {
                        try
                        {
                          agVar.add(ar1);
                        }
                        catch(Exception exc)
                        {
                         if(aeh.hasSoftException(exc))
                          {
                            exceptionLogger(exc);
                          }
                        }
                      }
                      } 
                      } 
                       
                    }
                  }
          
                // rnd0 reflects the aggregate after Sanity check has run. Example: four matches
                // make Sanity check add a fifth, and the scan here then finds five.
                int rnd0 = agVar.getResult();
                  
                  
                  AdressRecord ar2=null;
                  
                  try
                  {
                    // The message needs the preprocessing record. A failed read leaves ar2 null
                    // and the rule is skipped, however many errors were found.
                    ar2=((EngineData)engineData).preprocessing;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar2!=null){
                  
                 
                  
                 
                  boolean booleanConditionIntermediateVariable0=false; 
                 
                
                  
                  
                  
                  
                  try
                  {
                    notifyBeforeStatementExecution((27));                  
                     // Any result above 0 fires. Example: rnd0 = 1 passes, while rnd0 = 0, when no
                     // entry contains "Error", does not.
                     booleanConditionIntermediateVariable0  = 
             notifyEvaluation(setLocationIndex((27)),rnd0>0);
                  notifyAfterStatementExecution((27));
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      booleanConditionIntermediateVariable0=false;
                      exceptionLogger(exc);
                    }
                    
                  }

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Bound to both rnd0 and the preprocessing record.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[8], rnd0, ar2); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[8]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((28));                      
                          // Formats the Info template from four getters on the preprocessing
                          // record, in the order street, city, state and ZIP code for {0} to {3}.
                          // These are the record's values, not the engineData fields checked by
                          // the earlier rules.
                          engineData.__deciaAggregateVar.add((MessageFormatter.run(((EngineData)((AbstractDeciaSeqEngine)this).getEngineData()).getRunContext(), "Info: Verify the address on the following page: https://www.google.com/maps/search/{0}, {1}, {2} , {3} ", new Object[] {engineData.preprocessing.getStreet(), engineData.preprocessing.getCity(), engineData.preprocessing.getState(), engineData.preprocessing.getZipCode()}, new String[] {"", "", "", ""})));
 notifyAfterStatementExecution((28));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // Final refresh of errorsAndWarnings for this pass, now including the
                        // lookup message.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          throw ee;
          
          
        } catch(Exception ex)
{   
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}
/**
 * Fires when the stateAndZIP field is non-empty and appends its value to the aggregate; this rule
 * is bound to rulesArray[3].
 */
public final void rule_State$0020and$0020ZIP() {
         try {
         try 
         {
         
              
         
              
                  String ar=null;
                  
                  try
                  {
                    // A failed read leaves ar null; Wrong ZIP code still tests stateAndZIP on its
                    // own, through aehProjF.
                    ar=((EngineData)engineData).stateAndZIP;
                  }
                  catch(Exception exc)
                  {
                    if(aeh.hasSoftException(exc))
                    {
                      exceptionLogger(exc);
                    }
                    
                  }
                  
                  if( ar!=null){
                  
                 
                  
                 
                  
                  
                  notifyBeforeStatementExecution((33));                  
                  // Example: stateAndZIP "CA 90210" has length 8, so the rule fires; "" does not.
                  boolean booleanConditionIntermediateVariable0 =
            aehProjF((()-> ((EngineData)engineData).stateAndZIP != null)) && aehProjF(()-> ((EngineData)engineData).stateAndZIP.length()!=0); 
                  notifyAfterStatementExecution((33));

         
                  if (booleanConditionIntermediateVariable0) 
                  { 
                  
                  
                  RuleInstanceImpl inst = null; 
                  // Instance of rule 3, bound to the stateAndZIP string.
                  inst = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[3], ar); 
                  currentRule=inst;          
                  
                    if (inst != null) { 
                      inst.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0)); 
                      EngineData engineData =(EngineData )this.engineData;
                      ruleExecutionStarted((this), inst);  
                      
                      try { 
                        ruleCounter++;
                       
                        
                        try { 
                          engineData.pushExecutionObject(inst);
                          
                      
                          
                          
      
                          
                          notifyBeforeStatementExecution((34));                      
                          // Appends the combined text as is; it is scanned for "Error" like the
                          // other field values.
                          engineData.__deciaAggregateVar.add((engineData.stateAndZIP));
                      notifyAfterStatementExecution((34));  
                        
                          updateData();
                      
                          updateGenerators();
                              
                          } 
                        finally { 
                          engineData.popExecutionObject();
                          
                          
                        } 
                      
                        // Keeps the output field in step with the aggregate after this firing.
                        engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getBoxedResult();
                      
                        
                      }
                      catch (Exception anException) { 
                        handleExceptionRaisedInAction(anException, getLocation());
                        
                        
                      } finally { 
                        ruleExecutionEnded((this), inst);
                        
                        
      } }
      
      } 
      } 
      
      }  
        catch (EngineException ee) { 
          // Engine exceptions from this rule propagate out of callRules and then out of execute,
          // after its finally block has run.
          throw ee;
          
          
        } catch(Exception ex)
{   
// Other condition-phase failures are handled here, so Wrong ZIP code and the later rules still run
// in this pass.
handleExceptionRaisedInCondition(ex, getLocation());                
}
}
       finally { }
}




}
