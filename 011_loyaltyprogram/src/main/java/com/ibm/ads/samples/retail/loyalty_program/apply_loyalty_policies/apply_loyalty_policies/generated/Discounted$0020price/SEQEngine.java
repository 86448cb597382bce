/*
 * Runs the single rule of the "Discounted price" node against the EngineData of one execution.
 * execute prepares the engine through priorExecute and points the shared EngineData at this
 * engine. It then calls callRules for each tuple the iterator returns until stop is set, restores
 * the data's previous engine, builds a SeqEngineOutputImpl and leaves cleanup to afterExecute. The
 * rule reads orderAmount and bestOffer and writes discountedPrice through one of the two actions
 * of SEQEngineDefinition.rulesArray[0].
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.runtime.Math;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Discounted price". Its definition and rules were missing: "Apply discount" is inferred
 * from the node's name and inputs. A Discount offer lowers the order amount by its rate (rounded to
 * cents); otherwise (no offer, a Coupon or a Wallet offer) the price is the order amount.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Discounted price.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports an exception that a condition absorbed by passing it to
	 * exceptionAutomaticallyHandledInCondition, then logs it at FINE, with the location message
	 * when one exists. Any failure while reporting is dropped, so the rule keeps evaluating.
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
	 * Then: the discounted amount; else: the order amount.
	 */
	@BusinessName(value = "rule_Apply discount")
	public final void rule_Apply$0020discount() {
		try {
			Double orderAmount = null;
			// bound_ tells a failed read apart from a null value. Either one skips the rule and
			// leaves discountedPrice untouched.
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
				boolean aeh1 = false;
				try {
					// An exception while testing the offer leaves aeh1 false, so the else action
					// runs and the price falls back to the order amount.
					aeh1 = engineData.bestOffer != null && engineData.bestOffer.getType() == OfferType.Discount && engineData.bestOffer.getDiscount() != null;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// getRuleInstance returns null once a stop message exists or the execution
					// controller asks to stop, and the rule then does not fire. When the
					// controller asks to stop, it also sets stop, which ends the loop in execute.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {orderAmount});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						// Action 0 is the discount branch and action 1 the full-price branch,
						// matching the order in which SEQEngineDefinition.createRuleActions builds
						// them.
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// ruleCounter is cleared only by reset(), so until then it counts
							// fired rules across executions.
							ruleCounter++;
							try {
								// The push is undone in the finally block below, which keeps the
								// execution-object stack balanced even when the action throws.
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(1);
									// Example: an orderAmount of 80.0 and a discount of 0.25 give
									// 80.0 * 0.75 = 60.0, which Math.round then takes with 2L
									// decimal places.
									engineData.discountedPrice = Math.round(orderAmount * (1 - engineData.bestOffer.getDiscount()), 2L);
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							// An exception from the action goes to handleExceptionRaisedInAction,
							// and ruleExecutionEnded still runs for the instance.
							handleExceptionRaisedInAction(exception_, getLocation());
						} finally {
							ruleExecutionEnded(this, ruleInstance_);
						}
					}
				} else {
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
									// Reached when there is no offer, the offer type is not
									// Discount, the rate is null or the test failed; the price is
									// then the order amount unchanged.
									engineData.discountedPrice = orderAmount;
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
			// An EngineException passes through unchanged. Any other exception outside the guarded
			// blocks goes to handleExceptionRaisedInCondition.
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	public void callRules() {
		rule_Apply$0020discount();
	}

	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		try {
			// Services are initialized against this engine before the handler wraps them. An
			// EngineServiceRuntimeException keeps its type, and anything else is wrapped in one.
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
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			oldEngine = cachedEngineData.engine;
			cachedEngineData.engine = this;
			// priorExecute cleared stop. getRuleInstance or stop(String) sets it again, which ends
			// the loop before the next tuple.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// beforeEngineDepth stays -1 when the input had no RunContext, so the depth is
			// decremented only when priorExecute incremented it.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		out.setFiredRuleCount(ruleCounter);
		swm.decLevel();
		out.setWorkingMemory(swm);
		// afterExecute sets stop back to true and restores the run context's previous trace
		// writer. After that, insert or retract calls throw IllegalStateException.
		afterExecute(ree);
		return out;
	}
}
