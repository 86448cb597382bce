/*
 * Lists housing situations and maps each one to a lower-case French label through getLibelle,
 * keeping accents and apostrophes such as "logé par l'employeur". AUCUN and the fallback after the
 * switch both give an empty string, so callers never get null.
 */
package com.ibm.odm.pe.biz.domain;

public enum ConditionLogement {

	CL_PROPRIETAIRE, CL_ACCEDANT_A_LA_PROPRIETE, CL_LOCATAIRE, CL_LOGE_PAR_EMPLOYEUR, CL_LOGE_A_TITRE_GRATUIT, CL_LOGE_PAR_LES_PARENTS, CL_MEUBLE, CL_HOTEL, CL_SANS_DOMICILE_FIXE, CL_AUTRE, AUCUN;

	public String getLibelle() {
		switch (this) {
		case CL_PROPRIETAIRE:
			return "propriétaire";
		case CL_ACCEDANT_A_LA_PROPRIETE:
			return "accédant à la propriété";
		case CL_LOCATAIRE:
			return "locataire";
		case CL_LOGE_PAR_EMPLOYEUR:
			return "logé par l'employeur";
		case CL_LOGE_A_TITRE_GRATUIT:
			return "logé à titre gratuit";
		case CL_LOGE_PAR_LES_PARENTS:
			return "logé par les parents";
		case CL_MEUBLE:
			return "meublé";
		case CL_HOTEL:
			return "hôtel";
		case CL_SANS_DOMICILE_FIXE:
			return "sans domicile fixe";
		case CL_AUTRE:
			return "autre";
		// AUCUN gives a blank label instead of a word, so printing it adds nothing visible.
		case AUCUN:
			return "";
		}
		return "";
	}
}
