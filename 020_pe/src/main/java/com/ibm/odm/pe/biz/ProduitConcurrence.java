/*
 * Describes a product by label, name and organisation name, plus three amounts that start at zero.
 * Personne holds these in produitsConcurrence, which is excluded from its JSON.
 */
package com.ibm.odm.pe.biz;

public class ProduitConcurrence extends ObjetIBM {

	protected String libelle = "";
	protected String nom = "";
	protected String nomOrganisme = "";
	/**
	 * No setter validates the amounts, so negative values are stored unchanged.
	 */
	protected double encours = 0;
	protected double taux = 0;
	protected double prelevement = 0;
	
	
	public String getLibelle() {
		return libelle;
	}
	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}
	public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}
	public String getNomOrganisme() {
		return nomOrganisme;
	}
	public void setNomOrganisme(String nomOrganisme) {
		this.nomOrganisme = nomOrganisme;
	}
	public double getEncours() {
		return encours;
	}
	public void setEncours(double encours) {
		this.encours = encours;
	}
	public double getTaux() {
		return taux;
	}
	public void setTaux(double taux) {
		this.taux = taux;
	}
	public double getPrelevement() {
		return prelevement;
	}
	public void setPrelevement(double prelevement) {
		this.prelevement = prelevement;
	}
}
