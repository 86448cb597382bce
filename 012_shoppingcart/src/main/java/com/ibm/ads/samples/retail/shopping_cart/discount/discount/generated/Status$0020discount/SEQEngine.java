/*
 * Runs one decision-table rule that sets engineData.statusDiscount from the customer's Status:
 * Bronze 0.0, Silver 0.03, Gold 0.06, Platinum 0.1. execute walks a working-memory iterator and
 * calls callRules for each item it returns, until the iterator yields null or stop is set.
 * callRules reads engineData.customer and, when it is non-null, runs the four status checks in
 * multi_2_0__0. Each check that matches fires the same rule with a different action index, wrapped
 * in start and end notifications and the engine data's execution-object stack. Each fired rule
 * increments ruleCounter, which execute reports as the fired-rule count. An exception in a
 * condition makes that condition false, and soft ones are also logged through exceptionLogger.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.fastpath.SeqEngineOutputImpl;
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
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Status discount.SEQEngine");

	public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
		super(ruleEngineDefinition, engineServices);
	}

	/**
	 * Evaluates the supplier and returns its boolean together with any exception it threw in an
	 * AEHTuple, instead of rethrowing. On failure the boolean is false, and only soft exceptions
	 * are logged.
	 */
	public AEHTuple aehEval(BoolSupplier identifier) throws Exception{
		boolean a = false;
		Exception ex = null;
		try{
			a = identifier.get();
		}catch(Exception e){
			if(aeh.hasSoftException(e))
				exceptionLogger(e);
			ex = e;
		}
		AEHTuple at = new AEHTuple(a, ex);
		return at;
	}

	/**
	 * Reports an exception absorbed in a condition, then logs it at FINE with the current
	 * location's message when FINE is enabled and a location exists. Otherwise it logs a fixed
	 * text, also at FINE, which is dropped unless FINE is on. Any exception from reporting or
	 * logging is swallowed, so it never reaches the caller.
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
	 * The four statuses are checked as independent if blocks, not an else chain, and each block
	 * reads engineData.customer's status again. The parameter only builds the rule instance. A
	 * null status (Objects.equals is null-safe) or a status outside the four fires nothing and
	 * leaves statusDiscount at its prior value. Example: status Gold makes only the third check
	 * true, which fires action 2, sets statusDiscount to 0.06 and raises ruleCounter by one.
	 */
	public void multi_2_0__0(Customer customer) {

		boolean aeh25 = false;
		try {
			aeh25 = Objects.equals(engineData.customer.getStatus(),
					Status.Bronze);
		} catch (Exception e) {
			// Soft exceptions are logged. Any exception leaves the flag false, so the action is
			// skipped.
			if(aeh.hasSoftException(e)){
				aeh25 = false;
				exceptionLogger(e);
			}
		}
		if (aeh25) {
			RuleInstanceImpl ruleInstance_ = null;
			// getRuleInstance may return null, which skips the action, but currentRule is still
			// overwritten with that null.
			ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], customer);
			currentRule = ruleInstance_;
			if (ruleInstance_ != null) {
				// Index 0 selects the Bronze action, and the Silver, Gold and Platinum blocks use
				// 1, 2 and 3. These match the indices passed to FastRuleAction in
				// SEQEngineDefinition.
				ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
						.getRuleActions().get(0));

				AbstractEngineData cachedEngineData = engineData;
				ruleExecutionStarted(this, ruleInstance_);
				try {
					// The counter rises before the action runs, so a rule whose action throws
					// still counts as fired.
					ruleCounter++;
					try {
						cachedEngineData.pushExecutionObject(ruleInstance_);

						notifyBeforeStatementExecution(9);
						engineData.statusDiscount = 0.0;
						notifyAfterStatementExecution(9);

						notifyBeforeStatementExecution(10);
						updateData();
						updateGenerators();
						notifyAfterStatementExecution(10);


					} finally {
						// The pop in the finally keeps the execution-object stack balanced even
						// when the action throws.
						cachedEngineData.popExecutionObject();
					}
				} catch (Exception exception_) {
						handleExceptionRaisedInAction(exception_, getLocation());
				} finally {
					// ruleExecutionEnded runs whether or not the action threw, so every
					// ruleExecutionStarted call has a matching end.
					ruleExecutionEnded(this, ruleInstance_);
				}

			}
		}
		boolean aeh26 = false;
		try {
			aeh26 = Objects.equals(engineData.customer.getStatus(),
					Status.Silver);
		} catch (Exception e) {
			if(aeh.hasSoftException(e)){
				aeh26 = false;
				exceptionLogger(e);
			}
		}
		if (aeh26) {
			RuleInstanceImpl ruleInstance_ = null;
			ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], customer);
			currentRule = ruleInstance_;
			if (ruleInstance_ != null) {
				ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
						.getRuleActions().get(1));

				AbstractEngineData cachedEngineData = engineData;
				ruleExecutionStarted(this, ruleInstance_);
				try {
					ruleCounter++;
					try {
						cachedEngineData.pushExecutionObject(ruleInstance_);

						notifyBeforeStatementExecution(11);
						engineData.statusDiscount = 0.03;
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
		boolean aeh27 =false;
		try{
			aeh27 = Objects.equals(engineData.customer.getStatus(),
					Status.Gold);


		}catch(Exception e){
			if(aeh.hasSoftException(e)){
				aeh27 = false;
				exceptionLogger(e);
			}
		}
		if (aeh27) {
			RuleInstanceImpl ruleInstance_ = null;
			ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], customer);
			currentRule = ruleInstance_;
			if (ruleInstance_ != null) {
				ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
						.getRuleActions().get(2));

				AbstractEngineData cachedEngineData = engineData;
				ruleExecutionStarted(this, ruleInstance_);
				try {
					ruleCounter++;
					try {
						cachedEngineData.pushExecutionObject(ruleInstance_);

						notifyBeforeStatementExecution(13);
						engineData.statusDiscount = 0.06;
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
						}finally {
					ruleExecutionEnded(this, ruleInstance_);
				}

			}
		}
		boolean aeh28 = false;
		try{
			aeh28 = Objects.equals(engineData.customer.getStatus(),
					Status.Platinum);

		}catch (Exception e){
			if(aeh.hasSoftException(e)){
				aeh28 = false;
				exceptionLogger(e);
			}
		}
		if (aeh28) {
			RuleInstanceImpl ruleInstance_ = null;
			ruleInstance_ = getRuleInstance(SEQEngineDefinition.rulesArray[0], customer);
			currentRule = ruleInstance_;
			if (ruleInstance_ != null) {
				ruleInstance_.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
						.getRuleActions().get(3));

				AbstractEngineData cachedEngineData = engineData;
				ruleExecutionStarted(this, ruleInstance_);
				try {
					ruleCounter++;
					try {
						cachedEngineData.pushExecutionObject(ruleInstance_);

						notifyBeforeStatementExecution(15);
						engineData.statusDiscount = 0.1;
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
	}

	/**
	 * Entry point of the single rule. It reads engineData.customer and runs the status checks only
	 * when that read succeeded and returned non-null. An EngineException is rethrown unchanged.
	 * Any other exception escaping the checks goes to handleExceptionRaisedInCondition, and the
	 * EngineException catch must stay first for that split to hold.
	 */
	@BusinessName(value = "rule_Status discount table")
	public final void rule_Status$0020discount$0020table() {
		try {
			Customer customer = null;
			boolean aeh24 = false;
			try{
				customer = engineData.customer;
				aeh24 = true;
			}catch(Exception e){
				if(aeh.hasSoftException(e)) {
					aeh24 = false;
					exceptionLogger(e);
				}
			}
			if (aeh24 && customer != null)
				multi_2_0__0(customer);

		} catch (EngineException ee) {
			throw ee;
		} catch (Exception exception_) {
			handleExceptionRaisedInCondition(exception_, getLocation());
		}
	}

	public void callRules() {
		rule_Status$0020discount$0020table();
	}
	/**
	 * Returns the supplier's value, or false when it throws, logging only soft exceptions.
	 */
	public boolean aehProjF(BoolSupplier ex) throws Exception {
		try{
			return ex.get();
		}catch(Exception e){
			if(aeh.hasSoftException(e))
				exceptionLogger(e);
			return false;
		}
	}

	/**
	 * Initializes services against this engine and wraps them in a handler. An
	 * EngineServiceRuntimeException passes through as is, and any other failure is wrapped in one
	 * with its cause.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl rsImpl) {
		EngineServiceHandler newESH = null;
		try {
			EngineServiceHandlerImpl.initServicesInEngine(rsImpl, this);
			newESH = new EngineServiceHandlerImpl(rsImpl);
		} catch(EngineServiceRuntimeException esre) {
			throw esre;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
		return newESH;
	}

	/**
	 * Runs one pass. It sets the working memory and controller, installs this engine as
	 * engineData.engine for the duration, and fires the rules once per item the iterator returns.
	 * The finally restores the previous engine and signals the end of execution even if a rule
	 * throws. It also decrements the run context's engine depth when beforeEngineDepth is zero or
	 * more. The result carries engineData and ruleCounter, and the working memory's level is
	 * lowered before it is attached.
	 */
	@Override
	public RuleEngineOutput execute(RuleEngineInput ree) {
		
		priorExecute(ree);
		StandardWorkingMemory swm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)ree).getWorkingMemory();
		setWorkingMemory(swm);

		_controller = ree.getExecutionController();
		// Iteration starts at position 0 of the working memory, using the input's engine data.
		WorkingMemoryIterator wmi = new wmIterImpl_0(ree.getData(), swm, 0);
		AbstractEngineData cachedEngineData = engineData;
		RunningEngine oldEngine = null;
		try {
			oldEngine = 	cachedEngineData.engine;
			cachedEngineData.engine = this;
			
			Object o[] = wmi.next(this);
			// stop is checked before each call, so setting it ends the loop without fetching
			// another item.
			while (!stop && o != null) {
				callRules();
				o = wmi.next(this);
			}
		} finally {
			cachedEngineData.engine = oldEngine;
			if (beforeEngineDepth > -1) {
				((RunContextImpl)cachedEngineData.getRunContext()).decrementEngineDepth();
			}
			executionEnded(this, ree);
		}
		SeqEngineOutputImpl ree2 = new SeqEngineOutputImpl(this.engineData);
		ree2.setFiredRuleCount(ruleCounter);
			
		swm.decLevel();
		ree2.setWorkingMemory(swm);
		afterExecute(ree);
		
		return ree2;
	}
}
