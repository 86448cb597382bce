/*
 * Keeps the single String ruleset parameter "nombre" and gives the engine keyed access to it. get
 * and put compare the key, reset clears the field, and a shared signature declares it INOUT. Keys
 * other than "nombre", null included, are passed to wrongRulesetParameter.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Nombre;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

	public static final EngineSignature __signature = initSignature();
	public EngineData(RunContext runContext, EngineServices engineServices) {
		super(runContext, engineServices);
	}
	
	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	@Override
	public Object get(String parameterName) {
		// Calling equals on the literal makes a null key safe to pass: it simply fails the test.
		if ("nombre".equals(parameterName)) {
			return nombre;
		}
		return wrongRulesetParameter(parameterName);
	}
	
	public ArrayList<String> getAllVars() {
		ArrayList<String> vars = new ArrayList<String>(1);
		getAllVars2(vars);
		return vars;
	}
	
	/**
	 * Static helper that appends the parameter names to a list the caller supplies; getAllVars
	 * passes a new list sized for one entry.
	 */
	protected static void getAllVars2(ArrayList<String> vars) {
		vars.add("nombre");
	}
	
	@Override
	public EngineSignature getSignature() {
		return __signature;
	}
	
	@Override
	public void update() {
	}
	
	@Override
	public void reset() {
		this.nombre = null;
		// Reset also sets the inherited allowUpdate flag back to true.
		super.allowUpdate = true;
	}
	
	@Override
	public void put(String parameterName, Object value) {
		if ("nombre".equals(parameterName)) {
			// Null is accepted; a non-String value throws ClassCastException.
			this.nombre = (String) value;
		} else {
			wrongRulesetParameter(parameterName);
		}
	}
	
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] sigparams = new EngineSignature.Parameter[1];
		sigparams[0] = new EngineSignatureImpl.ParameterImpl(
				"nombre",
				"java.lang.String",
				InoutModifier.INOUT, null, null,
				0);

		return new EngineSignatureImpl(sigparams);
	}
	
	public String nombre = null;

}
