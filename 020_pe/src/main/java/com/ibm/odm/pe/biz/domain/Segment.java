/*
 * Lists fifteen numbered customer segments plus AUCUN, and getLibelle turns each number into a
 * French label built from an age band and a status. Segments 01–03 are "Jeune", 04–07 "Jeune
 * Adulte", 08–11 "Adulte" and 12–15 "Premium". Inside each band the status goes from inactive, to
 * active unequipped, to active equipped, and then to equipped and insured. The "Jeune" band has no
 * insured level.
 */
package com.ibm.odm.pe.biz.domain;

public enum Segment {

	SEGMENT_01, SEGMENT_02, SEGMENT_03, SEGMENT_04, SEGMENT_05, SEGMENT_06, SEGMENT_07, SEGMENT_08, SEGMENT_09, SEGMENT_10, SEGMENT_11, SEGMENT_12, SEGMENT_13, SEGMENT_14, SEGMENT_15, AUCUN;

	public String getLibelle() {
		switch (this) {
		case SEGMENT_01:
			return "Jeune inactif";
		case SEGMENT_02:
			return "Jeune actif non équipé";
		case SEGMENT_03:
			return "Jeune actif équipé";
		case SEGMENT_04:
			return "Jeune Adulte inactif";
		case SEGMENT_05:
			return "Jeune Adulte actif non équipé";
		case SEGMENT_06:
			return "Jeune Adulte actif équipé";
		case SEGMENT_07:
			return "Jeune Adulte actif équipé assuré";
		case SEGMENT_08:
			return "Adulte inactif";
		case SEGMENT_09:
			return "Adulte actif non équipé";
		case SEGMENT_10:
			return "Adulte actif équipé";
		case SEGMENT_11:
			return "Adulte actif équipé assuré";
		case SEGMENT_12:
			return "Premium inactif";
		case SEGMENT_13:
			return "Premium actif non équipé";
		case SEGMENT_14:
			return "Premium actif équipé";
		case SEGMENT_15:
			return "Premium actif équipé assuré";
		case AUCUN:
			return "";
		}
		return "";
	}
}
