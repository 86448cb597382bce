/*
 * Registers the loyalty-points decision operation with the decision runtime. On construction, it
 * checks the engine runtime version against the API version and this provider's own version
 * constant.
 */
package decisions.retail.shopping_cart.loyaltypoints;

import com.ibm.decision.run.impl.AbstractDecisionProvider;

@SuppressWarnings("serial")
public class LoyaltyPoints$002dloyalty$002dpointsServiceProvider extends AbstractDecisionProvider {

	public static final String VERSION = "3.1.0";

	public LoyaltyPoints$002dloyalty$002dpointsServiceProvider() {
		super(1);

		registerDecisionOperation("LoyaltyPoints-loyalty-points", decisions.retail.shopping_cart.loyaltypoints.Loyalty_points.class);
		// Runs after registration, so any failure from the version check happens while the
		// provider is being constructed.
		checkVersion();
	}

	private void checkVersion() {
		String runtimeVersion = com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl.getInstance().getVersion();
		String expectedVersion = com.ibm.rules.engine.runtime.EngineAPIVersion.VERSION;
		checkRuntimeAndApiVersion(runtimeVersion, VERSION, expectedVersion);
	}
}
