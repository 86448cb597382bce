/*
 * Runs the two rules of the "Best offer" node in one sequential pass over shared engine data. Each
 * rule reads the chosen offer type, and on a match calls a loyalty decision with the data's run
 * context and adds an Offer to the data's aggregate. Before a rule fires, getRuleInstance asks the
 * execution controller whether to stop, passing whether the aggregate reports it is over, so a
 * refused rule's action is skipped. execute prepares the engine through the base class, binds the
 * data to this engine, calls the rules, restores the previous engine and run-context depth, and
 * returns the data, stop message and fired count as an output.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policiesutil.gen.ConstantEnumSetHolder0;
import com.ibm.ads.samples.retail.loyalty_program.coupon_reward.Coupon_reward;
import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.ads.samples.retail.loyalty_program.discount.Discount;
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
 * Rules of node "Best offer" (first hit: the node's controller stops the rules once the First aggregate
 * holds an offer). The rule code was missing and is inferred from the rule names, the node's inputs and
 * ConstantEnumSetHolder0 (Wallet, Discount): a Wallet or Discount offer carries the rate of the loyalty
 * "discount" decision; a Coupon offer carries the coupon of the CouponReward decision. Both decisions
 * are called with this run context, as the shopping cart's rules call theirs.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Best offer.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports a soft exception from a condition to the engine's observers, then logs it at FINE,
	 * adding the location message when FINE is enabled and a location exists; any exception raised
	 * while reporting is swallowed so evaluation carries on.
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
	 * A Wallet or Discount offer at the customer's discount rate.
	 */
	@BusinessName(value = "rule_Discount or Wallet offer")
	public final void rule_Discount$0020or$0020Wallet$0020offer() {
		// EngineException is rethrown unchanged; any other exception from the condition goes to
		// the condition handler.
		try {
			OfferType bestOfferType = null;
			boolean bound_ = false;
			// If reading the offer type fails, bound_ stays false and the rule does not fire; only
			// soft exceptions are logged.
			try {
				bestOfferType = engineData.bestOfferType;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// A null offer type matches neither rule.
			if (bound_ && bestOfferType != null) {
				boolean aeh1 = false;
				try {
					aeh1 = ConstantEnumSetHolder0.containsWONull(bestOfferType);
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				// Both a failed set test and a type outside the set leave aeh1 false, so nothing
				// fires.
				if (aeh1) {
					// Returns null when a stop message is already set or the controller decides to
					// stop; currentRule is then null and the action is skipped.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {bestOfferType});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						// Index 0 in SEQEngineDefinition.rulesArray must stay this rule, just as
						// index 1 must stay rule_Coupon.
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						// Kept in a local so the pop in finally acts on the same data object as
						// the push.
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// Counted before the action runs, so a rule whose action throws still
							// adds to the fired count.
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								// Statements 1 and 2 belong to this rule, and 3 and 4 to
								// rule_Coupon; an after-notification is sent only if its statement
								// completes.
								notifyBeforeStatementExecution(1);
									Double rate = Discount.run(engineData.getRunContext(), engineData.order, engineData.customer);
									// The Offer takes the matched type, the rate as returned
									// (which may be null) and no coupon.
									engineData.__deciaAggregateVar.add(new Offer(bestOfferType, rate, null));
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								// Both calls are empty in the base class, so unless they are
								// overridden this step only sends its notifications.
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							// Action failures go to the action handler instead of propagating, and
							// ruleExecutionEnded still runs.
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
	 * A Coupon offer with the coupon the order earns (null when it earns none).
	 */
	@BusinessName(value = "rule_Coupon")
	public final void rule_Coupon() {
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
			if (bound_ && bestOfferType != null) {
				boolean aeh2 = false;
				try {
					// Unlike the first rule, this condition is an identity test against one enum
					// constant.
					aeh2 = bestOfferType == OfferType.Coupon;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					// If the first rule has already added an offer and the controller then stops,
					// this returns null and the coupon decision is never called.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {bestOfferType});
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
									Coupon coupon = Coupon_reward.run(engineData.getRunContext(), engineData.order, engineData.customer);
									// A null coupon still yields an Offer of type Coupon with no
									// rate.
									engineData.__deciaAggregateVar.add(new Offer(OfferType.Coupon, null, coupon));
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
	 * Order matters: any discount or wallet offer is already in the aggregate when the controller
	 * is asked about the coupon rule.
	 */
	public void callRules() {
		rule_Discount$0020or$0020Wallet$0020offer();
		rule_Coupon();
	}

	/**
	 * Same logic as the inherited version; the base constructor calls it, so it must not read
	 * instance fields of this class.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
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
		// Sets the engine running, clears the stop message, installs observers and tracing, and
		// raises the run-context depth when a context exists.
		priorExecute(ree);
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			// The data's previous engine is saved and restored in finally, so the data points back
			// to it once this run ends, even after a failure.
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// The loop ends when the iterator runs out or a rule-instance request has set stop.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// Decremented only when priorExecute found a run context and raised its depth.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		// The stop message is null unless the controller or stop() set one during this run.
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		// Sets stop back to true and gives the run context its previous trace writer again.
		afterExecute(ree);
		return out;
	}
}
