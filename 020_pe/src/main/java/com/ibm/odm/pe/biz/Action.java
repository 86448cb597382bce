package com.ibm.odm.pe.biz;

/**
 * An action recommended on a banking relationship, optionally aimed at one of its persons.
 */
public class Action extends ObjetIBM {
	/**
	 * Null when the action is aimed at no single person.
	 */
	protected Personne personne = null;

	public Personne getPersonne() {
		return personne;
	}
}
