/*
 * Carries the decision's two inputs as public fields and converts them to and from a String-keyed
 * map. initExample fills the fields with sample values built by
 * createExampleOfPrévisionMétéorologique0.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo;

import com.ibm.ads.samples.french.conseil_du_jour.donnees.Prue9visionMue9tue9orologique;
import com.ibm.ads.samples.french.conseil_du_jour.donnees.Tempue9ratureRessentie;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType
public class Input implements ConvenientInput {
	public String nom;
	public Prue9visionMue9tue9orologique prévisionMétéo;

	public Prue9visionMue9tue9orologique createExampleOfPrévisionMétéorologique0() {
		Prue9visionMue9tue9orologique result = new Prue9visionMue9tue9orologique();
		result.setAlerteTempête1(false);
		// 1000l is a long literal, matching a long-typed setter.
		result.setPrévisionDesPrécipitations1(1000l);
		result.setTempératureRessentie(Tempue9ratureRessentie.agréable1);
		return result;
	}

	/**
	 * Only keys present change a field. A missing key keeps the current value, a key mapped to
	 * null sets null, and a value of another type throws ClassCastException.
	 */
	public void set(Map<String, Object> __map) {
		if (__map.containsKey("nom"))
			this.nom = ((String) __map.get("nom"));
		if (__map.containsKey("prévisionMétéo"))
			this.prévisionMétéo = ((Prue9visionMue9tue9orologique) __map.get("prévisionMétéo"));
	}

	public Map<String, Object> asMap() {
		// A new map on each call, holding both keys even when their fields are null.
		Map<String, Object> __map = new HashMap<String, Object>();
		__map.put("nom", this.nom);
		__map.put("prévisionMétéo", this.prévisionMétéo);
		return __map;
	}

	public void initExample() {
		this.nom = ("<nom>");
		this.prévisionMétéo = createExampleOfPrévisionMétéorologique0();
	}

	public String toString() {
		return "nom = " + this.nom + ", " + "prévisionMétéo = " + this.prévisionMétéo;
	}
}
