/*
 * Runs the bankruptcy score rule for one borrower and writes a score into the shared engine data.
 * execute walks a working-memory iterator and calls callRules once per tuple. callRules runs
 * rule_bankruptcy$0020score, which reads engineData.borrower and that borrower's latest
 * bankruptcy, and passes them to multi_9_0__0 only when both are non-null. multi_9_0__0 measures
 * the years from the bankruptcy date to engineData.currentTime and sets bankruptcyScore to -200,
 * -100, -50 or -10 depending on which of four age bands matches. A failure in a condition that aeh
 * judges soft is reported and logged through exceptionLogger and counts as false, while failures
 * in actions go to handleExceptionRaisedInAction.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Bankruptcy;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.runtime.DateUtil;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * Receives the FINE-level messages written by exceptionLogger.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Bankruptcy Score.SEQEngine");

	public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices) {
		super(def, engineServices);
	}

	/**
	 * Evaluates expr and returns its value together with any exception it threw as an AEHTuple. On
	 * failure the value is false and the exception is kept in the tuple instead of being thrown.
	 * Only soft exceptions, as judged by aeh.hasSoftException, are also logged.
	 */
	public AEHTuple aehEval(BoolSupplier expr) throws Exception {
		boolean bValue = false;
		Exception ex = null;

		try {
			bValue = expr.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			ex = e;
		}

		return new AEHTuple(bValue, ex);
	}

	/**
	 * Reports the exception to listeners, then logs it at FINE. Any exception raised while
	 * reporting or logging is swallowed, so handling one failure cannot raise another.
	 */
	void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);

			// The location message is used only when FINE logging is on and a location exists;
			// otherwise the fixed text EXCEPTION HANDLING follows the exception.
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
			}
		} catch (Exception ex) {}
	}

	/**
	 * Tests four age bands of the latest bankruptcy in turn and runs the matching action of the
	 * single rule in SEQEngineDefinition.rulesArray. The bands do not overlap, so at most one
	 * action fires per call. latestBankruptcy must be non-null, which rule_bankruptcy$0020score
	 * checks before calling.
	 */
	public void multi_9_0__0(final Borrower borrower,final Bankruptcy latestBankruptcy ) {

		{
			// latest bankruptcy at most one year ago
			boolean rProperty = false;

			try {
				// Any exception in the date arithmetic leaves rProperty false, because it starts
				// false. Soft exceptions are also logged. Example: a date 0.4 years before
				// currentTime gives val 0.4, which lies in 0 to 1, so the score becomes -200. A
				// future date gives a negative val and fails the test.
				double val = DateUtil.yearsBetween(latestBankruptcy.getDate(),engineData.currentTime).doubleValue();
				rProperty = val < 0D ? false : (val <= 1D);
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					rProperty = false;
					exceptionLogger(e);
				}
			}

			if (rProperty) {
				RuleInstanceImpl currentRule_impl = null;
				// getRuleInstance may return null, and in that case the action is skipped
				// entirely.
				RuleInstanceImpl currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[0], borrower,  latestBankruptcy);
				currentRule_impl = currentRule;
				this.currentRule = currentRule;
				if (currentRule != null) {
					// Action index 0 is the first FastRuleAction built in
					// SEQEngineDefinition.createRuleActions; the later blocks use indexes 1, 2 and
					// 3.
					currentRule.setRuleAction(((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0)));
					AbstractEngineData engineData = this.engineData;
					ruleExecutionStarted(this, currentRule);
					try {
						// ruleCounter is reported by execute as the fired rule count, so each
						// action that runs adds one.
						ruleCounter++;
						try {
							// The rule instance is pushed before the action and popped in finally,
							// so the execution stack stays balanced even when the action throws.
							engineData.pushExecutionObject(currentRule_impl);

							notifyBeforeStatementExecution(78);
							
							this.engineData.bankruptcyScore = -200D;
							notifyAfterStatementExecution(78);
							notifyBeforeStatementExecution(79);
							updateData();
							updateGenerators();
							notifyAfterStatementExecution(79);
						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception e) {
						// A failing action is handed over with the current location instead of
						// propagating, and ruleExecutionEnded still runs in finally.
						handleExceptionRaisedInAction(e, getLocation());
					} finally {
						ruleExecutionEnded(this, currentRule);
					}
				}
			}
		}
		{
			// latest bankruptcy between two and five years ago
			boolean rProperty = false;

			try {

				double val = DateUtil.yearsBetween(latestBankruptcy.getDate(),engineData.currentTime).doubleValue();
				// Example: val 3.5 lies in 2 to 5 inclusive and sets -100, while val 1.5 matches
				// neither this band nor the first.
				rProperty = val < 2D ? false : (val <= 5D);
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					rProperty = false;
					exceptionLogger(e);
				}
			}

			if (rProperty) {
				RuleInstanceImpl currentRule_impl = null;
				RuleInstanceImpl currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[0], borrower,  latestBankruptcy);
				currentRule_impl = currentRule;
				this.currentRule = currentRule;
				if (currentRule != null) {
					currentRule.setRuleAction(((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1)));
					AbstractEngineData engineData = this.engineData;
					ruleExecutionStarted(this, currentRule);
					try {
						ruleCounter++;
						try {
							engineData.pushExecutionObject(currentRule_impl);

							notifyBeforeStatementExecution(80);
							
							this.engineData.bankruptcyScore = -100D;
							notifyAfterStatementExecution(80);
							notifyBeforeStatementExecution(81);
							updateData();
							updateGenerators();
							notifyAfterStatementExecution(81);
						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction(e, getLocation());
					} finally {
						ruleExecutionEnded(this, currentRule);
					}
				}
			}
		}
		{
			// latest bankruptcy between six and eight years ago
			boolean rProperty = false;

			try {

				double val = DateUtil.yearsBetween(latestBankruptcy.getDate(),engineData.currentTime).doubleValue();
				// Example: val 7.2 lies in 6 to 8 inclusive and sets -50.
				rProperty = val < 6D ? false : (val <= 8D);
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					rProperty = false;
					exceptionLogger(e);
				}
			}

			if (rProperty) {
				RuleInstanceImpl currentRule_impl = null;
				RuleInstanceImpl currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[0], borrower,  latestBankruptcy);
				currentRule_impl = currentRule;
				this.currentRule = currentRule;
				if (currentRule != null) {
					currentRule.setRuleAction(((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2)));
					AbstractEngineData engineData = this.engineData;
					ruleExecutionStarted(this, currentRule);
					try {
						ruleCounter++;
						try {
							engineData.pushExecutionObject(currentRule_impl);

							notifyBeforeStatementExecution(82);
							
							this.engineData.bankruptcyScore = -50D;
							notifyAfterStatementExecution(82);
							notifyBeforeStatementExecution(83);
							updateData();
							updateGenerators();
							notifyAfterStatementExecution(83);
						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction(e, getLocation());
					} finally {
						ruleExecutionEnded(this, currentRule);
					}
				}
			}
		}
		{
			// latest bankruptcy nine or more whole years ago
			boolean rProperty = false;

			try {

				// Unlike the other bands, this test compares the whole-year longValue. Example:
				// 9.7 years gives 9, which is not below 9, so the score becomes -10. 8.9 years
				// gives 8 and fails, and a negative value also fails.
				rProperty = DateUtil.yearsBetween(latestBankruptcy.getDate(),engineData.currentTime).longValue() < 9L ? false : true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					rProperty = false;
					exceptionLogger(e);
				}
			}

			if (rProperty) {
				RuleInstanceImpl currentRule_impl = null;
				RuleInstanceImpl currentRule = getRuleInstance(SEQEngineDefinition.rulesArray[0], borrower,  latestBankruptcy);
				currentRule_impl = currentRule;
				this.currentRule = currentRule;
				if (currentRule != null) {
					currentRule.setRuleAction(((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3)));
					AbstractEngineData engineData = this.engineData;
					ruleExecutionStarted(this, currentRule);
					try {
						ruleCounter++;
						try {
							engineData.pushExecutionObject(currentRule_impl);

							notifyBeforeStatementExecution(84);
							
							this.engineData.bankruptcyScore = -10D;
							notifyAfterStatementExecution(84);
							notifyBeforeStatementExecution(85);
							updateData();
							updateGenerators();
							notifyAfterStatementExecution(85);
						} finally {
							engineData.popExecutionObject();
						}
					} catch (Exception e) {
						handleExceptionRaisedInAction(e, getLocation());
					} finally {
						ruleExecutionEnded(this, currentRule);
					}
				}
			}
		}
	}

	/**
	 * Runs the engine's one rule and is called once per working-memory tuple by execute.
	 */
	public void callRules() {
		rule_bankruptcy$0020score();
	}
	
	/**
	 * Returns the value of expr, or false when it throws, logging soft exceptions first; nothing
	 * is rethrown.
	 */
	public boolean aehProjF(BoolSupplier expr) throws Exception {
		try {
			return expr.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			return false;
		}
	}
	

	/**
	 * Initialises services on this running engine and returns a handler for them. An
	 * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
	 * in one.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engine) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engine, this);
			return new EngineServiceHandlerImpl(engine);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	@BusinessName(value = "rule_bankruptcy score")
	public final void rule_bankruptcy$0020score() {
		
		try {
			Borrower borrower = null;
			boolean hasReturnedBorrower = false;

			try {
				// A non-soft exception here also leaves hasReturnedBorrower false, so the rule is
				// skipped without logging.
				borrower = engineData.borrower;
				hasReturnedBorrower = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					borrower = null;
					hasReturnedBorrower = false;

					exceptionLogger(e);
				}
			}

			boolean firstTest = false;

			if (hasReturnedBorrower) {
				final Borrower bop = borrower;
				firstTest = bop != null;
			}


			if (firstTest) {
				Bankruptcy latestBankruptcy = null;
				boolean hasReturnedBankruptcy = false;

				try {
					// A null or failed read of the latest bankruptcy ends the rule without scoring
					// and leaves bankruptcyScore unchanged.
					latestBankruptcy = borrower.getLatestBankruptcy();
					hasReturnedBankruptcy = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						latestBankruptcy = null;
						hasReturnedBankruptcy = false;

						exceptionLogger(e);
					}
				}

				boolean secondTest = false;

				if (hasReturnedBankruptcy) {
					final Bankruptcy bankruptcy = latestBankruptcy;
					secondTest = bankruptcy != null;
				}


				if (secondTest) {
					multi_9_0__0(borrower, latestBankruptcy);
				} // end test2
			}
		} catch (EngineException e) {
			// An EngineException is rethrown as is. Any other exception from the condition goes to
			// handleExceptionRaisedInCondition with the current location.
			throw e;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}

	@Override
	public RuleEngineOutput execute(RuleEngineInput in) {
		priorExecute(in);

		StandardWorkingMemory aTmpWM = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) in).getWorkingMemory();
		setWorkingMemory(aTmpWM);
		_controller = in.getExecutionController();

		// The iterator starts at index 0. Each non-null tuple triggers one callRules pass, and the
		// loop ends when the iterator is exhausted or stop is set.
		WorkingMemoryIterator wmIt = new wmIterImpl_0(((EngineInput) in).getData(), aTmpWM, 0);

		
		AbstractEngineData engineData = this.engineData;
		RunningEngine engine = null;
		try {
			// The previous engineData.engine is saved here and restored in finally, so the earlier
			// engine is current again after this run, even when an exception escapes.
			engine = engineData.engine;
			engineData.engine = (RunningEngine) this;
			Object[] aTuple = wmIt.next(this);
			while (!stop && aTuple != null) {
				callRules();
				aTuple = wmIt.next(this);
			}
		} finally {
			engineData.engine = engine;
			// The engine depth is decremented only when beforeEngineDepth is zero or more.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) engineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, in);
		}
		// The fired count comes from ruleCounter, which each executed action increments. The
		// working memory's level is lowered before the memory is attached to the output.
		RuleEngineOutput aOut = new SeqEngineOutputImpl(this.engineData);
		((SeqEngineOutputImpl) aOut).setFiredRuleCount(ruleCounter);
		aTmpWM.decLevel();
		((SeqEngineOutputImpl) aOut).setWorkingMemory(aTmpWM);

		afterExecute(in);

		return aOut;
	}

}
