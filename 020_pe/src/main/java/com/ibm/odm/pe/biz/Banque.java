/*
 * Holds a bank's establishment code and label as two strings that start empty, exposed through
 * getters marked required for XML and JSON binding; the setters store whatever they receive, null
 * included.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class Banque extends ObjetIBM  {

	protected String codeEtablissement="";	
	protected String libelle="";


	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "codeEtablissement", required = true)
	public String getCodeEtablissement() {
		return codeEtablissement;
	}
	public void setCodeEtablissement(String codeEtablissement) {
		this.codeEtablissement = codeEtablissement;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "libelle", required = true)
	public String getLibelle() {
		return libelle;
	}
	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

}
