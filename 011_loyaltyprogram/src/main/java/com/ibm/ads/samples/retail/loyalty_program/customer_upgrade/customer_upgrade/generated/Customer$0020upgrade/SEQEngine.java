/*
 * Builds an upgraded copy of the customer in engineData.customerUpgrade, raises the copy's status
 * according to the customer's total amount, and credits a wallet bonus for the status move.
 * callRules runs three rules in an order the data depends on. The copy rule creates
 * customerUpgrade, the upgrade table sets its status, and the bonus table compares the unchanged
 * status of engineData.customer with the new status of the copy. The rank helper orders the four
 * statuses for the upgrade test. execute wraps each run with working-memory setup, a swap of
 * engineData's running engine, and an output that carries the fired-rule count.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade;

import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer$0020upgrade.fastpath.SeqEngineOutputImpl;
import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Offer;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.aeh;
import com.ibm.rules.runtime.Math;

import ilog.rules.bom.annotations.BusinessName;

import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rules of node "Customer upgrade". The rule code was missing and is inferred from the rule names and row
 * counts: the customer is copied; "Upgrade table" (4 rows, one per status) raises the status to the band of
 * the total amount (under 1000 Bronze, under 5000 Silver, under 10000 Gold, else Platinum), never lowers it;
 * "Bonus table" (6 rows,
 * the 6 upward moves between the 4 statuses) credits a bonus to the wallet. A customer with no status
 * gets one from the table and no bonus.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

	/**
	 * Logger used only by exceptionLogger, always at FINE level.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Customer upgrade.SEQEngine");

	/**
	 * Passes the rule definition and the engine services to the base engine and sets no state of
	 * its own.
	 */
	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Reports an exception met while binding or testing a condition, then lets evaluation
	 * continue. It notifies through exceptionAutomaticallyHandledInCondition first. It then logs
	 * at FINE, using the current location's message when FINE is enabled and a location exists,
	 * and a fixed text otherwise. Anything thrown while reporting is swallowed.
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
	 * The upgraded customer starts as a copy of the customer.
	 */
	@BusinessName(value = "rule_Copy customer information")
	public final void rule_Copy$0020customer$0020information() {
		// An EngineException escapes to the caller, and any other failure goes to
		// handleExceptionRaisedInCondition.
		try {
			Customer customer = null;
			boolean bound_ = false;
			// A binding failure leaves bound_ false, so the rule is skipped. The exception is
			// logged only when aeh.hasSoftException accepts it and is never rethrown.
			try {
				customer = engineData.customer;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// With a null customer no copy is made. The two later rules also need customerUpgrade,
			// so they skip as well unless engineData.customerUpgrade is already non-null.
			if (bound_ && customer != null) {
				boolean aeh1 = false;
				try {
					// The condition is constant true, so the copy is made whenever a customer is
					// bound.
					aeh1 = true;
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh1) {
					// Entry 0 of the rules array, action 0, with the customer as the bound object.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[] {customer});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							// The count goes up before the action, so a copy that throws still
							// counts as fired.
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(1);
									// Passes the six customer fields to the Customer constructor,
									// with fresh ArrayLists holding the coupons and offers, so the
									// list objects passed in are not the customer's own. If
									// getCoupons or getOffers returns null, the ArrayList
									// constructor throws NullPointerException before the
									// assignment. customerUpgrade then keeps its previous value
									// and the error goes to handleExceptionRaisedInAction.
									engineData.customerUpgrade = new Customer(customer.getName(), customer.getStatus(), customer.getTotalAmount(), customer.getWallet(),
											new ArrayList<Coupon>(customer.getCoupons()), new ArrayList<Offer>(customer.getOffers()));
								notifyAfterStatementExecution(1);
								notifyBeforeStatementExecution(2);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(2);
							} finally {
								cachedEngineData.popExecutionObject();
							}
						} catch (Exception exception_) {
							// Action failures are handled here, separately from condition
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
	 * The rank of a status, lowest first; -1 for none.
	 */
	private static int rank(String status) {
		// Returns the position in the fixed list Bronze, Silver, Gold, Platinum, from 0 to 3.
		// indexOf gives -1 for null and for any other string, including a different case such as
		// "gold", so such a status ranks below Bronze. A new list is built on each call.
		return java.util.Arrays.asList("Bronze", "Silver", "Gold", "Platinum").indexOf(status);
	}

	/**
	 * One row per status band of the total amount; a row applies when its status is above the customer's.
	 */
	@BusinessName(value = "rule_Upgrade table")
	public final void rule_Upgrade$0020table() {
		try {
			Customer customer = null;
			Customer customerUpgrade = null;
			boolean bound_ = false;
			try {
				customer = engineData.customer;
				// Both customers are bound. The conditions read the original's status and total,
				// and the actions write only the copy.
				customerUpgrade = engineData.customerUpgrade;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// Without customerUpgrade, for example when the copy rule did not fire, no row
			// applies.
			if (bound_ && customer != null && customerUpgrade != null) {
				boolean aeh2 = false;
				try {
					// The band under 1000 applies only when the current rank is below Bronze's 0,
					// which only a null or unknown status meets, at rank -1. Example: no status
					// with total 400 gives the copy Bronze.
					aeh2 = customer.getTotalAmount() < 1000 && rank(customer.getStatus()) < rank("Bronze");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh2) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {customer, customerUpgrade});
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
									customerUpgrade.setStatus("Bronze");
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
				// Each row tests the original customer's status, not the copy's, so a status set
				// by an earlier row cannot trigger a later one.
				boolean aeh3 = false;
				try {
					// The band runs from 1000 up to but not including 5000 and applies to Bronze,
					// none or unknown. Example: Bronze with total 2500 has rank 0, below 1, so the
					// copy becomes Silver.
					aeh3 = customer.getTotalAmount() >= 1000 && customer.getTotalAmount() < 5000 && rank(customer.getStatus()) < rank("Silver");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh3) {
					// All four upgrade rows share entry 1 of the rules array and differ only in
					// action index, 0 to 3.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(5);
									customerUpgrade.setStatus("Silver");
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
					// The band runs from 5000 up to 10000. Example: Silver with 6000 has rank 1,
					// below 2, and becomes Gold. Platinum with 6000 has rank 3, so no row fires
					// and the copy keeps Platinum; this is how a status is never lowered.
					aeh4 = customer.getTotalAmount() >= 5000 && customer.getTotalAmount() < 10000 && rank(customer.getStatus()) < rank("Gold");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh4) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(7);
									customerUpgrade.setStatus("Gold");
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
					// The band starts at 10000 and has no upper bound, so any status below
					// Platinum becomes Platinum. The four bands do not overlap, so at most one
					// setStatus runs per pass.
					aeh5 = customer.getTotalAmount() >= 10000 && rank(customer.getStatus()) < rank("Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh5) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(3));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(9);
									customerUpgrade.setStatus("Platinum");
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
			}
		} catch (EngineException ee) {
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	/**
	 * One row per upward move from the customer's status to the new one.
	 */
	@BusinessName(value = "rule_Bonus table")
	public final void rule_Bonus$0020table() {
		try {
			Customer customer = null;
			Customer customerUpgrade = null;
			boolean bound_ = false;
			try {
				customer = engineData.customer;
				customerUpgrade = engineData.customerUpgrade;
				bound_ = true;
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
			}
			// Both customers are required, because each bonus row matches the move from the
			// original status to the copy's status.
			if (bound_ && customer != null && customerUpgrade != null) {
				boolean aeh6 = false;
				try {
					// Bronze to Silver adds 10. Objects.equals keeps a null status from throwing.
					// A customer who had no status matches no row, so it gets no bonus even though
					// the upgrade table gave the copy Bronze.
					aeh6 = Objects.equals(customer.getStatus(), "Bronze") && Objects.equals(customerUpgrade.getStatus(), "Silver");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh6) {
					// Entry 2 of the rules array holds all six bonus rows. Action indexes 0 to 5
					// follow the order Bronze-Silver, Bronze-Gold, Bronze-Platinum, Silver-Gold,
					// Silver-Platinum, Gold-Platinum.
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(11);
									// Adds the bonus to the copy's wallet and passes the sum
									// through Math.round with 2L before storing it. The original
									// customer's wallet is not changed. Example: wallet 25 becomes
									// 35.
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 10, 2L));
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
				// Each row names one exact from and to pair, so at most one of the six matches.
				// When the status did not change, from equals to and no row matches.
				boolean aeh7 = false;
				try {
					aeh7 = Objects.equals(customer.getStatus(), "Bronze") && Objects.equals(customerUpgrade.getStatus(), "Gold");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh7) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(1));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(13);
									// Bronze to Gold adds 30, the same as the single steps
									// Bronze-Silver and Silver-Gold together (10 + 20).
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 30, 2L));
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
				boolean aeh8 = false;
				try {
					aeh8 = Objects.equals(customer.getStatus(), "Bronze") && Objects.equals(customerUpgrade.getStatus(), "Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh8) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(2));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(15);
									// Bronze to Platinum adds 60, the sum of the three single-step
									// bonuses 10 + 20 + 30.
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 60, 2L));
								notifyAfterStatementExecution(15);
								notifyBeforeStatementExecution(16);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(16);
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
				boolean aeh9 = false;
				try {
					aeh9 = Objects.equals(customer.getStatus(), "Silver") && Objects.equals(customerUpgrade.getStatus(), "Gold");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh9) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(3));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(17);
									// Silver to Gold adds 20. Example: a Silver customer with
									// total 7000 and wallet 100 is raised to Gold by the upgrade
									// table, and this row sets the copy's wallet to 120.
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 20, 2L));
								notifyAfterStatementExecution(17);
								notifyBeforeStatementExecution(18);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(18);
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
				boolean aeh10 = false;
				try {
					aeh10 = Objects.equals(customer.getStatus(), "Silver") && Objects.equals(customerUpgrade.getStatus(), "Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh10) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(4));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(19);
									// Silver to Platinum adds 50, which is Silver-Gold plus
									// Gold-Platinum (20 + 30).
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 50, 2L));
								notifyAfterStatementExecution(19);
								notifyBeforeStatementExecution(20);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(20);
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
				boolean aeh11 = false;
				try {
					aeh11 = Objects.equals(customer.getStatus(), "Gold") && Objects.equals(customerUpgrade.getStatus(), "Platinum");
				} catch (Exception e) {
					if (aeh.hasSoftException(e)) {
						exceptionLogger(e);
					}
				}
				if (aeh11) {
					RuleInstanceImpl ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[2], new Object[] {customer, customerUpgrade});
					currentRule = ruleInstance_;
					if (ruleInstance_ != null) {
						ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(5));
						AbstractEngineData cachedEngineData = engineData;
						ruleExecutionStarted(this, ruleInstance_);
						try {
							ruleCounter++;
							try {
								cachedEngineData.pushExecutionObject(ruleInstance_);
								notifyBeforeStatementExecution(21);
									// Gold to Platinum adds 30, the last single step.
									customerUpgrade.setWallet(Math.round(customerUpgrade.getWallet() + 30, 2L));
								notifyAfterStatementExecution(21);
								notifyBeforeStatementExecution(22);
								updateData();
								updateGenerators();
								notifyAfterStatementExecution(22);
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
	 * The order matters: the upgrade table needs the customerUpgrade made by the copy rule, and
	 * the bonus table needs the status the upgrade table wrote. No stop check runs between the
	 * three rules.
	 */
	public void callRules() {
		rule_Copy$0020customer$0020information();
		rule_Upgrade$0020table();
		rule_Bonus$0020table();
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
		// The input must carry a StandardWorkingMemory through EngineWithWorkingMemoryInput.
		// Otherwise a cast throws ClassCastException before any rule runs.
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ree).getWorkingMemory();
		setWorkingMemory(swm);
		_controller = ree.getExecutionController();
		// The iterator yields one empty tuple, so the rules run once, in callRules order.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			oldEngine = cachedEngineData.engine;
			// This engine stands in engineData.engine for the run. The finally restores the
			// previous value, even when a rule throws.
			cachedEngineData.engine = this;
			// stop is tested only before each pass, so a stop raised inside callRules still lets
			// the remaining rules of that pass run.
			for (Object[] o = wmi.next(this); !stop && o != null; o = wmi.next(this)) {
				callRules();
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			// The run context's engine depth is decremented only when beforeEngineDepth is not -1.
			if (beforeEngineDepth > -1) {
				((RunContextImpl) cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl out = new SeqEngineOutputImpl(this.engineData, getStopMessage());
		// A full pass fires at most 3 rows: the copy, one upgrade row and one bonus row. A
		// customer whose status is already at or above its band fires only the copy.
		out.setFiredRuleCount(ruleCounter);
		// decLevel runs after the loop and its cleanup, before the working memory is attached to
		// the output.
		swm.decLevel();
		out.setWorkingMemory(swm);
		afterExecute(ree);
		return out;
	}
}
