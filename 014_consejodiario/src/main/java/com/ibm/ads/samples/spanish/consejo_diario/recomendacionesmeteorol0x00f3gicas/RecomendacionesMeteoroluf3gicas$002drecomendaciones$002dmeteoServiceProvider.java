package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas;

import com.ibm.decision.run.impl.AbstractDecisionProvider;

/**
 * Service provider for the decision operation <b>RecomendacionesMeteorológicas-recomendaciones-meteo</b>.
 */
public class RecomendacionesMeteoroluf3gicas$002drecomendaciones$002dmeteoServiceProvider extends AbstractDecisionProvider {

	/** Generated version, checked against the installed runtime. */
	public static final String VERSION = "3.4.0.01";

	/** Creates a service provider for the decision operation <b>RecomendacionesMeteorológicas-recomendaciones-meteo</b>. */
	public RecomendacionesMeteoroluf3gicas$002drecomendaciones$002dmeteoServiceProvider() {
		// Passes 1 to the base provider constructor.
		super(1);
		// Register here the decision operation.
		registerDecisionOperation("RecomendacionesMeteorológicas-recomendaciones-meteo", Recomendaciones_meteo.class);
		// Runs after registration, so a version mismatch fails only once the operation is already
		// registered.
		checkVersion();
	}

	private void checkVersion() {
		// Checks if generated version matches the version of the installed runtime.
		String installedVersion = com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl.getInstance().getVersion();
		String apiVersion = com.ibm.rules.engine.runtime.EngineAPIVersion.VERSION ;
		
		// Compares the runtime version, the VERSION constant and the engine API version together.
		checkRuntimeAndApiVersion(installedVersion, VERSION, apiVersion);
	}
}
