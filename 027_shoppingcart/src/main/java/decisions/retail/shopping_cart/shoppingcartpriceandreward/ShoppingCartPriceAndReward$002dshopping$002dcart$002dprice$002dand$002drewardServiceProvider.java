/*
 * Registers the shopping-cart price-and-reward decision class under its operation name, so a
 * caller can look up that operation. At construction it then passes the engine runtime version,
 * this provider's VERSION and the engine API version to the base class for checking.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class ShoppingCartPriceAndReward$002dshopping$002dcart$002dprice$002dand$002drewardServiceProvider extends AbstractDecisionProvider {
	public static final String VERSION = "3.1.0";
	
	public ShoppingCartPriceAndReward$002dshopping$002dcart$002dprice$002dand$002drewardServiceProvider() {
		super(1);
		
		registerDecisionOperation("ShoppingCartPriceAndReward-shopping-cart-price-and-reward", Shopping_cart_price_and_reward.class);
		
		checkVersion();
	}
	
	private void checkVersion() {
		String runtimeVersion = 
			EngineRuntimeVersionImpl.getInstance().getVersion(); 
		
	    String apiVersion = EngineAPIVersion.VERSION;
		
		// The runtime and API versions are read when checkVersion runs, and VERSION is a
		// compile-time constant, so the check compares the libraries actually loaded against the
		// version this provider declares.
		checkRuntimeAndApiVersion(runtimeVersion,VERSION,apiVersion);
	}
}
