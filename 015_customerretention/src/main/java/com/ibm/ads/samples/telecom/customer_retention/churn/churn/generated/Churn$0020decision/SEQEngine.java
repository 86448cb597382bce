/*
 * Computes a customer's churn probability as a fixed sequence of three rules over the customer and
 * subscription held in engineData. execute walks the working memory, and for each item callRules
 * runs three rules in order. The churn table comes first and sets churnDecision from age and usage
 * bands. Two adjustments follow, each subtracting 0.1 when the customer is married or when
 * estimated income exceeds 100000. The rules share the inherited engineData, ruleCounter and
 * currentRule, and the table must run first because it overwrites churnDecision while the
 * adjustments build on it. Any exception in a condition makes it false, and only soft exceptions
 * are logged.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision;

import com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.telecom.customer_retention.churn.churn.generated.Churn$0020decision.fastpath.SeqEngineOutputImpl;
import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.MaritalStatus;
import decisions.mlsamples.telco_retention.data.Subscription;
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
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.churn.churn.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rule bodies here are plain methods driven by callRules. State such as engineData, ruleCounter,
 * currentRule, stop and _controller is not declared here, so it comes from AbstractDeciaSeqEngine.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
    /**
     * Used only by exceptionLogger and only at FINE level, so soft-exception messages appear only
     * when FINE is enabled for this logger name.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Churn decision.SEQEngine");
    /**
     * Passes the rule definition and engine services straight to the base engine and sets no state
     * of its own.
     */
    public SEQEngine(RuleEngineDefinition def, EngineService[] services) {
        super(def, services);
    }

    /**
     * Reports a condition exception that has already been turned into a false result. It goes
     * first to the engine through exceptionAutomaticallyHandledInCondition, then to the log.
     * Anything thrown while reporting is ignored, so reporting can never change whether a rule
     * fires.
     */
    void exceptionLogger(Exception e) {
        try {
	        exceptionAutomaticallyHandledInCondition(this, e);
	         // The location message is read only when a location exists. Otherwise a generic text
	         // is passed to the logger, which still drops it unless FINE is enabled.
	         if (LOGGER.isLoggable(Level.FINE) == true  && getLocation() != null) {
	            LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
	         } else {
	            LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
	         }
        } catch (Exception e2) {}
    }

    /**
     * Rule 2 of rulesArray lowers churnDecision by 0.1 when estimated income is strictly above
     * 100000, so an income of exactly 100000 does not qualify. It runs last in callRules and
     * adjusts whatever the table and the marriage rule left. For example, a table value of 0.9 for
     * a married customer earning 150000 ends near 0.7.
     */
    @BusinessName("rule_adjust with revenue")
    public final void rule_adjust$0020with$0020revenue()  {
        try {
            try {
            
            
                
                // Stays false unless the comparison completes. Statement index 0 covers this
                // condition and index 1 covers its action.
                boolean __evaluation_truth = false;
                try {
                // rule_adjust with revenue.condition
                    notifyBeforeStatementExecution(0);
                    
                    // The value returned by notifyEvaluation, called with location index 0,
                    // becomes the truth flag. A missing customer throws here and is handled below.
                    __evaluation_truth = notifyEvaluation(setLocationIndex(0),
                            this.engineData.customer.getEstimatedIncome() > 100000.0);
                    notifyAfterStatementExecution(0);
                } catch (Exception e) {
                	// Only soft exceptions are logged. With any exception the flag keeps false
                	// because the assignment never completed, so the rule does not fire.
                	if (aeh.hasSoftException(e)) {	
                		__evaluation_truth = false;
                		exceptionLogger (e);
                	}
                }
                if (__evaluation_truth) {
                
                    RuleInstanceImpl ruleInstance = null;
                    
                    // getRuleInstance may yield null. In that case the action is skipped and
                    // ruleCounter is left unchanged.
                    ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[2]);
                    // currentRule is updated before the null check, so it can become null when no
                    // instance is available.
                    currentRule = ruleInstance;
                    if (ruleInstance != null) {
                        // Binds this rule's single action, index 0, to the instance before the
                        // instance is reported as started.
                        ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
                        AbstractEngineData engineData = this.engineData;
                    // Paired with ruleExecutionEnded in the finally below, so an end is reported
                    // even when the action throws.
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                // Counted before the action runs, so a rule whose action throws is still included
                // in the fired-rule count that execute returns.
                ruleCounter++;
                
                    // The execution-object push and pop sit in try/finally, which keeps that stack
                    // balanced if the assignment or the updates throw.
                    try  {
                    
                        
                        
                        // rule_adjust with revenue.action0
                        
                        engineData.pushExecutionObject(ruleInstance);
                        notifyBeforeStatementExecution(1);
                        // A relative change that reads the value left by earlier rules in the same
                        // pass. It therefore relies on the table having set churnDecision first.
                        this.engineData.churnDecision = this.engineData.churnDecision - 0.1;
                        notifyAfterStatementExecution(1);
                        // Every action in this engine calls updateData and updateGenerators right
                        // after writing churnDecision.
                        updateData ();
                        updateGenerators ();
                    } finally { 
                		engineData.popExecutionObject();
                    }
                    } catch (Exception exception) {
                        // Action failures go to the action handler with the current location
                        // rather than escaping this block directly.
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                    }
                }
           
            } catch (EngineException ex) {
                // EngineException passes through unchanged. Any other exception raised outside the
                // guarded condition, for instance by getRuleInstance, goes to the condition
                // handler below.
                throw ex;
            } catch (Exception exception) {
                handleExceptionRaisedInCondition(exception, getLocation());
            }
        } catch (Throwable undeclared) {
            // Lets any throwable, checked ones included, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Usage sub-table for ages [0, 18). Usage below 100 sets churnDecision to 0.7 through action 0
     * of the table rule, and usage of 100 or more sets 0.9 through action 1. Negative usage
     * matches neither branch and leaves churnDecision unchanged. The parameters only reach
     * getRuleInstance; the tests read engineData directly.
     */
    public void multi_2_1__0(CustomerRecord _customer_1, Subscription _subscription_1) {
        try {
            boolean __evaluation_truth = false;
            try {
                // usage in [0, 100)
                double usage = this.engineData.subscription.getUsage();
                // The interval is half-open, so 99.9 gives 0.7 while 100.0 falls to the second
                // branch and gives 0.9.
                __evaluation_truth = usage >= 0.0 && usage < 100.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                // Every table cell uses the same rule, rulesArray[0]. Cells are told apart only by
                // the action index set on the next line.
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_1, _subscription_1);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(2);
                            // An absolute assignment that overwrites any churnDecision value from
                            // an earlier pass.
                            this.engineData.churnDecision = 0.7;
                            notifyAfterStatementExecution(2);
                            // Statements 2 and 3 cover this cell's assignment and its data update,
                            // so listeners see them as two steps.
                            notifyBeforeStatementExecution(3);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(3);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
            // Reset so the second test starts from false whatever the first branch produced.
            __evaluation_truth = false;
            try {
                // usage of 100 or more
                __evaluation_truth = this.engineData.subscription.getUsage() >= 100.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_1, _subscription_1);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 1 marks the high-usage cell of the youngest age band.
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(4);
                            this.engineData.churnDecision = 0.9;
                            notifyAfterStatementExecution(4);
                            notifyBeforeStatementExecution(5);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(5);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Creates the engine service handler as specified in {@link com.ibm.rules.engine.service.EngineService}
     * @param services The engine services
     * @return The instance of {@link com.ibm.rules.engine.service.internal.EngineServiceHandler}
     */
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        // Services are initialised against this engine before the handler wrapping them is built.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            // Already the exception type callers expect, so it is passed on without another
            // wrapper.
            throw e;
        } catch (Exception e) {
            // Any other failure is wrapped, so callers only ever see EngineServiceRuntimeException
            // from this method.
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        
    }

    /**
     * Runs the rule sequence once per item from the working-memory iterator, then packages
     * engineData and the fired count as the output. The items themselves are not handed to the
     * rules, which read customer and subscription from engineData.
     */
    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        // priorExecute and afterExecute bracket the run, but afterExecute sits after the finally
        // and is skipped when the loop throws.
        priorExecute(input);
        // The input must carry a StandardWorkingMemory; any other input fails here with a
        // ClassCastException.
        StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput) input).getWorkingMemory();
        setWorkingMemory(wm);
        // Stored in the inherited _controller field for the duration of the run.
        _controller = input.getExecutionController();

        WorkingMemoryIterator it = 
            new wmIterImpl_0(((EngineInput) input).getData(), wm, 0);
        AbstractEngineData engineData = this.engineData;
        RunningEngine previousEngine = null;
        try {
            // Saves the engine already registered in engineData so the finally block can restore
            // it even if a rule throws.
            previousEngine = engineData.engine;
            engineData.engine = this;
    
            Object[] item = it.next(this);
            // Each non-null item triggers one full pass of callRules. Setting stop ends the loop
            // before the next item is fetched, and with no items no rule runs at all.
            while (!stop && item != null) {
                callRules();
                item = it.next(this);
            }
        } finally {
            engineData.engine = previousEngine;
			// The run context's engine depth is decremented only when beforeEngineDepth is above
			// -1.
			if(beforeEngineDepth > -1) {
				((RunContextImpl) engineData.getRunContext()).decrementEngineDepth();
			}
            // Reported inside finally, so the end of execution is signalled on both success and
            // failure.
            executionEnded(this, input);
        }
        
        // Built from this.engineData, which holds churnDecision as the last pass left it, together
        // with the number of fired actions.
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
        output.setFiredRuleCount(ruleCounter);
        // The working-memory level is lowered before the memory is attached to the output.
        wm.decLevel();
        output.setWorkingMemory(wm);
        
        afterExecute(input);
        return output;
    }

    /**
     * Usage sub-table for ages [24, 35). Usage below 120 sets 0.4 through action 4, and usage of
     * 120 or more sets 0.6 through action 5. For example, usage 119 gives 0.4 and usage 120 gives
     * 0.6, while negative usage sets nothing.
     */
    public void multi_4_3__0(CustomerRecord _customer_3, Subscription _subscription_3) {
        try {
            boolean __evaluation_truth = false;
            try {
                // usage in [0, 120)
                double usage = this.engineData.subscription.getUsage();
                __evaluation_truth = usage >= 0.0 && usage < 120.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_3, _subscription_3);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(4));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(6);
                            // Lower than the younger bands for the same usage. For example, usage
                            // 50 gives 0.4 here against 0.65 for ages 18 to 24 and 0.7 under 18.
                            this.engineData.churnDecision = 0.4;
                            notifyAfterStatementExecution(6);
                            notifyBeforeStatementExecution(7);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(7);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
            // Reset so the high-usage test is independent of the low-usage result.
            __evaluation_truth = false;
            try {
                // usage of 120 or more
                __evaluation_truth = this.engineData.subscription.getUsage() >= 120.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_3, _subscription_3);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Action 5 identifies the high-usage cell of this band to rule listeners.
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(5));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(8);
                            this.engineData.churnDecision = 0.6;
                            notifyAfterStatementExecution(8);
                            notifyBeforeStatementExecution(9);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(9);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Evaluates a boolean supplier and returns both the value and any failure in an AEHTuple, so
     * the caller can tell a false result from an exception. Any exception, soft or not, gives
     * result false and is kept as the cause, and only soft ones are logged. Exceptions from
     * fun.get() are not rethrown here.
     */
    public AEHTuple aehEval(BoolSupplier fun) throws Exception {
    	boolean result = false;
    	Exception cause = null;
    	try {
    		result = fun.get();
    	} catch (Exception e) {
    		if (aeh.hasSoftException(e)) {
    			exceptionLogger(e);
    		}
       		cause = e;
    	}
    	
    	return new AEHTuple(result, cause);
    }

    /**
     * Rule 1 of rulesArray lowers churnDecision by 0.1 when the customer is married. It runs after
     * the table and before the revenue rule. For example, a table value of 0.65 becomes about 0.55
     * here, and about 0.45 if the revenue rule also fires.
     */
    @BusinessName("rule_adjust churn probability")
    public final void rule_adjust$0020churn$0020probability() {
        try {
            try {
            
            
                
                // The condition is held as 0 or 1 rather than as a boolean, and only the value 1
                // fires the rule.
                int __evaluation_truth = 0;
                try {
                    // Compares references with the married constant, so a null marital status
                    // simply counts as not married. A null customer throws instead, and that
                    // exception leaves the flag at 0.
                    __evaluation_truth = Integer.valueOf(MaritalStatus.married == this.engineData.customer.getMaritalStatus() 
                     ? 1 : 0);
                 } catch (Exception e) {
                	 if (aeh.hasSoftException(e)) {	
                 		__evaluation_truth = 0;
                 		exceptionLogger (e);
                 	}
                 }
                // Any value other than 1, including the 0 left by an exception, skips the rule
                // entirely.
                if (__evaluation_truth == 1) {
                
                    RuleInstanceImpl ruleInstance = null;
                    
                    ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1]);
                    currentRule = ruleInstance;
                    if (ruleInstance != null) {
                        // This rule also has a single action, index 0 of its own action list.
                        ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
                        AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                ruleCounter++;
                
                    try  {
                    
                        
                        
                        // rule_adjust churn probability.action
                        engineData.pushExecutionObject(ruleInstance);
                        // Statement index 20 follows the table's 2 to 19 and covers only the
                        // action; no statement index is reported for this condition.
                        notifyBeforeStatementExecution(20);
                        this.engineData.churnDecision = this.engineData.churnDecision - 0.1;
                        notifyAfterStatementExecution(20);
                        updateData ();
                        updateGenerators ();
                    } finally { 
                		engineData.popExecutionObject();
                    }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                    }
                }
           
            } catch (EngineException ex) {
                throw ex;
            } catch (Exception exception) {
                handleExceptionRaisedInCondition(exception, getLocation());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Entry to the decision table once customer and subscription are both present. It first runs
     * the age bands below 55 through multi_1_0__0, then the band for age 55 or more. That last
     * band sets 0.3 through action 8 without looking at usage, so age 60 gives 0.3 whatever the
     * usage.
     */
    public void multi_1_0__1(CustomerRecord _customer_2, Subscription _subscription_2) {
        try {
            // The age ranges tested there and the one tested below do not overlap, so for a given
            // age only one of them can match.
            multi_1_0__0(_customer_2, _subscription_2);
            boolean __evaluation_truth = false;
            try {
                // age of 55 or more
                __evaluation_truth = this.engineData.customer.getAge() >= 55.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                // Action 8 is the last table cell, and the only one not split by usage.
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_2, _subscription_2);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(8));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(10);
                            this.engineData.churnDecision = 0.3;
                            notifyAfterStatementExecution(10);
                            notifyBeforeStatementExecution(11);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(11);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Dispatches on age to one of four usage sub-tables: [0, 18) to multi_2_1__0, [18, 24) to
     * multi_3_2__0, [24, 35) to multi_4_3__0 and [35, 55) to multi_5_4__0. A negative age, or one
     * of 55 and over, matches none of them. The callees catch and rethrow their own throwables,
     * and age is read again for each band.
     */
    public void multi_1_0__0(CustomerRecord _customer_3, Subscription _subscription_3) {
        boolean __evaluation_truth = false;
        try {
            // age in [0, 18)
            double age = this.engineData.customer.getAge();
            // A NaN or negative age fails every band test here and in the tests below.
            __evaluation_truth = age >= 0.0 && age < 18.0;
        } catch (Exception e) {
        	if (aeh.hasSoftException(e)) {	
        		__evaluation_truth = false;
        		exceptionLogger (e);
        	}
        }
        if (__evaluation_truth) {
            
            multi_2_1__0(_customer_3, _subscription_3);
        
        }
        __evaluation_truth = false;
        try {
            // age in [18, 24)
            double age = this.engineData.customer.getAge();
            // Boundary ages move up a band, so age 18 goes to [18, 24) rather than [0, 18).
            __evaluation_truth = age >= 18.0 && age < 24.0;
        } catch (Exception e) {
        	if (aeh.hasSoftException(e)) {	
        		__evaluation_truth = false;
        		exceptionLogger (e);
        	}
        }
        if (__evaluation_truth) {
            
            multi_3_2__0(_customer_3, _subscription_3);
        
        }
        __evaluation_truth = false;
        try {
            // age in [24, 35)
            double age = this.engineData.customer.getAge();
            // For example, age 24 lands in this band and is sent to the sub-table with the 120
            // usage threshold.
            __evaluation_truth = age >= 24.0 && age < 35.0;
        } catch (Exception e) {
        	if (aeh.hasSoftException(e)) {	
        		__evaluation_truth = false;
        		exceptionLogger (e);
        	}
        }
        if (__evaluation_truth) {
            
            multi_4_3__0(_customer_3, _subscription_3);
        
        }
        __evaluation_truth = false;
        try {
            // age in [35, 55)
            double age = this.engineData.customer.getAge();
            // Upper bound 55 is excluded here because multi_1_0__1 handles 55 and above on its
            // own.
            __evaluation_truth = age >= 35.0 && age < 55.0;
        } catch (Exception e) {
        	if (aeh.hasSoftException(e)) {	
        		__evaluation_truth = false;
        		exceptionLogger (e);
        	}
        }
        if (__evaluation_truth) {
            
            multi_5_4__0(_customer_3, _subscription_3);
        
        }
    }

    /**
     * Order matters: the table assigns churnDecision outright, and the two adjustments then
     * subtract from it. In the reverse order the table would overwrite their effect. Each call
     * evaluates all three conditions once.
     */
    public void callRules() {
    rule_churn$0020table();
    rule_adjust$0020churn$0020probability();
    rule_adjust$0020with$0020revenue();
    }

    /**
     * Evaluates the supplier and handles any exceptions:
     * returns false on exception and logs soft exceptions.
     */
    public boolean aehProjF(BoolSupplier fun) throws Exception {
    	// Unlike aehEval, the exception is discarded, so a failure and a genuine false look the
    	// same to the caller.
    	boolean result = false;
    	try {
    		result = fun.get();
    	} catch (Exception e) {
    		if (aeh.hasSoftException(e)) {
    			exceptionLogger(e);
    		} 
    	}
    	return result;
    }

    /**
     * Usage sub-table for ages [35, 55). Usage below 130 sets 0.35 through action 6, and usage of
     * 130 or more sets 0.55 through action 7. This threshold is the highest of the four bands, so
     * usage 125 counts as low here but high for ages 24 to 35.
     */
    public void multi_5_4__0(CustomerRecord _customer_5, Subscription _subscription_5) {
        try {
            boolean __evaluation_truth = false;
            try {
                // usage in [0, 130)
                double usage = this.engineData.subscription.getUsage();
                __evaluation_truth = usage >= 0.0 && usage < 130.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_5, _subscription_5);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(6));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(12);
                            // For example, age 40 with usage 50 gives 0.35, and about 0.25 if the
                            // customer is married.
                            this.engineData.churnDecision = 0.35;
                            notifyAfterStatementExecution(12);
                            notifyBeforeStatementExecution(13);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(13);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
            // Reset so the high-usage test is evaluated independently.
            __evaluation_truth = false;
            try {
                // usage of 130 or more
                __evaluation_truth = this.engineData.subscription.getUsage() >= 130.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_5, _subscription_5);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(7));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(14);
                            this.engineData.churnDecision = 0.55;
                            notifyAfterStatementExecution(14);
                            notifyBeforeStatementExecution(15);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(15);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Rule 0 of rulesArray runs first in callRules. It reads customer and subscription from
     * engineData and runs the decision table through multi_1_0__1 only when both are non-null. If
     * either is null, no cell fires and churnDecision keeps its previous value.
     */
    @BusinessName("rule_churn table")
    public final void rule_churn$0020table() {
        try {
            try {
            
            
                
                CustomerRecord _customer_8 = null;
                // Becomes 1 only if the read completes. A soft exception during the read resets it
                // and is logged.
                int condition = 0;
                try {
                    
                    _customer_8 = this.engineData.customer;
                    
                    condition = 1;
                    
                } catch (Exception e) {
                	if (aeh.hasSoftException(e)) {	
                		condition = 0;
                		exceptionLogger (e);
                	}
                }
                // The null test is separate from the read, so a read that succeeds but yields null
                // still stops the table.
                if (condition == 1 && _customer_8 != null) {
                    
                    Subscription _subscription_8 = null;
                    int condition2 = 0;
                    try {
                        
                        _subscription_8 = this.engineData.subscription;
                        
                        condition2 = 1;
                        
                    } catch (Exception e) {
                    	if (aeh.hasSoftException(e)) {	
                    		condition2 = 0;
                    		exceptionLogger (e);
                    	}
                    }
                    // Same two-step guard for the subscription: the read must complete and the
                    // value must be non-null.
                    if (condition2 == 1 && _subscription_8 != null) {
                    
                    // The bound objects are passed on only to reach getRuleInstance for each fired
                    // cell; the band tests read engineData themselves.
                    multi_1_0__1(_customer_8, _subscription_8);
                    
                    }
                }
            
            } catch (EngineException ex) {
                throw ex;
            } catch (Exception exception) {
                handleExceptionRaisedInCondition(exception, getLocation());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    
    }

    /**
     * Usage sub-table for ages [18, 24). Usage below 110 sets 0.65 through action 2, and usage of
     * 110 or more sets 0.85 through action 3. For example, age 20 with usage 110 gives 0.85,
     * lowered to about 0.75 if the customer is married.
     */
    public void multi_3_2__0(CustomerRecord _customer_6, Subscription _subscription_6) {
        try {
            boolean __evaluation_truth = false;
            try {
                // usage in [0, 110)
                double usage = this.engineData.subscription.getUsage();
                // Usage exactly 110 fails this test and is handled by the high-usage branch below.
                __evaluation_truth = usage >= 0.0 && usage < 110.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_6, _subscription_6);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(16);
                            this.engineData.churnDecision = 0.65;
                            notifyAfterStatementExecution(16);
                            notifyBeforeStatementExecution(17);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(17);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
            // Reset so the high-usage test starts from false.
            __evaluation_truth = false;
            try {
                // usage of 110 or more
                __evaluation_truth = this.engineData.subscription.getUsage() >= 110.0;
            } catch (Exception e) {
            	if (aeh.hasSoftException(e)) {	
            		__evaluation_truth = false;
            		exceptionLogger (e);
            	}
            }
            if (__evaluation_truth) {
                
                RuleInstanceImpl ruleInstance = null;
                
                ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], _customer_6, _subscription_6);
                currentRule = ruleInstance;
                if (ruleInstance != null) {
                    ruleInstance.setRuleAction( (FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
                    AbstractEngineData engineData = this.engineData;
                    ruleExecutionStarted(this, ruleInstance);
                    try {
                        ruleCounter++;
                        try  {
                            engineData.pushExecutionObject(ruleInstance);
                            notifyBeforeStatementExecution(18);
                            // Statement indices 16 to 19 belong only to this band. They are not
                            // ordered by age, since ages 35 to 55 use 12 to 15.
                            this.engineData.churnDecision = 0.85;
                            notifyAfterStatementExecution(18);
                            notifyBeforeStatementExecution(19);
                            updateData ();
                            updateGenerators ();
                            notifyAfterStatementExecution(19);
                        } finally { 
                            engineData.popExecutionObject();
                        }
                    } catch (Exception exception) {
                        handleExceptionRaisedInAction(exception, getLocation());
                    } finally {
                        ruleExecutionEnded(this, ruleInstance);
                    }
                }
            
            }
        } catch (Throwable undeclared) {
            // The caller infers T as RuntimeException, and the cast in rethrow is erased at run
            // time, so the original throwable propagates unchanged. The throw keyword here only
            // tells the compiler that this path ends.
            throw rethrow(undeclared);
        }
    
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{throw (T) thrown;
    }

}
