/*
 * Describes an adviser record by five strings (matricule, metier, prenom, nom, civilite) that all
 * start empty and are exposed through plain getter and setter pairs. The getters are annotated for
 * XML and JSON binding, and the class inherits the ObjetIBM map of named values for data beyond
 * these fields.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class ChargeClientele extends ObjetIBM {
	
	protected String matricule="";
	protected String metier="";
	protected String prenom="";
	protected String nom="";
	protected String civilite="";
	
	/**
	 * Required and non-nillable only declare the binding contract; the setter below stores null or
	 * empty text without checking.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "matricule", required = true)	
	public String getMatricule() {
		return matricule;
	}
		
	public void setMatricule(String matricule) {
		this.matricule = matricule;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "metier", required = true)	
	public String getMetier() {
		return metier;
	}
	
	public void setMetier(String metier) {
		this.metier = metier;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "prenom", required = true)	
	public String getPrenom() {
		return prenom;
	}
	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "nom", required = true)
	public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "civilite", required = true)
	public String getCivilite() {
		return civilite;
	}
	public void setCivilite(String civilite) {
		this.civilite = civilite;
	}
}
