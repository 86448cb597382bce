/*
 * Executes the two rules of the "Wallet reward" node as a fixed sequence over the shared
 * engineData. execute prepares the engine, walks a working-memory iterator and calls callRules for
 * each tuple. Each rule binds its inputs from engineData, skips itself if any input is null, then
 * asks getRuleInstance whether the execution controller allows it to fire. The first rule writes
 * engineData.walletReward, which the second reads and updates, so their order in callRules
 * matters. Failures go to the engine's condition or action handlers.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.runtime.Math;

import ilog.rules.bom.annotations.BusinessName;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Wallet reward", which was missing whole. Inferred from the decision's output (a customer)
 * and the nodes before it: the customer is copied, then the eligible amount times the multiplier is
 * credited to the copy's wallet (rounded to cents). Without a multiplier the wallet is unchanged.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Wallet reward.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports a soft exception met while binding a rule. With FINE logging on and a known location
	 * it logs the location message, otherwise a generic text at FINE. Any failure while reporting
	 * is swallowed so it cannot abort the rule.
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
	 * The rewarded customer starts as a copy of the customer.
	 */
	@BusinessName(value = "rule_Copy customer information")
	public final void rule_Copy$0020customer$0020information() {
		try {
			Customer customer = null;
			boolean bound_ = false;
			// A read that throws leaves bound_ false, so the rule is skipped rather than failing
			// the node.
			try {
				customer = engineData.customer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && customer != null) {
				// The rule tests nothing beyond a bound, non-null customer, so its guard is set
				// directly.
				boolean aeh1 = false;
				try {
					aeh1 = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// A null instance means a stop message is already set or the controller has
					// stopped the engine, and the action is then skipped.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(1);
									// The copy takes new coupon and offer lists, so later changes
									// to walletReward's lists leave the input customer's lists
									// alone; the scalar fields, wallet included, are taken as
									// read.
									engineData.walletReward = new Customer(customer.getName(), customer.getStatus(), customer.getTotalAmount(), customer.getWallet(),
											new ArrayList<Coupon>(customer.getCoupons()), new ArrayList<Offer>(customer.getOffers()));
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								// Popped in finally so the execution-object stack stays balanced
								// even when the action throws.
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
			// Engine exceptions propagate to the caller; any other exception is reported as a
			// condition failure at the current location.
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * The eligible amount times the multiplier goes into the wallet.
	 */
	@BusinessName(value = "rule_Credit wallet")
	public final void rule_Credit$0020wallet() {
		try {
			Customer walletReward = null;
			Double eligibleAmount = null;
			Double walletMultipler = null;
			boolean bound_ = false;
			try {
				walletReward = engineData.walletReward;
				eligibleAmount = engineData.eligibleAmount;
				walletMultipler = engineData.walletMultipler;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// When the copy rule was skipped, walletReward is still null and this rule is skipped
			// too; eligibleAmount and walletMultipler are required in the same way.
			if (bound_ && walletReward != null && eligibleAmount != null && walletMultipler != null) {
				boolean aeh2 = false;
				try {
					aeh2 = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {walletReward, eligibleAmount, walletMultipler});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(3);
									// For example, wallet 5.0, eligibleAmount 12.345 and
									// multiplier 2 give 5.0 + 24.69 = 29.69 after rounding to two
									// places. The change is made in place on the copied customer.
									walletReward.setWallet(Math.round(walletReward.getWallet() + eligibleAmount * walletMultipler, 2L));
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
			}
		} catch (EngineException ee) {
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * Each call fires each rule at most once.
	 */
	public void callRules() {
		rule_Copy$0020customer$0020information();
		rule_Credit$0020wallet();
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		try {
			// Runs during the base-class constructor, before this class's constructor body, so it
			// must not rely on state set later in this class.
			EngineServiceHandlerImpl.initServicesInEngine(rsImpl, this);
			return new EngineServiceHandlerImpl(rsImpl);
		} catch (EngineServiceRuntimeException esre) {
			throw esre;
		} catch (Exception e) {
			// Other failures are wrapped so callers see a single runtime exception type.
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	@Override
	public RuleEngineOutput execute(RuleEngineInput ree) {
		// priorExecute clears stop and stopMessage and binds engineData, working memory and
		// controller from the input, so it must come before anything that reads them.
		priorExecute(ree);
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			// The data's engine reference points at this engine for the loop and is restored in
			// finally, even if a rule throws.
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// The loop ends when the iterator is exhausted or when a rule or the controller has
			// set stop.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// A depth above -1 means priorExecute found a run context and incremented its depth,
			// so it is decremented here to match.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		// ruleCounter is cleared only by reset, not by priorExecute, so the count covers every
		// rule fired since the last reset.
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		// afterExecute sets stop back to true and, if a rule trace writer was installed, restores
		// the run context's previous trace writer.
		afterExecute(ree);
		return out;
	}
}
