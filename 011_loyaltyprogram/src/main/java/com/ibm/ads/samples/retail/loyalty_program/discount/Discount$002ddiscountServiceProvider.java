package com.ibm.ads.samples.retail.loyalty_program.discount;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class Discount$002ddiscountServiceProvider extends AbstractDecisionProvider {

	/**
	 * Compared with the running engine and API versions when the provider is constructed.
	 */
	public static final String VERSION = "3.4.0.01";

	public Discount$002ddiscountServiceProvider() {
		// Registers the one decision operation this provider exposes.
		super(1);
		registerDecisionOperation("Discount-discount", Discount.class);
		// Runs after registration, so a version mismatch surfaces when the provider is built, not
		// when the operation is called.
		checkVersion();
	}

    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }

}
