/*
 * Evaluates three coupon rules against the order and customer held in engineData and appends a
 * Coupon to engineData.__deciaAggregateVar for each row that fires. execute installs the working
 * memory and the execution controller, marks this engine as engineData's running engine, and calls
 * callRules for each tuple the iterator yields. callRules runs the Tech rule, then the Cosmetics
 * rule, then the product-of-the-week rule. Each rule binds its inputs and tests its condition,
 * each in its own try. On a match it wraps one action in rule-instance bookkeeping: start and end
 * callbacks, an execution-object push and pop, statement notifications, and a ruleCounter
 * increment that becomes the output's fired-rule count.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward;

import com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.generated.Coupon$0020reward.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.coupon_reward.coupon_reward.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Coupon reward" (first hit: the node's controller stops the rules once the First
 * aggregate holds a coupon). The rule code was missing and is inferred from the rule names: an order
 * with a Tech item earns 10 % off Tech, else one with a Cosmetics item 5 % off Cosmetics, else one with
 * a product of the week a coupon on that product whose rate follows the customer's status (the 4 rows
 * of "Discount on Product of the week": Bronze 5, Silver 10, Gold 15, Platinum 20). No status: no row.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * Logger named after the node. exceptionLogger writes only at FINE, so nothing appears unless
	 * this logger is set to FINE or finer.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Coupon reward.SEQEngine");

	/**
	 * Hands the rule definition and the engine services to the base engine and sets no state of
	 * its own.
	 */
	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports an exception met while binding or testing a condition, and evaluation then carries
	 * on. It first notifies through exceptionAutomaticallyHandledInCondition. It then logs the
	 * exception text with the current location's message when FINE is enabled and a location
	 * exists, and with a fixed text otherwise. Any exception raised while reporting is swallowed,
	 * so reporting never interrupts rule evaluation.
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
	 * An order with a Tech item earns 10 % off Tech.
	 */
	@BusinessName(value = "rule_10 pc off on Tech items")
	public final void rule_10$0020pc$0020off$0020on$0020Tech$0020items() {
		// The outer try splits failures: an EngineException goes to the caller unchanged, and any
		// other exception goes to handleExceptionRaisedInCondition with the current location.
		try {
			List<Item> order = null;
			boolean bound_ = false;
			// Binding has its own try, so a failure leaves bound_ false and the rule is skipped.
			// The exception is logged only when aeh.hasSoftException accepts it, and it is not
			// rethrown in either case.
			try {
				order = engineData.order;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// An unbound or null order counts as no match, so a null order never reaches the
			// stream below.
			if (bound_ && order != null) {
				boolean aeh1 = false;
				try {
					// True when at least one non-null item has the exact, case-sensitive category
					// "Tech". Null items are skipped and an empty order gives false. Example:
					// items in Books and Tech give true, and three Tech items still fire the rule
					// only once.
					aeh1 = order.stream().anyMatch(item -> item != null && "Tech".equals(item.getCategory()));
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// Entry 0 of the rules array is this rule, with the order as its bound object.
					// If getRuleInstance returns null, the action is skipped and ruleCounter is
					// unchanged.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {order});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						// With this local copy, the pop in the finally acts on the same data
						// object that received the push, even if engineData is reassigned during
						// the action.
						AbstractEngineData cachedEngineData = engineData;
						// ruleExecutionStarted is paired with ruleExecutionEnded in the finally,
						// so every start gets an end even when the action throws.
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// The count goes up before the action runs, so a firing whose action
							// throws still counts toward the fired-rule total.
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(1);
									// Adds a coupon for the whole Tech category, with no product
									// name and rate 10.0. Nothing here checks the aggregate for an
									// existing coupon first.
									engineData.__deciaAggregateVar.add(new Coupon("Tech", null, 10.0));
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								// Statement 2 follows the change with updateData and
								// updateGenerators. Statement numbers 1 to 12 are distinct across
								// the three rules, so each notification names one statement.
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							// Failures inside the action go here, separately from condition
							// failures, which the outer catch handles.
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
	 * An order with a Cosmetics item earns 5 % off Cosmetics.
	 */
	@BusinessName(value = "rule_5 pc off on Cosmetics")
	public final void rule_5$0020pc$0020off$0020on$0020Cosmetics() {
		try {
			List<Item> order = null;
			boolean bound_ = false;
			try {
				order = engineData.order;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			if (bound_ && order != null) {
				boolean aeh2 = false;
				try {
					// The same test as the Tech rule, with the exact category "Cosmetics". This
					// rule does not look at the Tech result, so an order with both categories
					// matches both rules in one callRules pass.
					aeh2 = order.stream().anyMatch(item -> item != null && "Cosmetics".equals(item.getCategory()));
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					// Entry 1 of the rules array, with the order as the bound object.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {order});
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
									// Adds a category-wide coupon with no product name and rate
									// 5.0. Example: an order with a Tech item and a Cosmetics item
									// gets the 10.0 Tech coupon from the previous rule and then
									// this 5.0 one.
									engineData.__deciaAggregateVar.add(new Coupon("Cosmetics", null, 5.0));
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
	 * One row per status: a coupon on the order's product of the week.
	 */
	@BusinessName(value = "rule_Discount on Product of the week")
	public final void rule_Discount$0020on$0020Product$0020of$0020the$0020week() {
		try {
			Customer customer = null;
			Item product = null;
			boolean bound_ = false;
			try {
				customer = engineData.customer;
				// Takes the first non-null item flagged as product of the week, in list order.
				// With none, product stays null and the rule stops at the check below. If
				// engineData.order is null, the stream call throws, bound_ stays false and the
				// rule is skipped.
				product = engineData.order.stream().filter(item -> item != null && item.isProductOfTheWeek()).findFirst().orElse(null);
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// A customer and a product of the week are both required. The four status rows below
			// are then tested one after another.
			if (bound_ && customer != null && product != null) {
				boolean aeh3 = false;
				try {
					// Objects.equals keeps a null status from throwing, and a null status matches
					// no row, so a customer without a status gets no coupon here. Matching is
					// exact and case-sensitive.
					aeh3 = Objects.equals(customer.getStatus(), "Bronze");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh3) {
					// All four status rows share entry 2 of the rules array and bind customer and
					// product. Only the action index differs: 0 to 3 select Bronze, Silver, Gold
					// and Platinum.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, product});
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
									// Names the product in the coupon, unlike the two category
									// rules. Example: for a Bronze customer whose first
									// product-of-the-week item is named Lamp in category Home, the
									// coupon is (Home, Lamp, 5.0).
									engineData.__deciaAggregateVar.add(new Coupon(product.getCategory(), product.getName(), 5.0));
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
				// The status rows are not chained with else. A single status string still equals
				// at most one of the four names, so at most one row fires.
				boolean aeh4 = false;
				try {
					aeh4 = Objects.equals(customer.getStatus(), "Silver");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh4) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, product});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(7);
									// Silver rate 10.0. The rates rise by 5 per status step, from
									// 5.0 for Bronze to 20.0 for Platinum.
									engineData.__deciaAggregateVar.add(new Coupon(product.getCategory(), product.getName(), 10.0));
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
				boolean aeh5 = false;
				try {
					aeh5 = Objects.equals(customer.getStatus(), "Gold");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh5) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, product});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(2));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(9);
									engineData.__deciaAggregateVar.add(new Coupon(product.getCategory(), product.getName(), 15.0));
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
				boolean aeh6 = false;
				try {
					aeh6 = Objects.equals(customer.getStatus(), "Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh6) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, product});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(3));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(11);
									// Platinum rate 20.0, the highest rate in this table.
									engineData.__deciaAggregateVar.add(new Coupon(product.getCategory(), product.getName(), 20.0));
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
	 * Runs the three rules in a fixed order, with no stop check between them. Each rule appends to
	 * the same aggregate, so this order is also the order of the coupons in it.
	 */
	public void callRules() {
		rule_10$0020pc$0020off$0020on$0020Tech$0020items();
		rule_5$0020pc$0020off$0020on$0020Cosmetics();
		rule_Discount$0020on$0020Product$0020of$0020the$0020week();
	}

	/**
	 * Registers the engine services on this engine and returns a handler over them. An
	 * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
	 * in one with a fixed message.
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
		priorExecute(ree);
		// The input must be an EngineWithWorkingMemoryInput whose working memory is a
		// StandardWorkingMemory. Otherwise a cast throws ClassCastException before any rule runs.
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			oldEngine = cachedEngineData.engine;
			// This engine replaces engineData.engine for the run. The finally puts the previous
			// value back, even when a rule throws.
			cachedEngineData.engine = this;
			// stop is checked before each callRules call, so a stop set during a pass prevents
			// later passes but does not cut the current pass short.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// The engine depth is decremented only when beforeEngineDepth is not -1.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		// ruleCounter counts every row that fired, so one pass adds at most 3: Tech, Cosmetics and
		// one status row.
		out.setFiredRuleCount(ruleCounter);
		// decLevel runs after the loop and its cleanup, before the working memory is attached to
		// the output.
		swm.decLevel();
		out.setWorkingMemory(swm);
		afterExecute(ree);
		return out;
	}
}
