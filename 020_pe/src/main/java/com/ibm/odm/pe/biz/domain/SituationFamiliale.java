/*
 * Lists marital situations and maps each one to a lower-case French label through getLibelle, with
 * AUCUN mapping to an empty string.
 */
package com.ibm.odm.pe.biz.domain;

public enum SituationFamiliale {

  SF_CELIBATAIRE,
   SF_MARIE,
   SF_PACSE,
   SF_UNION_LIBRE,
   SF_DIVORCE, 
   SF_VEUF , 
   SF_SEPARE_DE_CORPS,
   AUCUN;

	public String getLibelle() {
		switch (this) {
		case SF_CELIBATAIRE:
			return "célibataire";
		case SF_MARIE:
			return "marié";
		case SF_PACSE:
			return "pacsé";
		case SF_UNION_LIBRE:
			return "union libre";
		case SF_DIVORCE:
			return "divorcé";
		// The labels use the masculine form, for example "marié" and "veuf".
		case SF_VEUF:
			return "veuf";
		case SF_SEPARE_DE_CORPS:
			return "séparé de corps";
		case AUCUN:
			return "";
		}
		return "";
	}
}
