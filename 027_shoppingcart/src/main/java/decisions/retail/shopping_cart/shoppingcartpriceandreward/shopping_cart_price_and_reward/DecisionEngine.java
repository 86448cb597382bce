/*
 * Engine for the price-and-reward decision. It builds inputs around engine data, runs its three
 * named nodes in a fixed order and creates the handler for engine services. Node objects come from
 * the DecisionEngineDefinition it is built with, and runNode looks each one up by the names used
 * here.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineDataClass;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
        super("ShoppingCartPriceAndReward-shopping-cart-price-and-reward", definition, services);
    }

    public AbstractDeciaEngineInput createInput() {
        // With no context given, the data is built with a null RunContext and flagged as local
        // (true), because the engine created it.
        return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
    }

    public DeciaInput createInput(EngineData engineData) {
        // Wraps data the caller already owns, so the local-data flag is false.
        return new DeciaInput(this, engineData, false);
    }

    public DeciaInput createInput(RunContext runContext) {
        return new DeciaInput(this,
                new EngineDataClass(runContext, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput input) {
        runDecisionNodes(input);
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // Services are initialised against this engine before the handler that holds them is
            // built.
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch(EngineServiceRuntimeException engineServiceException) {
            // An EngineServiceRuntimeException is rethrown as it is, so it is not wrapped twice.
            // Any other exception is wrapped with a message below.
            throw engineServiceException;
        } catch (Exception transitException) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", transitException);
        }
    }

    /**
     * The order is fixed: Customer, then Shopping cart, then Price and reward. Each name must
     * match a key registered in DecisionEngineDefinition.createDecisionNodes, or that node cannot
     * be found.
     */
    private void runDecisionNodes(DeciaEngineInput input) {
        runNode("Customer", input);
        runNode("Shopping cart", input);
        runNode("Price and reward", input);
    }
}
