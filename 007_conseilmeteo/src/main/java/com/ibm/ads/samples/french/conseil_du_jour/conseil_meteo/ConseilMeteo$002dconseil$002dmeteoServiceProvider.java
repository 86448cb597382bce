/*
 * Registers one decision operation, "ConseilMeteo-conseil-meteo", backed by Conseil_meteo. It then
 * checks the running engine and API versions against VERSION as soon as the provider is built.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class ConseilMeteo$002dconseil$002dmeteoServiceProvider extends AbstractDecisionProvider {
	public static final String VERSION = "3.1.6";

	public ConseilMeteo$002dconseil$002dmeteoServiceProvider() {
		super(1);
		registerDecisionOperation("ConseilMeteo-conseil-meteo", Conseil_meteo.class);
		// Runs after registration, so a version mismatch surfaces during construction.
		checkVersion();
	}

	private void checkVersion() {
		String engineVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
		String apiVersion = EngineAPIVersion.VERSION;
		checkRuntimeAndApiVersion(engineVersion, VERSION, apiVersion);
	}
}
