/*
 * Executes the location table rule, which sets the operation cost from the customer's location:
 * urban gives 0.1, suburban 0.15 and country 0.3. execute walks the working memory and calls
 * callRules for each record until stop is set. callRules runs rule_location$0020table, which reads
 * the customer and, when it is present, passes it to multi_6_0__0. That method tests the three
 * locations in turn and, for each match, runs the matching action with start and end notices,
 * statement notices, a counter increment and data updates. Exceptions in the location tests are
 * caught, soft ones are logged, and a failed test counts as false.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Location;
import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Operation$0020cost.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }

  /**
   * Runs the condition and returns both its value and any exception it threw, so the caller can
   * tell a false result from a failure. The value stays false when an exception occurs; every
   * exception is kept in the tuple, but only soft ones are logged.
   */
  public AEHTuple aehEval(BoolSupplier boolSupplier)
    throws Exception
  {
    boolean value = false;
    Exception exception = null;
    try {
      value = boolSupplier.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      exception = e;
    }
    return new AEHTuple(value, exception);
  }

  /*
  * Logging of AEH soft grade exceptions.
  */private final static Logger LOGGER =
    Logger.getLogger("com.ibm.rules.engine.aeh.Operation cost.SEQEngine");
  /**
   * Reports the exception through exceptionAutomaticallyHandledInCondition, then logs it at FINE.
   * The message includes the current location's text when FINE is enabled and a location exists,
   * and a fixed text otherwise. Any exception raised while reporting or logging is dropped, so it
   * never escapes into the condition being evaluated.
   */
  void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
        LOGGER.log(Level.FINE,
          new StringBuilder()
          .append("AEH_LOG: ").append(e.toString()).append(": ")
          .append(getLocation().getMessage()).toString());
      } else {
        LOGGER.log(Level.FINE,
          new StringBuilder()
          .append("AEH_LOG: ").append(e.toString()).append(": ")
          .append("EXCEPTION HANDLING").toString());
      }
    } catch (Exception ignored) { }
  }

  /**
   * Each of the three blocks tests the customer's location against one value and uses action 0, 1
   * or 2 of the first rule in rulesArray. Example: a suburban customer fails the urban test,
   * passes the suburban one and gets operationCost 0.15, then fails the country test, so the cost
   * stays 0.15. A location that matches none of the three leaves operationCost untouched.
   */
  public void multi_6_0__0(CustomerRecord actionRecord) {
    boolean continueIf;
    try {
      {
        // Set before each test, so an exception in the test leaves it false whether or not the
        // exception is soft.
        continueIf = false;
        { 
          { try {
            // If getLocation throws, the exception lands in the catch below and no action runs for
            // this block.
            continueIf = Objects.equals(engineData.customer.getLocation(), Location.urban); } catch (Exception e) {
                          if (aeh.hasSoftException(e)) {
                            continueIf = false;
                            exceptionLogger(e);
                          }
            } 
          }
        }
        
        if (continueIf) {
          RuleInstanceImpl ruleInstance = null;
          // No action runs when getRuleInstance returns null for this record.
          ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], actionRecord);
          currentRule = ruleInstance;
          if (ruleInstance != null) {
            ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
            AbstractEngineData engineData = this.engineData;
            ruleExecutionStarted(this, ruleInstance);
            try {
              // ruleCounter counts executed actions and later becomes the fired-rule count of the
              // output.
              ++ruleCounter;
              Object exObj = ruleInstance;
              try {
                // The rule instance is pushed for the length of the action and popped in finally,
                // so the stack stays balanced even when the action throws.
                engineData.pushExecutionObject(exObj);
                notifyBeforeStatementExecution(0);
                this.engineData.operationCost = 0.1D;
                notifyAfterStatementExecution(0);
                notifyBeforeStatementExecution(1);
                // updateData and updateGenerators run after the cost is written; statement indices
                // 0 and 1 cover this action, and 2 to 5 cover the other two.
                updateData();
                updateGenerators();
                notifyAfterStatementExecution(1);
              }
              finally {
                engineData.popExecutionObject();
              }
            } catch (Exception errorOnActionEx) {
              // Action failures go to handleExceptionRaisedInAction rather than propagating
              // directly, and ruleExecutionEnded runs in every case.
              handleExceptionRaisedInAction(errorOnActionEx, this.getLocation());
            } finally {
              ruleExecutionEnded(this, ruleInstance);
            }
          }
        }
      }
      {
        continueIf = false;
        { 
          { try {
            continueIf = Objects.equals(engineData.customer.getLocation(), Location.suburban); } catch (Exception e) {
                          if (aeh.hasSoftException(e)) {
                            continueIf = false;
                            exceptionLogger(e);
                          }
            } 
          }
        }
        
        if (continueIf) {
          RuleInstanceImpl ruleInstance = null;
          ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], actionRecord);
          currentRule = ruleInstance;
          if (ruleInstance != null) {
            ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
            AbstractEngineData engineData = this.engineData;
            ruleExecutionStarted(this, ruleInstance);
            try {
              ++ruleCounter;
              Object exObj = ruleInstance;
              try {
                engineData.pushExecutionObject(exObj);
                notifyBeforeStatementExecution(2);
                // Suburban rate, under statement indices 2 and 3.
                this.engineData.operationCost = 0.15D;
                notifyAfterStatementExecution(2);
                notifyBeforeStatementExecution(3);
                updateData();
                updateGenerators();
                notifyAfterStatementExecution(3);
              }
              finally {
                engineData.popExecutionObject();
              }
            } catch (Exception errorOnActionEx) {
              handleExceptionRaisedInAction(errorOnActionEx, this.getLocation());
            } finally {
              ruleExecutionEnded(this, ruleInstance);
            }
          }
        }
      }
      {
        continueIf = false;
        { 
          { try {
            continueIf = Objects.equals(engineData.customer.getLocation(), Location.country); } catch (Exception e) {
                          if (aeh.hasSoftException(e)) {
                            continueIf = false;
                            exceptionLogger(e);
                          }
            } 
          }
        }
        
        if (continueIf) {
          RuleInstanceImpl ruleInstance = null;
          ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], actionRecord);
          currentRule = ruleInstance;
          if (ruleInstance != null) {
            ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
            AbstractEngineData engineData = this.engineData;
            ruleExecutionStarted(this, ruleInstance);
            try {
              ++ruleCounter;
              Object exObj = ruleInstance;
              try {
                engineData.pushExecutionObject(exObj);
                notifyBeforeStatementExecution(4);
                // Country rate, under statement indices 4 and 5.
                this.engineData.operationCost = 0.3D;
                notifyAfterStatementExecution(4);
                notifyBeforeStatementExecution(5);
                updateData();
                updateGenerators();
                notifyAfterStatementExecution(5);
              }
              finally {
                engineData.popExecutionObject();
              }
            } catch (Exception errorOnActionEx) {
              handleExceptionRaisedInAction(errorOnActionEx, this.getLocation());
            } finally {
              ruleExecutionEnded(this, ruleInstance);
            }
          }
        }
      }
    }
    finally {
    }
  }

  /**
   * Runs the engine's single rule; execute calls this once per working memory record.
   */
  public void callRules() {
    rule_location$0020table();
  }

  /**
   * Like aehEval but returns only the value: any exception yields false, and soft ones are also
   * logged.
   */
  public boolean aehProjF(BoolSupplier boolSupplier)
    throws Exception
  {
    try {
      return boolSupplier.get();
    } catch (Exception e) {
      if (aeh.hasSoftException(e)) {
        exceptionLogger(e);
      }
      return false;
    }
  }

  /*
  * Override createServiceHandler method to initialize the services
  */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
    // Services are installed into this engine before the handler that wraps them is built.
    try {
      EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl, this);
      return new EngineServiceHandlerImpl(engineServicesImpl);
    } catch (EngineServiceRuntimeException e) {
      // Service errors pass through unchanged; any other exception is wrapped in one with a fixed
      // message.
      throw e;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }

  @BusinessName("rule_location table")
  public final void rule_location$0020table() {
    try {
      boolean continueIf;
      {
        try {
          CustomerRecord conditionRecord_1 = null;
          continueIf = false;
          try {
            conditionRecord_1 = engineData.customer;
            continueIf = true;
          } catch (Exception e) {
            if (aeh.hasSoftException(e)) {
              continueIf = false;
              exceptionLogger(e);
            }
          }
          if (continueIf) {
            // A null customer skips the table entirely, so multi_6_0__0 never receives a null
            // record.
            if (conditionRecord_1 != null) {
              multi_6_0__0(conditionRecord_1);
            }
          }
        }
        catch (EngineException engineEx) {
          // Engine exceptions propagate as they are; any other failure here goes to
          // handleExceptionRaisedInCondition.
          throw engineEx;
        } catch (Exception conditionEx) {
          handleExceptionRaisedInCondition(conditionEx, this.getLocation());
        }
      }
      
    } 
    finally {
    }
  }

  
  /** Run this engine by using a specific engine input
    */
  public RuleEngineOutput execute(RuleEngineInput input) {
    // priorExecute runs first and afterExecute last; the working memory and execution controller
    // are taken from the input before the loop starts.
    priorExecute(input);
    StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory();
    setWorkingMemory(wm);
    _controller = input.getExecutionController();
    
    WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput)input).getData(), wm, 0);
    Object[] record;
    
    AbstractEngineData engineData = this.engineData;
    RunningEngine oldEngine = null;
    try{
      // The previous engine on the shared data is saved and then restored in finally, so after
      // this run the data points at whatever engine it held before.
      oldEngine = engineData.engine;
      engineData.engine = this;
      
      //main loop
      boolean stopLocal = stop;
      // stop is read before the loop and after each callRules, so a stop set during the rules ends
      // the loop before the next record. An empty working memory runs no rules, and since
      // callRules takes no record, each record reruns the table on the same data.
      for (record = wmIter.next(this); !stopLocal && record != null; record = wmIter.next(this)) {
        callRules();
        stopLocal = stop;
      }
    } finally {
      engineData.engine = oldEngine;
      if (beforeEngineDepth > -1) ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
      executionEnded(this, input);
    }
    
    // The output wraps the same engine data the rules wrote to, with the fired count taken from
    // ruleCounter. The working memory's decLevel follows the finally block, so it is skipped if
    // the loop throws.
    SeqEngineOutputImpl result = new SeqEngineOutputImpl(this.engineData);
    result.setFiredRuleCount(ruleCounter);
    wm.decLevel();
    result.setWorkingMemory(wm);
    
    afterExecute(input);
    return result;
  }

}
