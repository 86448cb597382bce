/*
 * Registers one decision operation, the Baggage_compliance class under its operation name, with
 * the provider base class. Construction then hands the engine runtime version, the engine API
 * version and this class's VERSION to the inherited version check.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class BaggageCompliance$002dbaggage$002dcomplianceServiceProvider extends AbstractDecisionProvider {
	
	public static final String VERSION = "3.3.2";

	@SuppressWarnings({ "rawtypes" })
	public BaggageCompliance$002dbaggage$002dcomplianceServiceProvider(){
		super(1);
		// The operation name string here matches the name that DecisionEngine passes to its base
		// constructor.
		registerDecisionOperation("BaggageCompliance-baggage-compliance", Baggage_compliance.class);
		checkVersion();
	}
	
	private void checkVersion(){
		String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
		String apiVersion = EngineAPIVersion.VERSION;
		checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
	}
	
}
