/*
 * Keeps the one ruleset parameter "pronósticoDelTiempo", of type Pronuf3sticoDelTiempo, and gives
 * keyed access to it. get and put compare the key, reset clears the field, and the static
 * signature declares it INOUT. Any other key, null included, goes to wrongRulesetParameter.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Pronuf3stico$0020del$0020tiempo;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;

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
		if ("pron\u00f3sticoDelTiempo".equals(parameterName)) {
			return pronósticoDelTiempo;
		}
		return wrongRulesetParameter(parameterName);
	}
	
	public ArrayList<String> getAllVars() {
		ArrayList<String> vars = new ArrayList<String>(1);
		getAllVars0(vars);
		return vars;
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
		this.pronósticoDelTiempo = null;
		super.allowUpdate = true;
	}
	
	/**
	 * Static helper used by getAllVars to append the single parameter name to the caller's list.
	 */
	protected static void getAllVars0(ArrayList<String> vars) {
		vars.add("pron\u00f3sticoDelTiempo");
	}
	
	@Override
	public void put(String parameterName, Object value) {
		if ("pron\u00f3sticoDelTiempo".equals(parameterName)) {
			// Null is accepted; any value that is not a Pronuf3sticoDelTiempo throws
			// ClassCastException.
			this.pronósticoDelTiempo = (Pronuf3sticoDelTiempo) value;
		} else {
			wrongRulesetParameter(parameterName);
		}
	}
	
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] sigparams = new EngineSignature.Parameter[1];
		sigparams[0] = new EngineSignatureImpl.ParameterImpl(
				"pron\u00f3sticoDelTiempo",
				"com.ibm.ads.samples.spanish.consejo_diario.datos.Pron\u00f3sticoDelTiempo",
				InoutModifier.INOUT, null, null,
				0);

		return new EngineSignatureImpl(sigparams);
	}
	
	public Pronuf3sticoDelTiempo pronósticoDelTiempo = null;

}
