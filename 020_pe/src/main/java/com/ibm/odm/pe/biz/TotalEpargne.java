package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Cumulative savings bucket keyed by person (null for all persons) and savings type ("" for all
 * types).
 */
public class TotalEpargne {

	@XmlTransient
	@JsonIgnore
	protected Personne personne = null;

	/**
	 * The empty string marks the all-types bucket, so it must stay distinct from real type names.
	 */
	protected String typeEpargne = "";

	protected double total = 0.0;

	public TotalEpargne() {

	}

	public TotalEpargne(Personne personne, String typeEpargne, double total) {
		super();
		this.personne = personne;
		this.typeEpargne = typeEpargne;
		this.total = total;
	}

	public void addTotal(double montant) {
		this.total += montant;
	}

	/**
	 * @return the personne
	 */
	@XmlTransient
	@JsonIgnore
	public Personne getPersonne() {
		return personne;
	}

	/**
	 * @param personne the personne to set
	 */
	@XmlTransient
	@JsonIgnore
	public void setPersonne(Personne personne) {
		this.personne = personne;
	}

	/**
	 * @return the typeEpargne
	 */
	public String getTypeEpargne() {
		return typeEpargne;
	}

	/**
	 * @param typeEpargne the typeEpargne to set
	 */
	public void setTypeEpargne(String typeEpargne) {
		this.typeEpargne = typeEpargne;
	}

	/**
	 * @return the total
	 */
	public double getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(double total) {
		this.total = total;
	}
}
