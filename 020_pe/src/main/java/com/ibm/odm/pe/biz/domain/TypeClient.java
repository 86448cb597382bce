/*
 * Lists the kinds of customer relationship, such as client, prospect and internal account, along
 * with their former variants.
 */
package com.ibm.odm.pe.biz.domain;

public enum TypeClient {

	TRB_CLIENT, TRB_TIERS_PARTICIPANT, TRB_PROSPECT, TRB_EX_CLIENT, TRB_COMPTE_INTERNE, TRB_EX_COMPTE_INTERNE, AUCUN;

	/**
	 * Returns a title-cased French label, unlike the lower-case labels of the other enums.
	 */
	public String getLibelle() {
		switch (this) {
		case TRB_CLIENT:
			return "Client";
		case TRB_TIERS_PARTICIPANT:
			return "Tiers Participant";
		case TRB_PROSPECT:
			return "Prospect";
		case TRB_EX_CLIENT:
			return "Ex-Client";
		case TRB_COMPTE_INTERNE:
			return "Compte Interne";
		case TRB_EX_COMPTE_INTERNE:
			return "Ex-Compte Interne";
		case AUCUN:
			return "";
		}
		return "";
	}
}
