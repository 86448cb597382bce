package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.clean_address.AEHTuple;
import com.ibm.rules.generated.clean_address.BoolSupplier;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

/**
 * Sequential rule engine for the rule that converts state abbreviations. Each multi_15_0__N method
 * first calls multi_15_0__(N-1), then tests one abbreviation, so one call to the highest link
 * checks every abbreviation in a fixed order.
 */
public class SEQEngine extends AbstractDeciaSeqEngine
{
	/**
	 * Set to false before the chain runs and to true by any link whose abbreviation matches. It
	 * stays true once any test has matched.
	 */
	protected boolean multi_15_0_;
	
	/**
	 * Chain link for "CA". It runs the earlier links first, then writes "California" into the
	 * shared fixStateName record if the preprocessing state equals "CA".
	 */
	public void multi_15_0__4 (final AdressRecord i0_) {
		try {
			// The earlier links must run before this test so that later matches write last. If a
			// preprocessing state matched twice, the later setState would be the one kept.
			multi_15_0__3 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				// This throws if preprocessing or its state is null. A soft exception is logged
				// and counts as no match. Any other exception leaves the condition false and is
				// not logged.
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("CA"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				// The instance can come back null. In that case the action is skipped, although
				// multi_15_0_ has already been set.
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					// The action index matches this link's number, 4. Each link binds its own
					// entry from the rule's action list.
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (4));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						// The counter goes up before the push, so it counts an attempted firing
						// even if the action then fails.
						this.ruleCounter ++;
						try {
							// The matching pop is in a finally block so the execution stack stays
							// balanced when the action throws.
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (249);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (249);
							
							this.notifyBeforeStatementExecution(250);
							// The output record is created lazily by the first matching link. It
							// starts with all fields null and is then reused, so later matches
							// overwrite only the state.
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (250);
							
							this.notifyBeforeStatementExecution(251);
							adr_x.setState ("California");
							this.notifyAfterStatementExecution (251);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						// Action failures are passed to the engine handler and do not stop the
						// chain. The ended notification in finally still pairs with the started
						// notification above.
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			// aehCondValid is never set to true in this method, so this branch never runs.
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			// Checked throwables leave unwrapped through rethrow$ without being declared.
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Chain link for "GA", using action index 9. It runs the links up to 8 first, then may write
	 * "Georgia".
	 */
	public void multi_15_0__9 (final AdressRecord i0_) {
		try {
			multi_15_0__8 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("GA"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (9));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (252);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (252);
							
							this.notifyBeforeStatementExecution(253);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (253);
							
							this.notifyBeforeStatementExecution(254);
							adr_x.setState ("Georgia");
							this.notifyAfterStatementExecution (254);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Chain link for "SD", using action index 40. It runs the links up to 39 first, then may write
	 * "South Dakota".
	 */
	public void multi_15_0__40 (final AdressRecord i0_) {
		try {
			multi_15_0__39 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("SD"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (40));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (258);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (258);
							
							this.notifyBeforeStatementExecution(259);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (259);
							
							this.notifyBeforeStatementExecution(260);
							adr_x.setState ("South Dakota");
							this.notifyAfterStatementExecution (260);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Chain link for "DE", using action index 7. It runs the links up to 6 first, then may write
	 * "Delaware".
	 */
	public void multi_15_0__7 (final AdressRecord i0_) {
		try {
			multi_15_0__6 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("DE"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (7));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (255);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (255);
							
							this.notifyBeforeStatementExecution(256);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (256);
							
							this.notifyBeforeStatementExecution(257);
							adr_x.setState ("Delaware");
							this.notifyAfterStatementExecution (257);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Chain link for "FL", using action index 8. It runs the "DE" link at 7 first, then may write
	 * "Florida".
	 */
	public void multi_15_0__8 (final AdressRecord i0_) {
		try {
			multi_15_0__7 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("FL"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (8));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (261);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (261);
							
							this.notifyBeforeStatementExecution(262);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (262);
							
							this.notifyBeforeStatementExecution(263);
							adr_x.setState ("Florida");
							this.notifyAfterStatementExecution (263);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Evaluates a boolean supplier without letting its exception escape. The result is false
	 * whenever the supplier throws, and the exception is returned in the tuple either way. Only
	 * soft exceptions are logged.
	 */
	public AEHTuple aehEval (final BoolSupplier b0_) throws Exception {
		boolean result0_ = false;
		Exception exception0_ = null;
		try {
			result0_ = b0_.get ();
		} catch (Exception e) {
			if (aeh.hasSoftException (e)) {
				exceptionLogger (e);
			}
			exception0_ = e;
		}
		return new AEHTuple (result0_, exception0_);
	}
	
	/**
	 * Entry point of the Convert abbreviation rule. It fires the whole abbreviation chain once on
	 * the preprocessing record.
	 */
	public final void rule_Convert$0020abbreviation () {
		try {
			try {
				boolean _aehCondValid = false;
				AdressRecord record = (AdressRecord) null;
				
				try  {
					// A soft failure while reading the record skips the chain and is logged. Any
					// other exception skips the chain without logging.
					record = this.engineData.preprocessing;
					_aehCondValid = true;
				} catch (Exception e) {
					if (aeh.hasSoftException (e)) {
						_aehCondValid = false;
						exceptionLogger (e);
					}
				}
				
				// A null preprocessing record skips the rule entirely, so fixStateName is neither
				// created nor changed.
				if (_aehCondValid && record != null) {
					// The match flag is reset before every run, so it only reflects the current
					// record.
					multi_15_0_ = false;
					// Calling the last link, 61, pulls in every earlier link through the recursive
					// calls.
					multi_15_0__61 (record);
				}

			} catch(EngineException e) {
				// Engine exceptions propagate unchanged. Other exceptions are treated as condition
				// failures.
				throw e;
			} catch(java.lang.Exception e) {
				handleExceptionRaisedInCondition (e, getLocation());
			}
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	
	}
	
	/**
	 * Chain link for "SC", using action index 39. It runs the links up to 38 first, then may write
	 * "South Carolina".
	 */
	public void multi_15_0__39 (final AdressRecord i0_) {
		try {
			multi_15_0__38 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("SC"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (39));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (264);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (264);
							
							this.notifyBeforeStatementExecution(265);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (265);
							
							this.notifyBeforeStatementExecution(266);
							adr_x.setState ("South Carolina");
							this.notifyAfterStatementExecution (266);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/**
	 * Chain link for "RI", using action index 38. It runs the links up to 37 first, then may write
	 * "Rhode Island".
	 */
	public void multi_15_0__38 (final AdressRecord i0_) {
		try {
			multi_15_0__37 (i0_);

			boolean aehCondValid = false;
			boolean _aehBoolCond = false;
			try {
				_aehBoolCond = (this.engineData.preprocessing.getState ().equals ("RI"));
			} catch (Exception e) {
				if (aeh.hasSoftException (e)) {
					_aehBoolCond = false;
					exceptionLogger (e);
				}
			}
			if (_aehBoolCond) {
				multi_15_0_ = true;
				
				RuleInstanceImpl _currentRuleInstance = (RuleInstanceImpl) null;
				
				_currentRuleInstance = getRuleInstance (SEQEngineDefinition.rulesArray[1], i0_);
				currentRule = _currentRuleInstance;
				if (_currentRuleInstance != null) {
					_currentRuleInstance.setRuleAction ((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions ().get (38));
					
					AbstractEngineData executionEngineData = engineData;
					ruleExecutionStarted (this, _currentRuleInstance);
					
					try {
						this.ruleCounter ++;
						try {
							executionEngineData.pushExecutionObject (_currentRuleInstance);
							
							this.notifyBeforeStatementExecution (267);
							
							/* fixStateName */
							AdressRecord adr_x = this.engineData.fixStateName;
							this.notifyAfterStatementExecution (267);
							
							this.notifyBeforeStatementExecution(268);
							if (adr_x == null)
								/* fixStateName */
								this.engineData.fixStateName = adr_x = new AdressRecord ((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null);
							this.notifyAfterStatementExecution (268);
							
							this.notifyBeforeStatementExecution(269);
							adr_x.setState ("Rhode Island");
							this.notifyAfterStatementExecution (269);
							
						} finally {
							executionEngineData.popExecutionObject ();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction (e, getLocation());
					} finally {
						ruleExecutionEnded (this, _currentRuleInstance);
					}
				}
				
			}
			
			if (aehCondValid)
				multi_15_0_ = true;
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}
	
	/* Rethrows any throwable unchanged, without declaring it. */
	@SuppressWarnings ("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// Because T is erased, this cast is unchecked and the throwable leaves as it is. The
		// RuntimeException return type only lets callers write "throw rethrow$(...)".
		throw (T) thrown;
	}
	
}
