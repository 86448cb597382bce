/*
 * Holds one in-out String engine parameter, nom, and exposes it to the rule engine by name through
 * get, put, getAllVars and a static signature; get and put pass any other name to
 * wrongRulesetParameter.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Nom;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
	/**
	 * Built once when the class loads, so getSignature returns this same instance for every
	 * EngineData.
	 */
	public final static EngineSignature __signature = initSignature();

	public EngineSignature getSignature() {
		return __signature;
	}
	public java.lang.String nom = null;


	public EngineData(RunContext context, EngineServices engineServices) {
		super(context, engineServices);
	}
	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	public Object get(String name) {
		if ("nom".equals(name)) {
			return nom;
		} else {
			return wrongRulesetParameter(name);
		}
	}
	
	public ArrayList<String> getAllVars() {
		ArrayList<String> result = new ArrayList<String>(1);
		getAllVars0(result);
		return result;
	}

	public void update() {
	}
	public void reset() {
		nom = null;
		allowUpdate = true;
	}
	protected static void getAllVars0(ArrayList<String> result) {
		result.add("nom");
	}

	public void put(String name, Object value) {
		if ("nom".equals(name)) {
			// A value that is not a String throws ClassCastException here, and null is stored as
			// it is.
			nom = (java.lang.String) value;
		} else {
			wrongRulesetParameter(name);
		}
	}
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
		// The name and type here must match the nom field and the key used in get and put.
		params[0] = new EngineSignatureImpl.ParameterImpl("nom", "java.lang.String",  InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(params);
	}
}
