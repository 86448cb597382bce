package com.ibm.odm.pe.biz;

import com.ibm.odm.pe.biz.domain.TypeRecommandation;

/**
 * An action recommended on a banking relationship, optionally aimed at one of its persons.
 */
public class Action extends ObjetIBM {
	protected Personne personne = null;
	protected TypeRecommandation typeRecommandation = TypeRecommandation.Inconnu;

	public Personne getPersonne() {
		return personne;
	}

	public void setPersonne(Personne personne) {
		this.personne = personne;
	}

	public TypeRecommandation getTypeRecommandation() {
		return typeRecommandation;
	}

	public void setTypeRecommandation(TypeRecommandation typeRecommandation) {
		this.typeRecommandation = typeRecommandation;
	}
}
