package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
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
     * The logger name contains spaces, so it has to be looked up by exactly this string to change
     * its level.
     */
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Fix state name.SEQEngine");

    /**
     * Becomes true once any state code in this chain has matched. Nothing in the code shown here
     * resets it.
     */
    protected boolean multi_15_0_;

    public SEQEngine(RuleEngineDefinition enginedef, EngineService[] serviceArray) {
        super(enginedef, serviceArray);
    }
	
	public void multi_15_0__53(AdressRecord record) {
    try {
      // Runs the previous step in the chain first (52 → 51 → …), so lower-numbered state checks
      // act before this one. If several steps match, the last setState to run sets the final
      // value.
      multi_15_0__52(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              // A null preprocessing object or a null state throws here. A soft exception is
              // logged and counts as no match. Any other exception leaves cond_or false and moves
              // on without logging.
              cond_or = engineData.preprocessing.getState().equals("GU");
          } catch (Exception e) {
              // Only soft exceptions reach the log. Either way the condition stays false, and the
              // rule action is skipped.
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            // Records that at least one state rule matched. The flag is set before the rule
            // instance is looked up, so it stays true even if no instance comes back.
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    // getRuleInstance may return null. In that case the action is skipped, but the match flag
    // above stays set.
    if (currentRule!=null) {
      // The action index matches this method's number (…__53 → 53). Copying a step without
      // changing the index would run the wrong action.
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(53));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 // Each push must be paired with the pop in the finally block below. Otherwise the
                 // execution stack in engineData would keep the rule instance after the action
                 // throws.
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(83);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(83);
                 notifyBeforeStatementExecution(84);
  {
    AdressRecord tmp = result;
    // If fixStateName has not been created yet, it is created with all eight fields null and
    // stored back. Later steps then update the same record instead of replacing it.
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(84);
                 notifyBeforeStatementExecution(85);
                 // Writes over any state set by an earlier step in the chain.
                 result.setState("Guam");
                 notifyAfterStatementExecution(85);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               // Exceptions from the action are passed to the engine's handler, not thrown. The
               // finally block still reports that the rule ended.
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked ones included, is passed through rethrow$ so it can leave a method
      // that declares no checked exceptions.
      throw rethrow$(undeclared$);
    }
       }
	
	public void multi_15_0__52(AdressRecord record) {
    try {
      // Chains to step 51 before testing "FM". If the chain is reordered, a different step could
      // end up setting the state last.
      multi_15_0__51(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("FM");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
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
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(87);
                 notifyBeforeStatementExecution(88);
                 result.setState("Federated States of Micronesia");
                 notifyAfterStatementExecution(88);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
	public void multi_15_0__55(AdressRecord record) {
    try {
      // Step 55 runs the whole chain below it, through step 54, before it tests "MP".
      multi_15_0__54(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("MP");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(55));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(92);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(92);
                 notifyBeforeStatementExecution(93);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(93);
                 notifyBeforeStatementExecution(94);
                 result.setState("Northern Mariana Islands");
                 notifyAfterStatementExecution(94);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
	public void multi_15_0__11(AdressRecord record) {
    try {
      // Step 11 runs step 10 and its own predecessors before it tests "ID".
      multi_15_0__10(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("ID");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(11));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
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
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(90);
                 notifyBeforeStatementExecution(91);
                 result.setState("Idaho");
                 notifyAfterStatementExecution(91);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
	public void multi_15_0__54(AdressRecord record) {
    try {
      // Step 54 runs step 53 (and through it 52, 51 …) before it tests "MH".
      multi_15_0__53(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("MH");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(54));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(98);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(98);
                 notifyBeforeStatementExecution(99);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(99);
                 notifyBeforeStatementExecution(100);
                 result.setState("Marshall Islands");
                 notifyAfterStatementExecution(100);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
	public void multi_15_0__10(AdressRecord record) {
    try {
      // Step 10 runs step 9 and the steps before it first, then tests "HI".
      multi_15_0__9(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("HI");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(10));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(95);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(95);
                 notifyBeforeStatementExecution(96);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(96);
                 notifyBeforeStatementExecution(97);
                 result.setState("Hawaii");
                 notifyAfterStatementExecution(97);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
  private void exceptionLogger(Exception e) {
    try {
      // The engine is notified first, so the handled exception is recorded even if logging later
      // fails.
      exceptionAutomaticallyHandledInCondition(this, e);
      // The message with location is used only when FINE is loggable and a location exists. When
      // FINE is off, the log call writes nothing anyway.
      if (!LOGGER.isLoggable(Level.FINE) || getLocation() == null)
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": EXCEPTION HANDLING");
      else
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
    } catch (Exception e1) {}
  }
	
	public void multi_15_0__57(AdressRecord record) {
    try {
      // Step 57 runs step 56 and everything below it before it tests "PR", so this check comes
      // last among the steps shown here.
      multi_15_0__56(record);
      int errs=0;
      boolean cond_or = false;
      
          try {
              cond_or = engineData.preprocessing.getState().equals("PR");
          } catch (Exception e) {
              if (aeh.hasSoftException(e)) {
                  cond_or = false;            
                  exceptionLogger(e);
              }
          }
          if (cond_or) {
            multi_15_0_=true;
  
    RuleInstanceImpl ri = null;
    ri = getRuleInstance(SEQEngineDefinition.rulesArray[1],record);
    currentRule = ri;
    if (currentRule!=null) {
      ri.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(57));
       AbstractEngineData dataObject = engineData;
       ruleExecutionStarted(this, ri);
        try {
           ruleCounter++;
               try {
                 dataObject.pushExecutionObject(ri);
                 notifyBeforeStatementExecution(104);
  AdressRecord result = 
    engineData.fixStateName;
                 notifyAfterStatementExecution(104);
                 notifyBeforeStatementExecution(105);
  {
    AdressRecord tmp = result;
    if (tmp == null) {
        engineData.fixStateName = tmp = new AdressRecord((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }
    result = tmp;
  }
                 notifyAfterStatementExecution(105);
                 notifyBeforeStatementExecution(106);
                 result.setState("Puerto Rico");
                 notifyAfterStatementExecution(106);
               } finally {
                 dataObject.popExecutionObject();
               }
            } catch (Exception ignore_exception) {
               this.handleExceptionRaisedInAction(ignore_exception,getLocation());
            } finally {
            this.ruleExecutionEnded(this, ri);
          }
       }
    }      if (errs!=0) { multi_15_0_=true; }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
       }
	
}
