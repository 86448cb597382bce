/*
 * Builds the updated customer with six rules that callRules runs in a fixed order, all sharing
 * engineData. The copy rule creates engineData.updatedCustomer, and every later rule skips itself
 * while that field is null. The coupon, wallet and discount rules act on engineData.bestOffer
 * according to its type. The total-amount rule then replaces updatedCustomer with the result of
 * Wallet_reward, and the status rule replaces it again with the result of Customer_upgrade, so
 * each decision receives the customer as changed by the rules before it. execute and the firing
 * steps of each rule match the Order amount engine.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Updated$0020customer.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.Customer_upgrade;
import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.Wallet_reward;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.aeh;
import com.ibm.rules.runtime.Math;

import ilog.rules.bom.annotations.BusinessName;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Updated customer", run in the order of SEQEngineDefinition. The rule code was missing and
 * is inferred from the rule names: the customer is copied; the coupon of a Coupon offer, the wallet
 * credit of a Wallet offer (price times rate) and a Discount offer are added; the price is added to
 * the total amount and the WalletReward decision credits the wallet (then part; the else part notes a
 * missing price); the CustomerUpgrade decision sets the status. Both decisions get this run context.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * Both log calls in exceptionLogger write to this logger at FINE.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Updated customer.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports an exception absorbed while binding or testing a rule, first to the observers and
	 * then to the log. Anything thrown while reporting is swallowed, so this method never throws.
	 */
	void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);
			// The location text is used only with FINE enabled and a known location. Otherwise the
			// generic text is logged, and the logger drops it when FINE is off.
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+"EXCEPTION HANDLING");
			}
		} catch (Exception ae) {
		}
	}

	/**
	 * The updated customer starts as a copy of the customer.
	 */
	@BusinessName(value = "rule_Copy customer information")
	public final void rule_Copy$0020customer$0020information() {
		// An EngineException from anywhere in the rule is rethrown; other exceptions raised
		// outside the action go to handleExceptionRaisedInCondition.
		try {
			Customer customer = null;
			boolean bound_ = false;
			try {
				// If this read throws, bound_ stays false and the rule is skipped; the exception
				// is logged only when aeh reports it as soft.
				customer = engineData.customer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// Without a customer nothing is copied, and engineData.updatedCustomer keeps its
			// earlier value; each later rule then uses that value, or skips itself if it is null.
			if (bound_ && customer != null) {
				boolean aeh1 = false;
				try {
					aeh1 = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// A null instance means a stop message is set or the controller asked to stop,
					// so the copy is not made and ruleCounter is unchanged.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// The count rises before the action, so a copy that throws still
							// counts as one fired rule.
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(1);
									// The coupon and offer lists are passed as new ArrayList
									// copies, not as the input customer's own list objects. A null
									// coupon or offer list makes the ArrayList constructor throw,
									// and that exception goes to handleExceptionRaisedInAction.
									engineData.updatedCustomer = new Customer(customer.getName(), customer.getStatus(), customer.getTotalAmount(), customer.getWallet(),
											new ArrayList<Coupon>(customer.getCoupons()), new ArrayList<Offer>(customer.getOffers()));
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								// updateData and updateGenerators have empty bodies in
								// AbstractDeciaSeqEngine, so this statement only produces
								// notifications.
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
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
	 * The coupon of a Coupon offer joins the customer's coupons.
	 */
	@BusinessName(value = "rule_Add Coupon")
	public final void rule_Add$0020Coupon() {
		try {
			Customer updatedCustomer = null;
			Offer bestOffer = null;
			boolean bound_ = false;
			try {
				// updatedCustomer is the object the copy rule stored, so this rule depends on
				// running after it.
				updatedCustomer = engineData.updatedCustomer;
				bestOffer = engineData.bestOffer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// A missing updated customer or best offer skips the rule.
			if (bound_ && updatedCustomer != null && bestOffer != null) {
				boolean aeh2 = false;
				try {
					// Fires only for a Coupon offer that carries a coupon. If the test throws,
					// aeh2 stays false and the coupons are unchanged.
					aeh2 = bestOffer.getType() == OfferType.Coupon && bestOffer.getCoupon() != null;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					// Both bound objects go into the rule instance that the controller receives
					// when it decides whether to stop.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {updatedCustomer, bestOffer});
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
									// The coupon is appended to the list that getCoupons returns,
									// with no check for one already present, so a coupon the
									// customer already has is added a second time.
									updatedCustomer.getCoupons().add(bestOffer.getCoupon());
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
	 * A Wallet offer credits the price times its rate to the wallet.
	 */
	@BusinessName(value = "rule_Add Wallet discount")
	public final void rule_Add$0020Wallet$0020discount() {
		try {
			Customer updatedCustomer = null;
			Offer bestOffer = null;
			Double discountedPrice = null;
			boolean bound_ = false;
			try {
				updatedCustomer = engineData.updatedCustomer;
				bestOffer = engineData.bestOffer;
				// discountedPrice is read from engineData with the other inputs, so a run without
				// a price skips this rule entirely.
				discountedPrice = engineData.discountedPrice;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && updatedCustomer != null && bestOffer != null && discountedPrice != null) {
				boolean aeh3 = false;
				try {
					// The discount must be non-null because the action multiplies by it; a Wallet
					// offer without one leaves the wallet unchanged.
					aeh3 = bestOffer.getType() == OfferType.Wallet && bestOffer.getDiscount() != null;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh3) {
					// Three objects are bound here, against two in the coupon and discount rules;
					// all three go to the controller's stop check.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {updatedCustomer, bestOffer, discountedPrice});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(5);
									// Math here is the imported com.ibm.rules.runtime.Math. For
									// example, wallet 10.0, price 50.0 and discount 0.1 give 15.0,
									// which is passed to Math.round with 2L before setWallet.
									updatedCustomer.setWallet(Math.round(updatedCustomer.getWallet() + discountedPrice * bestOffer.getDiscount(), 2L));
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
			}
		} catch (EngineException ee) {
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * A Discount offer joins the customer's offers.
	 */
	@BusinessName(value = "rule_Add Discount offer")
	public final void rule_Add$0020Discount$0020offer() {
		try {
			Customer updatedCustomer = null;
			Offer bestOffer = null;
			boolean bound_ = false;
			try {
				updatedCustomer = engineData.updatedCustomer;
				bestOffer = engineData.bestOffer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && updatedCustomer != null && bestOffer != null) {
				boolean aeh4 = false;
				try {
					// Any Discount offer fires, with none of its fields checked.
					aeh4 = bestOffer.getType() == OfferType.Discount;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh4) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[3], new Object[] {updatedCustomer, bestOffer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(7);
									// The offer object itself is added, not a copy, so
									// engineData.bestOffer and the customer's offers hold the same
									// instance.
									updatedCustomer.getOffers().add(bestOffer);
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
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * Then: the price joins the total amount and WalletReward credits the wallet; else: a note.
	 */
	@BusinessName(value = "rule_Update customers total amount and wallet")
	public final void rule_Update$0020customers$0020total$0020amount$0020and$0020wallet() {
		try {
			Customer updatedCustomer = null;
			boolean bound_ = false;
			try {
				updatedCustomer = engineData.updatedCustomer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && updatedCustomer != null) {
				boolean aeh5 = false;
				try {
					// The test reads engineData.discountedPrice directly. If the test throws, aeh5
					// stays false and the else action below runs, just as for a missing price.
					aeh5 = engineData.discountedPrice != null;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh5) {
					// The then and else branches both use rulesArray[4] and pick action 0 or
					// action 1, so they form one rule, and each run counts as one fired rule
					// whichever branch is taken.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[4], new Object[] {updatedCustomer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[4]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(9);
									// The total is raised before Wallet_reward runs, so that
									// decision receives the new total. For example, total 100.0
									// plus price 25.5 gives 125.5, which is passed to Math.round
									// with 2L.
									updatedCustomer.setTotalAmount(Math.round(updatedCustomer.getTotalAmount() + engineData.discountedPrice, 2L));
									// Wallet_reward's result replaces engineData.updatedCustomer,
									// while the local updatedCustomer still refers to the object
									// that was passed in. The status rule reads the field again,
									// so it gets the replacement.
									engineData.updatedCustomer = Wallet_reward.run(engineData.getRunContext(), engineData.discountedPrice, updatedCustomer);
								notifyAfterStatementExecution(9);
								notifyBeforeStatementExecution(10);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(10);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				} else {
					// The else branch takes the rule's second action and is reached when the price
					// is null or when the test threw.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[4], new Object[] {updatedCustomer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[4]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(11);
									// Only a note goes to the observers through the inherited
									// note(this, s); no customer field is written.
									note("No price: the total amount and the wallet are unchanged");
								notifyAfterStatementExecution(11);
								notifyBeforeStatementExecution(12);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(12);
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
	 * CustomerUpgrade sets the status from the new total amount.
	 */
	@BusinessName(value = "rule_Update customer status")
	public final void rule_Update$0020customer$0020status() {
		try {
			Customer updatedCustomer = null;
			boolean bound_ = false;
			try {
				// Reading the field again gives the customer that Wallet_reward returned whenever
				// the previous rule's then branch ran.
				updatedCustomer = engineData.updatedCustomer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && updatedCustomer != null) {
				boolean aeh6 = false;
				try {
					// There is no test, so the status rule fires whenever an updated customer
					// exists.
					aeh6 = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh6) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[5], new Object[] {updatedCustomer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[5]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(13);
									// This runs last, so Customer_upgrade sees the total amount
									// after the previous rule. Its result is what engineData holds
									// when execute places the data in the output.
									engineData.updatedCustomer = Customer_upgrade.run(engineData.getRunContext(), updatedCustomer);
								notifyAfterStatementExecution(13);
								notifyBeforeStatementExecution(14);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(14);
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
	 * The order is a dependency: the copy rule must run first because every other rule reads
	 * engineData.updatedCustomer, and the total-amount rule must run before the status rule.
	 * Changing the order changes the results.
	 */
	public void callRules() {
		rule_Copy$0020customer$0020information();
		rule_Add$0020Coupon();
		rule_Add$0020Wallet$0020discount();
		rule_Add$0020Discount$0020offer();
		rule_Update$0020customers$0020total$0020amount$0020and$0020wallet();
		rule_Update$0020customer$0020status();
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		// The superclass constructor calls this method before SEQEngine's constructor body runs,
		// so it must not use instance state of this class. Exceptions that are not
		// EngineServiceRuntimeException are wrapped in one.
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
		// priorExecute sets stop to false, clears the stop message, loads engineData, the working
		// memory and the controller, and raises the run context's engine depth when one exists.
		priorExecute(ree);
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			// The previous engine stored in the engine data is restored in the finally block, even
			// when a rule lets an exception escape.
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// Once getRuleInstance has set a stop message, the remaining rules in the same
			// callRules pass get null and do nothing; the loop then ends because stop is true.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// A value above -1 means priorExecute found a run context and raised its depth, so the
			// depth is lowered here to match.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		// ruleCounter is zeroed only by reset, so the count includes rules fired in earlier runs
		// since the last reset.
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		// After this call stop is true again, so insert, retract and stop throw
		// IllegalStateException until the next execute, and the parent trace writer is back on the
		// run context.
		afterExecute(ree);
		return out;
	}
}
