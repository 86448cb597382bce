/*
 * Records a meeting: the Personne concerned, the appointment date, a CanalEntretien channel and a
 * motif string, each with a plain getter and setter.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.domain.CanalEntretien;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;

public class Entretien extends ObjetIBM {

	protected Personne personne =null;
	protected Date dateRdv=null;
	/**
	 * Starts at AUCUN rather than null, while personne and dateRdv start null, so callers must
	 * null-check those two but not the channel unless a setter clears it.
	 */
	protected CanalEntretien canalEntretien =CanalEntretien.AUCUN ;
	protected String motif="" ;
	
    public Personne getPersonne() {
		return personne;
	}
	public void setPersonne(Personne personne) {
		this.personne = personne;
	}
	
	/**
	 * JSON writes this date as text with milliseconds and a numeric zone offset, and JSON input
	 * must follow the same pattern.
	 */
	@XmlElement(required = true, nillable = false)
    @JsonProperty(value = "dateRdv", required = true)	
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    public Date getDateRdv() {
        return dateRdv;
    }
    public void setDateRdv(Date dateRdv) {
        this.dateRdv = dateRdv;
    }
	public CanalEntretien getCanalEntretien() {
		return canalEntretien;
	}
	public void setCanalEntretien(CanalEntretien canalEntretien) {
		this.canalEntretien = canalEntretien;
	}
	
	@XmlElement(required = true, nillable = false)
    @JsonProperty(value = "motif", required = true)	
	public String getMotif() {
		return motif;
	}
	public void setMotif(String motif) {
		this.motif = motif;
	}

}
