/*
 * Lists the contact channels and maps each one to a lower-case French label through getLibelle,
 * with AUCUN mapping to an empty string.
 */
package com.ibm.odm.pe.biz.domain;

public enum CanalEntretien {

	CE_AGENCE, CE_MAIL, CE_TELEPHONE, CE_COURRIER, CE_INTERNET, CE_SMS, AUCUN;

	public String getLibelle() {
		switch (this) {
		case CE_AGENCE:
			return "agence";
		case CE_MAIL:
			return "mail";
		case CE_TELEPHONE:
			return "téléphone";
		case CE_COURRIER:
			return "courrier";
		case CE_INTERNET:
			return "internet";
		case CE_SMS:
			return "sms";
		case AUCUN:
			return "";
		}
		// The switch covers every constant, so this line only satisfies the compiler's need for a
		// return.
		return "";
	}
}
