/*
 * Lists three colour statuses, which getLibelle labels "vert", "orange" and "rouge"; AUCUN gives
 * an empty string.
 */
package com.ibm.odm.pe.biz.domain;

public enum StatutFraicheur {

	SF_VERT, SF_ORANGE, SF_ROUGE, AUCUN;

	public String getLibelle() {
		switch (this) {
		case SF_VERT:
			return "vert";
		case SF_ORANGE:
			return "orange";
		case SF_ROUGE:
			return "rouge";
		case AUCUN:
			return "";
		}
		return "";
	}
}
