/*
 * Runs the Price and reward rules against engineData for each tuple the working-memory cursor
 * yields. The first rule stores a rounded price and discount in engineData.priceAndReward. The
 * second rule reads that price to compute loyalty points. Neither rule reads the tuple itself.
 * execute installs this engine as engineData.engine and loops until the cursor returns null or
 * stop is set. It restores the previous engine in a finally block, then wraps engineData and the
 * fired-rule count in the output. Each rule follows the same frame: bind customer, get a rule
 * instance, push it around the action and report start and end to observers.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.discount.Discount;
import decisions.retail.shopping_cart.loyaltypoints.Loyalty_points;
import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.fastpath.AbstractDeciaSeqEngine;
import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.aeh;
import com.ibm.rules.runtime.SAC;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sequential rule engine for the "Price and reward" package; each working-memory tuple runs both
 * rules once, in a fixed order. The two rules are those of 012's copy of this decision
 * (com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward), the same model: the
 * discount comes from 012's Discount decision (this folder has no Discount decision), the loyalty
 * points from this folder's Loyalty_points.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Every message logged through this logger is at FINE level, so it shows only when FINE is
     * enabled for this name.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Price and reward.SEQEngine");


    public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {

        super(ruleEngineDefinition, engineServices);

    }


    /**
     * Rule 0: fires whenever engineData.customer is non-null and has no other condition.
     */
    @BusinessName("rule_Get price and discount")
    public final void rule_Get$0020price$0020and$0020discount() {
        try {
            Customer fc_customer_0 = null;
            // The flag becomes true only after the read succeeds. A soft exception is logged,
            // while any other exception is swallowed silently. In both cases the flag stays false
            // and the rule does not fire.
            boolean fc_customer_0IsBound = false;
            try {
                fc_customer_0 = engineData.customer;
                fc_customer_0IsBound = true;
            }
            catch (Exception ex) {
                if (aeh.hasSoftException(ex)) {
                    fc_customer_0IsBound = false;
                    exceptionLogger(ex);
                }
            }
            if ((fc_customer_0IsBound && (fc_customer_0 != null))) {

                RuleInstanceImpl ruleInstance = null;
                RuleInstanceImpl currentRuleMem = null;

                // Uses slot 0 of rulesArray with the bound customer. A null instance skips the
                // action, and ruleCounter does not change.
                ruleInstance = getRuleInstance(((Rule<?>) SEQEngineDefinition.rulesArray[0]), fc_customer_0);
                ((AbstractSeqEngineServices) this).currentRule = ruleInstance;
                if (ruleInstance != null) {
                    // Attaches the first action of rule 0 to the instance before observers are
                    // told execution started.
                    ruleInstance.setRuleAction(((FastRuleAction<?>)((Rule<?>) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0)));
                    AbstractEngineData localEngineData = engineData;
                    ((RuleEngineObserverManager)this).ruleExecutionStarted(this, ruleInstance);
                    try {
                        // The counter rises before the action runs, so a rule whose action throws
                        // still counts as fired in the output.
                        ruleCounter = ruleCounter + 1;
                        try {
                            // The push is balanced by the pop in the finally block, so the
                            // execution stack stays even when an action statement throws.
                            localEngineData.pushExecutionObject(ruleInstance);
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(2);
                                        // Sums the prices of the cart items; for items priced 10.0
                                        // and 20.0 the total is 30.0. A null shoppingCart throws
                                        // NullPointerException, which is handled as an action
                                        // exception. The value used is what
                                        // notifyVariableAssignment returns, converted to double.
                                        double totalPriceBeforeDiscount_1 = ((double) ((Number) ((AbstractDebugSeqEngineNotifier)this).notifyVariableAssignment(SAC.sum(SAC.fromCollection(this.engineData.shoppingCart.getItems()).map(item -> item.getPrice())), 2)).doubleValue());
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(2);
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(3);
                                        // The discount is a Double computed from the items and the
                                        // customer. If it is null, unboxing in the price statement
                                        // throws NullPointerException, reported as an action
                                        // exception.
                                        Double discount_1 = ((Double) ((AbstractDebugSeqEngineNotifier)this).notifyVariableAssignment(Discount.run(this.engineData.shoppingCart.getItems(), this.engineData.customer), 3));
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(3);
                                    Result result_1 = this.engineData.priceAndReward;
                                    // Creates a zero-filled Result when none was supplied, so the
                                    // price can be set without a caller-provided object.
                                    if (result_1 == null) {
                                        this.engineData.priceAndReward = new Result(0.0, 0.0, 0.0);
                                        result_1 = this.engineData.priceAndReward;
                                    }
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(4);
                                        // Price is (1 - discount) times the total, passed to
                                        // Math.round with 2L. For a total of 30.0 and a discount
                                        // of 0.15, the unrounded value is 25.5.
                                        result_1.setPrice(com.ibm.rules.runtime.Math.round(((1 - discount_1) * totalPriceBeforeDiscount_1), 2L));
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(4);
                                    // The check above has already stored a Result, so this lookup
                                    // returns the same object.
                                    Result result_2 = this.engineData.priceAndReward;
                                    if (result_2 == null) {
                                        this.engineData.priceAndReward = new Result(0.0, 0.0, 0.0);
                                        result_2 = this.engineData.priceAndReward;
                                    }
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(5);
                                        // Only the rounded discount is stored; the pre-discount
                                        // total appears only in the note below.
                                        result_2.setGivenDiscount(com.ibm.rules.runtime.Math.round(discount_1, 2L));
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(5);
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(6);
                                        ((RunningEngine)this).note("Total price before discount is " + totalPriceBeforeDiscount_1);
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(6);
                                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(7);
                                        ((RunningEngine)this).note("Total price after discount is " + this.engineData.priceAndReward.getPrice());
                                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(7);
                        }
                        finally {
                            // Runs even when a statement throws, so the pop always matches the
                            // push above.
                            localEngineData.popExecutionObject();
                        }
                    }
                    catch (Exception ex) {
                        ((AbstractSeqEngineServices) this).handleExceptionRaisedInAction(ex, ((AbstractDebugSeqEngineNotifier)this).getLocation());
                    }
                    finally {
                        ((RuleEngineObserverManager)this).ruleExecutionEnded(this, ruleInstance);
                    }
                }
            }
        } catch (EngineException e) {
            // EngineException is rethrown unchanged so it is not reported as a condition error;
            // any other exception goes to the condition handler.
            throw e;
        } catch (Exception e) {
            ((AbstractSeqEngineServices) this).handleExceptionRaisedInCondition(e, ((AbstractDebugSeqEngineNotifier)this).getLocation());
        }
    }

    /**
     * Reports an automatically handled condition exception to observers and then logs it. Any
     * exception raised while doing so is swallowed, so logging cannot interrupt rule evaluation.
     */
    void exceptionLogger(Exception ex) {
        try {
            ((RuleEngineObserverManager)this).exceptionAutomaticallyHandledInCondition(this, ex);
            // The location message is added only when FINE is loggable and a location exists.
            // Otherwise the generic text is logged, still at FINE, so it is dropped unless FINE is
            // enabled.
            if (LOGGER.isLoggable(Level.FINE) && ((AbstractDebugSeqEngineNotifier)this).getLocation() != null) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + ((AbstractDebugSeqEngineNotifier)this).getLocation().getMessage() );
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING" );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rule 1: fires when engineData.customer is non-null and its status is non-null.
     */
    @BusinessName("rule_Get loyalty points")
    public final void rule_Get$0020loyalty$0020points() {
        try {
            Customer fc_customer_0 = null;
            boolean fc_customer_0IsBound = false;
            try {
                fc_customer_0 = engineData.customer;
                fc_customer_0IsBound = true;
            }
            catch (Exception ex) {
                if (aeh.hasSoftException(ex)) {
                    fc_customer_0IsBound = false;
                    exceptionLogger(ex);
                }
            }
            if ((fc_customer_0IsBound && (fc_customer_0 != null))) {
                boolean condition = false;
                try {
                    ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(0);
                    // setLocationIndex(0) sets the location that getLocation reports if this
                    // condition or exceptionLogger later needs it.
                    condition = ((AbstractDebugSeqEngineNotifier)this).notifyEvaluation(((AbstractDebugSeqEngineNotifier)this).setLocationIndex(0), (fc_customer_0.getStatus() != null));
                    ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(0);
                }
                catch (Exception ex) {
                    // A soft exception is logged, and any other exception is dropped. Either way
                    // condition stays false and the rule does not fire.
                    if (aeh.hasSoftException(ex)) {
                        condition = false;
                        exceptionLogger(ex);
                    }
                }
                if (condition) {

                    RuleInstanceImpl ruleInstance = null;
                    RuleInstanceImpl currentRuleMem = null;

                    // Uses slot 1 of rulesArray with the bound customer; a null instance means the
                    // action is skipped.
                    ruleInstance = getRuleInstance(((Rule<?>) SEQEngineDefinition.rulesArray[1]), fc_customer_0);
                    ((AbstractSeqEngineServices) this).currentRule = ruleInstance;
                    if (ruleInstance != null) {
                        ruleInstance.setRuleAction(((FastRuleAction<?>)((Rule<?>) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0)));
                        AbstractEngineData localEngineData = engineData;
                        ((RuleEngineObserverManager)this).ruleExecutionStarted(this, ruleInstance);
                        try {
                            ruleCounter = ruleCounter + 1;
                            try {
                                localEngineData.pushExecutionObject(ruleInstance);
                                        // If rule 0 did not create a Result, a zero-filled one is
                                        // made here. Its price is then 0.0, and that 0.0 is passed
                                        // to Loyalty_points.
                                        Result result_1 = this.engineData.priceAndReward;
                                        if (result_1 == null) {
                                            this.engineData.priceAndReward = new Result(0.0, 0.0, 0.0);
                                            result_1 = this.engineData.priceAndReward;
                                        }
                                        ((AbstractDebugSeqEngineNotifier)this).notifyBeforeStatementExecution(1);
                                        // Calls Loyalty_points with this run's context, the
                                        // customer status and the price rule 0 stored. For
                                        // example, a discounted price of 25.5 goes in as the
                                        // Double 25.5, and the returned value becomes the loyalty
                                        // points.
                                        result_1.setLoyaltyPoints(Loyalty_points.run(((AbstractEngineData) ((AbstractDeciaSeqEngine) this).getEngineData()).getRunContext(), this.engineData.customer.getStatus(), ((Double)this.engineData.priceAndReward.getPrice())));
                                        ((AbstractDebugSeqEngineNotifier)this).notifyAfterStatementExecution(1);
                            }
                            finally {
                                localEngineData.popExecutionObject();
                            }
                        }
                        catch (Exception ex) {
                            ((AbstractSeqEngineServices) this).handleExceptionRaisedInAction(ex, ((AbstractDebugSeqEngineNotifier)this).getLocation());
                        }
                        finally {
                            ((RuleEngineObserverManager)this).ruleExecutionEnded(this, ruleInstance);
                        }
                    }
                }
            }
        } catch (EngineException e) {
            throw e;
        } catch (Exception e) {
            ((AbstractSeqEngineServices) this).handleExceptionRaisedInCondition(e, ((AbstractDebugSeqEngineNotifier)this).getLocation());
        }
    }

    /**
     * The order matters: the loyalty rule reads the price that the price-and-discount rule writes
     * into priceAndReward.
     */
    public void callRules() {
        rule_Get$0020price$0020and$0020discount();
        rule_Get$0020loyalty$0020points();
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl internalServices)  {
        // Initialises services for this engine before building the handler. An
        // EngineServiceRuntimeException passes through unchanged, and any other exception is
        // wrapped in one.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(internalServices, this);
            return new EngineServiceHandlerImpl(internalServices);
        } catch (EngineServiceRuntimeException err) {
            throw err;
        } catch (Exception err) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", err);
        }
    }



    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        // priorExecute runs before any setup, and afterExecute runs only after the output is
        // built.
        priorExecute(input);
        StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        setWorkingMemory(wm);
        _controller = input.getExecutionController();
        // create cursor
        com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator wmIterImpl_0 = new wmIterImpl_0(((EngineInput)input).getData(), wm, 0);
                AbstractEngineData localEngineData = engineData;
        RunningEngine currentEngine = null;
        try {
            // Saves the engine already set on engineData so the finally block can put it back
            // after this run, including when a rule throws.
            currentEngine = localEngineData.engine;
            localEngineData.engine = this;
            Object[] objects_0  = wmIterImpl_0.next(this);
            // stop is checked before each tuple, so a stop raised during callRules ends the loop
            // before the next tuple.
            while (!stop && (objects_0 != null)) {
                callRules();
                objects_0 = wmIterImpl_0.next(this);
            }
        } finally {
            localEngineData.engine = currentEngine;
            // The run-context engine depth is decremented only when beforeEngineDepth is above -1.
            if (super.beforeEngineDepth > -1) {
                ((RunContextImpl) localEngineData.getRunContext()).decrementEngineDepth();
            }
            ((EngineObserverManager)this).executionEnded(this, input);
        }
        // Reached only if the loop ends normally; if it throws, cleanup runs and the exception
        // propagates without an output.
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
        output.setFiredRuleCount(ruleCounter);
        // decLevel runs after the output object exists but before the working memory is attached
        // to it.
        wm.decLevel();
        output.setWorkingMemory(wm);
        afterExecute(input);
        return output;

    }

}
