/*
 * Runs a two-rule sequential pass over each working-memory item. The first rule copies the
 * preprocessing address record into engineData.fixStateName, and the second replaces a two-letter
 * state or territory code with its full name on that record. execute() binds the working memory,
 * makes this engine the running one, and calls callRules() once per item the iterator returns,
 * until the iterator returns null or stop is set. rule_Convert$0020abbreviation clears the shared
 * flag multi_15_0_ and calls step 61, and every step above 0 first calls the step one below it, so
 * the 62 code tests run from step 0 ("AL") up to step 61 ("AP"). A step whose code matches sets
 * multi_15_0_, selects action N of rule 1 for step N, creates an empty fixStateName if none
 * exists, and sets its state. Condition failures are logged through exceptionLogger and count as
 * no match, action failures go to handleExceptionRaisedInAction, and any other throwable is
 * rethrown unchecked by rethrow$.
 */
package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.Fix$0020state$0020name.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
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
import com.ibm.rules.generated.clean_address.AEHTuple;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

/**
 * Rule steps that set the full state name on the fixStateName record when the
 * preprocessed state code matches, plus a helper that logs handled exceptions.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
    /**
     * exceptionLogger is the only user of this logger here, and it writes only at Level.FINE, so
     * its messages appear only when FINE is enabled for this logger name or a parent.
     */
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Fix state name.SEQEngine");

    /**
     * Shared match flag for the abbreviation chain. rule_Convert$0020abbreviation sets it false
     * before calling step 61, and any step whose code equals the preprocessing state sets it true
     * before the rule instance is even fetched. After the chain it is therefore true when some
     * code matched, even if getRuleInstance returned null and no state was written.
     */
    protected boolean multi_15_0_;

    /**
     * Passes the rule-engine definition and the service array to AbstractDeciaSeqEngine unchanged;
     * engineData, ruleCounter, currentRule and the notification methods used below are inherited
     * from that base.
     */
    public SEQEngine(RuleEngineDefinition enginedef, EngineService[] serviceArray) {
        super(enginedef, serviceArray);
    }
	
	/**
	 * Step 53: after steps 0 to 52 have run, sets fixStateName's state to "Guam" when the
	 * preprocessing state is exactly "GU"; step 54 calls it. With state "GU", every lower step
	 * compares false, this one compares true, and the output record ends with state "Guam". With
	 * "gu" nothing matches, because String.equals is case-sensitive.
	 */
	public void multi_15_0__53(AdressRecord record) {
    try {
      // Calling the predecessor first is what makes the chain run in ascending step order; any
      // lower-step match has fully finished before this test is made.
      multi_15_0__52(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // The test reads engineData.preprocessing, not the record argument. A null
              // preprocessing record or a null state throws a NullPointerException here, which the
              // catch below turns into no match.
              cond_or = engineData.preprocessing.getState().equals("GU");
          } catch (Exception e) {
              // Only exceptions that aeh.hasSoftException accepts are logged. Any other Exception
              // is dropped without a log entry, and cond_or keeps its initial false, so a failed
              // test never fires the step.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // The flag goes up as soon as the code matches, before it is known whether a rule
            // instance is available.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // Rule 1 of SEQEngineDefinition.rulesArray is the conversion rule that all 62 steps share. A
    // null instance means the action is skipped entirely: it is not counted, not notified and not
    // written.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Each step selects the action whose index equals its own step number, here 53, so the
      // engine can tell which code mapping fired.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(53));
       AbstractEngineData dataObject = engineData;
       // Every ruleExecutionStarted is matched by ruleExecutionEnded in the outer finally, whether
       // the action completes or throws.
       ruleExecutionStarted(this, ri);
        try {
           // The counter goes up before the action body runs, so a fired rule counts even if
           // setState throws; execute reports this total as the fired-rule count.
           ruleCounter++;
               try {
                 // The rule instance stays pushed on the engine data only while the three
                 // statements run. The inner finally pops it on every path, so the execution stack
                 // stays balanced.
                 dataObject.pushExecutionObject(ri);
                 // Each of the three action statements is bracketed by a before and an after
                 // notification carrying the same statement id. The ids must stay paired in that
                 // order for listeners that follow statement execution.
                 notifyBeforeStatementExecution(83);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(83);
                 notifyBeforeStatementExecution(84);
  {
    AdressRecord tmp = result;
    // If no output record exists yet, an empty one is built with all eight constructor arguments
    // null and stored back in the field. Later steps and the engine output then see the same
    // object that receives the state.
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(84);
                 notifyBeforeStatementExecution(85);
                 // Only the state is overwritten; every other field of the record keeps the value
                 // the copy rule gave it.
                 result.setState("Guam");
                 notifyAfterStatementExecution(85);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // An action failure is reported with the current location and absorbed, so one
               // failing step does not stop the higher steps from running.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Anything still thrown, errors included, leaves through rethrow$ unchanged, which lets
      // checked throwables pass without a throws clause.
      throw rethrow$(undeclared$);
    }
       }
	
	/**
	 * Step 52: once steps 0 to 51 have run, writes "Federated States of Micronesia" into
	 * fixStateName's state when the preprocessing state equals "FM". Step 53 calls it, and it
	 * shares the multi_15_0_ flag, the rule counter and the output record with every other step.
	 */
	public void multi_15_0__52(AdressRecord record) {
    try {
      // Step 51 tests "DC". Its outcome cannot change this test, because each step compares the
      // preprocessing state rather than the record being written.
      multi_15_0__51(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // A missing state throws here instead of comparing false; the catch below absorbs
              // it.
              cond_or = engineData.preprocessing.getState().equals("FM");
          } catch (Exception e) {
              // exceptionLogger both logs the failure and tells the engine that a condition
              // exception was handled automatically.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // The record argument is the preprocessing record handed down from
    // rule_Convert$0020abbreviation. Here it only serves to build the rule instance.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Action 52 of rule 1, matching this step's number.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(52));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(86);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(86);
                 notifyBeforeStatementExecution(87);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // Worked case: if fixStateName is still null when "FM" matches, a new record is created
        // and assigned, and after the next statement its only non-null field is the state
        // "Federated States of Micronesia".
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(87);
                 notifyBeforeStatementExecution(88);
                 // Writes the full name for "FM"; step 53 and the later steps test their own
                 // codes, so for a steady state value none of them fires as well.
                 result.setState("Federated States of Micronesia");
                 notifyAfterStatementExecution(88);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // The exception is handed to the engine's action handler, and ruleExecutionEnded
               // still runs in the finally below.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // The predecessor call sits inside this try, so a throwable escaping any lower step also
      // leaves through here.
      throw rethrow$(undeclared$);
    }
       }
	
	/**
	 * Step 55: runs steps 0 to 54 and then sets the state "Northern Mariana Islands" when the
	 * preprocessing state equals "MP". Step 56 calls it. For state "MP", steps 0 to 54 leave
	 * fixStateName untouched, this step fires once, and steps 56 to 61 compare false.
	 */
	public void multi_15_0__55(AdressRecord record) {
    try {
      // Step 54 ("MH") and everything below it run first.
      multi_15_0__54(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // equals is called on the value returned by getState(); a null return throws, and
              // the catch below treats that as no match.
              cond_or = engineData.preprocessing.getState().equals("MP");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Raised before the rule instance lookup, so a null instance still leaves the flag
            // true.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // Rule instance for rule 1, bound to the record passed down the chain.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Action 55 corresponds to step 55.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(55));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 // Pushed only after ruleExecutionStarted, and popped in the inner finally before
                 // ruleExecutionEnded, so the start/push/pop/end order always holds.
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(92);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(92);
                 notifyBeforeStatementExecution(93);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // Lazy creation keeps the final setState from throwing a NullPointerException when no
        // output record is present yet.
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(93);
                 notifyBeforeStatementExecution(94);
                 // Sets the full territory name for "MP".
                 result.setState("Northern Mariana Islands");
                 notifyAfterStatementExecution(94);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // The action's exception goes to the engine handler with the location from
               // getLocation, and execution continues with the caller, step 56.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Throwables bypass the action handler only if they escape it or come from outside the
      // guarded blocks.
      throw rethrow$(undeclared$);
    }
       }
	
	/**
	 * Step 11: after steps 0 to 10, sets state "Idaho" when the preprocessing state equals "ID".
	 * Step 12 calls it. Example: with state "ID", step 10 ("HI") compares false, this step fires,
	 * and steps 12 to 61 compare false.
	 */
	public void multi_15_0__11(AdressRecord record) {
    try {
      // Runs step 10 and, through it, steps 0 to 9 first.
      multi_15_0__10(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // Same source as every step: engineData.preprocessing's state. The record argument
              // is never read for the test.
              cond_or = engineData.preprocessing.getState().equals("ID");
          } catch (Exception e) {
              // Non-soft exceptions are not logged, but cond_or is already false, so the outcome
              // is the same: no match.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Marks that the chain matched a code during this pass.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // getRuleInstance may return null, in which case the whole action block is skipped.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Index 11 in rule 1's action list corresponds to the "ID" mapping of this step.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(11));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           // ruleCounter is inherited engine state that execute copies into the output's
           // fired-rule count.
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(89);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(89);
                 notifyBeforeStatementExecution(90);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // Stores the new empty record in engineData before the state is set, so the write is
        // visible through the field.
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(90);
                 notifyBeforeStatementExecution(91);
                 // Writes "Idaho" into the output record's state.
                 result.setState("Idaho");
                 notifyAfterStatementExecution(91);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // Absorbs the action failure so the chain can return normally to step 12.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Rethrown unchanged; the caller sees the original throwable type.
      throw rethrow$(undeclared$);
    }
       }
	
	/**
	 * Step 54: after steps 0 to 53, sets state "Marshall Islands" when the preprocessing state
	 * equals "MH". Step 55 calls it.
	 */
	public void multi_15_0__54(AdressRecord record) {
    try {
      // Step 53 ("GU") runs first, together with everything below it.
      multi_15_0__53(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // "MH" is compared exactly; surrounding spaces or lower case make the test false.
              cond_or = engineData.preprocessing.getState().equals("MH");
          } catch (Exception e) {
              // Soft exceptions are logged, and the step behaves as if the code did not match.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Set on match; nothing in the step clears it, so once any step sets it, it stays true
            // for the rest of the chain.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // Bound to rule 1 with the record passed down the chain.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Action 54 of rule 1.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(54));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 // Push and pop bracket the three statements; the pop is in a finally, so it also
                 // runs when setState throws.
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(98);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(98);
                 notifyBeforeStatementExecution(99);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // The empty record receives all eight constructor arguments as null; only the state is
        // filled in afterwards.
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(99);
                 notifyBeforeStatementExecution(100);
                 // Full name for "MH".
                 result.setState("Marshall Islands");
                 notifyAfterStatementExecution(100);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // Action errors end here; the finally still closes the rule execution.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Unchecked passthrough for anything that escaped.
      throw rethrow$(undeclared$);
    }
       }
	
	/**
	 * Step 10: after steps 0 to 9, sets state "Hawaii" when the preprocessing state equals "HI".
	 * Step 11 calls it.
	 */
	public void multi_15_0__10(AdressRecord record) {
    try {
      // Step 9 ("GA") runs before this test.
      multi_15_0__9(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // A failure to read the state throws into the catch below instead of aborting the
              // chain.
              cond_or = engineData.preprocessing.getState().equals("HI");
          } catch (Exception e) {
              // The aeh helper decides whether the exception counts as soft and is therefore
              // logged.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Records the match on the shared flag.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // The same rule, rulesArray[1], serves every code; the chosen action is what distinguishes the
    // steps.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Action 10 of rule 1 is this step's mapping.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(10));
       AbstractEngineData dataObject = engineData;
       // Starts the rule execution; the matching end call is in the finally below.
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 // Makes the rule instance the current execution object while the statements run.
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(95);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(95);
                 notifyBeforeStatementExecution(96);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // Creates the output record on demand when the copy rule has not left one in the field.
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(96);
                 notifyBeforeStatementExecution(97);
                 // Writes "Hawaii".
                 result.setState("Hawaii");
                 notifyAfterStatementExecution(97);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // The action exception is handled and not rethrown.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Unchecked rethrow of whatever escaped.
      throw rethrow$(undeclared$);
    }
       }
	
  /**
   * Reports a condition exception that was handled automatically. It notifies the engine first,
   * then writes a FINE log entry. The location text is used only when FINE is loggable and
   * getLocation() is non-null, so getMessage() is never called on a null location. Any exception
   * raised while reporting is swallowed, so logging cannot turn a handled condition failure into a
   * new one.
   */
  private void exceptionLogger(Exception e) {
    try {
      // Tells the engine's listeners that this exception was absorbed inside a condition.
      exceptionAutomaticallyHandledInCondition(this, e);
      // When FINE is off, the generic entry is formatted but the logger drops it. The branch
      // exists so that getLocation() is dereferenced only when it is non-null and the detail would
      // actually be logged.
      if (!LOGGER.isLoggable(Level.FINE) || getLocation() == null)
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": EXCEPTION HANDLING");
      else
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
    } catch (Exception e1) {}
  }
	
	/**
	 * Step 57: after steps 0 to 56, sets state "Puerto Rico" when the preprocessing state equals
	 * "PR". Step 58 calls it.
	 */
	public void multi_15_0__57(AdressRecord record) {
    try {
      // Step 56 ("PW") and all lower steps run first.
      multi_15_0__56(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // A null preprocessing record makes this throw, and the step is then treated as not
              // matching.
              cond_or = engineData.preprocessing.getState().equals("PR");
          } catch (Exception e) {
              // Only soft exceptions reach the log; other exceptions are absorbed silently.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Flag raised on match.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    // Rule 1 instance for the record passed down the chain.
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      // Action 57 matches the step number.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(57));
       AbstractEngineData dataObject = engineData;
       // Opens the rule execution; ruleExecutionEnded closes it in the finally.
       ruleExecutionStarted(this, ri);
        try {
           // Counts the firing before the body runs.
           ruleCounter++;
               try {
                 // The execution object is pushed here and popped in the inner finally.
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(104);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(104);
                 notifyBeforeStatementExecution(105);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        // Creates and stores an empty output record if there is none.
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(105);
                 notifyBeforeStatementExecution(106);
                 // Writes "Puerto Rico".
                 result.setState("Puerto Rico");
                 notifyAfterStatementExecution(106);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // The action failure is handled here and goes no further.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Passes other throwables on unchecked.
      throw rethrow$(undeclared$);
    }
       }
	

    // ---- members formerly in SEQEngine.2.java ----
	
	public void multi_15_0__13(AdressRecord input_0)
	{
		// Step 13: after steps 0 to 12, sets state "Indiana" when the preprocessing state equals
		// "IN". Step 14 calls it. With state "IN", step 12 ("IL") compares false, this step fires,
		// and step 14 ("IA") compares false.
		try
		{
			// Step 12 ("IL") runs first, and with it all lower steps.
			multi_15_0__12(input_0);
			// multi_0 is never set in this method, so the check after the rule block leaves the
			// flag as it is; only a match sets it.
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // The test reads engineData.preprocessing directly; input_0 is used only for the
			   // rule instance.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IN"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // A soft exception is logged through exceptionLogger; other exceptions leave
			    // guardedStmt_0 false without a log entry.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Raised before the instance lookup, so it also records matches whose action
				// cannot run.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Looks up the rule 1 instance bound to input_0; a null result skips the action.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 13 corresponds to step 13.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(13));
					// The engine data is held in a local for the push and pop; the statements
					// themselves read and write fixStateName through it.
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						// Counted before the body runs, so a failed action still counts as fired.
						++this.ruleCounter;
						try {
							// The push here is matched by the pop in the finally below.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e1MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(101);
							// Reads the current output record, which may be null.
							guarded_0_e1MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(101);
							
							this.notifyBeforeStatementExecution(102);
							// A null record is replaced by an empty one that is stored back on the
							// engine data.
							if (guarded_0_e1MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e1MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(102);
							
							this.notifyBeforeStatementExecution(103);
							// Writes "Indiana" into the output record's state.
							guarded_0_e1MemberReceiverTemp.setState("Indiana");
							this.notifyAfterStatementExecution(103);
						}
						finally
						{
							// Pops on every path, including when setState throws.
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Action exceptions stop here and are reported with the current location.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Always ends the rule execution begun above.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			// Normal return to step 14.
			return;
		}
		catch (Throwable undeclared)
		{
			// passes on checked exceptions that the engine throws undeclared
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__56(AdressRecord input_0)
	{
		// Step 56: after steps 0 to 55, sets state "Palau" when the preprocessing state equals
		// "PW". Step 57 calls it.
		try
		{
			// Step 55 ("MP") and all lower steps run first.
			multi_15_0__55(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // Exact, case-sensitive comparison of the preprocessing state with "PW".
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("PW"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // Soft exceptions are logged; in every exception case guardedStmt_0 ends false.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Rule 1 instance for input_0, which is the preprocessing record from the chain
				// entry.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 56 of rule 1.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(56));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							// Push before the statements; the pop in the finally keeps the stack
							// balanced.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e6MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(110);
							// Reads the output record, which may still be null.
							guarded_0_e6MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(110);
							
							this.notifyBeforeStatementExecution(111);
							// Builds and stores an empty output record when the field is null.
							if (guarded_0_e6MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e6MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(111);
							
							this.notifyBeforeStatementExecution(112);
							// Writes "Palau".
							guarded_0_e6MemberReceiverTemp.setState("Palau");
							this.notifyAfterStatementExecution(112);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Absorbs the action exception after reporting it.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Closes the rule execution on every path.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Unchecked rethrow.
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__12(AdressRecord input_0)
	{
		// Step 12: after steps 0 to 11, sets state "Illinois" when the preprocessing state equals
		// "IL". Step 13 calls it.
		try
		{
			// Step 11 ("ID") and all lower steps run first.
			multi_15_0__11(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // The state is read fresh at each step, so each step sees the value current at its
			   // own turn.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IL"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // A soft exception is logged, a non-soft one is dropped; either way there is no
			    // match.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Records the match on the shared flag.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Rule 1 instance; null skips the action.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 12 corresponds to step 12.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(12));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							// Push and pop bracket the statement sequence.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e4MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(107);
							// Loads the current output record.
							guarded_0_e4MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(107);
							
							this.notifyBeforeStatementExecution(108);
							// Creates the output record on demand and stores it back.
							if (guarded_0_e4MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e4MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(108);
							
							this.notifyBeforeStatementExecution(109);
							// Writes "Illinois".
							guarded_0_e4MemberReceiverTemp.setState("Illinois");
							this.notifyAfterStatementExecution(109);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Reports and absorbs the action exception.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Ends the rule execution unconditionally.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Anything that escaped is rethrown unchecked.
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__59(AdressRecord input_0)
	{
		// Step 59: after steps 0 to 58, sets state "Armed Forces Africa" when the preprocessing
		// state equals "AE". Step 60 calls it.
		try
		{
			// Step 58 ("VI") and all lower steps run first.
			multi_15_0__58(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // Compares against "AE"; only an exact match fires this step.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("AE"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // Soft exceptions are logged; guardedStmt_0 stays false in all exception cases.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Rule 1 instance for the record passed down the chain.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 59 of rule 1.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(59));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							// The execution object is pushed only while the statements run.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_eaMemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(116);
							// Current output record, possibly null.
							guarded_0_eaMemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(116);
							
							this.notifyBeforeStatementExecution(117);
							// Lazily creates the output record with all eight fields null.
							if (guarded_0_eaMemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_eaMemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(117);
							
							this.notifyBeforeStatementExecution(118);
							// Writes "Armed Forces Africa".
							guarded_0_eaMemberReceiverTemp.setState("Armed Forces Africa");
							this.notifyAfterStatementExecution(118);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Action failure handled and absorbed.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Matching end call for ruleExecutionStarted.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Unchecked rethrow.
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__15(AdressRecord input_0)
	{
		// Step 15: after steps 0 to 14, sets state "Kansas" when the preprocessing state equals
		// "KS". Step 16 calls it.
		try
		{
			// Step 14 ("IA") and all lower steps run first.
			multi_15_0__14(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // A null state throws here, which the catch treats as no match.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("KS"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // Only soft exceptions are logged.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Shared flag set on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// The rule instance may be null, in which case nothing below runs.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 15 corresponds to step 15.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(15));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						// Counted as fired before the statements execute.
						++this.ruleCounter;
						try {
							// Pushed here and popped in the finally.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_eeMemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(113);
							// Output record as the copy rule or an earlier step left it.
							guarded_0_eeMemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(113);
							
							this.notifyBeforeStatementExecution(114);
							// Creates an empty record when none exists.
							if (guarded_0_eeMemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_eeMemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(114);
							
							this.notifyBeforeStatementExecution(115);
							// Writes "Kansas".
							guarded_0_eeMemberReceiverTemp.setState("Kansas");
							this.notifyAfterStatementExecution(115);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Reports the action exception; it does not reach the caller.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Always ends the rule execution.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Rethrows escaped throwables unchecked.
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__58(AdressRecord input_0)
	{
		// Step 58: after steps 0 to 57, sets state "Virgin Islands" when the preprocessing state
		// equals "VI". Step 59 calls it.
		try
		{
			// Step 57 ("PR") and all lower steps run first.
			multi_15_0__57(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // Exact comparison with "VI".
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("VI"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // Logs soft exceptions; any exception means no match.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Rule 1 instance bound to input_0.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 58 of rule 1.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(58));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							// Push and pop bracket the action statements.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e9MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(122);
							// Reads the output record.
							guarded_0_e9MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(122);
							
							this.notifyBeforeStatementExecution(123);
							// Replaces a null output record with a new empty one.
							if (guarded_0_e9MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e9MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(123);
							
							this.notifyBeforeStatementExecution(124);
							// Writes "Virgin Islands".
							guarded_0_e9MemberReceiverTemp.setState("Virgin Islands");
							this.notifyAfterStatementExecution(124);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Handles the action exception locally.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Ends the rule execution on every path.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Unchecked rethrow.
			throw rethrow$(undeclared);
		}
	}

	public void multi_15_0__14(AdressRecord input_0)
	{
		// Step 14: after steps 0 to 13, sets state "Iowa" when the preprocessing state equals
		// "IA". Step 15 calls it.
		try
		{
			// Step 13 ("IN") and all lower steps run first.
			multi_15_0__13(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // The comparison is made on the preprocessing record, not on the output record that
			   // lower steps may have written.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IA"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // Soft exceptions are logged; the result stays false.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// Rule 1 instance; null skips the action.
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 14 corresponds to step 14.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(14));
					EngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							// Pushed for the statements and popped in the finally.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e2MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(119);
							// Loads the output record.
							guarded_0_e2MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(119);
							
							this.notifyBeforeStatementExecution(120);
							// Creates and stores an empty output record if it is missing.
							if (guarded_0_e2MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e2MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(120);
							
							this.notifyBeforeStatementExecution(121);
							// Writes "Iowa".
							guarded_0_e2MemberReceiverTemp.setState("Iowa");
							this.notifyAfterStatementExecution(121);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Absorbs the action exception after reporting it.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						// Ends the rule execution.
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Unchecked rethrow.
			throw rethrow$(undeclared);
		}
	}


    // ---- members formerly in SEQEngine.3.java ----


    @SuppressWarnings("unchecked")
    public void multi_15_0__51(AdressRecord currentPreprocessingAdressUpdated) {
        // Step 51: after steps 0 to 50, sets state "District of Columbia" when the preprocessing
        // state equals "DC". Step 52 calls it. Example: for state "DC", steps 0 to 50 compare
        // false, this step writes the name, and steps 52 to 61 compare false.
        try {
            // Step 50 ("AS") and all lower steps run first.
            multi_15_0__50(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // Case-sensitive comparison; "dc" or "D.C." does not match.
                applicable = ((this.engineData.preprocessing.getState().equals("DC")));
            } catch (Exception x_) {
                // Soft exceptions are logged; other exceptions leave applicable false.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Flag raised on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance for the record passed down the chain; this is the instance used
                // below.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(51));
                    final AbstractEngineData __data = engineData;
                    // Starts the rule execution; the finally ends it.
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        // Counts the firing before the action body.
                        ruleCounter++;
                        try {
                            // Push here, pop in the inner finally.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(125);
                            // Current output record, possibly null.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(125);
                            this.notifyBeforeStatementExecution(126);
                            // Creates the empty output record first, then assigns it to the field.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(126);
                            this.notifyBeforeStatementExecution(127);
                            // Writes "District of Columbia".
                            altPreprocessing.setState("District of Columbia");
                            this.notifyAfterStatementExecution(127);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // The action exception is reported and absorbed.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Ends the rule execution on every path.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Step 50: after steps 0 to 49, sets state "American Samoa" when the preprocessing state
     * equals "AS". Step 51 calls it.
     */
    @SuppressWarnings("unchecked")
    public void multi_15_0__50(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Step 49 ("WY") and all lower steps run first.
            multi_15_0__49(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // A null preprocessing record or state throws into the catch below.
                applicable = ((this.engineData.preprocessing.getState().equals("AS")));
            } catch (Exception x_) {
                // Logs soft exceptions; applicable stays false on any exception.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Shared flag set on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance, which may be null.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(50));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // The execution object is pushed only for the statements.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(128);
                            // Reads the output record.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(128);
                            this.notifyBeforeStatementExecution(129);
                            // Lazily creates and stores the output record.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(129);
                            this.notifyBeforeStatementExecution(130);
                            // Writes "American Samoa".
                            altPreprocessing.setState("American Samoa");
                            this.notifyAfterStatementExecution(130);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Handles the action exception locally.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Matching end call.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Step 49: after steps 0 to 48, sets state "Wyoming" when the preprocessing state equals "WY".
     * Step 50 calls it.
     */
    @SuppressWarnings("unchecked")
    public void multi_15_0__49(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Step 48 ("WI") and all lower steps run first.
            multi_15_0__48(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // Exact comparison with "WY".
                applicable = ((this.engineData.preprocessing.getState().equals("WY")));
            } catch (Exception x_) {
                // Soft exceptions are logged; no match in any exception case.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Flag raised on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance bound to the passed record.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(49));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push and pop bracket the statements.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(131);
                            // Loads the current output record.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(131);
                            this.notifyBeforeStatementExecution(132);
                            // Creates an empty record when the field is null.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(132);
                            this.notifyBeforeStatementExecution(133);
                            // Writes "Wyoming".
                            altPreprocessing.setState("Wyoming");
                            this.notifyAfterStatementExecution(133);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports the action exception and continues.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Evaluates a condition under the same handling the steps use: the supplier's result is
     * returned, and any Exception, soft or not, yields false. Only soft ones are logged. Example:
     * a supplier that throws a NullPointerException returns false, with a log entry only if
     * aeh.hasSoftException accepts it.
     */
    public boolean aehProjF(BoolSupplier condition) throws Exception {
        try {
            // Checked and unchecked exceptions from the supplier are all caught below, so this
            // call does not propagate an Exception despite the throws clause.
            return condition.get();
        } catch (Exception x_) {
            if (aeh.hasSoftException(x_)) {
                exceptionLogger(x_);
            }
            // Reached for every caught exception, logged or not.
            return false;
        }
    }

    /**
     * Step 20: after steps 0 to 19, sets state "Massachusetts" when the preprocessing state equals
     * "MA". Step 21 calls it.
     */
    @SuppressWarnings("unchecked")
    public void multi_15_0__20(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Step 19 ("MD") and all lower steps run first.
            multi_15_0__19(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // Compares the preprocessing state with "MA"; "MD", "ME" and "MI" are tested by
                // other steps.
                applicable = ((this.engineData.preprocessing.getState().equals("MA")));
            } catch (Exception x_) {
                // Soft exceptions are logged; applicable stays false.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Flag raised on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance; null skips the action.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(20));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(134);
                            // Current output record.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(134);
                            this.notifyBeforeStatementExecution(135);
                            // Creates and stores an empty output record if it is missing.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(135);
                            this.notifyBeforeStatementExecution(136);
                            // Writes "Massachusetts".
                            altPreprocessing.setState("Massachusetts");
                            this.notifyAfterStatementExecution(136);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Absorbs the action exception after reporting it.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * <pre><code>
     * rule "Copy by default"  {
     *   When:
     *     preprocessing != null;
     * }
     * </code></pre>
     */
    public final void rule_Copy$0020by$0020default()  {
        // The outer try converts escaping throwables with rethrow$; the inner try separates engine
        // exceptions, which pass through, from other condition failures, which are reported.
        try {
            try {
                boolean found = false; // result of "preprocessing"
                AdressRecord currentPreprocessingAdressInstance = null; // input variable
                try {
                    // Reading the field cannot by itself yield a match; the null check below
                    // decides whether the rule fires.
                    currentPreprocessingAdressInstance = this.engineData.preprocessing;
                    found = true;
                } catch (Exception x_) {
                    // A soft exception is logged and leaves found false; other exceptions also
                    // leave it false, without logging.
                    if (aeh.hasSoftException(x_)) {
                        found = false;
                        this.exceptionLogger(x_);
                    }
                }
                // Fires only when the read succeeded and the preprocessing record exists; with a
                // null preprocessing record neither this rule nor the conversion rule does
                // anything.
                if (found && currentPreprocessingAdressInstance != null) { // rule condition
                    final RuleInstanceImpl ruleInstance = null;
                    // Uses rule 0 of the definition, which is distinct from the conversion rule 1
                    // used by the 62 steps.
                    final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                    SEQEngineDefinition.rulesArray[0],
                    currentPreprocessingAdressInstance);
                    this.currentRule = __ruleInstance;

                    if (__ruleInstance != null) {
                        __ruleInstance.setRuleAction(
                            (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                        final AbstractEngineData __data = engineData;
                        // Paired with ruleExecutionEnded in the finally below.
                        ruleExecutionStarted(this, __ruleInstance);
                        try {
                            // Counted before the copy runs, so execute's fired count includes this
                            // rule whenever it starts.
                            ruleCounter++;
                            try {
                                __data.pushExecutionObject(__ruleInstance);
                                this.notifyBeforeStatementExecution(239);
                                // Replaces the output record with whatever
                                // EngineDataClass.copy_adressRecord returns for the preprocessing
                                // record. Any record a previous pass left in the field is
                                // discarded.
                                this.engineData.fixStateName = EngineDataClass.copy_adressRecord(this.engineData.preprocessing);
                                this.notifyAfterStatementExecution(239);
                                // Called after the assignment, so the engine's data view reflects
                                // the new fixStateName.
                                updateData();
                                // Follows updateData, refreshing the engine's generators after the
                                // data change.
                                updateGenerators();
                            }
                            finally {
                                // Pops the rule instance on every path.
                                __data.popExecutionObject();
                            }

                        } catch (Exception e) {
                            // A failing copy is reported and absorbed; callRules still goes on to
                            // the conversion rule.
                            this.handleExceptionRaisedInAction(e, this.getLocation());
                        } finally {
                            ruleExecutionEnded(this, __ruleInstance);
                        }
                    }

                }
            }
            catch (EngineException e) { throw e; }
            catch (Exception e) {
                // Exceptions outside the action, other than EngineException, are reported as
                // condition failures.
                this.handleExceptionRaisedInCondition(e, this.getLocation());
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Step 22: after steps 0 to 21, sets state "Minnesota" when the preprocessing state equals
     * "MN". Step 23 calls it.
     */
    @SuppressWarnings("unchecked")
    public void multi_15_0__22(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Step 21 ("MI") and all lower steps run first.
            multi_15_0__21(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // Exact comparison with "MN".
                applicable = ((this.engineData.preprocessing.getState().equals("MN")));
            } catch (Exception x_) {
                // Soft exceptions are logged; applicable remains false.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Flag raised on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance for the record passed down the chain.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(22));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push and pop bracket the action statements.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(137);
                            // Reads the output record.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(137);
                            this.notifyBeforeStatementExecution(138);
                            // Creates the output record on demand.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(138);
                            this.notifyBeforeStatementExecution(139);
                            // Writes "Minnesota".
                            altPreprocessing.setState("Minnesota");
                            this.notifyAfterStatementExecution(139);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action exception handled here.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Step 21: after steps 0 to 20, sets state "Michigan" when the preprocessing state equals
     * "MI". Step 22 calls it.
     */
    @SuppressWarnings("unchecked")
    public void multi_15_0__21(AdressRecord currentPreprocessingAdressUpdated) {
        try {
            // Step 20 ("MA") and all lower steps run first.
            multi_15_0__20(currentPreprocessingAdressUpdated);
            int fired = 0;
            boolean applicable = false;
            try {
                // A null state throws, and the step is then treated as not matching.
                applicable = ((this.engineData.preprocessing.getState().equals("MI")));
            } catch (Exception x_) {
                // Only soft exceptions are logged.
                if (aeh.hasSoftException(x_)) {
                    applicable = false;
                    exceptionLogger(x_);
                }
            }
            if (applicable) {
                // Flag raised on match.
                multi_15_0_ = true;
                final RuleInstanceImpl ruleInstance = null;
                // Rule 1 instance; null skips the action.
                final RuleInstanceImpl __ruleInstance = this.getRuleInstance(
                SEQEngineDefinition.rulesArray[1],
                currentPreprocessingAdressUpdated);
                this.currentRule = __ruleInstance;
                if (__ruleInstance != null) {
                    __ruleInstance.setRuleAction(
                        (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(21));
                    final AbstractEngineData __data = engineData;
                    ruleExecutionStarted(this, __ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            __data.pushExecutionObject(__ruleInstance);
                            this.notifyBeforeStatementExecution(140);
                            // Current output record, possibly null.
                            AdressRecord altPreprocessing = this.engineData.fixStateName;
                            this.notifyAfterStatementExecution(140);
                            this.notifyBeforeStatementExecution(141);
                            // Creates and stores an empty output record.
                            if (altPreprocessing == null) {
                                altPreprocessing = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                this.engineData.fixStateName = altPreprocessing;
                            }
                            this.notifyAfterStatementExecution(141);
                            this.notifyBeforeStatementExecution(142);
                            // Writes "Michigan".
                            altPreprocessing.setState("Michigan");
                            this.notifyAfterStatementExecution(142);
                        } finally {
                            __data.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports and absorbs the action exception.
                        this.handleExceptionRaisedInAction(e, this.getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, __ruleInstance);
                    }
                }
            }
            if (fired != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable undeclared$) {
            // Unchecked rethrow.
            throw rethrow$(undeclared$);
        }
    }


    // ---- members formerly in SEQEngine.4.java ----

    /**
     * Runs the preceding state rules, then replaces the code "MO" with "Missouri".
     */
    public void multi_15_0__24(unnamed.AdressRecord input) {
        // Step 24, called by step 25. For state "MO", steps 0 to 23 compare false and this step
        // writes the name; step 23 ("MS") and step 25 ("MT") differ only in the second letter and
        // do not match.
        try {
            // Step 23 and all lower steps run first.
            multi_15_0__23(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // The comparison uses the preprocessing record; input only feeds getRuleInstance.
                matched = this.engineData.preprocessing.getState().equals("MO");
            } catch (Exception e) {
                // Soft exceptions are logged; matched stays false in every exception case.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Shared flag set on match.
                multi_15_0_ = true;
                // Rule 1 instance bound to input; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // The cast through RuleAction to FastRuleAction selects action 24.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(24));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        // Counted before the body runs.
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(143);
                            // The local shares its name with the engine-data field but is a
                            // separate variable; the write back below goes through
                            // this.engineData.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(143);
                            notifyBeforeStatementExecution(144);
                            // Assigns the new empty record to both the field and the local in one
                            // statement.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(144);
                            notifyBeforeStatementExecution(145);
                            fixStateName.setState("Missouri");
                            notifyAfterStatementExecution(145);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "MS" with "Mississippi".
     */
    public void multi_15_0__23(unnamed.AdressRecord input) {
        // Step 23, called by step 24; its predecessor is step 22 ("MN").
        try {
            // Runs steps 0 to 22 before this test.
            multi_15_0__22(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // Exact comparison with "MS".
                matched = this.engineData.preprocessing.getState().equals("MS");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match.
                multi_15_0_ = true;
                // Rule 1 instance for input.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 23 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(23));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push and pop bracket the statements.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(146);
                            // Current output record.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(146);
                            notifyBeforeStatementExecution(147);
                            // Lazily creates and stores the output record.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(147);
                            notifyBeforeStatementExecution(148);
                            // Writes "Mississippi".
                            fixStateName.setState("Mississippi");
                            notifyAfterStatementExecution(148);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action exception handled locally.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "NE" with "Nebraska".
     */
    public void multi_15_0__26(unnamed.AdressRecord input) {
        // Step 26, called by step 27; its predecessor is step 25 ("MT").
        try {
            // Runs steps 0 to 25 before this test.
            multi_15_0__25(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // Case-sensitive comparison with "NE".
                matched = this.engineData.preprocessing.getState().equals("NE");
            } catch (Exception e) {
                // Soft exceptions are logged; no match on any exception.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match.
                multi_15_0_ = true;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 26 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(26));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(149);
                            // Reads the output record.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(149);
                            notifyBeforeStatementExecution(150);
                            // Creates an empty output record when none is present.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(150);
                            notifyBeforeStatementExecution(151);
                            // Writes "Nebraska".
                            fixStateName.setState("Nebraska");
                            notifyAfterStatementExecution(151);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "MT" with "Montana".
     */
    public void multi_15_0__25(unnamed.AdressRecord input) {
        // Step 25, called by step 26; its predecessor is step 24 ("MO").
        try {
            // Runs steps 0 to 24 before this test.
            multi_15_0__24(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // A null state or record throws into the catch below.
                matched = this.engineData.preprocessing.getState().equals("MT");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match.
                multi_15_0_ = true;
                // Rule 1 instance bound to input.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 25 corresponds to step 25.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(25));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push and pop bracket the statements.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(152);
                            // Current output record, possibly null.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(152);
                            notifyBeforeStatementExecution(153);
                            // Creates and stores the output record on demand.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(153);
                            notifyBeforeStatementExecution(154);
                            // Writes "Montana".
                            fixStateName.setState("Montana");
                            notifyAfterStatementExecution(154);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action exception handled here.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "AA" with "Armed Forces Americas".
     */
    public void multi_15_0__60(unnamed.AdressRecord input) {
        // Step 60, called by step 61; its predecessor is step 59 ("AE").
        try {
            // Runs steps 0 to 59 before this test.
            multi_15_0__59(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // Exact comparison with "AA".
                matched = this.engineData.preprocessing.getState().equals("AA");
            } catch (Exception e) {
                // Soft exceptions are logged; matched stays false.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match.
                multi_15_0_ = true;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 60 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(60));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(155);
                            // Reads the output record.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(155);
                            notifyBeforeStatementExecution(156);
                            // Lazily creates the output record and stores it.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(156);
                            notifyBeforeStatementExecution(157);
                            // Writes "Armed Forces Americas".
                            fixStateName.setState("Armed Forces Americas");
                            notifyAfterStatementExecution(157);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the whole engine for one input. It prepares working memory, makes this engine the
     * running one, calls callRules() once per item the iterator yields, restores the previous
     * engine, and returns an output carrying the engine data and the fired-rule count. For
     * example, with three items that all have state "TX", the loop calls callRules three times,
     * each call fires the copy rule and step 42, and the count is 6.
     */
    @Override
    public RuleEngineOutput execute(RuleEngineInput i) {
        // Base-class hook, run before the working memory is read from the input.
        priorExecute(i);
        
        // The input must be an EngineWithWorkingMemoryInput holding a StandardWorkingMemory;
        // otherwise the cast throws a ClassCastException before any rule runs.
        StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)i).getWorkingMemory();
        
        // Binds the memory to this engine before the iterator starts matching against it.
        setWorkingMemory(wm);
        
        // Takes the execution controller from the input, so the run uses the controller the caller
        // supplied.
        _controller = i.getExecutionController();
        
        // get working memory iterator
        WorkingMemoryIterator iter = new wmIterImpl_0(((EngineInput)i).getData(), wm, 0);
        
        // Kept in a local so that the finally restores the same engine-data object that was
        // changed here.
        AbstractEngineData currentEngineData = engineData;
        RunningEngine oldEngine = null;
        try {  
            
            // make this engine the running one, remembering the previous one
            oldEngine = currentEngineData.engine;
            // Nested runs are supported by saving the previous running engine and putting it back
            // in the finally.
            currentEngineData.engine = this;
            
            // while there is things in the working memory
            // that the engine can match
            Object[] results = iter.next(this);
            // Stops early when the inherited stop flag is set, or when the iterator is exhausted.
            while(!stop && (results != null )) {
                // Runs both rules for the current item; the iterator result itself is not passed
                // in, because the rules read engineData directly.
                callRules();
                // Advances to the next item, which ends the loop when it returns null.
                results = iter.next(this);
            }
        }finally{
            // Restored even when a rule throws, so the outer engine sees its own state again.
            currentEngineData.engine = oldEngine;
            // The run-context engine depth is decremented only when beforeEngineDepth shows it was
            // tracked for this run.
            if(beforeEngineDepth > -1) {
                RunContextImpl runContext = (RunContextImpl) currentEngineData.getRunContext();
                runContext.decrementEngineDepth();
            }

            // Signals the end of execution on every path, including failure.
            executionEnded(this, i);
        }
        
        // Reached only on normal completion; wraps the engine data, including fixStateName, as the
        // result.
        SeqEngineOutputImpl out = new SeqEngineOutputImpl(engineData);
        // Reports the total of all rule firings counted by the steps and the copy rule.
        out.setFiredRuleCount(ruleCounter);
        
        // Lowers the working-memory level before handing the memory to the output.
        wm.decLevel();
        out.setWorkingMemory(wm);
        
        // Base-class hook, run after the output is built and before it is returned.
        afterExecute(i);
        
        return out;
    }

    /**
     * Runs the preceding state rules, then replaces the code "AP" with "Armed Forces Pacific".
     */
    public void multi_15_0__61(unnamed.AdressRecord input) {
        // Step 61, the top of the chain, called by rule_Convert$0020abbreviation. Calling it runs
        // all 62 steps in order from step 0 ("AL") to this one ("AP").
        try {
            // Runs steps 0 to 60 before this test.
            multi_15_0__60(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // Exact comparison with "AP"; this is the last code tested in the chain.
                matched = this.engineData.preprocessing.getState().equals("AP");
            } catch (Exception e) {
                // Soft exceptions are logged; matched stays false.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match; rule_Convert$0020abbreviation cleared it before the chain
                // started.
                multi_15_0_ = true;
                // Rule 1 instance bound to input.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 61 of rule 1, the highest action index the steps use.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(61));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push here, pop in the finally.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(158);
                            // Reads the output record.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(158);
                            notifyBeforeStatementExecution(159);
                            // Creates and stores an empty output record when needed.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(159);
                            notifyBeforeStatementExecution(160);
                            // Writes "Armed Forces Pacific".
                            fixStateName.setState("Armed Forces Pacific");
                            notifyAfterStatementExecution(160);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow back to rule_Convert$0020abbreviation.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the preceding state rules, then replaces the code "LA" with "Louisiana".
     */
    public void multi_15_0__17(unnamed.AdressRecord input) {
        // Step 17, called by step 18; its predecessor is step 16 ("KY").
        try {
            // Runs steps 0 to 16 before this test.
            multi_15_0__16(input);
            int firedCount = 0;
            boolean matched = false;
            try {
                // Case-sensitive comparison with "LA".
                matched = this.engineData.preprocessing.getState().equals("LA");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    matched = false;
                    exceptionLogger(e);
                }
            }
            if (matched) {
                // Flag raised on match.
                multi_15_0_ = true;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], input);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 17 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                            .getRuleActions().get(17));
                    AbstractEngineData currentEngineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try {
                            // Push and pop bracket the statements.
                            currentEngineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(161);
                            // Current output record.
                            AdressRecord fixStateName = this.engineData.fixStateName;
                            notifyAfterStatementExecution(161);
                            notifyBeforeStatementExecution(162);
                            // Lazily creates and stores the output record.
                            if (fixStateName == null) {
                                this.engineData.fixStateName = fixStateName = new AdressRecord((String) null,
                                        (String) null, (List) null, (String) null, (String) null, (String) null,
                                        (String) null, (String) null);
                            }
                            notifyAfterStatementExecution(162);
                            notifyBeforeStatementExecution(163);
                            // Writes "Louisiana".
                            fixStateName.setState("Louisiana");
                            notifyAfterStatementExecution(163);
                        } finally {
                            currentEngineData.popExecutionObject();
                        }
                    } catch (Exception e) {
                        // Action exception handled locally.
                        handleExceptionRaisedInAction(e, getLocation());
                    } finally {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if (firedCount != 0) {
                multi_15_0_ = true;
            }
        } catch (Throwable thrown) {
            // Unchecked rethrow.
            throw rethrow$(thrown);
        }
    }

    // ---- members formerly in SEQEngine.5.java ----

	// Each step runs the previous one first, then sets the full state name when the abbreviation matches.
	public void multi_15_0__16(AdressRecord r){
		// Step 16, called by step 17; its predecessor is step 15 ("KS"). The test is "KY", and a
		// match writes "Kentucky".
		try{
		// Runs steps 0 to 15 before this test.
		multi_15_0__15(r);
		int columnTestId = 0;
		boolean test_r = false;
		// A null preprocessing record or state throws into the catch, which leaves test_r false.
		try{test_r = this.engineData.preprocessing.getState().equals("KY");}
		catch(Exception e){
				// Soft exceptions are logged; others are absorbed without a log entry.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance bound to r; null skips the action.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 16 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(16));
				AbstractEngineData wm = engineData;
								
				// Paired with ruleExecutionEnded in the finally below.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					// A one-element array holds the output record across the statements.
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements execute.
				this.ruleCounter ++;
				try{
					// Push here, pop in the finally.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(164);
					// Reads the output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(164);
		
					this.notifyBeforeStatementExecution(165);
					// A null record is replaced by a new empty one, stored in both the field and
					// the holder.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(165);
		                
					this.notifyBeforeStatementExecution(166);
					// Writes "Kentucky".
					executor[0].setState("Kentucky");
					this.notifyAfterStatementExecution(166);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 19, called by step 20; its predecessor is step 18 ("ME"). A match on "MD" writes
	 * "Maryland".
	 */
	public void multi_15_0__19(AdressRecord r){
		try{
		// Runs steps 0 to 18 before this test.
		multi_15_0__18(r);
		int columnTestId = 0;
		boolean test_r = false;
		// Exact comparison with "MD".
		try{test_r = this.engineData.preprocessing.getState().equals("MD");}
		catch(Exception e){
				// Soft exceptions are logged; test_r stays false.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance bound to r.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 19 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(19));
				AbstractEngineData wm = engineData;
								
				// Starts the rule execution; the finally below ends it.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push and pop bracket the statements.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(167);
					// Output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(167);
		
					this.notifyBeforeStatementExecution(168);
					// Creates and stores an empty output record if needed.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(168);
		                
					this.notifyBeforeStatementExecution(169);
					// Writes "Maryland".
					executor[0].setState("Maryland");
					this.notifyAfterStatementExecution(169);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 18, called by step 19; its predecessor is step 17 ("LA"). A match on "ME" writes
	 * "Maine".
	 */
	public void multi_15_0__18(AdressRecord r){
		try{
		// Runs steps 0 to 17 before this test.
		multi_15_0__17(r);
		int columnTestId = 0;
		boolean test_r = false;
		// Case-sensitive comparison with "ME".
		try{test_r = this.engineData.preprocessing.getState().equals("ME");}
		catch(Exception e){
				// Soft exceptions are logged.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance; null skips the action.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 18 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(18));
				AbstractEngineData wm = engineData;
								
				// Matched by ruleExecutionEnded in the finally.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push here, pop in the finally.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(170);
					// Current output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(170);
		
					this.notifyBeforeStatementExecution(171);
					// Lazily creates the output record.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(171);
		                
					this.notifyBeforeStatementExecution(172);
					// Writes "Maine".
					executor[0].setState("Maine");
					this.notifyAfterStatementExecution(172);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 31, called by step 32; its predecessor is step 30 ("NM"). A match on "NY" writes "New
	 * York".
	 */
	public void multi_15_0__31(AdressRecord r){
		try{
		// Runs steps 0 to 30 before this test.
		multi_15_0__30(r);
		int columnTestId = 0;
		boolean test_r = false;
		// Exact comparison with "NY".
		try{test_r = this.engineData.preprocessing.getState().equals("NY");}
		catch(Exception e){
				// Soft exceptions are logged.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance bound to r.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 31 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(31));
				AbstractEngineData wm = engineData;
								
				// Starts the rule execution.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push and pop bracket the statements.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(173);
					// Output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(173);
		
					this.notifyBeforeStatementExecution(174);
					// Creates and stores the output record on demand.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(174);
		                
					this.notifyBeforeStatementExecution(175);
					// Writes "New York".
					executor[0].setState("New York");
					this.notifyAfterStatementExecution(175);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 30, called by step 31; its predecessor is step 29 ("NJ"). A match on "NM" writes "New
	 * Mexico".
	 */
	public void multi_15_0__30(AdressRecord r){
		try{
		// Runs steps 0 to 29 before this test.
		multi_15_0__29(r);
		int columnTestId = 0;
		boolean test_r = false;
		// A null state throws and counts as no match.
		try{test_r = this.engineData.preprocessing.getState().equals("NM");}
		catch(Exception e){
				// Soft exceptions are logged.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance; null skips the action.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 30 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(30));
				AbstractEngineData wm = engineData;
								
				// Starts the rule execution.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push here, pop in the finally.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(176);
					// Output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(176);
		
					this.notifyBeforeStatementExecution(177);
					// Lazily creates and stores the output record.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(177);
		                
					this.notifyBeforeStatementExecution(178);
					// Writes "New Mexico".
					executor[0].setState("New Mexico");
					this.notifyAfterStatementExecution(178);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 33, called by step 34; its predecessor is step 32 ("NC"). A match on "ND" writes "North
	 * Dakota".
	 */
	public void multi_15_0__33(AdressRecord r){
		try{
		// Runs steps 0 to 32 before this test.
		multi_15_0__32(r);
		int columnTestId = 0;
		boolean test_r = false;
		// Exact comparison with "ND".
		try{test_r = this.engineData.preprocessing.getState().equals("ND");}
		catch(Exception e){
				// Soft exceptions are logged.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance bound to r.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 33 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(33));
				AbstractEngineData wm = engineData;
								
				// Starts the rule execution.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push and pop bracket the statements.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(179);
					// Output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(179);
		
					this.notifyBeforeStatementExecution(180);
					// Creates an empty output record if none exists.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(180);
		                
					this.notifyBeforeStatementExecution(181);
					// Writes "North Dakota".
					executor[0].setState("North Dakota");
					this.notifyAfterStatementExecution(181);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * Step 32, called by step 33; its predecessor is step 31 ("NY"). A match on "NC" writes "North
	 * Carolina".
	 */
	public void multi_15_0__32(AdressRecord r){
		try{
		// Runs steps 0 to 31 before this test.
		multi_15_0__31(r);
		int columnTestId = 0;
		boolean test_r = false;
		// Case-sensitive comparison with "NC".
		try{test_r = this.engineData.preprocessing.getState().equals("NC");}
		catch(Exception e){
				// Soft exceptions are logged.
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		// Flag raised on match.
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// Rule 1 instance; null skips the action.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action 32 of rule 1.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(32));
				AbstractEngineData wm = engineData;
								
				// Starts the rule execution.
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// Counted before the statements.
				this.ruleCounter ++;
				try{
					// Push here, pop in the finally.
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(182);
					// Output record into the holder.
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(182);
		
					this.notifyBeforeStatementExecution(183);
					// Lazily creates and stores the output record.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(183);
		                
					this.notifyBeforeStatementExecution(184);
					// Writes "North Carolina".
					executor[0].setState("North Carolina");
					this.notifyAfterStatementExecution(184);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}


    // ---- members formerly in SEQEngine.6.java ----

  public void multi_15_0__35(AdressRecord record) {
    // Step 35, called by step 36; its predecessor is step 34 ("OH"). A match on "OK" writes
    // "Oklahoma".
    try {
      // Runs steps 0 to 34 before this test.
      multi_15_0__34(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // On an exception cond_0 is not assigned, so it keeps its initial false and the step does
        // not fire.
        cond_0 = engineData.preprocessing.getState().equals("OK");
      } catch(Exception e) {
        // Soft exceptions are logged; others pass without a log entry.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_36_2_ = null;
        // Rule 1 instance bound to record; null skips the action.
        currentRuleInstance_36_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_36_2_;
        if (currentRuleInstance_36_2_ != null) {
          // Action 35 of rule 1.
          currentRuleInstance_36_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(35)
          );
          AbstractEngineData engineData_37_6_ = engineData;
          // Paired with ruleExecutionEnded in the outermost finally.
          ruleExecutionStarted(this, currentRuleInstance_36_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the innermost finally.
                engineData_37_6_.pushExecutionObject(currentRuleInstance_36_2_);
                notifyBeforeStatementExecution(185);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(185);
                notifyBeforeStatementExecution(186);
                // Creates and stores the output record on demand.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(186);
                notifyBeforeStatementExecution(187);
                // Writes "Oklahoma".
                fixStateName.setState(
                  "Oklahoma"
                );
                notifyAfterStatementExecution(187);
              } catch (Exception e) {
                // Rethrows to the next catch after the finally has popped the execution object, so
                // the pop happens before the handler runs.
                throw e;
              } finally {
                engineData_37_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Reports and absorbs the action exception.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution on every path.
            ruleExecutionEnded(this, currentRuleInstance_36_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Step 34, called by step 35; its predecessor is step 33 ("ND"). A match on "OH" writes "Ohio".
   */
  public void multi_15_0__34(AdressRecord record) {
    try {
      // Runs steps 0 to 33 before this test.
      multi_15_0__33(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // Exact comparison with "OH".
        cond_0 = engineData.preprocessing.getState().equals("OH");
      } catch(Exception e) {
        // Soft exceptions are logged; cond_0 stays false.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_33_2_ = null;
        // Rule 1 instance for record.
        currentRuleInstance_33_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_33_2_;
        if (currentRuleInstance_33_2_ != null) {
          // Action 34 of rule 1.
          currentRuleInstance_33_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(34)
          );
          AbstractEngineData engineData_33_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_33_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_33_6_.pushExecutionObject(currentRuleInstance_33_2_);
                notifyBeforeStatementExecution(188);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(188);
                notifyBeforeStatementExecution(189);
                // Lazily creates the output record.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(189);
                notifyBeforeStatementExecution(190);
                // Writes "Ohio".
                fixStateName.setState(
                  "Ohio"
                );
                notifyAfterStatementExecution(190);
              } catch (Exception e) {
                // Passed on so the pop runs first and the handler below runs after it.
                throw e;
              } finally {
                engineData_33_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Action exception handled here.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_33_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Step 37, called by step 38; its predecessor is step 36 ("OR"). A match on "PA" writes
   * "Pennsylvania".
   */
  public void multi_15_0__37(AdressRecord record) {
    try {
      // Runs steps 0 to 36 before this test.
      multi_15_0__36(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // Case-sensitive comparison with "PA".
        cond_0 = engineData.preprocessing.getState().equals("PA");
      } catch(Exception e) {
        // Soft exceptions are logged.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_39_2_ = null;
        // Rule 1 instance; null skips the action.
        currentRuleInstance_39_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_39_2_;
        if (currentRuleInstance_39_2_ != null) {
          // Action 37 of rule 1.
          currentRuleInstance_39_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(37)
          );
          AbstractEngineData engineData_39_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_39_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_39_6_.pushExecutionObject(currentRuleInstance_39_2_);
                notifyBeforeStatementExecution(191);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(191);
                notifyBeforeStatementExecution(192);
                // Creates and stores an empty output record if needed.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(192);
                notifyBeforeStatementExecution(193);
                // Writes "Pennsylvania".
                fixStateName.setState(
                  "Pennsylvania"
                );
                notifyAfterStatementExecution(193);
              } catch (Exception e) {
                // Passed on after the finally pops the execution object.
                throw e;
              } finally {
                engineData_39_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Reports and absorbs the action exception.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_39_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Step 36, called by step 37; its predecessor is step 35 ("OK"). A match on "OR" writes
   * "Oregon".
   */
  public void multi_15_0__36(AdressRecord record) {
    try {
      // Runs steps 0 to 35 before this test.
      multi_15_0__35(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // Exact comparison with "OR".
        cond_0 = engineData.preprocessing.getState().equals("OR");
      } catch(Exception e) {
        // Soft exceptions are logged.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_34_2_ = null;
        // Rule 1 instance bound to record.
        currentRuleInstance_34_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_34_2_;
        if (currentRuleInstance_34_2_ != null) {
          // Action 36 of rule 1.
          currentRuleInstance_34_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(36)
          );
          AbstractEngineData engineData_35_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_34_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_35_6_.pushExecutionObject(currentRuleInstance_34_2_);
                notifyBeforeStatementExecution(194);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(194);
                notifyBeforeStatementExecution(195);
                // Lazily creates the output record.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(195);
                notifyBeforeStatementExecution(196);
                // Writes "Oregon".
                fixStateName.setState(
                  "Oregon"
                );
                notifyAfterStatementExecution(196);
              } catch (Exception e) {
                // Passed on after the pop.
                throw e;
              } finally {
                engineData_35_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Action exception handled locally.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_34_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Runs the two rules for one working-memory item, and the order matters. The copy rule replaces
   * fixStateName with a fresh copy, and the conversion rule then sets the state on that copy. In
   * the reverse order, the copy would overwrite the record the conversion had just written, and
   * the full name would be lost.
   */
  public void callRules() {
    rule_Copy$0020by$0020default();
    rule_Convert$0020abbreviation();
  }

  /**
   * Step 28, called by step 29; its predecessor is step 27 ("NV"). A match on "NH" writes "New
   * Hampshire".
   */
  public void multi_15_0__28(AdressRecord record) {
    try {
      // Runs steps 0 to 27 before this test.
      multi_15_0__27(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // Case-sensitive comparison with "NH".
        cond_0 = engineData.preprocessing.getState().equals("NH");
      } catch(Exception e) {
        // Soft exceptions are logged; cond_0 keeps its initial false.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_38_2_ = null;
        // Rule 1 instance; null skips the action.
        currentRuleInstance_38_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_38_2_;
        if (currentRuleInstance_38_2_ != null) {
          // Action 28 of rule 1.
          currentRuleInstance_38_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(28)
          );
          AbstractEngineData engineData_38_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_38_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_38_6_.pushExecutionObject(currentRuleInstance_38_2_);
                notifyBeforeStatementExecution(197);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(197);
                notifyBeforeStatementExecution(198);
                // Creates and stores the output record on demand.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(198);
                notifyBeforeStatementExecution(199);
                // Writes "New Hampshire".
                fixStateName.setState(
                  "New Hampshire"
                );
                notifyAfterStatementExecution(199);
              } catch (Exception e) {
                // Passed on after the pop.
                throw e;
              } finally {
                engineData_38_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Reports and absorbs the action exception.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_38_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Step 27, called by step 28; its predecessor is step 26 ("NE"). A match on "NV" writes
   * "Nevada".
   */
  public void multi_15_0__27(AdressRecord record) {
    try {
      // Runs steps 0 to 26 before this test.
      multi_15_0__26(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // Exact comparison with "NV".
        cond_0 = engineData.preprocessing.getState().equals("NV");
      } catch(Exception e) {
        // Soft exceptions are logged.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_38_2_ = null;
        // Rule 1 instance bound to record.
        currentRuleInstance_38_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_38_2_;
        if (currentRuleInstance_38_2_ != null) {
          // Action 27 of rule 1.
          currentRuleInstance_38_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(27)
          );
          AbstractEngineData engineData_38_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_38_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_38_6_.pushExecutionObject(currentRuleInstance_38_2_);
                notifyBeforeStatementExecution(200);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(200);
                notifyBeforeStatementExecution(201);
                // Lazily creates the output record.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(201);
                notifyBeforeStatementExecution(202);
                // Writes "Nevada".
                fixStateName.setState(
                  "Nevada"
                );
                notifyAfterStatementExecution(202);
              } catch (Exception e) {
                // Passed on after the pop.
                throw e;
              } finally {
                engineData_38_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Action exception handled here.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_38_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Step 29, called by step 30; its predecessor is step 28 ("NH"). A match on "NJ" writes "New
   * Jersey".
   */
  public void multi_15_0__29(AdressRecord record) {
    try {
      // Runs steps 0 to 28 before this test.
      multi_15_0__28(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // A null state throws and counts as no match.
        cond_0 = engineData.preprocessing.getState().equals("NJ");
      } catch(Exception e) {
        // Soft exceptions are logged.
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        // Flag raised on match.
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_43_2_ = null;
        // Rule 1 instance; null skips the action.
        currentRuleInstance_43_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_43_2_;
        if (currentRuleInstance_43_2_ != null) {
          // Action 29 of rule 1.
          currentRuleInstance_43_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(29)
          );
          AbstractEngineData engineData_43_6_ = engineData;
          // Starts the rule execution.
          ruleExecutionStarted(this, currentRuleInstance_43_2_);
          try {
            try {
              // Counted before the statements.
              ruleCounter++;
              try {
                // Push here, pop in the finally.
                engineData_43_6_.pushExecutionObject(currentRuleInstance_43_2_);
                notifyBeforeStatementExecution(203);
                // Current output record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(203);
                notifyBeforeStatementExecution(204);
                // Creates and stores an empty output record if it is missing.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(204);
                notifyBeforeStatementExecution(205);
                // Writes "New Jersey".
                fixStateName.setState(
                  "New Jersey"
                );
                notifyAfterStatementExecution(205);
              } catch (Exception e) {
                // Passed on after the pop.
                throw e;
              } finally {
                engineData_43_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Reports and absorbs the action exception.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            // Ends the rule execution.
            ruleExecutionEnded(this, currentRuleInstance_43_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Unchecked rethrow.
      throw rethrow$(undeclared);
    }
  }


    // ---- members formerly in SEQEngine.7.java ----

    public void multi_15_0__42(AdressRecord record) {
        // Step 42, called by step 43; its predecessor is step 41 ("TN"). Example: state "TX" makes
        // steps 0 to 41 compare false, this step writes "Texas", and steps 43 to 61 compare false.
        try
        {
            // Runs steps 0 to 41 before this test.
            multi_15_0__41(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Case-sensitive comparison with "TX".
                conditionMet = engineData.preprocessing.getState().equals("TX");
            } catch (Exception e) {
                // Soft exceptions are logged; conditionMet stays false.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance bound to record; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 42 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(42)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(206);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(206);
                            notifyBeforeStatementExecution(207);
                            // Creates the empty record first, then stores it in the field.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(207);
                            notifyBeforeStatementExecution(208);
                            // Writes "Texas".
                            fixStateName.setState("Texas");
                            notifyAfterStatementExecution(208);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 41, called by step 42; its predecessor is step 40 ("SD"). A match on "TN" writes
     * "Tennessee".
     */
    public void multi_15_0__41(AdressRecord record) {
        try
        {
            // Runs steps 0 to 40 before this test.
            multi_15_0__40(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Exact comparison with "TN".
                conditionMet = engineData.preprocessing.getState().equals("TN");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance for record.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 41 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(41)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(209);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(209);
                            notifyBeforeStatementExecution(210);
                            // Lazily creates and stores the output record.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(210);
                            notifyBeforeStatementExecution(211);
                            // Writes "Tennessee".
                            fixStateName.setState("Tennessee");
                            notifyAfterStatementExecution(211);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Action exception handled locally.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 44, called by step 45; its predecessor is step 43 ("UT"). A match on "VT" writes
     * "Vermont".
     */
    public void multi_15_0__44(AdressRecord record) {
        try
        {
            // Runs steps 0 to 43 before this test.
            multi_15_0__43(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Case-sensitive comparison with "VT".
                conditionMet = engineData.preprocessing.getState().equals("VT");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 44 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(44)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(212);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(212);
                            notifyBeforeStatementExecution(213);
                            // Creates an empty output record when none exists.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(213);
                            notifyBeforeStatementExecution(214);
                            // Writes "Vermont".
                            fixStateName.setState("Vermont");
                            notifyAfterStatementExecution(214);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 43, called by step 44; its predecessor is step 42 ("TX"). A match on "UT" writes
     * "Utah".
     */
    public void multi_15_0__43(AdressRecord record) {
        try
        {
            // Runs steps 0 to 42 before this test.
            multi_15_0__42(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Exact comparison with "UT".
                conditionMet = engineData.preprocessing.getState().equals("UT");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance bound to record.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 43 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(43)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(215);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(215);
                            notifyBeforeStatementExecution(216);
                            // Lazily creates the output record.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(216);
                            notifyBeforeStatementExecution(217);
                            // Writes "Utah".
                            fixStateName.setState("Utah");
                            notifyAfterStatementExecution(217);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Action exception handled here.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 46, called by step 47; its predecessor is step 45 ("VA"). A match on "WA" writes
     * "Washington".
     */
    public void multi_15_0__46(AdressRecord record) {
        try
        {
            // Runs steps 0 to 45 before this test.
            multi_15_0__45(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // A null state throws and counts as no match.
                conditionMet = engineData.preprocessing.getState().equals("WA");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 46 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(46)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(221);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(221);
                            notifyBeforeStatementExecution(222);
                            // Creates and stores the output record on demand.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(222);
                            notifyBeforeStatementExecution(223);
                            // Writes "Washington".
                            fixStateName.setState("Washington");
                            notifyAfterStatementExecution(223);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 1, called by step 2; its predecessor is step 0 ("AL"), the bottom of the chain. A match
     * on "AK" writes "Alaska".
     */
    public void multi_15_0__1(AdressRecord record) {
        try
        {
            // Runs step 0 before this test.
            multi_15_0__0(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Case-sensitive comparison with "AK".
                conditionMet = engineData.preprocessing.getState().equals("AK");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance bound to record.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 1 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(218);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(218);
                            notifyBeforeStatementExecution(219);
                            // Lazily creates and stores the output record.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(219);
                            notifyBeforeStatementExecution(220);
                            // Writes "Alaska".
                            fixStateName.setState("Alaska");
                            notifyAfterStatementExecution(220);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Action exception handled locally.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Step 45, called by step 46; its predecessor is step 44 ("VT"). A match on "VA" writes
     * "Virginia".
     */
    public void multi_15_0__45(AdressRecord record) {
        try
        {
            // Runs steps 0 to 44 before this test.
            multi_15_0__44(record);
            boolean executed = false;
            boolean conditionMet = false;
            try {
                // Exact comparison with "VA".
                conditionMet = engineData.preprocessing.getState().equals("VA");
            } catch (Exception e) {
                // Soft exceptions are logged.
                if (aeh.hasSoftException(e)) {
                    conditionMet = false;
                    exceptionLogger(e);
                }
            }
            if(conditionMet)
            {
                // Flag raised on match.
                multi_15_0_ = true;
                RuleInstanceImpl unusedInstance = null;
                // Rule 1 instance; null skips the action.
                RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
                currentRule = ruleInstance;
                if(ruleInstance != null)
                {
                    // Action 45 of rule 1.
                    ruleInstance.setRuleAction((FastRuleAction)((RuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(45)));
                    AbstractEngineData data = engineData;
                    // Starts the rule execution.
                    ruleExecutionStarted(this, ruleInstance);
                    try
                    {
                        // Counted before the statements.
                        ruleCounter += 1;
                        try
                        {
                            // Push here, pop in the finally.
                            data.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(227);
                            // Current output record.
                            AdressRecord fixStateName = engineData.fixStateName;
                            notifyAfterStatementExecution(227);
                            notifyBeforeStatementExecution(228);
                            // Creates an empty output record if needed.
                            if(fixStateName == null)
                            {
                                fixStateName = new AdressRecord((String) null, (String) null, (List) null, (String) null,
                                        (String) null, (String) null, (String) null, (String) null);
                                engineData.fixStateName = fixStateName;
                            }
                            notifyAfterStatementExecution(228);
                            notifyBeforeStatementExecution(229);
                            // Writes "Virginia".
                            fixStateName.setState("Virginia");
                            notifyAfterStatementExecution(229);
                        }
                        finally
                        {
                            data.popExecutionObject();
                        }
                    }
                    catch(Exception exception)
                    {
                        // Reports and absorbs the action exception.
                        handleExceptionRaisedInAction(exception, getLocation());
                    }
                    finally
                    {
                        // Ends the rule execution.
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
            if(executed)
                multi_15_0_ = true;
        }
        catch(Throwable undeclared)
        {
            // passes any throwable on unchecked
            throw rethrow$(undeclared);
        }
    }

    // ---- members formerly in SEQEngine.8.java ----

public void multi_15_0__2(AdressRecord fixStateName) 
 { 
  // Step 2, called by step 3, with step 1 ("AK") as its predecessor; a match on "AZ" writes
  // "Arizona". The fixStateName parameter carries the preprocessing record passed down from
  // rule_Convert$0020abbreviation, not the engine-data field of that name; it only feeds
  // getRuleInstance.
  try {
				// Runs steps 0 and 1 before this test.
				multi_15_0__1(fixStateName);
			    // EXIT stays false throughout, so the do-while body below runs exactly once.
			    boolean EXIT = false;

			INT7: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			// Case-sensitive comparison with "AZ".
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("AZ"); 
			} catch (Exception e) { 
			// Soft exceptions are logged; IFVAR_1 stays false.
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance = null;
				// Rule 1 instance bound to the passed preprocessing record.
				currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance;
				if (currentRuleInstance != null) {
					// Action 2 of rule 1.
					currentRuleInstance.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2) );
					// This local shadows the engineData field; the statements below write through
					// this.engineData, which refers to the same object.
					AbstractEngineData engineData = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData.pushExecutionObject(currentRuleInstance);
							{
		 notifyBeforeStatementExecution(224);  
		// Reads the output record field.
		AdressRecord fixStateName0 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(224);  
		 notifyBeforeStatementExecution(225); 
		// Creates and stores an empty output record when the field is null.
		if (fixStateName0 == null)
		this.engineData.fixStateName = fixStateName0 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(225);  
		 notifyBeforeStatementExecution(226); 
		// Writes "Arizona".
		fixStateName0.setState("Arizona");
		 notifyAfterStatementExecution(226);  
		  
	}

						
		} finally {
						engineData.popExecutionObject();
					}
				} catch (Exception ex) {
					// Reports and absorbs the action exception.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Step 48, called by step 49; its predecessor is step 47 ("WV"). A match on "WI" writes
 * "Wisconsin". The parameter is the preprocessing record passed down the chain.
 */
public void multi_15_0__48(AdressRecord fixStateName) 
 { 
  try {
				// Runs steps 0 to 47 before this test.
				multi_15_0__47(fixStateName);
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT21: 
			do { 
			boolean IFVAR_2 = false;
			try { 
			// Exact comparison with "WI".
			IFVAR_2 = (this.engineData.preprocessing.getState()).equals("WI"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_2 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_2) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance10 = null;
				// Rule 1 instance; null skips the action.
				currentRuleInstance10 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance10;
				if (currentRuleInstance10 != null) {
					// Action 48 of rule 1.
					currentRuleInstance10.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(48) );
					AbstractEngineData engineData11 = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance10);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData11.pushExecutionObject(currentRuleInstance10);
							{
		 notifyBeforeStatementExecution(230);  
		// Current output record.
		AdressRecord fixStateName21 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(230);  
		 notifyBeforeStatementExecution(231); 
		// Lazily creates and stores the output record.
		if (fixStateName21 == null)
		this.engineData.fixStateName = fixStateName21 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(231);  
		 notifyBeforeStatementExecution(232); 
		// Writes "Wisconsin".
		fixStateName21.setState("Wisconsin");
		 notifyAfterStatementExecution(232);  
		  
	}

						
		} finally {
						engineData11.popExecutionObject();
					}
				} catch (Exception ex) {
					// Action exception handled locally.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance10);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Step 47, called by step 48; its predecessor is step 46 ("WA"). A match on "WV" writes "West
 * Virginia".
 */
public void multi_15_0__47(AdressRecord fixStateName) 
 { 
  try {
				// Runs steps 0 to 46 before this test.
				multi_15_0__46(fixStateName);
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT20: 
			do { 
			boolean IFVAR_2 = false;
			try { 
			// Case-sensitive comparison with "WV".
			IFVAR_2 = (this.engineData.preprocessing.getState()).equals("WV"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_2 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_2) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance9 = null;
				// Rule 1 instance bound to the passed record.
				currentRuleInstance9 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance9;
				if (currentRuleInstance9 != null) {
					// Action 47 of rule 1.
					currentRuleInstance9.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(47) );
					AbstractEngineData engineData10 = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance9);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData10.pushExecutionObject(currentRuleInstance9);
							{
		 notifyBeforeStatementExecution(236);  
		// Current output record.
		AdressRecord fixStateName19 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(236);  
		 notifyBeforeStatementExecution(237); 
		// Creates an empty output record when needed.
		if (fixStateName19 == null)
		this.engineData.fixStateName = fixStateName19 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(237);  
		 notifyBeforeStatementExecution(238); 
		// Writes "West Virginia".
		fixStateName19.setState("West Virginia");
		 notifyAfterStatementExecution(238);  
		  
	}

						
		} finally {
						engineData10.popExecutionObject();
					}
				} catch (Exception ex) {
					// Reports and absorbs the action exception.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance9);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Step 0, the bottom of the chain and the only step that calls no predecessor. It is therefore the
 * first test made each pass, and a match on "AL" writes "Alabama".
 */
public void multi_15_0__0(AdressRecord fixStateName) 
 { 
  try {
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT1: 
			do { 
			boolean IFVAR_0 = false;
			try { 
			// Exact comparison with "AL".
			IFVAR_0 = (this.engineData.preprocessing.getState()).equals("AL"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_0 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_0) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance0 = null;
				// Rule 1 instance; null skips the action.
				currentRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance0;
				if (currentRuleInstance0 != null) {
					// Action 0 of rule 1, the lowest index the steps use.
					currentRuleInstance0.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0) );
					// Shadows the engineData field; this.engineData below reaches the field
					// itself.
					AbstractEngineData engineData = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance0);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData.pushExecutionObject(currentRuleInstance0);
							{
		 notifyBeforeStatementExecution(233);  
		// Current output record.
		AdressRecord fixStateName1 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(233);  
		 notifyBeforeStatementExecution(234); 
		// Lazily creates and stores the output record.
		if (fixStateName1 == null)
		this.engineData.fixStateName = fixStateName1 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(234);  
		 notifyBeforeStatementExecution(235); 
		// Writes "Alabama".
		fixStateName1.setState("Alabama");
		 notifyAfterStatementExecution(235);  
		  
	}

						
		} finally {
						engineData.popExecutionObject();
					}
				} catch (Exception ex) {
					// Action exception handled locally.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance0);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Step 5, called by step 6; its predecessor is step 4 ("CA"). A match on "CO" writes "Colorado".
 */
public void multi_15_0__5(AdressRecord fixStateName) 
 { 
  try {
				// Runs steps 0 to 4 before this test.
				multi_15_0__4(fixStateName);
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT10: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			// Case-sensitive comparison with "CO".
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("CO"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance4 = null;
				// Rule 1 instance bound to the passed record.
				currentRuleInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance4;
				if (currentRuleInstance4 != null) {
					// Action 5 of rule 1.
					currentRuleInstance4.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(5) );
					AbstractEngineData engineData5 = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance4);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData5.pushExecutionObject(currentRuleInstance4);
							{
		 notifyBeforeStatementExecution(240);  
		// Current output record.
		AdressRecord fixStateName9 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(240);  
		 notifyBeforeStatementExecution(241); 
		// Creates and stores an empty output record if it is missing.
		if (fixStateName9 == null)
		this.engineData.fixStateName = fixStateName9 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(241);  
		 notifyBeforeStatementExecution(242); 
		// Writes "Colorado".
		fixStateName9.setState("Colorado");
		 notifyAfterStatementExecution(242);  
		  
	}

						
		} finally {
						engineData5.popExecutionObject();
					}
				} catch (Exception ex) {
					// Reports and absorbs the action exception.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance4);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Step 6, called by step 7; its predecessor is step 5 ("CO"). A match on "CT" writes
 * "Connecticut".
 */
public void multi_15_0__6(AdressRecord fixStateName) 
 { 
  try {
				// Runs steps 0 to 5 before this test.
				multi_15_0__5(fixStateName);
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT13: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			// Exact comparison with "CT".
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("CT"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance5 = null;
				// Rule 1 instance; null skips the action.
				currentRuleInstance5 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance5;
				if (currentRuleInstance5 != null) {
					// Action 6 of rule 1.
					currentRuleInstance5.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(6) );
					AbstractEngineData engineData6 = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance5);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData6.pushExecutionObject(currentRuleInstance5);
							{
		 notifyBeforeStatementExecution(243);  
		// Current output record.
		AdressRecord fixStateName12 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(243);  
		 notifyBeforeStatementExecution(244); 
		// Lazily creates the output record.
		if (fixStateName12 == null)
		this.engineData.fixStateName = fixStateName12 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(244);  
		 notifyBeforeStatementExecution(245); 
		// Writes "Connecticut".
		fixStateName12.setState("Connecticut");
		 notifyAfterStatementExecution(245);  
		  
	}

						
		} finally {
						engineData6.popExecutionObject();
					}
				} catch (Exception ex) {
					// Action exception handled locally.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance5);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}

/**
 * Builds the service handler for this engine. Services are first initialized against the engine,
 * and the handler is created only if that succeeds.
 */
@Override
public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServiceImpl) {
		try {
			// Must run before the handler is created.
			EngineServiceHandlerImpl.initServicesInEngine(engineServiceImpl, this);
			return new EngineServiceHandlerImpl(engineServiceImpl);
		} catch (EngineServiceRuntimeException e) {
			// just forward it
			throw e;
		} catch (Exception e) {
			// Any other failure is wrapped with a fixed message and the cause; an
			// EngineServiceRuntimeException is passed on as it is.
			throw new EngineServiceRuntimeException(
					"Impossible to create engine services: ", e);
		}
	}

/**
 * Step 3, called by step 4; its predecessor is step 2 ("AZ"). A match on "AR" writes "Arkansas".
 */
public void multi_15_0__3(AdressRecord fixStateName) 
 { 
  try {
				// Runs steps 0 to 2 before this test.
				multi_15_0__2(fixStateName);
			    // The loop condition is false, so the block runs once.
			    boolean EXIT = false;

			INT8: 
			do { 
			boolean IFVAR_3 = false;
			try { 
			// Case-sensitive comparison with "AR".
			IFVAR_3 = (this.engineData.preprocessing.getState()).equals("AR"); 
			} catch (Exception e) { 
			// Soft exceptions are logged.
			if (aeh.hasSoftException(e)) { 
			IFVAR_3 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_3) 
			 { 
				// Flag raised on match.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance2 = null;
				// Rule 1 instance bound to the passed record.
				currentRuleInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance2;
				if (currentRuleInstance2 != null) {
					// Action 3 of rule 1.
					currentRuleInstance2.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(3) );
					AbstractEngineData engineData3 = this.engineData;

					// Starts the rule execution.
					this.ruleExecutionStarted(this, currentRuleInstance2);
					try {
						// Counted before the statements.
						this.ruleCounter++;

						try {
							// Push here, pop in the finally.
							engineData3.pushExecutionObject(currentRuleInstance2);
							{
		 notifyBeforeStatementExecution(246);  
		// Current output record.
		AdressRecord fixStateName5 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(246);  
		 notifyBeforeStatementExecution(247); 
		// Creates and stores the output record on demand.
		if (fixStateName5 == null)
		this.engineData.fixStateName = fixStateName5 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(247);  
		 notifyBeforeStatementExecution(248); 
		// Writes "Arkansas".
		fixStateName5.setState("Arkansas");
		 notifyAfterStatementExecution(248);  
		  
	}

						
		} finally {
						engineData3.popExecutionObject();
					}
				} catch (Exception ex) {
					// Reports and absorbs the action exception.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					// Ends the rule execution.
					ruleExecutionEnded(this, currentRuleInstance2);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Unchecked rethrow.
			throw rethrow$(e0);
} 
}


    // ---- members formerly in SEQEngine.9.java ----
	
	public void multi_15_0__4 (final AdressRecord i0_) {
		// Step 4, called by step 5, with step 3 ("AR") as its predecessor. A match on "CA" writes
		// "California".
		try {
			// Runs steps 0 to 3 before this test.
			multi_15_0__3 (i0_);

			// aehCondValid is not set in this method, so the check after the rule block changes
			// nothing; only a match sets the flag.
			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Exact comparison with "CA".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("CA"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance; null skips the action.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 4 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (4));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (249);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (249);
							
							this.notifyBeforeStatementExecution(250);
							// Creates and stores an empty output record when the field is null.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (250);
							
							this.notifyBeforeStatementExecution(251);
							// Writes "California".
							adr_x.setState ("California");
							this.notifyAfterStatementExecution (251);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Action exception handled locally.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Step 9, called by step 10; its predecessor is step 8 ("FL"). A match on "GA" writes
	 * "Georgia".
	 */
	public void multi_15_0__9 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 8 before this test.
			multi_15_0__8 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Case-sensitive comparison with "GA".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("GA"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance bound to i0_.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 9 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (9));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (252);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (252);
							
							this.notifyBeforeStatementExecution(253);
							// Lazily creates and stores the output record.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (253);
							
							this.notifyBeforeStatementExecution(254);
							// Writes "Georgia".
							adr_x.setState ("Georgia");
							this.notifyAfterStatementExecution (254);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Reports and absorbs the action exception.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Step 40, called by step 41; its predecessor is step 39 ("SC"). A match on "SD" writes "South
	 * Dakota".
	 */
	public void multi_15_0__40 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 39 before this test.
			multi_15_0__39 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Exact comparison with "SD".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("SD"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance; null skips the action.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 40 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (40));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (258);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (258);
							
							this.notifyBeforeStatementExecution(259);
							// Creates an empty output record if needed.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (259);
							
							this.notifyBeforeStatementExecution(260);
							// Writes "South Dakota".
							adr_x.setState ("South Dakota");
							this.notifyAfterStatementExecution (260);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Action exception handled locally.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Step 7, called by step 8; its predecessor is step 6 ("CT"). A match on "DE" writes
	 * "Delaware".
	 */
	public void multi_15_0__7 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 6 before this test.
			multi_15_0__6 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// A null state throws and counts as no match.
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("DE"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance bound to i0_.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 7 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (7));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (255);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (255);
							
							this.notifyBeforeStatementExecution(256);
							// Lazily creates the output record.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (256);
							
							this.notifyBeforeStatementExecution(257);
							// Writes "Delaware".
							adr_x.setState ("Delaware");
							this.notifyAfterStatementExecution (257);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Reports and absorbs the action exception.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Step 8, called by step 9; its predecessor is step 7 ("DE"). A match on "FL" writes
	 * "Florida".
	 */
	public void multi_15_0__8 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 7 before this test.
			multi_15_0__7 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Case-sensitive comparison with "FL".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("FL"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance; null skips the action.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 8 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (8));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (261);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (261);
							
							this.notifyBeforeStatementExecution(262);
							// Creates and stores the output record on demand.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (262);
							
							this.notifyBeforeStatementExecution(263);
							// Writes "Florida".
							adr_x.setState ("Florida");
							this.notifyAfterStatementExecution (263);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Action exception handled locally.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Evaluates a condition and returns both its result and any exception instead of collapsing
	 * them into false. Success gives the supplier's value with a null exception; any Exception
	 * gives false with that exception, logged only if it is soft. For example, a supplier that
	 * throws yields an AEHTuple of false and the thrown exception.
	 */
	public AEHTuple aehEval (final BoolSupplier b0_) throws Exception {
		boolean result0_ = false;
		Exception exception0_ = null;
		try {
			// Any Exception from the supplier skips this assignment, so result0_ keeps its initial
			// false.
			result0_ = b0_.get ();
		} catch (Exception e) {
			if (aeh.hasSoftException (e)) {
				exceptionLogger (e);
			}
			// Recorded whether or not it was logged, so the caller can still see non-soft
			// failures.
			exception0_ = e;
		}
		return new AEHTuple (result0_, exception0_);
	}
	
	/**
	 * Entry point of the abbreviation chain, called by callRules after the copy rule. It fires
	 * only when the preprocessing record is present, clears the shared flag, and runs all 62 steps
	 * through step 61. This nests 62 calls deep, one frame per step.
	 */
	public final void rule_Convert$0020abbreviation () {
		try {
			try {
				boolean _aehCondValid = false;
				AdressRecord record = null;
				
				try  {
					// Read inside a try so that a failing read counts as no match instead of
					// aborting callRules.
					record = this.engineData.preprocessing;
					_aehCondValid = true;
				} catch (Exception e) {
					// Soft exceptions are logged and leave _aehCondValid false; other exceptions
					// also leave it false.
					if (aeh.hasSoftException (e)) {
						_aehCondValid = false;
						exceptionLogger (e);
					}
				}
				
				// A null preprocessing record skips the chain entirely, so fixStateName keeps what
				// the copy rule left.
				if (_aehCondValid && record != null) {
					// Cleared so that after the chain the flag reflects only this pass; the steps
					// only ever set it true.
					multi_15_0_ = false;
					// Starting at the top step makes every step run once in ascending order.
					// Example: state "ZZ" matches none of the 62 codes, so multi_15_0_ stays false
					// and fixStateName keeps its copied state.
					multi_15_0__61 (record);
				}

			} catch(EngineException e) {
				// Engine exceptions pass through unchanged.
				throw e;
			} catch(java.lang.Exception e) {
				// Other failures in this rule are reported as condition failures.
				handleExceptionRaisedInCondition (e, getLocation());
			}
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	
	}
	
	/**
	 * Step 39, called by step 40; its predecessor is step 38 ("RI"). A match on "SC" writes "South
	 * Carolina".
	 */
	public void multi_15_0__39 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 38 before this test.
			multi_15_0__38 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Exact comparison with "SC".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("SC"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance bound to i0_.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 39 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (39));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (264);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (264);
							
							this.notifyBeforeStatementExecution(265);
							// Lazily creates and stores the output record.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (265);
							
							this.notifyBeforeStatementExecution(266);
							// Writes "South Carolina".
							adr_x.setState ("South Carolina");
							this.notifyAfterStatementExecution (266);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Reports and absorbs the action exception.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Step 38, called by step 39; its predecessor is step 37 ("PA"). A match on "RI" writes "Rhode
	 * Island".
	 */
	public void multi_15_0__38 (final AdressRecord i0_) {
		try {
			// Runs steps 0 to 37 before this test.
			multi_15_0__37 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// Case-sensitive comparison with "RI".
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("RI"));
			} catch (Exception e) {
				// Soft exceptions are logged.
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				// Flag raised on match.
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = null;
				
				// Rule 1 instance; null skips the action.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// Action 38 of rule 1.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (38));
					
					AbstractEngineData executionEngineData = engineData;
					// Starts the rule execution.
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// Counted before the statements.
						this.ruleCounter ++;
						try {
							// Push here, pop in the finally.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (267);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (267);
							
							this.notifyBeforeStatementExecution(268);
							// Creates an empty output record when none exists.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (268);
							
							this.notifyBeforeStatementExecution(269);
							// Writes "Rhode Island".
							adr_x.setState ("Rhode Island");
							this.notifyAfterStatementExecution (269);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Action exception handled locally.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						// Ends the rule execution.
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Unchecked rethrow.
			throw rethrow$ (undeclared$);
		}
	}
	
	/* Rethrows any throwable unchanged, without declaring it. */
	@SuppressWarnings ("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// The unchecked cast to T has no effect at run time, so the original throwable is thrown
		// as it is. Because T is inferred as an unchecked type at the call sites, the compiler
		// requires no throws clause. The method never returns normally, and the RuntimeException
		// return type only lets callers write throw rethrow$(x) so that the compiler treats the
		// path as ended.
		throw (T) thrown;
	}
	
}
