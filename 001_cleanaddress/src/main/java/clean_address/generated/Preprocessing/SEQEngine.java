/*
 * Runs a sequential rule task over address records: execute walks the working-memory rows and, for
 * each one, callRules fires three rules in a fixed order against the shared engineData. The copy
 * rule replaces engineData.preprocessing with a copy of engineData.address. The two removal rules
 * then test a field of the original address against constant sets and set the same field of
 * preprocessing to "". Each removal rule resets its flag and enters a chain of three nested
 * methods; the innermost check runs first, and every check that holds fires its own action. An
 * exception while reading a condition makes it false, and only soft ones are logged.
 */
package clean_address.generated.Preprocessing;

import clean_address.generated.Preprocessing.fastpath.AbstractDeciaSeqEngine;
import clean_address.generated.Preprocessing.fastpath.SeqEngineOutputImpl;

import clean_addressutil.gen.CompileTimeConstantArrayContainsMethods;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.clean_address.AEHTuple;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.EngineDataClass;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * Used only by exceptionLogger, and only at FINE level, so nothing is formatted unless FINE is
	 * enabled for this logger name.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Preprocessing.SEQEngine");

/**
 * Cleared by the secondary-info rule before its chain runs; it ends true if any of the three
 * secondary-info checks matched during that call.
 */
protected boolean multi_1_0_;
/**
 * Cleared by the addressee rule before its chain runs; it ends true if any of the three addressee
 * checks matched during that call.
 */
protected boolean multi_2_1_;

public SEQEngine(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition definition, EngineService[] serviceTab) {
		super(definition, serviceTab);
	}

	/**
	 * Must run first in callRules, because the two removal rules read and modify
	 * engineData.preprocessing, which this rule replaces.
	 */
	public final void rule_Copy$0020by$0020default() {
		try {
		try {
		/* check ruletask data use in this ruletask and  acquires or aborts. */
		
		AdressRecord address = null;
		// Set to true only after the read succeeds, so any exception leaves it false and the rule
		// returns without firing.
		boolean address0 = false;
		
			try{
		address = engineData.address;
		address0 = true;
			}catch(Exception ex){
				// A non-soft exception is not logged or rethrown here; it still leaves address0
				// false, so the rule skips silently.
				if (aeh.hasSoftException(ex)) {
					address0 = false;
 					exceptionLogger(ex);
				}
			}
		if (!address0 || address == null) return ;
		
		com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		// When no instance is returned, nothing fires, and ruleCounter and the listeners are left
		// untouched.
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[0], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    // The copy rule has a single action, index 0 of the first rule definition.
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				// Counts each firing; execute reports the total as the fired-rule count of
       	 				// the output.
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				// The push and the pop in the finally block stay paired, so the execution
  	  				// stack is balanced even when the statement throws.
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 9
   						{
   							// Statement numbers 0 to 18 are each used once across this class, so
   							// listeners can tell every action statement apart.
   							notifyBeforeStatementExecution(9);
   							// Replaces the whole record instead of editing it, so changes the
   							// removal rules later make to preprocessing do not reach
   							// engineData.address.
   							engineData.preprocessing=EngineDataClass.copy_adressRecord(engineData.address);
   						}
   						notifyAfterStatementExecution(9);
   						// Only the copy rule calls updateData and updateGenerators; the removal
   						// rules change the record in place without them.
   						updateData();
   						updateGenerators();
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					// Action failures are passed to the action handler, while ruleExecutionEnded
					// still runs in the finally block.
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
		} catch (EngineException e) {
			// Engine exceptions pass through unchanged instead of being treated as condition
			// failures.
			throw e;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
		} catch (Throwable t) {
			// Rethrows errors and anything else that escapes, unwrapped and without a
			// checked-exception declaration.
			throw sneakyThrow(t);
		}
      } 
	
	/**
	 * Outer link of the addressee chain: calling multi_2_1__1 first means the checks run as
	 * contains2, then contains1, then contains0. For example, an addressee matched by contains2
	 * and contains0 but not by contains1 fires actions 0 and 2, which adds 2 to ruleCounter.
	 */
	public void multi_2_1__2 ( AdressRecord address) {
		try {
            multi_2_1__1 (address);           
                         boolean condaddressee0=false;try {
                           // Reads engineData.address again rather than the address parameter; the
                           // parameter is only used to look up the rule instance.
                           condaddressee0=CompileTimeConstantArrayContainsMethods.contains0(engineData.address.getAddressee());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condaddressee0 = false;
				exceptionLogger(e);
			   }
		   }
				if (condaddressee0) {
                        	multi_2_1_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[2], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    // This last check in the chain uses action 2 of the addressee rule definition.
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(2));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 0
   						{
   							notifyBeforeStatementExecution(0);
   							AdressRecord aehTemp5 = engineData.preprocessing;
   							notifyAfterStatementExecution(0);
   							//statement 1
   							{
   								notifyBeforeStatementExecution(1);
   								// If the copy rule did not set preprocessing, a new record with
   								// every field null is created, so the blanking below has a target.
   								if ((aehTemp5 == null)) {
   									engineData.preprocessing= aehTemp5 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(1);
   							//statement 2
   							{
   								notifyBeforeStatementExecution(2);
   								// Blanks only the addressee field of the working copy; the
   								// original address keeps its value, so the later checks in this
   								// chain still see it.
   								aehTemp5.setAddressee("");
   							}
   							notifyAfterStatementExecution(2);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	// Sets the flag again after the action block, so it holds even when no rule instance was
	// returned.
	if (condaddressee0) {
    	multi_2_1_=true;
	}
	if (condaddressee0) {
  		multi_2_1_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



/**
 * Reports a soft exception to the condition listeners and logs it with the current location
 * message, or with a fixed text when no location is set. Any exception raised while reporting is
 * dropped, so logging can never abort a rule.
 */
private void exceptionLogger(Exception e){
	try {
		exceptionAutomaticallyHandledInCondition(this, e);
		if (LOGGER.isLoggable(Level.FINE)){
			if (this.getLocation()==null){
				LOGGER.log(Level.FINE, "AEH_LOG: "+ e.toString()+": "+ "EXCEPTION HANDLING"); 
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+ getLocation().getMessage());
			}
		}
	}catch(Exception exceptD){	}
	
}



	/**
	 * Middle link of the addressee chain: it runs the contains2 check through multi_2_1__0 first,
	 * then applies contains1 and fires action 1 on a match.
	 */
	public void multi_2_1__1 ( AdressRecord address) {
		try {
            multi_2_1__0 (address);           
                         boolean condaddressee1=false;try {
                           // An exception here, such as a null address, leaves condaddressee1
                           // false, so this branch is skipped.
                           condaddressee1=CompileTimeConstantArrayContainsMethods.contains1(engineData.address.getAddressee());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condaddressee1 = false;
				exceptionLogger(e);
			   }
		   }
				if (condaddressee1) {
                        	multi_2_1_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[2], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    // Action index 1 of the addressee rule definition pairs with this contains1
                    // check.
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(1));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 3
   						{
   							notifyBeforeStatementExecution(3);
   							AdressRecord aehTemp6 = engineData.preprocessing;
   							notifyAfterStatementExecution(3);
   							//statement 4
   							{
   								notifyBeforeStatementExecution(4);
   								if ((aehTemp6 == null)) {
   									engineData.preprocessing= aehTemp6 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(4);
   							//statement 5
   							{
   								notifyBeforeStatementExecution(5);
   								// Writing "" again when an earlier branch already did is harmless;
   								// the field simply stays blank.
   								aehTemp6.setAddressee("");
   							}
   							notifyAfterStatementExecution(5);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	if (condaddressee1) {
    	multi_2_1_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



	/**
	 * Innermost link of the addressee chain and the first check to run; it calls nothing further.
	 */
	public void multi_2_1__0 ( AdressRecord address) {
		try {
                         boolean condaddressee2=false;try {
                           condaddressee2=CompileTimeConstantArrayContainsMethods.contains2(engineData.address.getAddressee());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condaddressee2 = false;
				exceptionLogger(e);
			   }
		   }
				if (condaddressee2) {
                        	multi_2_1_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[2], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    // Action index 0 of the addressee rule definition pairs with this contains2
                    // check.
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 6
   						{
   							notifyBeforeStatementExecution(6);
   							AdressRecord aehTemp7 = engineData.preprocessing;
   							notifyAfterStatementExecution(6);
   							//statement 7
   							{
   								notifyBeforeStatementExecution(7);
   								if ((aehTemp7 == null)) {
   									// Creates an all-null record when preprocessing is still null,
   									// so setAddressee below has a target.
   									engineData.preprocessing= aehTemp7 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(7);
   							//statement 8
   							{
   								notifyBeforeStatementExecution(8);
   								aehTemp7.setAddressee("");
   							}
   							notifyAfterStatementExecution(8);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	if (condaddressee2) {
    	multi_2_1_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



/**
 * Registers the services with this engine before the handler is built.
 */
@Override
	public com.ibm.rules.engine.service.internal.EngineServiceHandler createServiceHandler(
			com.ibm.rules.engine.service.internal.EngineServicesImpl engineServices) {
		try {
	        EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
			return new EngineServiceHandlerImpl(engineServices);
			} catch (com.ibm.rules.engine.service.internal.EngineServiceRuntimeException ex) {
				// Service runtime exceptions pass through as they are; any other exception is
				// wrapped with a fixed message.
				throw ex;
			} catch(Exception ex) {
				throw new com.ibm.rules.engine.service.internal.EngineServiceRuntimeException("Impossible to create engine services: ", ex);
			} 
	}


	@Override
	public com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput execute(com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput input) {
		// Per call: set up the working memory and controller, loop over the rows, always restore
		// the engine state, then build the output and wind down.
		priorExecute(input);
		com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator wmIter = null;
		com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory wm = (com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory) ((com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput)input).getWorkingMemory();
		setWorkingMemory(wm);
 		_controller = input.getExecutionController();
		// The iterator starts at position 0 over the input data; each non-null row it returns
		// causes one full round of callRules.
		wmIter = new wmIterImpl_0(((com.ibm.rules.engine.runtime.EngineInput)input).getData(), wm, 0);

		AbstractEngineData sc__ = engineData;
		com.ibm.rules.engine.runtime.RunningEngine oldE__ = null;
		try {
			oldE__ = sc__.engine;
			// The shared data points at this engine while rules run; the finally block restores
			// the previous value, so an enclosing engine gets its value back even if a rule
			// throws.
			sc__.engine = this; 
			Object[] row__ = wmIter.next(this);
			// The loop ends when the iterator returns null or when stop is set; callRules reads
			// engineData rather than the row itself.
			while (!stop && row__ != null) {
				callRules();
				row__ = wmIter.next(this);
			} //end while
		} finally {
		// restore current engine : 
		sc__.engine = oldE__;
		// The depth is decremented only when beforeEngineDepth is not -1.
		if (this.beforeEngineDepth>-1) {
			//afterEngineCall
			((com.ibm.rules.engine.runtime.impl.RunContextImpl)sc__.getRunContext()).decrementEngineDepth();
		}
		executionEnded(this, input);
	}
		// The output wraps engineData, so the rebuilt preprocessing record reaches the caller
		// through it.
		SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
		output.setFiredRuleCount(ruleCounter);
		// The working memory level is lowered only after the loop and the finally block have
		// finished, and only on normal completion.
		wm.decLevel();
		output.setWorkingMemory(wm);
		afterExecute(input);
		return output;
	}




 
    /**
     * Evaluates a condition and returns both the result and any exception; the result is false
     * when the supplier throws, and only soft exceptions are logged.
     */
    public AEHTuple aehEval (BoolSupplier bc) throws Exception{
        boolean result0=false;
        Exception ex0=null;
        try{
            result0=bc.get();
        } catch (Exception exbc){
            if (aeh.hasSoftException(exbc)) exceptionLogger(exbc);
            ex0=exbc;
        }
        return new AEHTuple(result0, ex0);
    }



 
	/**
	 * Middle link of the secondary-info chain: multi_1_0__0 runs its contains2 check first, then
	 * this method applies contains0 and fires action 1 on a match.
	 */
	public void multi_1_0__1 ( AdressRecord address) {
		try {
            multi_1_0__0 (address);           
                         boolean condsecondaryInfo0=false;try {
                           // The constant-set helpers are the same ones the addressee chain uses,
                           // but paired with action indexes in a different order.
                           condsecondaryInfo0=CompileTimeConstantArrayContainsMethods.contains0(engineData.address.getSecondaryAddressInfo());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condsecondaryInfo0 = false;
				exceptionLogger(e);
			   }
		   }
				if (condsecondaryInfo0) {
                        	multi_1_0_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[1], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 10
   						{
   							notifyBeforeStatementExecution(10);
   							AdressRecord aehTemp2 = engineData.preprocessing;
   							notifyAfterStatementExecution(10);
   							//statement 11
   							{
   								notifyBeforeStatementExecution(11);
   								if ((aehTemp2 == null)) {
   									// Creates an all-null record when preprocessing is still null,
   									// so the secondary-info blanking has a target.
   									engineData.preprocessing= aehTemp2 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(11);
   							//statement 12
   							{
   								notifyBeforeStatementExecution(12);
   								aehTemp2.setSecondaryAddressInfo("");
   							}
   							notifyAfterStatementExecution(12);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	if (condsecondaryInfo0) {
    	multi_1_0_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



 
	/**
	 * Innermost link of the secondary-info chain and its first check; it uses contains2 and action
	 * 0.
	 */
	public void multi_1_0__0 ( AdressRecord address) {
		try {
                         boolean condsecondaryInfo1=false;try {
                           condsecondaryInfo1=CompileTimeConstantArrayContainsMethods.contains2(engineData.address.getSecondaryAddressInfo());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condsecondaryInfo1 = false;
				exceptionLogger(e);
			   }
		   }
				if (condsecondaryInfo1) {
                        	multi_1_0_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[1], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 13
   						{
   							notifyBeforeStatementExecution(13);
   							AdressRecord aehTemp3 = engineData.preprocessing;
   							notifyAfterStatementExecution(13);
   							//statement 14
   							{
   								notifyBeforeStatementExecution(14);
   								if ((aehTemp3 == null)) {
   									engineData.preprocessing= aehTemp3 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(14);
   							//statement 15
   							{
   								notifyBeforeStatementExecution(15);
   								aehTemp3.setSecondaryAddressInfo("");
   							}
   							notifyAfterStatementExecution(15);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	if (condsecondaryInfo1) {
    	multi_1_0_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



/**
 * Order matters: the copy has to come before both removal rules, or they would edit the previous
 * row's copy or an all-null record.
 */
public void callRules() {
		
		/* Engine callRules: */
		// Call rule : 
           rule_Copy$0020by$0020default ();
           // Call rule : 
           	rule_Remove$0020empty$0020secondary$0020info ();
 // Call rule : 
           	rule_Remove$0020empty$0020addressee ();
}


/**
 * The flag is cleared before each run, so after the call it reflects only the current row's
 * addressee checks.
 */
public final void rule_Remove$0020empty$0020addressee() {
		try {
		try {
		/* check ruletask data use in this ruletask and  acquires or aborts. */
		
		AdressRecord address = null;
		boolean address0 = false;
		
			try{
		address = engineData.address;
		address0 = true;
			}catch(Exception ex){
				if (aeh.hasSoftException(ex)) {
					address0 = false;
 					exceptionLogger(ex);
				}
			}
		// Both a null address and a failed read end the rule before any check runs.
		if (!address0 || address == null) return ;
		
            multi_2_1_=false;
            multi_2_1__2 (address);
		} catch (EngineException e) {
			throw e;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


 
	/**
	 * Outer link of the secondary-info chain: checks run as contains2, contains0, then contains1
	 * here with action 2, and each match counts as one firing.
	 */
	public void multi_1_0__2 ( AdressRecord address) {
		try {
            multi_1_0__1 (address);           
                         boolean condsecondaryInfo2=false;try {
                           // An exception here leaves condsecondaryInfo2 false, so this branch is
                           // skipped.
                           condsecondaryInfo2=CompileTimeConstantArrayContainsMethods.contains1(engineData.address.getSecondaryAddressInfo());
                           } catch (Exception e) {
			   if (aeh.hasSoftException(e)) {
			   	condsecondaryInfo2 = false;
				exceptionLogger(e);
			   }
		   }
				if (condsecondaryInfo2) {
                        	multi_1_0_=true;
      
      com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl rii = null;
		
		RuleInstanceImpl r = getRuleInstance(SEQEngineDefinition.rulesArray[1], address);
        
        currentRule = r;
        if (r != null) {
                                    
                    r.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2));
                    
                	AbstractEngineData sc__ = engineData;
       	       	    	ruleExecutionStarted(this, r);
       	 			try {
       	 				ruleCounter++;
               // push rule :
  				try {
  	  				sc__.pushExecutionObject(r); 
   					{
   						//statement 16
   						{
   							notifyBeforeStatementExecution(16);
   							AdressRecord aehTemp4 = engineData.preprocessing;
   							notifyAfterStatementExecution(16);
   							//statement 17
   							{
   								notifyBeforeStatementExecution(17);
   								if ((aehTemp4 == null)) {
   									engineData.preprocessing= aehTemp4 = new AdressRecord((String)null,(String)null,(java.util.List)null,(String)null,(String)null,(String)null,(String)null,(String)null);
   								}
   							}
   							notifyAfterStatementExecution(17);
   							//statement 18
   							{
   								notifyBeforeStatementExecution(18);
   								aehTemp4.setSecondaryAddressInfo("");
   							}
   							notifyAfterStatementExecution(18);
   						}
   					} // end statement sequence
  				} finally {
        			// pop rule 
        			sc__.popExecutionObject();
  				}
       			} catch (Exception e) {
					handleExceptionRaisedInAction(e, getLocation());
  				} finally {
       				ruleExecutionEnded(this, r);
        			}
        }
      } 
      
	if (condsecondaryInfo2) {
    	multi_1_0_=true;
	}
	if (condsecondaryInfo2) {
  		multi_1_0_=true;
	}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
}



    /**
     * Like aehEval, but returns only the boolean: false on any exception, with soft ones logged.
     */
    public boolean aehProjF (BoolSupplier bc) throws Exception {
        boolean result0=false;
        try{
            result0=bc.get();
        } catch (Exception exbc){
            if (aeh.hasSoftException(exbc)) exceptionLogger(exbc);
        }
        return result0;
    }



	/**
	 * Runs before the addressee rule in callRules; both rules edit the same preprocessing record,
	 * but different fields.
	 */
	public final void rule_Remove$0020empty$0020secondary$0020info() {
		try {
		try {
		/* check ruletask data use in this ruletask and  acquires or aborts. */
		
		AdressRecord address = null;
		boolean address0 = false;
		
			try{
		address = engineData.address;
		address0 = true;
			}catch(Exception ex){
				if (aeh.hasSoftException(ex)) {
					address0 = false;
 					exceptionLogger(ex);
				}
			}
		if (!address0 || address == null) return ;
		
            // Cleared each run, so the flag reflects only the current row.
            multi_1_0_=false;
            multi_1_0__2 (address);
		} catch (EngineException e) {
			throw e;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	// rethrows any throwable unchanged without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns normally; the RuntimeException return type lets callers write throw
		// sneakyThrow(t), so the compiler treats the call as ending the method.
		throw (T) thrown;
	}

}// End of engine class
