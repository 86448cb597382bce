/*
 * Applies a four-tier volume discount to the cart data as a sequential rule engine. execute walks
 * the working-memory iterator and calls callRules once for each non-null tuple it yields, and each
 * call runs one pass of the single rule. A pass tests four price bands in a fixed order, lowest
 * first, because each multi_1_0__N method calls the band below it before testing its own. A
 * matching band sets engineData.volumeDiscount and counts a fired rule. aehProjF turns condition
 * exceptions into false, action exceptions go to the base-class handler, and anything else is
 * rethrown unchanged.
 */
package decisions.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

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
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.AEHTuple;
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.BoolSupplier;
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.discount.discount.aeh;

import decisions.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath.AbstractDeciaSeqEngine;
import decisions.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Logger of the engine.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Volume discount.SEQEngine");

	public SEQEngine(RuleEngineDefinition engineDef,
	 EngineService[] services) {
		super (engineDef, services);
	}

	/**
	 * Execute condition produce by the AEH and
 	 * Return the execution result of <code>condition</code> and
 	 * an exception instance if any exception is raised during the condition execution.
	 * @param condition condition to execute
	 * @return an instance of {@link AEHTuple} containing the execution result of <code>condition</code> and an exception instance if any exception is raised during the condition execution.
	 */	
    public AEHTuple aehEval(BoolSupplier condition) throws Exception {
    	boolean result = false;
     	Exception exception = null;
        try {
            result = condition.get();
        } catch (Exception e) {
         	// Every exception is returned in the tuple, but only soft ones are logged and reported
         	// to observers. The result stays false when get() throws.
         	if (aeh.hasSoftException(e)) {
         		exceptionLogger(e);
         	}
         	exception = e;
        }
        return new AEHTuple(result, exception);
     }
    
    /**
     * AEH log management
     * @param e the caught soft exception
     */
    private void exceptionLogger(Exception e) {
        // Any failure in notifying observers or in logging is swallowed, so reporting a handled
        // condition exception can never raise a new one.
        try {
            //Notify engine observers
            exceptionAutomaticallyHandledInCondition(this, e);
            
            //Add an AEH log entry
            if(LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
            } else {
                // This branch runs when FINE is off or there is no location. If FINE is off, the
                // logger drops the call, so the generic text appears only when FINE is on and the
                // location is null.
                LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
            }
        } catch (Exception e1) {
            //Don't raise exception in AEH code execution.
        }
    }

	/**
	 * One pass of the rule. An EngineException passes through as is, any other Exception from the
	 * bands goes to the condition handler with the current location, and whatever still escapes is
	 * rethrown unchanged, checked types included.
	 */
	public final void rule_Volume$0020discount() {
		try {
			try {
				// Cleared before each pass, so afterwards it tells whether any band matched in
				// this pass.
				multi_1_0_ = false;
				multi_1_0__3();
			} catch (EngineException e) {
				throw e;
			} catch (Exception e) {
				handleExceptionRaisedInCondition(e, getLocation());
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
  	}
	
	/**
	 * Set true by any band whose condition holds, even when getRuleInstance returns null and no
	 * action runs.
	 */
	protected boolean multi_1_0_;
  	/**
  	 * Highest band, tested last. The call to multi_1_0__2 first runs the three lower bands in
  	 * ascending order; then a totalPrice of 5000 or more sets a 0.15 discount through the action
  	 * at index 3.
  	 */
  	public void multi_1_0__3() {
		try {
		multi_1_0__2();
		boolean runAgain = false;
		                                 
 		// totalPrice is read through doubleValue() here and unboxed in the other bands, so a null
 		// total throws inside the lambda and aehProjF turns that into false. A NaN total fails
 		// every band the same way.
 		boolean conditionResult = aehProjF(() -> {return engineData.totalPrice.doubleValue() >= 5000;});		   
			                                             
	
		if (conditionResult) {
    		multi_1_0_= true; 
      		RuleInstanceImpl currentRuleInstance = null;
			// When this returns null, the band still counts as matched, but no action runs and
			// ruleCounter is not incremented.
			RuleInstanceImpl _ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0],new Object[0]);
			currentRule = _ruleInstance;
			if (_ruleInstance!=null) {
    			// Index 3 is the fourth FastRuleAction created in SEQEngineDefinition; each band
    			// uses its own index from 0 to 3.
    			_ruleInstance.setRuleAction((FastRuleAction)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
     			AbstractEngineData _engineData = this.engineData;
      			ruleExecutionStarted(this,_ruleInstance);
				try {
					// Counted before the action body runs, so an action that throws still counts
					// toward the fired rule count that execute reports.
					ruleCounter++;
					try {
						// The pop in the finally below keeps this push balanced even when the
						// assignment or the updates throw.
						_engineData.pushExecutionObject(_ruleInstance);
                        // The statement numbers tell observers which statement of the action is
                        // running; each band uses its own pair.
                        notifyBeforeStatementExecution(5);
						this.engineData.volumeDiscount = 0.15;
                        notifyAfterStatementExecution(5);
                        notifyBeforeStatementExecution(6);
						updateData();
						updateGenerators();
                        notifyAfterStatementExecution(6);
					} finally {
						_engineData.popExecutionObject();
					}
				} catch (Exception e) {
					// Action exceptions go to the base handler instead of propagating from here,
					// and ruleExecutionEnded still runs in the finally.
					handleExceptionRaisedInAction(e,getLocation());
				} finally {
					ruleExecutionEnded(this, _ruleInstance);
				}
			}
    	}
		
		if (runAgain) {multi_1_0_=true;
		}
		
		
		
		if (runAgain) {multi_1_0_=true;
		}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
   	/**
   	 * Band from 2500 up to but not including 5000, setting 0.1 through action index 2 after
   	 * multi_1_0__1 returns. Example: a total of 3000 fails bands 0 and 1 and matches here, and
   	 * band 3 then fails, so 0.1 stays in place.
   	 */
   	public void multi_1_0__2() {
		try {
		multi_1_0__1();
		boolean runAgain = false;
		                                 
 		boolean conditionResult = aehProjF(() -> {return engineData.totalPrice>=2500 
				&& engineData.totalPrice<5000;});		   
			                                             
	
		if (conditionResult) {
    		multi_1_0_= true; 
      		RuleInstanceImpl currentRuleInstance = null;
			RuleInstanceImpl _ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0],new Object[0]);
			currentRule = _ruleInstance;
			if (_ruleInstance!=null) {
    			_ruleInstance.setRuleAction((FastRuleAction)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
     			AbstractEngineData _engineData = this.engineData;
      			ruleExecutionStarted(this,_ruleInstance);
				try {
					ruleCounter++;
					try {
						_engineData.pushExecutionObject(_ruleInstance);
                        notifyBeforeStatementExecution(7);
						this.engineData.volumeDiscount = 0.1;
                        notifyAfterStatementExecution(7);
                        notifyBeforeStatementExecution(8);
						updateData();
						updateGenerators();
                        notifyAfterStatementExecution(8);
					} finally {
						_engineData.popExecutionObject();
					}
				} catch (Exception e) {
					handleExceptionRaisedInAction(e,getLocation());
				} finally {
					ruleExecutionEnded(this, _ruleInstance);
				}
			}
    	}
		
		if (runAgain) {multi_1_0_=true;
		}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
   	/**
   	 * Band from 1000 up to but not including 2500, setting 0.05 through action index 1 after
   	 * multi_1_0__0 has run.
   	 */
   	public void multi_1_0__1() {
		try {
		multi_1_0__0();
		boolean runAgain = false;
		                                 
 		boolean conditionResult = aehProjF(() -> {return engineData.totalPrice>=1000 
				&& engineData.totalPrice<2500;});		   
			                                             
	
		if (conditionResult) {
    		multi_1_0_= true; 
      		RuleInstanceImpl currentRuleInstance = null;
			RuleInstanceImpl _ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0],new Object[0]);
			currentRule = _ruleInstance;
			if (_ruleInstance!=null) {
    			_ruleInstance.setRuleAction((FastRuleAction)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
     			AbstractEngineData _engineData = this.engineData;
      			ruleExecutionStarted(this,_ruleInstance);
				try {
					ruleCounter++;
					try {
						_engineData.pushExecutionObject(_ruleInstance);
                        notifyBeforeStatementExecution(1);
						this.engineData.volumeDiscount = 0.05;
                        notifyAfterStatementExecution(1);
                        notifyBeforeStatementExecution(2);
						updateData();
						updateGenerators();
                        notifyAfterStatementExecution(2);
					} finally {
						_engineData.popExecutionObject();
					}
				} catch (Exception e) {
					handleExceptionRaisedInAction(e,getLocation());
				} finally {
					ruleExecutionEnded(this, _ruleInstance);
				}
			}
    	}
		
		if (runAgain) {multi_1_0_=true;
		}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
   	/**
   	 * Lowest band and the first condition tested in a pass, since it calls no other band: totals
   	 * from 0 up to but not including 1000 get 0.0 through action index 0. The bands are half-open
   	 * and adjacent, so a non-negative total read the same in every test matches exactly one band.
   	 * A negative total matches none and leaves volumeDiscount unchanged.
   	 */
   	public void multi_1_0__0() {
		try {
		boolean runAgain = false;
		                                 
 		boolean conditionResult = aehProjF(() -> {return engineData.totalPrice>=0 
				&& engineData.totalPrice<1000;});		   
			                                             
	
		if (conditionResult) {
    		multi_1_0_= true; 
      		RuleInstanceImpl currentRuleInstance = null;
			RuleInstanceImpl _ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0],new Object[0]);
			currentRule = _ruleInstance;
			if (_ruleInstance!=null) {
    			_ruleInstance.setRuleAction((FastRuleAction)((Rule<?>)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
     			AbstractEngineData _engineData = this.engineData;
      			ruleExecutionStarted(this,_ruleInstance);
				try {
					ruleCounter++;
					try {
						_engineData.pushExecutionObject(_ruleInstance);
                        notifyBeforeStatementExecution(3);
						this.engineData.volumeDiscount = 0.0;
                        notifyAfterStatementExecution(3);
                        notifyBeforeStatementExecution(4);
						updateData();
						updateGenerators();
                        notifyAfterStatementExecution(4);
					} finally {
						_engineData.popExecutionObject();
					}
				} catch (Exception e) {
					handleExceptionRaisedInAction(e,getLocation());
				} finally {
					ruleExecutionEnded(this, _ruleInstance);
				}
			}
    	}
		
		if (runAgain) {multi_1_0_=true;
		}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
 	
	/**
	 * Evaluates a band's condition. Any exception from the lambda makes the result false, and only
	 * soft exceptions are logged and reported, so a failing test skips its band instead of ending
	 * the pass.
	 */
	public boolean aehProjF(BoolSupplier condition) throws Exception {
        try {
            return condition.get();
        } catch (Exception e) {
         	if (aeh.hasSoftException(e)) {
         		exceptionLogger(e);
         	}
            return false;
        }
	}
	
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(servicesImpl, this);
			return new EngineServiceHandlerImpl(servicesImpl);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

       /** Executes this rule engine object with the given input. */
    @Override
    public RuleEngineOutput execute(RuleEngineInput engineInput) {
          priorExecute(engineInput);
          // The input must also be an EngineWithWorkingMemoryInput whose memory is a
          // StandardWorkingMemory; otherwise these casts throw ClassCastException.
          StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)engineInput).getWorkingMemory();
        setWorkingMemory(wm);

       _controller = engineInput.getExecutionController();
       WorkingMemoryIterator wmIter = new wmIterImpl_0(((EngineInput)engineInput).getData(),wm,0);
       AbstractEngineData engineData = this.engineData;
       RunningEngine lastRuningEngine = null;
       try {
    	 // The previous running engine is saved here and restored in the finally, so the calling
    	 // engine is current again after this run, even if a pass throws.
    	 lastRuningEngine = engineData.engine;
    	 engineData.engine = this;
         // Each non-null tuple triggers one full pass; the tuple itself is never read, and the
         // stop flag is checked before every pass.
         Object[] obj = wmIter.next(this);
		 while (!stop && obj != null) {
           callRules();
            obj = wmIter.next(this);
          }
       } finally {
         engineData.engine = lastRuningEngine;
         
          // Depth is decremented only when beforeEngineDepth is not negative.
          if (beforeEngineDepth > -1) {
            //Decrease engine depth
            ((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
          }           
          executionEnded(this,engineInput);
       }

          // Reached only on normal return. The output carries the engine data and ruleCounter as
          // the fired rule count; for example, one tuple with a total of 1500 fires one action and
          // raises the count by one.
          SeqEngineOutputImpl engineOutput = new SeqEngineOutputImpl(this.engineData);
          engineOutput.setFiredRuleCount(ruleCounter);
          wm.decLevel();
          engineOutput.setWorkingMemory(wm);
    	  afterExecute(engineInput);
          return engineOutput;
    }

	/**
	 * Runs one pass of the only rule this engine holds.
	 */
	public void callRules() {
		 rule_Volume$0020discount();
	}

	/**
	 * Rethrows any throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the original throwable, checked or not,
		// propagates unchanged. The RuntimeException return type only lets callers write throw
		// rethrow(...); the method never returns.
		throw (T) thrown;
	}
			
}
