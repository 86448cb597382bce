/*
 * Sets a loyalty factor from the customer status by running one decision-table rule sequentially.
 * execute installs the input's working memory and an iterator. It then calls callRules once for
 * each non-null iterator result until the iterator runs out or stop is set. The rule method reads
 * engineData.status and, when it is present, hands it to multi_3_0__0. That method compares the
 * status with Bronze, Silver, Gold and Platinum and, on a match, fires the matching action of
 * rulesArray[0], which writes 0.25, 1.0, 2.0 or 4.0 into engineData.loyaltyFactor.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Fast path sequential engine. */

@SuppressWarnings( { "unused", "boxing" })

public class SEQEngine extends AbstractDeciaSeqEngine {

  // Written to only by exceptionLogger, and only when FINE logging is enabled.
  private static final Logger LOGGER = Logger
      .getLogger("com.ibm.rules.engine.aeh.Loyalty factor.SEQEngine");

  
  // Normally built by SEQEngineDefinition.createEngine, which passes itself as the definition.
  public SEQEngine(RuleEngineDefinition definitions, EngineService[] services) {
    super(definitions, services);
  }
    
  
  // Runs the supplier and returns its result paired with any exception it threw instead of
  // propagating it, so the flag stays false on failure. Soft exceptions are also logged, while
  // others are captured in the tuple without logging.
  public AEHTuple aehEval(BoolSupplier sup) throws java.lang.Exception {
    boolean ex = false;
    Exception ex_e = null;
    try {
      ex = sup.get();
    } catch (Exception e) {
    if (aeh.hasSoftException(e)) {
      exceptionLogger(e);
    }
    ex_e = e;
    }
  
    return new AEHTuple(ex, ex_e);
  }
		
    	
  // Rule loyalty table
  @BusinessName("rule_loyalty table")
  public final void rule_loyalty$0020table() {
    try {
      boolean cond = false;
      
      Status loyalty_Status = null;
      boolean hasValue_loyalty_Status = false;
      // Any exception while reading the status leaves hasValue false, so the rule is skipped
      // rather than aborting the run; only soft exceptions are logged.
      try {
        loyalty_Status = engineData.status;
        hasValue_loyalty_Status = true;
      } catch(Exception e) {
        if(aeh.hasSoftException(e)){
          hasValue_loyalty_Status = false;
            exceptionLogger(e);
        }
      }
            
      // A null status fires no row, so loyaltyFactor keeps whatever value it already had.
      cond = hasValue_loyalty_Status
            && loyalty_Status != null;
            
      if (cond) {
        multi_3_0__0(loyalty_Status);
      }
    } catch (EngineException ex) {
      // Engine exceptions propagate unchanged; any other exception goes to the condition handler
      // with the current location.
      throw ex;
    } catch (Exception ex) {
      handleExceptionRaisedInCondition(ex, getLocation());
    }
  }

  // Reports the exception to the automatic-handling hook and, at FINE level, logs it with the
  // location's message or a fixed text when there is no location. Exceptions raised while
  // reporting are swallowed so that a logging failure does not reach the rule being evaluated.
  void exceptionLogger(Exception ex) {
    try {
	exceptionAutomaticallyHandledInCondition(this, ex);
	if (LOGGER.isLoggable(Level.FINE)) {
	    if (getLocation() == null) {
			LOGGER.log(Level.FINE,"AEH_LOG: " + ex.toString() + ": EXCEPTION HANDLING");			
	    } else {      
	        LOGGER.log(Level.FINE,"AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage()); 
	    }
	}	
    } catch(Exception e) {
	  // just in case
    }
  }

	// Runs the loyalty table rule.
	public void callRules() {
			// Called by execute once per iteration step; nothing carries between calls except what
			// is stored in engineData.
			rule_loyalty$0020table();
	}
	
	// The four blocks are separate checks, not an else-if chain, and each one re-reads
	// engineData.status rather than using the parameter. The parameter only identifies the rule
	// instance.
	public void multi_3_0__0(Status status) {
		// Rule loyalty table
		{
			boolean cond=false;
			try{
				// Objects.equals makes a null status compare false instead of throwing; any
				// exception also leaves cond false, and only soft ones are logged.
				cond = Objects.equals(engineData.status, Status.Bronze);
			} catch(Exception e) {
			if(aeh.hasSoftException(e)){
				cond = false;
				exceptionLogger(e);			
			}
			}
			if (cond) {
				// action(loyalty table)
				RuleInstanceImpl r=null;
				// When getRuleInstance returns null, the action is skipped, but currentRule is
				// still overwritten with null.
				r= getRuleInstance(SEQEngineDefinition.rulesArray[0], status);
				currentRule=r;
				if (r!=null) {
					// Action index 0 is the Bronze row; Silver, Gold and Platinum use indices 1 to
					// 3, matching the order in which SEQEngineDefinition.createRuleActions creates
					// them.
					r.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
					EngineData engineData_=this.engineData;
					ruleExecutionStarted(SEQEngine.this, r);
					try {
						// Each fired row adds one; execute reports this count as the fired-rule
						// count of the output.
						this.ruleCounter++;
						final EngineData engineData=engineData_;
						try {
							// The rule instance is the current execution object while the action
							// runs; popping it in finally keeps the stack balanced even when a
							// statement throws.
							engineData.pushExecutionObject(r);

							// Statement numbers 1 and 2 belong to Bronze, while Silver, Gold and
							// Platinum use 3–4, 5–6 and 7–8, so observers can tell which row ran.
							notifyBeforeStatementExecution(1);
							// Factor for Bronze status
							engineData.loyaltyFactor=0.25;

							notifyAfterStatementExecution(1);



							notifyBeforeStatementExecution(2);
							// Update the decision data
							this.updateData();
							// Update the generators
							updateGenerators();

							notifyAfterStatementExecution(2);

						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception ex) {
						// Action failures go to the action handler, and the finally block always
						// pairs ruleExecutionEnded with the earlier ruleExecutionStarted.
						handleExceptionRaisedInAction(ex, getLocation());
					} finally {
						ruleExecutionEnded(SEQEngine.this, r);
					}
				}
			}
		}
		{
			boolean cond=false;
			try{
				cond = Objects.equals(engineData.status, Status.Silver);
			} catch(Exception e) {
			if(aeh.hasSoftException(e)){
				cond = false;
				exceptionLogger(e);			
			}
			}
			if (cond) {
				// action(loyalty table)
				RuleInstanceImpl r=null;
				r= getRuleInstance(SEQEngineDefinition.rulesArray[0], status);
				currentRule=r;
				if (r!=null) {
					r.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(1));
					EngineData engineData_=this.engineData;
					ruleExecutionStarted(SEQEngine.this, r);
					try {
						this.ruleCounter++;
						final EngineData engineData=engineData_;
						try {
							engineData.pushExecutionObject(r);

							notifyBeforeStatementExecution(3);
							// Factor for Silver status
							engineData.loyaltyFactor=1.0;

							notifyAfterStatementExecution(3);



							notifyBeforeStatementExecution(4);
							// Update the decision data
							this.updateData();
							// Update the generators
							updateGenerators();

							notifyAfterStatementExecution(4);

						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception ex) {
						handleExceptionRaisedInAction(ex, getLocation());
					} finally {
						ruleExecutionEnded(SEQEngine.this, r);
					}
				}
			}
		}
		{
			boolean cond=false;
			try{
				cond = Objects.equals(engineData.status, Status.Gold);
			} catch(Exception e) {
			if(aeh.hasSoftException(e)){
				cond = false;
				exceptionLogger(e);			
			}
			}
			if (cond) {
				// action(loyalty table)
				RuleInstanceImpl r=null;
				r= getRuleInstance(SEQEngineDefinition.rulesArray[0], status);
				currentRule=r;
				if (r!=null) {
					r.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(2));
					EngineData engineData_=this.engineData;
					ruleExecutionStarted(SEQEngine.this, r);
					try {
						this.ruleCounter++;
						final EngineData engineData=engineData_;
						try {
							engineData.pushExecutionObject(r);

							notifyBeforeStatementExecution(5);
							// Factor for Gold status
							engineData.loyaltyFactor=2.0;

							notifyAfterStatementExecution(5);



							notifyBeforeStatementExecution(6);
							// Update the decision data
							this.updateData();
							// Update the generators
							updateGenerators();

							notifyAfterStatementExecution(6);

						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception ex) {
						handleExceptionRaisedInAction(ex, getLocation());
					} finally {
						ruleExecutionEnded(SEQEngine.this, r);
					}
				}
			}
		}
		{
			boolean cond=false;
			try{
				cond = Objects.equals(engineData.status, Status.Platinum);
			} catch(Exception e) {
			if(aeh.hasSoftException(e)){
				cond = false;
				exceptionLogger(e);			
			}
			}
			if (cond) {
				// action(loyalty table)
				RuleInstanceImpl r=null;
				r= getRuleInstance(SEQEngineDefinition.rulesArray[0], status);
				currentRule=r;
				if (r!=null) {
					r.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(3));
					EngineData engineData_=this.engineData;
					ruleExecutionStarted(SEQEngine.this, r);

					try {
						this.ruleCounter++;
						final EngineData engineData=engineData_;
						try {
							engineData.pushExecutionObject(r);

							notifyBeforeStatementExecution(7);
							// Factor for Platinum status
							engineData.loyaltyFactor=4.0;

							notifyAfterStatementExecution(7);



							notifyBeforeStatementExecution(8);
							// Update the decision data
							this.updateData();
							// Update the generators
							updateGenerators();

							notifyAfterStatementExecution(8);

						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception ex) {
						handleExceptionRaisedInAction(ex, getLocation());
					} finally {
						ruleExecutionEnded(SEQEngine.this, r);
					}
				}
			}
		}
	}
	
	// Same as aehEval but returns only the boolean: any exception yields false, and soft
	// exceptions are logged first.
	public boolean aehProjF(BoolSupplier sup) throws java.lang.Exception {
	try {
		return sup.get();
	} catch (Exception e) {
	if(aeh.hasSoftException(e)){
		exceptionLogger(e);
	}
		return false;
	}
	}
	
  // Initialises services against this running engine; an EngineServiceRuntimeException is rethrown
  // as is and any other exception is wrapped in one.
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex){
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
    // overrides execute(RuleEngineInput) to iterate with a wmIterImpl_0
  @Override
  public RuleEngineOutput execute(final RuleEngineInput engineInput) {
    // priorExecute runs first and afterExecute last, and everything in between uses the working
    // memory taken from this input.
    priorExecute(engineInput);
    // The casts require the input to carry a StandardWorkingMemory; any other input fails here
    // with ClassCastException.
    final StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) engineInput).getWorkingMemory();
    setWorkingMemory(workingMemory);
    
    _controller = engineInput.getExecutionController();
    
    // Iteration starts at position 0 over the input's data and working memory.
    final WorkingMemoryIterator wmIterator = new wmIterImpl_0(engineInput.getData(), workingMemory, 0);
    
    final AbstractEngineData engineData = this.engineData;
      
    RunningEngine old = null;
    
    try {
      
      // The previously registered engine is saved and restored in finally, so an enclosing run
      // gets its engine back even if rules throw.
      old = engineData.engine;
      engineData.engine = this;
      
      // The triplet's contents are never read: each step simply re-runs the rule against the
      // shared engineData, and a null result or stop ends the loop.
      for (Object[] triplet = wmIterator.next(this); !stop && triplet != null; triplet = wmIterator.next(this)) {
        callRules();
      }
    } finally {
      engineData.engine = old;
      // The run context's engine depth is decremented only when beforeEngineDepth is zero or more.
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) engineData.getRunContext()).decrementEngineDepth();
      }
      // Observers hear executionEnded even when the loop throws.
      EngineObserverManager $engineObserverManager = ((EngineObserverManager) this);
      $engineObserverManager.executionEnded(SEQEngine.this, engineInput);
    }
    
    // The output wraps the same engineData, so it carries the factor set by the rule; for example,
    // one step with status Gold leaves loyaltyFactor at 2.0 and adds one to ruleCounter.
    final SeqEngineOutputImpl engineOutput = new SeqEngineOutputImpl(this.engineData);
    engineOutput.setFiredRuleCount(ruleCounter);
    // The working-memory level is decreased before the memory is attached to the output.
    workingMemory.decLevel();
    engineOutput.setWorkingMemory(workingMemory);
    
    afterExecute(engineInput);
    return engineOutput;
  }

}
