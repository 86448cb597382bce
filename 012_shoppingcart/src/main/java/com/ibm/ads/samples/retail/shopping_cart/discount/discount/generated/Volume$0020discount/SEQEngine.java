/*
 * Runs a tiered volume-discount rule over each working-memory item and sets
 * engineData.volumeDiscount from engineData.totalPrice. execute walks the working memory with
 * wmIterImpl_0 and calls callRules once per item. callRules goes through rule_Volume$0020discount
 * to multi_1_0__0, which tests four price ranges and runs the matching action of
 * SEQEngineDefinition.rulesArray[0]. Each firing raises ruleCounter, which execute reports as the
 * fired-rule count. Condition failures for which aeh.hasSoftException is true are logged and read
 * as false.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SEQEngine extends AbstractDeciaSeqEngine
{

	/**
	 * The logger name embeds the rule package label, so FINE messages from this rule can be
	 * filtered by that name.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh."+ "Volume discount"+".SEQEngine");
	public SEQEngine(RuleEngineDefinition rd , EngineService[] se )
	{
		super(rd, se);
	}
	
	/**
	 * Evaluates the condition and never lets it throw. On failure the condition reads as false and
	 * the exception is kept in the returned tuple, so the caller decides what to do with it.
	 * Logging happens only for soft exceptions.
	 */
	public AEHTuple aehEval(BoolSupplier booleanExpression)
			throws Exception {
		boolean cndEle = false;
		Exception exc = null;
		try {
			cndEle = booleanExpression.get();
		} catch (Exception e) {
			if (aeh.hasSoftException(e)) {
				exceptionLogger(e);
			}
			exc = e;
		}
		return new AEHTuple(cndEle, exc);
	}
	/**
	 * First reports the handled exception to the engine, then logs it at FINE. The location
	 * message is added only when a location exists. Anything thrown while reporting is swallowed,
	 * so handling one condition failure cannot raise a second.
	 */
	void exceptionLogger(Exception e) {
		try {
	    	exceptionAutomaticallyHandledInCondition(this, e);
	    	if (LOGGER.isLoggable(Level.FINE) && getLocation() != null) {
	    		LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + this.getLocation().getMessage());
	    	} else {
	    		LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": EXCEPTION HANDLING");
	    	}
		} catch (Exception inore) {
			// ignore
		}
	}

	
		/**
		 * Tests four ranges, each with an inclusive lower and exclusive upper bound: [0,1000)
		 * gives 0.0, [1000,2500) gives 0.05, [2500,5000) gives 0.1, and 5000 or more gives 0.15.
		 * For example, totalPrice 1200 fails the first test because 1200 < 1000 is false, passes
		 * the second, and sets 0.05. A negative or NaN total matches none, so volumeDiscount is
		 * left as it was.
		 */
		public void multi_1_0__0() {
			RuleInstanceImpl instance;
			
			boolean exp_0 = false;
			try {
				// A soft exception here, such as one from reading totalPrice, forces the tier to
				// false so the rule is skipped.
				exp_0 = engineData.totalPrice.doubleValue() >= 0;
				if ( exp_0 ) {
					exp_0 = engineData.totalPrice.doubleValue() < 1000;
				}
			}
			catch (Exception e)
			{
				if ( aeh.hasSoftException(e)) {
					exp_0 = false;
					this.exceptionLogger(e);
				}
			}
			if ( exp_0 ) {

				instance = null;
				Object[] variables;
				variables = new Object[] {			};

				// When no instance is returned, currentRule is still set to null and the action is
				// skipped without counting a firing.
				instance = getRuleInstance( SEQEngineDefinition.rulesArray[0],  variables );

				currentRule = instance;
				if (instance != null) {
						
					// The index picks one of the four actions built in
					// SEQEngineDefinition.createRuleActions0, so index 0 must stay paired with the
					// first tier.
					instance.setRuleAction( (FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get( 0 ));
					AbstractEngineData aed = engineData;
					// ruleExecutionEnded runs in the finally block, so listeners always see a
					// start and an end, even when the action throws. Action exceptions go to
					// handleExceptionRaisedInAction rather than up to the caller.
					this.ruleExecutionStarted(this, instance);
					try {
						ruleCounter++;
						try {
							aed.pushExecutionObject(instance);
							// Statement ids run 1 to 8 across the four tiers, two per tier. Each
							// id is wrapped in a before/after notification pair.
							this.notifyBeforeStatementExecution(1);
							engineData.volumeDiscount = 0.0;
							this.notifyAfterStatementExecution(1);
		
							this.notifyBeforeStatementExecution(2);
							// Runs after the assignment and before the next tier is tested, which
							// re-reads engineData.totalPrice.
							updateData();

							updateGenerators();
							this.notifyAfterStatementExecution(2);
							
						} finally {
							aed.popExecutionObject();
						}								
					} catch (Exception e) {
						this.handleExceptionRaisedInAction(e, getLocation());
					} finally {
						this.ruleExecutionEnded(this, instance);
					}
				}
			}
			boolean exp_1 = false;
			try {
				exp_1 = engineData.totalPrice.doubleValue() >= 1000;
				if ( exp_1 ) {
					exp_1 = engineData.totalPrice.doubleValue() < 2500;
				}
			}
			catch (Exception e)
			{
				if ( aeh.hasSoftException(e)) {
					exp_1 = false;
					this.exceptionLogger(e);
				}
			}
			if ( exp_1 ) {

				instance = null;
				Object[] variables;
				variables = new Object[] {			};

				instance = getRuleInstance( SEQEngineDefinition.rulesArray[0],  variables );

				currentRule = instance;
				if (instance != null) {
						
					instance.setRuleAction( (FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get( 1 ));
					AbstractEngineData aed = engineData;
					this.ruleExecutionStarted(this, instance);
					try {
						ruleCounter++;
						try {
							aed.pushExecutionObject(instance);
							this.notifyBeforeStatementExecution(3);
							engineData.volumeDiscount = 0.05;
							this.notifyAfterStatementExecution(3);
		
							this.notifyBeforeStatementExecution(4);
							updateData();

							updateGenerators();
							this.notifyAfterStatementExecution(4);
							
						} finally {
							aed.popExecutionObject();
						}								
					} catch (Exception e) {
						this.handleExceptionRaisedInAction(e, getLocation());
					} finally {
						this.ruleExecutionEnded(this, instance);
					}
				}
			}
			boolean exp_2 = false;
			try {
				exp_2 = engineData.totalPrice.doubleValue() >= 2500;
				if ( exp_2 ) {
					exp_2 = engineData.totalPrice.doubleValue() < 5000;
				}
			}
			catch (Exception e)
			{
				if ( aeh.hasSoftException(e)) {
					exp_2 = false;
					this.exceptionLogger(e);
				}
			}
			if ( exp_2 ) {

				instance = null;
				Object[] variables;
				variables = new Object[] {			};

				instance = getRuleInstance( SEQEngineDefinition.rulesArray[0],  variables );

				currentRule = instance;
				if (instance != null) {
						
					instance.setRuleAction( (FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get( 2 ));
					AbstractEngineData aed = engineData;
					this.ruleExecutionStarted(this, instance);
					try {
						ruleCounter++;
						try {
							aed.pushExecutionObject(instance);
							this.notifyBeforeStatementExecution(5);
							engineData.volumeDiscount = 0.1;
							this.notifyAfterStatementExecution(5);
		
							this.notifyBeforeStatementExecution(6);
							updateData();

							updateGenerators();
							this.notifyAfterStatementExecution(6);
							
						} finally {
							aed.popExecutionObject();
						}								
					} catch (Exception e) {
						this.handleExceptionRaisedInAction(e, getLocation());
					} finally {
						this.ruleExecutionEnded(this, instance);
					}
				}
			}
			boolean exp_3 = false;
			try {
				// The top tier has no upper bound.
				exp_3 = engineData.totalPrice.doubleValue() >= 5000;
			}
			catch (Exception e)
			{
				if ( aeh.hasSoftException(e)) {
					exp_3 = false;
					this.exceptionLogger(e);
				}
			}
			if ( exp_3 ) {

				instance = null;
				Object[] variables;
				variables = new Object[] {			};

				instance = getRuleInstance( SEQEngineDefinition.rulesArray[0],  variables );

				currentRule = instance;
				if (instance != null) {
						
					instance.setRuleAction( (FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get( 3 ));
					AbstractEngineData aed = engineData;
					this.ruleExecutionStarted(this, instance);
					try {
						ruleCounter++;
						try {
							aed.pushExecutionObject(instance);
							this.notifyBeforeStatementExecution(7);
							engineData.volumeDiscount = 0.15;
							this.notifyAfterStatementExecution(7);
		
							this.notifyBeforeStatementExecution(8);
							updateData();

							updateGenerators();
							this.notifyAfterStatementExecution(8);
							
						} finally {
							aed.popExecutionObject();
						}								
					} catch (Exception e) {
						this.handleExceptionRaisedInAction(e, getLocation());
					} finally {
						this.ruleExecutionEnded(this, instance);
					}
				}
			}

			return;
		}		
		/**
		 * Called once for each item the working-memory iterator returns.
		 */
		public void callRules() {
			rule_Volume$0020discount();
		}
		
		@BusinessName(value="rule_Volume discount")
		public final void rule_Volume$0020discount() {
			try {
				multi_1_0__0();
			} catch ( EngineException e) {
				throw e;
			} catch (Exception e) {
				this.handleExceptionRaisedInCondition(e, getLocation());
			}
		}
		/**
		 * Works like aehEval but returns a plain boolean and discards the exception, giving false
		 * on any failure.
		 */
		public boolean aehProjF(BoolSupplier booleanExpression)
				throws Exception {
			try {
				return booleanExpression.get();
			} catch (Exception e) {
				if (aeh.hasSoftException(e)) {
					exceptionLogger(e);
				}
				return false;
			}
		}

	/**
	 * Initialises services against this engine, then wraps them in a handler.
	 * EngineServiceRuntimeException is rethrown as is, and other failures are wrapped in one.
	 */
	public com.ibm.rules.engine.service.internal.EngineServiceHandler createServiceHandler(com.ibm.rules.engine.service.internal.EngineServicesImpl engineServices) {
		try {
			com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
		    return new com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl(engineServices);
	    } catch (com.ibm.rules.engine.service.internal.EngineServiceRuntimeException me) {
			throw me;
		} catch (Exception e) {
			throw new com.ibm.rules.engine.service.internal.EngineServiceRuntimeException("Impossible to create engine services: ", e);
		} 
	}
	/**
	 * Binds the input's working memory and execution controller, runs the rule once per iterated
	 * item, then builds an output holding engineData and the fired-rule count.
	 */
	public RuleEngineOutput execute(RuleEngineInput re) {
		this.priorExecute(re);
		StandardWorkingMemory res = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)re).getWorkingMemory();
		SeqEngineOutputImpl reo = null;
		this.setWorkingMemory(res);
		super._controller = re.getExecutionController();
		WorkingMemoryIterator wmIter = new wmIterImpl_0(re.getData(), res, 0);
		AbstractEngineData aed = this.engineData;
		RunningEngine runningEngine = null;
		try {
			// The previous engine on the shared engineData is saved here and restored in finally,
			// so an outer engine gets it back even when execution throws.
			runningEngine = aed.engine;
			aed.engine = this;
			Object[] execInput = null;
			// The loop ends when stop is set or the iterator returns null.
			while (!stop && ((execInput = wmIter.next(this)) != null)) {
				this.callRules();
			}
		} finally {
			aed.engine = runningEngine;
			if (super.beforeEngineDepth > -1) {
				((RunContextImpl)aed.getRunContext()).decrementEngineDepth();
			}
			this.executionEnded(this, re);
		}
		// The output is built only after the finally block. The count covers every firing during
		// this engine's lifetime, because ruleCounter is not reset here.
		reo = new SeqEngineOutputImpl(this.engineData);
		reo.setFiredRuleCount(this.ruleCounter);
		res.decLevel();
		reo.setWorkingMemory(res);
		this.afterExecute(re);
		return reo;
	}
}
