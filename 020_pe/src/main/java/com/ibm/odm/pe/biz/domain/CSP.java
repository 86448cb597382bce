/*
 * Gives each of this enum's two constants a display label through getLibelle, with AUCUN mapping
 * to an empty string.
 */
package com.ibm.odm.pe.biz.domain;

public enum CSP {

	AGRICULTEUR_PETITE_EXPLOITATION,
	AUCUN;

	public String getLibelle() {
		switch (this) {
		case AGRICULTEUR_PETITE_EXPLOITATION:
			return "AGRICULTEUR PETITE EXPLOITATION";
		case AUCUN:
			return "";
		}
		return "";
	}
}
