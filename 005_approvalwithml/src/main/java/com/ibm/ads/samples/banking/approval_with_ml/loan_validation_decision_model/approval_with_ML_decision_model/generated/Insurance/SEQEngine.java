/*
 * Runs a sequential rule pass that picks an Insurance value for a loan from its grade and amount,
 * then returns the run's results as engine output. execute walks the working-memory rows and, for
 * each row while not stopped, calls callRules, which enters rule_insurance. rule_insurance checks
 * that the shared engineData holds a grade and a loan, then multi_15_0__0 dispatches on grade "A",
 * "B" or "C" to one of three band methods. Each band method tests four non-overlapping amount
 * ranges and, on a match, fires one action of the single rule in rulesArray[0]; that action
 * replaces engineData.insurance and adds to ruleCounter. A failing condition counts as false, with
 * soft exceptions logged through exceptionLogger, while failing actions go to
 * handleExceptionRaisedInAction.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance;

import com.ibm.ads.samples.banking.approval_with_ml.data.Grade;
import com.ibm.ads.samples.banking.approval_with_ml.data.Insurance;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Insurance.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.aeh;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends the fastpath base engine. Every test and action reads and writes the inherited
 * engineData, and firings are tallied in the inherited ruleCounter, which execute copies into the
 * output.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	
	 /**
	  * Used only by exceptionLogger, at FINE level, so no message is built unless FINE is enabled
	  * for this logger name.
	  */
	 private static final Logger LOGGER = Logger.getLogger(
		       "com.ibm.rules.engine.aeh.Insurance.SEQEngine");
		  
	  
	 /**
	  * Passes the rule definition and services straight to the base class; no state of its own is
	  * set here.
	  */
	 public SEQEngine(
	    RuleEngineDefinition ruleEngineDefinition, 
	    EngineService[] services) {
	    super(ruleEngineDefinition, services);
	  
	 }
	 
	 /**
	  * Runs a boolean supplier and returns the outcome and the failure together. On success the
	  * tuple holds the value and a null exception. On any Exception it holds false and the caught
	  * exception, and a soft one is logged first, so Exceptions are caught here rather than
	  * propagated.
	  */
	 public AEHTuple aehEval(BoolSupplier fun) throws Exception{
		  boolean result = false;
		  Exception e = null;
		  
		  try {
		   	result = fun.get();
		  }catch (Exception ex) {
		   
		    
		    if(aeh.hasSoftException(ex)) {
		     exceptionLogger(ex);
		    }
		    
		    // Recorded whether or not it was soft, so the caller sees every failure even when
		    // nothing was logged.
		    e = ex;
		  }
		 
		  return new AEHTuple(result, e);
		}

	 
	 //handle exceptions
	  void exceptionLogger(Exception ex) {
	   // Reports the exception to the base engine's condition hook, then logs it at FINE with the
	   // current location message, or a fixed label when no location is set; any failure in this
	   // reporting is dropped.
	   try {
	    exceptionAutomaticallyHandledInCondition(this, ex);
	    if(LOGGER.isLoggable(Level.FINE)) {
	     // getLocation may return null, which is why the message falls back to a fixed text
	     // instead of dereferencing it.
	     if(getLocation() != null) {
	      LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
	     } else {
	      LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING");
	     }
	    }
	   } catch (Exception e) {
	    // logging failures are ignored
	   }
	  }
	 
	
	  
	  
	  /**
	   * Grade "A" bands. Each of the four amount tests is evaluated on its own, but the ranges do
	   * not overlap (below 100000, 100000 to under 300000, 300000 to under 600000, and 600000
	   * upward), so one amount matches one band. Actions 0 to 3 set Insurance(false, 0.0), (true,
	   * 0.001), (true, 0.003) and (true, 0.005). g and l are used only to build the rule instance,
	   * while the tests read engineData.loan.
	   */
	  public void multi_16_1__0(Grade g, Loan l){
		  
		  boolean alpha0= false;
			  
			try {
					// Reads engineData.loan rather than the parameter l; rule_insurance took l
					// from that same field. Example: an amount of 99999 passes here, while 100000
					// fails and is caught by the next band.
					alpha0= engineData.loan.getAmount()  < 100000 ;
				}
			catch (Exception e) {
					// Any exception leaves alpha0 false, because its assignment never completed.
					// The soft check only decides whether the exception is also logged; a non-soft
					// one is swallowed here as well.
					if (aeh.hasSoftException(e))
							{
								alpha0=false; 
								exceptionLogger(e);
							}
				}
			
			
			if (alpha0 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					// Binds the rule definition to g and l. If the base returns null, currentRule
					// is still set, to null, and nothing fires.
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						// Selects action 0. This index ties each grade-and-band branch to its own
						// action inside the one rule.
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						
						AbstractEngineData engineData = this.engineData;
						
						// The start and end notifications bracket the action. The end call sits in
						// a finally, so listeners always see a matching pair even when the action
						// fails.
						ruleExecutionStarted(this, ruleInstance);
						try {
							// Counted before the action runs, so a firing whose action throws
							// still adds to the fired count that execute reports.
							ruleCounter++;
							try {
								// Makes the rule instance the current execution object while the
								// action runs; the matching pop in the finally keeps the stack
								// balanced on failure.
								engineData.pushExecutionObject(ruleInstance);
								// Statement ids 111 and 112 bracket the assignment and the update
								// step; every action in this class uses its own pair of ids.
								notifyBeforeStatementExecution(111);
								
								// Replaces any earlier Insurance outright, so if several branches
								// fired in one pass the last one would win.
								this.engineData.insurance = new Insurance(false, 0.0);
								

								notifyAfterStatementExecution(111);
								notifyBeforeStatementExecution(112);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(112);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							// Action exceptions go to the base handler with the current location
							// instead of leaving this method, so the later band tests still run
							// unless the handler itself throws.
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
			
			boolean alpha1= false;
			

			try {
				// A half-open band: 100000 is included and 300000 is not. Example: 250000 gives
				// true, and 300000 gives false.
				alpha1= engineData.loan.getAmount() < 300000 &&
									engineData.loan.getAmount() >= 100000 ;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha1=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha1 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						// Action 1. With grade A and an amount of 250000, this branch fires and
						// sets Insurance(true, 0.001).
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(113);
								
								this.engineData.insurance = new Insurance(true, 0.001);
								

								notifyAfterStatementExecution(113);
								notifyBeforeStatementExecution(114);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(114);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
	
			boolean alpha2= false;
			

			try {
				// Covers 300000 up to, but not including, 600000; the getter is called once for
				// each bound.
				alpha2= engineData.loan.getAmount() < 600000 &&
									engineData.loan.getAmount() >= 300000 ;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha2=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha2 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(115);
								
								this.engineData.insurance = new Insurance(true, 0.003);
								

								notifyAfterStatementExecution(115);
								notifyBeforeStatementExecution(116);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(116);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
					
					
					
			boolean alpha3= false;
			

			try {
				// The top band, with no upper limit; an amount of exactly 600000 lands here.
				alpha3= engineData.loan.getAmount() >= 600000;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha3=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha3 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(117);
								
								this.engineData.insurance = new Insurance(true, 0.005);
								

								notifyAfterStatementExecution(117);
								notifyBeforeStatementExecution(118);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(118);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
					
					
	  }
	  /**
	   * Called once for each working-memory row; delegates to the single rule method.
	   */
	  public void callRules(){rule_insurance();}			
/**
 * Dispatches on the grade string: "A", "B" and "C" each go to their own band method.
 * Objects.equals makes a null grade string match nothing instead of throwing, and any other value
 * fires no rule. The three tests are separate ifs, but because they compare one value with
 * distinct constants, only one can hold for an unchanged grade.
 */
public void multi_15_0__0(Grade g, Loan l){
			
		boolean alfa=false;
		
		try {
				alfa= Objects.equals(engineData.grade.getGrade(),"A") ;
			}
		catch (Exception e) {
				// As with the amount tests, any exception leaves this test false, and only a soft
				// one is logged.
				if (aeh.hasSoftException(e))
						{
							alfa=false; 
							exceptionLogger(e);
						}
			}
		
		
		if (alfa == true)  {
			multi_16_1__0(g,l);
			
		}
		
		boolean alfa0=false;
		
		try {
				alfa0= Objects.equals(engineData.grade.getGrade(),"B") ;
			}
		catch (Exception e) {
				if (aeh.hasSoftException(e))
						{
							alfa0=false; 
							exceptionLogger(e);
						}
			}
		
		
		if (alfa0 == true)  {
			multi_17_2__0(g,l);
			
		}
		
		boolean alfa1=false;
		
		try {
				alfa1= Objects.equals(engineData.grade.getGrade(),"C") ;
			}
		catch (Exception e) {
				if (aeh.hasSoftException(e))
						{
							alfa1=false; 
							exceptionLogger(e);
						}
			}
		
		
		if (alfa1 == true)  {
			multi_18_3__0(g,l);
			
		}
	}
/**
 * Binds the rule's two variables: g from engineData.grade and l from engineData.loan. Both must be
 * non-null before dispatch, so a missing grade or loan fires nothing. An EngineException from the
 * body is rethrown, and any other exception goes to handleExceptionRaisedInCondition.
 */
final public void rule_insurance() {
		
		boolean _alpha00, insurance_condition_;
		
		try {

			Grade g=null; 
			_alpha00 = false;
			
			try{
				g = (Grade)(engineData.grade);
				if(g!=null) _alpha00 = true;
			}catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					_alpha00 = false;
					exceptionLogger(e);
				}
			}
			
			// Requires a non-null grade whatever happened inside the try, so a binding that threw
			// cannot let the flag through.
			_alpha00 = _alpha00 && g!=null;
			if(_alpha00){
				
				Loan l=null; boolean _alpha0;
				_alpha0 = false;
				
				try{
					l = (Loan)(engineData.loan);
					if(l!=null) _alpha0 = true;
				}catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						_alpha0 = false;
						exceptionLogger(e);
					}
				}
				
				_alpha0 = _alpha0 && l!=null;
				if(_alpha0){
					// There is no further join condition, so any non-null grade and loan pair goes
					// on to the grade dispatch.
					insurance_condition_ = true;
					
					if (insurance_condition_) {
						multi_15_0__0(g,l);
						
					}
				}
			}
				
		
			
		} catch (EngineException e) {
			// Rethrown unchanged, so it propagates out through execute instead of reaching the
			// condition handler.
			throw e;
		}catch (Exception t) {
			handleExceptionRaisedInCondition(t, this.getLocation());
		}
		
		
		return;
		      }
	  
	   
	  
	  @Override
		  public RuleEngineOutput execute(RuleEngineInput input) {
		     priorExecute(input);
		     
		     // The input must be an EngineWithWorkingMemoryInput holding a StandardWorkingMemory;
		     // otherwise this cast throws before the row loop starts.
		     StandardWorkingMemory wm = ((StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory()); 
		     setWorkingMemory(wm);
		     
		     
		     this._controller = input.getExecutionController();
		     // The iterator starts at position 0 over the input data and the working memory;
		     // next(this) returns null once the rows are used up.
		     WorkingMemoryIterator iter = new wmIterImpl_0(((EngineInput)input).getData(), wm, 0);
		     // A local alias of the field, so the finally restores the engine slot on the same
		     // data object.
		     AbstractEngineData engineData = this.engineData;
		     RunningEngine beforeExecutionEngine = null;
		     try{
		       beforeExecutionEngine = engineData.engine;
		       engineData.engine = this;
		       
		       
		        // stop is checked before each call, so setting it halts the loop before the next
		        // row, not partway through a row.
		        for (Object[] row = iter.next(this); !(stop) && row != null; row = iter.next(this)) {
		        	callRules();
		        }
		        
		        
		        
		      }finally{
		        engineData.engine = beforeExecutionEngine;
		     
		        
		        // The run context's engine depth is decremented only when beforeEngineDepth is
		        // zero or more; a value of -1 skips it.
		        if(beforeEngineDepth > -1) {
		        	((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
		        }
		        
		        
		        
		        // Runs in the finally, so listeners hear that the run ended even when a row
		        // throws; the output below is built only on a normal return.
		        executionEnded(this, input);
		      }

		  	
		     SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
		     
		     // ruleCounter includes firings whose action threw, because it is incremented before
		     // each action.
		     output.setFiredRuleCount(ruleCounter);
		    
		     // decLevel happens only on the normal path, before the memory is attached to the
		     // output; an exception from the loop skips it.
		     wm.decLevel();
		     // set the working memory in the output
		     output.setWorkingMemory(wm);
		     
		     afterExecute(input);
		     return output;
		  
		  }
	  
			/**
			 * Grade "B" bands, with the same ranges and structure as the grade A method but using
			 * actions 4 to 7: Insurance(false, 0.0), (true, 0.0025), (true, 0.002) and (true,
			 * 0.0075). Example: grade B with an amount of 450000 fails the first two tests, passes
			 * the third and fires action 6.
			 */
			public void multi_17_2__0(Grade g, Loan l){
				
				boolean alpha0= false;
				

				try {
						alpha0= engineData.loan.getAmount()  < 100000 ;
					}
				catch (Exception e) {
						if (aeh.hasSoftException(e))
								{
									alpha0=false; 
									exceptionLogger(e);
								}
					}
				
				
				if (alpha0 == true)  {
					
						//get the Rule instance
						RuleInstanceImpl ruleInstance=null; 
						ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
						currentRule = ruleInstance;
						if (ruleInstance != null) {
							// Action 4 is the first of grade B's four. Offsetting the index by
							// four from grade A is what keeps the grades apart inside the single
							// rule.
							ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(4));
							
							AbstractEngineData engineData = this.engineData;
							
							ruleExecutionStarted(this, ruleInstance);
							try {
								ruleCounter++;
								try {
									engineData.pushExecutionObject(ruleInstance);
									notifyBeforeStatementExecution(119);
									
									this.engineData.insurance = new Insurance(false, 0.0);
									

									notifyAfterStatementExecution(119);
									notifyBeforeStatementExecution(120);
									updateData();
									updateGenerators();
									notifyAfterStatementExecution(120);
									
								} finally {
									engineData.popExecutionObject();
								}
							} catch (Exception t) {
								handleExceptionRaisedInAction(t, this.getLocation());
							} finally {
								ruleExecutionEnded(this, ruleInstance);
							}
						}	
				}
				
				boolean alpha1= false;
				

				try {
						alpha1= engineData.loan.getAmount() < 300000 &&
											engineData.loan.getAmount() >= 100000 ;
					}
				catch (Exception e) {
						if (aeh.hasSoftException(e))
								{
									alpha1=false; 
									exceptionLogger(e);
								}
					}
				

				if (alpha1 == true)  {
					
						//get the Rule instance
						RuleInstanceImpl ruleInstance=null; 
						ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
						currentRule = ruleInstance;
						if (ruleInstance != null) {
							ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(5));
							
							AbstractEngineData engineData = this.engineData;
							
							ruleExecutionStarted(this, ruleInstance);
							try {
								ruleCounter++;
								try {
									engineData.pushExecutionObject(ruleInstance);
									notifyBeforeStatementExecution(121);
									
									// Grade B with an amount of 150000 fires this action.
									this.engineData.insurance = new Insurance(true, 0.0025);
									

									notifyAfterStatementExecution(121);
									notifyBeforeStatementExecution(122);
									updateData();
									updateGenerators();
									notifyAfterStatementExecution(122);
									
								} finally {
									engineData.popExecutionObject();
								}
							} catch (Exception t) {
								handleExceptionRaisedInAction(t, this.getLocation());
							} finally {
								ruleExecutionEnded(this, ruleInstance);
							}
						}	
				}
		
				boolean alpha2= false;
				

				try {
						alpha2= engineData.loan.getAmount() < 600000 &&
											engineData.loan.getAmount() >= 300000 ;
					}
				catch (Exception e) {
						if (aeh.hasSoftException(e))
								{
									alpha2=false; 
									exceptionLogger(e);
								}
					}
				

				if (alpha2 == true)  {
					
						//get the Rule instance
						RuleInstanceImpl ruleInstance=null; 
						ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
						currentRule = ruleInstance;
						if (ruleInstance != null) {
							ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(6));
							
							AbstractEngineData engineData = this.engineData;
							
							ruleExecutionStarted(this, ruleInstance);
							try {
								ruleCounter++;
								try {
									engineData.pushExecutionObject(ruleInstance);
									notifyBeforeStatementExecution(123);
									
									this.engineData.insurance = new Insurance(true, 0.002);
									

									notifyAfterStatementExecution(123);
									notifyBeforeStatementExecution(124);
									updateData();
									updateGenerators();
									notifyAfterStatementExecution(124);
									
								} finally {
									engineData.popExecutionObject();
								}
							} catch (Exception t) {
								handleExceptionRaisedInAction(t, this.getLocation());
							} finally {
								ruleExecutionEnded(this, ruleInstance);
							}
						}	
				}
						
						
						
				boolean alpha3= false;
				

				try {
						alpha3= engineData.loan.getAmount() >= 600000;
					}
				catch (Exception e) {
						if (aeh.hasSoftException(e))
								{
									alpha3=false; 
									exceptionLogger(e);
								}
					}
				

				if (alpha3 == true)  {
					
						//get the Rule instance
						RuleInstanceImpl ruleInstance=null; 
						ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
						currentRule = ruleInstance;
						if (ruleInstance != null) {
							ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(7));
							
							AbstractEngineData engineData = this.engineData;
							
							ruleExecutionStarted(this, ruleInstance);
							try {
								ruleCounter++;
								try {
									engineData.pushExecutionObject(ruleInstance);
									notifyBeforeStatementExecution(125);
									
									this.engineData.insurance = new Insurance(true, 0.0075);
									

									notifyAfterStatementExecution(125);
									notifyBeforeStatementExecution(126);
									updateData();
									updateGenerators();
									notifyAfterStatementExecution(126);
									
								} finally {
									engineData.popExecutionObject();
								}
							} catch (Exception t) {
								handleExceptionRaisedInAction(t, this.getLocation());
							} finally {
								ruleExecutionEnded(this, ruleInstance);
							}
						}	
				}
						
						
			}	
				
				
		/**
		 * Grade "C" bands, using actions 8 to 11 over the same four amount ranges. Unlike grades A
		 * and B, the lowest band here also creates Insurance with true; the values by band are
		 * 0.0075, 0.006, 0.0085 and 0.0145.
		 */
		public void multi_18_3__0(Grade g, Loan l){
					
			boolean alpha0= false;
			

			try {
					alpha0= engineData.loan.getAmount()  < 100000 ;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha0=false; 
								exceptionLogger(e);
							}
				}
			
			
			if (alpha0 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(8));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(127);
								
								this.engineData.insurance = new Insurance(true, 0.0075);
								

								notifyAfterStatementExecution(127);
								notifyBeforeStatementExecution(128);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(128);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
			
			boolean alpha1= false;
			

			try {
					alpha1= engineData.loan.getAmount() < 300000 &&
										engineData.loan.getAmount() >= 100000 ;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha1=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha1 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(9));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(129);
								
								this.engineData.insurance = new Insurance(true, 0.006);
								

								notifyAfterStatementExecution(129);
								notifyBeforeStatementExecution(130);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(130);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
	
			boolean alpha2= false;
			

			try {
					alpha2= engineData.loan.getAmount() < 600000 &&
										engineData.loan.getAmount() >= 300000 ;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha2=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha2 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(10));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(131);
								
								this.engineData.insurance = new Insurance(true, 0.0085);
								

								notifyAfterStatementExecution(131);
								notifyBeforeStatementExecution(132);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(132);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
					
					
					
			boolean alpha3= false;
			

			try {
					alpha3= engineData.loan.getAmount() >= 600000;
				}
			catch (Exception e) {
					if (aeh.hasSoftException(e))
							{
								alpha3=false; 
								exceptionLogger(e);
							}
				}
			

			if (alpha3 == true)  {
				
					//get the Rule instance
					RuleInstanceImpl ruleInstance=null; 
					ruleInstance = (RuleInstanceImpl) getRuleInstance(SEQEngineDefinition.rulesArray[0], g, l);
					// currentRule is assigned before the null check, so after a null instance it
					// holds null rather than the previous firing.
					currentRule = ruleInstance;
					if (ruleInstance != null) {
						ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(11));
						
						AbstractEngineData engineData = this.engineData;
						
						ruleExecutionStarted(this, ruleInstance);
						try {
							ruleCounter++;
							try {
								engineData.pushExecutionObject(ruleInstance);
								notifyBeforeStatementExecution(133);
								
								// Example: grade C with an amount of 750000 reaches action 11 and
								// sets Insurance(true, 0.0145).
								this.engineData.insurance = new Insurance(true, 0.0145);
								

								notifyAfterStatementExecution(133);
								notifyBeforeStatementExecution(134);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(134);
								
							} finally {
								engineData.popExecutionObject();
							}
						} catch (Exception t) {
							handleExceptionRaisedInAction(t, this.getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance);
						}
					}	
			}
					
					
		}					
				
				
				
	  
	  /**
	   * A boolean-only variant of aehEval. It returns the supplier's value, or false on any
	   * Exception, and logs soft ones; the exception itself is not passed back.
	   */
	  public boolean aehProjF(BoolSupplier fun) throws Exception{
			
			boolean result = false;
			
			
			try {
				
			 	result = fun.get();
			} catch (Exception e) {
				if(aeh.hasSoftException(e)) {
					exceptionLogger(e);
			    } 
			    result = false;
			}
			   
			return result;
		}

	  
	  /**
	   * Installs the services on this engine, then wraps them in a handler. An
	   * EngineServiceRuntimeException passes through unchanged, and any other Exception is wrapped
	   * in one with a fixed message, so failures reach callers as that single type.
	   */
	  @Override
	  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
			try {
				EngineServiceHandlerImpl.initServicesInEngine(services, this);
				return new EngineServiceHandlerImpl(services);
			} catch (EngineServiceRuntimeException t){
				throw t;
			} catch (Exception e) {
				throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
			}
		}
	}
