/*
 * Runs the Wallet multipler decision table against the customer held in the engine data and writes
 * the matching rate into engineData.walletMultipler. execute points the engine data at this
 * engine, calls callRules while the engine is not stopped, restores the previous engine and builds
 * the output with the fired-rule count. Each row fires through the same steps: get an instance of
 * the definition's single rule, attach that row's action, notify observers around each statement,
 * and pop the execution object in a finally block. Condition errors go to the automatic exception
 * handling; action errors go to handleExceptionRaisedInAction.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020multipler.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Wallet multipler" (spelled so in the model). Its definition and rules were missing:
 * "Multiplier table" is inferred as one row per customer status: Bronze 0.01, Silver 0.02, Gold 0.03,
 * Platinum 0.05. No status matches no row and leaves the multiplier null (the node has no default).
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * The logger name keeps the node name with its space; exceptionLogger is its only user, at
	 * FINE level.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Wallet multipler.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports a soft exception to observers, then logs it with the location message when FINE is
	 * enabled and a location exists. Any exception raised while reporting is swallowed, so the
	 * rule evaluation goes on.
	 */
	void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+"EXCEPTION HANDLING");
			}
		} catch (Exception ae) {
		}
	}

	/**
	 * One row per status.
	 */
	@BusinessName(value = "rule_Multiplier table")
	public final void rule_Multiplier$0020table() {
		try {
			Customer customer = null;
			// bound_ records whether reading the customer succeeded; a failed read skips the whole
			// table instead of aborting the node.
			boolean bound_ = false;
			try {
				customer = engineData.customer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// A null customer fires no row, so walletMultipler keeps whatever value it already
			// had.
			if (bound_ && customer != null) {
				boolean aeh1 = false;
				try {
					// Objects.equals yields false for a null status and compares exactly, so
					// "bronze" or a null status matches no row.
					aeh1 = Objects.equals(customer.getStatus(), "Bronze");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// Every row uses rulesArray[0], the definition's only rule; rows differ only
					// in the action index set next (0 here, 1 to 3 below). A null instance means
					// this row does not fire, and currentRule is then null too.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						// Caching the engine data makes the pop in finally apply to the same
						// object the push used.
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// Counted once per fired row; the total becomes the output's
							// fired-rule count, e.g. one for a Gold customer.
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								// Statement numbers pair each row's assignment (odd) with its
								// update step (even), so observers can tell which row ran, e.g. 5
								// and 6 for Gold.
								notifyBeforeStatementExecution(1);
									engineData.walletMultipler = 0.01;
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							// ruleExecutionEnded runs whether the action succeeded or failed,
							// keeping start and end notifications paired.
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				}
				// Rows are separate ifs, not else-ifs, so each status is tested even after a
				// match; the four values are distinct, so at most one row fires, e.g. Silver sets
				// 0.02 only.
				boolean aeh2 = false;
				try {
					aeh2 = Objects.equals(customer.getStatus(), "Silver");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(3);
									engineData.walletMultipler = 0.02;
								notifyAfterStatementExecution(3);
								notifyBeforeStatementExecution(4);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(4);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				}
				boolean aeh3 = false;
				try {
					aeh3 = Objects.equals(customer.getStatus(), "Gold");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh3) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(2));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(5);
									engineData.walletMultipler = 0.03;
								notifyAfterStatementExecution(5);
								notifyBeforeStatementExecution(6);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(6);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				}
				boolean aeh4 = false;
				try {
					aeh4 = Objects.equals(customer.getStatus(), "Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh4) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(3));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(7);
									engineData.walletMultipler = 0.05;
								notifyAfterStatementExecution(7);
								notifyBeforeStatementExecution(8);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(8);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				}
			}
		} catch (EngineException ee) {
			// Engine exceptions are rethrown unchanged so they reach execute, whose finally block
			// still restores the engine; any other exception is treated as a condition error.
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * Body of execute's loop; the node has one table, so it runs a single rule method.
	 */
	public void callRules() {
		rule_Multiplier$0020table();
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		// Services are initialized against this engine before being wrapped; an
		// EngineServiceRuntimeException passes through, any other exception is wrapped with the
		// message prefix.
		try {
			EngineServiceHandlerImpl.initServicesInEngine(rsImpl, this);
			return new EngineServiceHandlerImpl(rsImpl);
		} catch (EngineServiceRuntimeException esre) {
			throw esre;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	@Override
	public RuleEngineOutput execute(RuleEngineInput ree) {
		priorExecute(ree);
		// The run uses the working memory and execution controller carried by the input that
		// priorExecute received.
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			// engineData.engine points at this engine during the run and is restored in finally,
			// so whoever shared the data sees its previous engine again afterwards.
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// The loop ends when the iterator returns null or stop turns true, e.g. after a stop
			// raised inside a rule.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// A value above -1 marks a run whose run-context depth was raised before the loop; it
			// is lowered here even when a rule throws.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		// The stop message is null when no stop occurred, which the output reads as not stopped.
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		afterExecute(ree);
		return out;
	}
}
