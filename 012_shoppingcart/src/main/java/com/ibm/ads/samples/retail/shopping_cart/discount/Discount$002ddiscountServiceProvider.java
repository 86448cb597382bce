/*
 * Registers Discount with the decision runtime under the operation name "Discount-discount". On
 * construction it checks the engine runtime and API versions against VERSION.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class Discount$002ddiscountServiceProvider extends AbstractDecisionProvider {
	public Discount$002ddiscountServiceProvider() {
		super(1);
		registerDecisionOperation("Discount-discount", Discount.class);
		checkVersion();
	}

	public static final String VERSION = "3.1.9";

	/**
	 * Reads the running engine's version and the API version, and passes both with VERSION to the
	 * base class check.
	 */
	private void checkVersion() {
		String runtimeProviderVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
		String apiVersion = EngineAPIVersion.VERSION;
		checkRuntimeAndApiVersion(runtimeProviderVersion, VERSION, apiVersion);
	}
}
