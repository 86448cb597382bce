package com.ibm.ads.samples.retail.loyalty_program.discount;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Registers the Discount-discount operation of the loyalty program (012's shopping cart registers
 * one of the same name: the runner then takes the package-qualified name).
 * The loyalty discount decision was missing except for its Order and Discount nodes; this class is
 * written in the shape of the CouponReward one.
 */
public class Discount$002ddiscountServiceProvider extends AbstractDecisionProvider {

	/**
	 * Compared with the running engine and API versions when the provider is constructed.
	 */
	public static final String VERSION = "3.4.0.01";

	public Discount$002ddiscountServiceProvider() {
		// Registers the one decision operation this provider exposes.
		super(1);
		// The operation name is also the name DecisionEngine passes to its base class.
		registerDecisionOperation("Discount-discount", Discount.class);
		// Runs after registration, so a version mismatch surfaces when the provider is built, not
		// when the operation is called.
		checkVersion();
	}

    private void checkVersion() {
        // Versions are read at construction time, so every new provider checks them again.
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }

}
