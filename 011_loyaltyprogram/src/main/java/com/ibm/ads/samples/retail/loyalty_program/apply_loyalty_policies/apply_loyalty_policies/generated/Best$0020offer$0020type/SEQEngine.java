/*
 * Runs the four rules of the "Best offer type" node in a fixed order over the shared engine data,
 * where each rule reads orderAmount, customer or bestOfferType and may overwrite bestOfferType.
 * execute prepares the engine and installs it on the engine data. It calls callRules once per
 * tuple from the working-memory iterator until the iterator ends or the engine stops, then
 * restores the previous engine and run-context depth. It returns the engine data, stop message and
 * fired-rule count. A rule fires only when its bound value is non-null, its condition holds and
 * getRuleInstance grants an instance.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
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

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Best offer type", run in the order of SEQEngineDefinition. The rule code was missing and
 * is inferred from the rule names and action counts: a small transaction (order amount under 100)
 * gets a coupon, a larger one a discount (the two actions of "Coupon for small transactions"); a
 * customer who already holds 3 coupons gets a discount instead; a discount on a small transaction
 * goes into the wallet; "Print" (3 rows, one per offer type) notes the type chosen.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * The logger name carries the node name with its space; this class writes to it only at FINE,
	 * so nothing appears unless FINE is enabled for this name.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Best offer type.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports a condition exception to observers through exceptionAutomaticallyHandledInCondition
	 * and then logs it; any exception raised while doing so is swallowed, so reporting cannot
	 * change a rule's outcome.
	 */
	void exceptionLogger(Exception e) {
		try {
			exceptionAutomaticallyHandledInCondition(this, e);
			// The location message is used only when FINE is loggable and a location exists;
			// otherwise a fixed text is logged, still at FINE.
			if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+getLocation().getMessage());
			} else {
				LOGGER.log(Level.FINE, "AEH_LOG: "+e.toString()+": "+"EXCEPTION HANDLING");
			}
		} catch (Exception ae) {
		}
	}

	/**
	 * Then: a coupon under 100; else: a discount.
	 */
	@BusinessName(value = "rule_Coupon for small transactions")
	public final void rule_Coupon$0020for$0020small$0020transactions() {
		try {
			Double orderAmount = null;
			boolean bound_ = false;
			// Binding and condition each sit in their own try: any exception leaves bound_ or the
			// condition false, so the rule does not fire, and only soft exceptions, as judged by
			// aeh.hasSoftException, reach exceptionLogger.
			try {
				orderAmount = engineData.orderAmount;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// A null orderAmount fires neither action, so bestOfferType keeps whatever value it
			// had before this node.
			if (bound_ && orderAmount != null) {
				boolean aeh1 = false;
				try {
					// Unboxes the non-null amount: 99.99 gives true and leads to Coupon, while
					// 100.0 gives false and leads to Discount.
					aeh1 = orderAmount < 100;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// The bound amount becomes the instance's argument; a null instance means a
					// stop message already exists or the execution controller stopped the run, and
					// the action is skipped.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {orderAmount});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						// ruleExecutionStarted is always matched by ruleExecutionEnded in the
						// finally below, even when the action throws.
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// Counted before the action runs, so a fired rule whose action throws
							// still adds to the fired-rule count.
							ruleCounter++;
							try {
								// The instance stays pushed on the engine data only while the
								// action runs; the finally pops it even on failure, keeping the
								// stack balanced for the next rule.
								cachedEngineData.pushExecutionObject(ruleInstance_);
								// Statement ids run from 1 to 14 through the class, two per
								// action: one for the assignment or note, one for the update step.
								notifyBeforeStatementExecution(1);
									engineData.bestOfferType = OfferType.Coupon;
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								// updateData and updateGenerators have empty bodies in
								// AbstractDeciaSeqEngine and are not overridden here, so this step
								// only raises its notifications.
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
				} else {
					// Reached both when the amount is 100 or more and when the comparison threw,
					// since aeh1 then stays false; this branch tags the same rule with action 1
					// instead of 0.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {orderAmount});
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
									engineData.bestOfferType = OfferType.Discount;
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
			// Engine exceptions propagate unchanged; any other exception from this rule goes to
			// handleExceptionRaisedInCondition.
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * A customer holding 3 coupons or more gets a discount instead of another coupon.
	 */
	@BusinessName(value = "rule_Limit number of coupons")
	public final void rule_Limit$0020number$0020of$0020coupons() {
		try {
			Customer customer = null;
			boolean bound_ = false;
			try {
				customer = engineData.customer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// Runs after the first rule, so it sees the bestOfferType that rule just wrote; a null
			// customer skips it.
			if (bound_ && customer != null) {
				boolean aeh2 = false;
				try {
					// && skips the coupon count unless the type is Coupon; a null coupon list
					// throws NullPointerException, a soft exception, which leaves the condition
					// false. With Coupon and 3 coupons held the type becomes Discount, with 2 it
					// stays Coupon.
					aeh2 = engineData.bestOfferType == OfferType.Coupon && customer.getCoupons().size() >= 3;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(5);
									engineData.bestOfferType = OfferType.Discount;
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
	 * A discount on an order under 100 goes into the wallet.
	 */
	@BusinessName(value = "rule_Discount into wallet for small transactions")
	public final void rule_Discount$0020into$0020wallet$0020for$0020small$0020transactions() {
		try {
			Double orderAmount = null;
			boolean bound_ = false;
			try {
				orderAmount = engineData.orderAmount;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && orderAmount != null) {
				boolean aeh3 = false;
				try {
					// Traced through the first three rules: amount 50 with 3 coupons held goes
					// Coupon, then Discount, then Wallet; amount 150 goes Discount and stays so,
					// since 150 is not under 100; amount 50 with 2 coupons stays Coupon.
					aeh3 = engineData.bestOfferType == OfferType.Discount && orderAmount < 100;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh3) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {orderAmount});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(7);
									engineData.bestOfferType = OfferType.Wallet;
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
	 * One row per offer type: notes the type chosen.
	 */
	@BusinessName(value = "rule_Print")
	public final void rule_Print() {
		try {
			OfferType bestOfferType = null;
			boolean bound_ = false;
			try {
				bestOfferType = engineData.bestOfferType;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// The type is read once into a local, so the three tests below see the same value and
			// at most one note is written; a null type writes none.
			if (bound_ && bestOfferType != null) {
				boolean aeh4 = false;
				try {
					aeh4 = bestOfferType == OfferType.Wallet;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh4) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[3], new Object[] {bestOfferType});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(9);
									note("Best offer type: Wallet");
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
				}
				// A separate if rather than else-if; each match fires rulesArray[3] with its own
				// action index, 0 for Wallet, 1 for Discount and 2 for Coupon, and counts as one
				// fired rule.
				boolean aeh5 = false;
				try {
					aeh5 = bestOfferType == OfferType.Discount;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh5) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[3], new Object[] {bestOfferType});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(11);
									note("Best offer type: Discount");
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
				boolean aeh6 = false;
				try {
					aeh6 = bestOfferType == OfferType.Coupon;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh6) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[3], new Object[] {bestOfferType});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(2));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(13);
									note("Best offer type: Coupon");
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
	 * Order decides the result: each later rule tests the bestOfferType written by earlier ones,
	 * and rule_Print comes last so it reports the final value.
	 */
	public void callRules() {
		rule_Coupon$0020for$0020small$0020transactions();
		rule_Limit$0020number$0020of$0020coupons();
		rule_Discount$0020into$0020wallet$0020for$0020small$0020transactions();
		rule_Print();
	}

	/**
	 * Called from the AbstractDeciaSeqEngine constructor before this class's constructor body
	 * runs, so it must not depend on SEQEngine instance state; its body is the same as the
	 * inherited method's.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(rsImpl, this);
			return new EngineServiceHandlerImpl(rsImpl);
		} catch (EngineServiceRuntimeException esre) {
			// Rethrown as is so it is not wrapped twice; any other exception is wrapped with the
			// message below.
			throw esre;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	@Override
	public RuleEngineOutput execute(RuleEngineInput ree) {
		// Sets stop to false, clears the stop message and loads engineData from the input; when a
		// run context exists it also raises the context's engine depth, which the finally below
		// lowers again.
		priorExecute(ree);
		// The input must be an EngineWithWorkingMemoryInput holding a StandardWorkingMemory, or
		// these casts throw ClassCastException.
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			// The previous engine is saved and put back in finally, so engineData.engine points to
			// this engine only while its rules run.
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// stop turns true when the execution controller refuses a rule instance in
			// getRuleInstance, which ends the loop before the next tuple.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// beforeEngineDepth is -1 only when priorExecute found no run context, and then there
			// is no depth to lower.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		// Built after the finally from the engine data and the stop message, which stays null
		// unless the controller stopped the run.
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		// ruleCounter is zeroed only by reset, not by execute, so without a reset between runs the
		// count adds up across executions.
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		// Sets stop back to true, so insert, retract and stop throw IllegalStateException until
		// the next execute, and puts back the run context's earlier trace writer when a rule trace
		// writer was installed.
		afterExecute(ree);
		return out;
	}
}
