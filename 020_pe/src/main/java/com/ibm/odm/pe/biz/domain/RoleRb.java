/*
 * Lists a person's role relative to another party (spouse, child, guardian and so on) and maps
 * each one to a lower-case French label through getLibelle.
 */
package com.ibm.odm.pe.biz.domain;

public enum RoleRb {

	EPOUX, EPOUSE, ENFANT, CONCUBIN, PARENT, TUTEUR_CURATEUR, SOUS_TUTELLE_CURATELLE, PACSE, AUCUN;

	public String getLibelle() {
		switch (this) {
		case EPOUX:
			return "époux";
		case EPOUSE:
			return "épouse";
		case ENFANT:
			return "enfant";
		case CONCUBIN:
			return "concubin";
		case PARENT:
			return "parent";
		case TUTEUR_CURATEUR:
			return "tuteur ou curateur";
		case SOUS_TUTELLE_CURATELLE:
			return "sous tutelle ou curatelle";
		case PACSE:
			return "pacsé";
		// AUCUN yields an empty string, and the return after the switch does too.
		case AUCUN:
			return "";
		}
		return "";
	}
}
