/*
 * Runs the price-and-reward decision for one customer and one shopping cart and returns its
 * Result. The caller's Input is copied into the engine's data object, the engine executes its
 * nodes, and priceAndReward is read from the output data. The static entry points wrap their two
 * arguments in an Input and build a new instance, and so a new engine, for each call.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineDataClass;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.DecisionEngineDefinition;
import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.Input;

public class Shopping_cart_price_and_reward implements Decision {
	/**
	 * Static, so one definition and its node map are built once per class load and shared by every
	 * instance.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
	/**
	 * Each instance creates its own engine from the shared definition.
	 */
	private final Engine engine = definition.createEngine();

	public static Result run(RunContext context, Customer customer, ShoppingCart shoppingCart){
    	Input input = new Input();
		input.customer = customer;
		input.shoppingCart = shoppingCart;
    	return new Shopping_cart_price_and_reward().run(input, context);
	}
    
	public static Result run(Customer customer, ShoppingCart shoppingCart){
    	Input input = new Input();
		input.customer = customer;
		input.shoppingCart = shoppingCart;
    	// With no RunContext, null is passed to createInput. That call builds the engine data with
    	// a null context, the same as DecisionEngine.createInput() with no arguments.
    	return new Shopping_cart_price_and_reward().run(input, (RunContext) null);
	}

	public Result run(Input input, RunContext context) {
		EngineInput engineInput = engine.createInput(context);
		EngineDataClass data = ((EngineDataClass) engineInput.getData());
		
		
		// Only these two fields are copied. Any other field of the engine data stays as
		// createInput made it.
		data.customer = input.customer;
		data.shoppingCart = input.shoppingCart;
		
		// The data is read again from the returned output, because execute may hand back data
		// other than the data passed in.
		EngineOutput engineOutput = engine.execute(engineInput);
		
		data = ((EngineDataClass) engineOutput.getData());
		// The result is whatever the engine left in priceAndReward. It is null if no node set it.
		return data.priceAndReward;
	}

}
