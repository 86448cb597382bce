/*
 * Lists payment or recurrence periods, and each constant carries a French adjective label and its
 * length in months. The two methods are independent switches: getLibelle serves display, and
 * getNombreMois gives a numeric factor for converting between periods.
 */
package com.ibm.odm.pe.biz.domain;

public enum Periodicite {

	PMS_ANNUELLE, PMS_BIMESTRIELLE, PMS_MENSUELLE, PMS_TRIMESTRIELLE, PMS_JOURNALIERE, PMS_HEBDOMADAIRE, PMS_QUINZAINE, PMS_SEMESTRIELLE, PMS_DECADAIRE, AUCUN;

	public String getLibelle() {
		switch (this) {
		case PMS_ANNUELLE:
			return "annuel";
		case PMS_BIMESTRIELLE:
			return "bimestriel";
		case PMS_MENSUELLE:
			return "mensuel";
		case PMS_TRIMESTRIELLE:
			return "trimestriel";
		case PMS_JOURNALIERE:
			return "journalier";
		case PMS_HEBDOMADAIRE:
			return "hebdomadaire";
		case PMS_QUINZAINE:
			// PMS_QUINZAINE is labelled "bi-mensuel", not after its constant name.
			return "bi-mensuel";
		case PMS_SEMESTRIELLE:
			return "semestriel";
		case PMS_DECADAIRE:
			return "décadaire";
		case AUCUN:
			return "";
		}
		return "";
	}

	/**
	 * Period length in months: annual 12, semestrial 6, quarterly 3, bimonthly 2, fortnightly 1/2,
	 * ten-day 1/3, weekly 12/52, daily 12/365.
	 */
	public double getNombreMois() {
		// Worked values: weekly gives 12/52 ≈ 0.2308 months and daily gives 12/365 ≈ 0.0329
		// months.
		switch (this) {
		case PMS_ANNUELLE:
			return 12;
		case PMS_BIMESTRIELLE:
			return 2;
		case PMS_TRIMESTRIELLE:
			return 3;
		case PMS_SEMESTRIELLE:
			return 6;
		case PMS_QUINZAINE:
			// The 1.0 literal forces floating-point division; 1 / 2 in integers would give 0.
			return 1.0 / 2;
		case PMS_DECADAIRE:
			return 1.0 / 3;
		case PMS_HEBDOMADAIRE:
			return 12.0 / 52;
		case PMS_JOURNALIERE:
			return 12.0 / 365;
		}
		// Monthly and AUCUN fall through to 1, so a monthly figure stays unchanged.
		return 1;
	}
}
