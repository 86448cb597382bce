/*
 * Holds a postal address as three strings that each start empty, with accessors used for XML and
 * JSON binding. It also inherits the map of named values from ObjetIBM.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class Adresse extends ObjetIBM {

	protected String libelleLigneAdresse="";   
	protected String codePostal="";
	protected String codePays="";
	
	/**
	 * Each getter here is marked required and non-nillable for XML and required for JSON, while
	 * the setters store any value, null included, without checks.
	 */
	@XmlElement(required = true, nillable = false)
    @JsonProperty(value = "libelleLigneAdresse", required = true)
	public String getLibelleLigneAdresse() {
		return libelleLigneAdresse;
	}
	public void setLibelleLigneAdresse(String libelleLigneAdresse) {
		this.libelleLigneAdresse = libelleLigneAdresse;
	}
	
	@XmlElement(required = true, nillable = false)
    @JsonProperty(value = "codePostal", required = true)
	public String getCodePostal() {
		return codePostal;
	}
	public void setCodePostal(String codePostal) {
		this.codePostal = codePostal;
	}
	
	@XmlElement(required = true, nillable = false)
    @JsonProperty(value = "codePays", required = true)
	public String getCodePays() {
		return codePays;
	}
	public void setCodePays(String codePays) {
		this.codePays = codePays;
	}
	
	
}
