/*
 * Registers the "LoyaltyPoints-loyalty-points" decision operation, backed by Loyalty_points, when
 * the provider is constructed. It then checks the engine runtime and API versions against this
 * service's VERSION, after the operation has been registered.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Decision provider that registers the loyalty points operation.
 *
 * @see com.ibm.ads.samples.retail.shopping_cart.data.Status
 */
public class LoyaltyPoints$002dloyalty$002dpointsServiceProvider extends AbstractDecisionProvider {
    /** Version number of this service. */
    public static final String VERSION = "3.1.9";

    public LoyaltyPoints$002dloyalty$002dpointsServiceProvider() {
        super(1);
        registerDecisionOperation("LoyaltyPoints-loyalty-points", Loyalty_points.class);
        checkVersion();
    }

    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        // Passes the runtime version, this service's version and the compiled API version
        // together; the inherited check decides what a mismatch does.
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }
}
