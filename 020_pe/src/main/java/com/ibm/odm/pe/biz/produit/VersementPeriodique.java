/*
 * Describes a periodic payment as an amount and a Periodicite, mapped to XML and JSON like the
 * other product classes.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.domain.Periodicite;

import javax.xml.bind.annotation.XmlElement;

public class VersementPeriodique extends ObjetIBM {
	protected double montant = 0;
	/**
	 * Starts at Periodicite.AUCUN rather than null, so the getter returns a value until a setter
	 * passes null.
	 */
	protected Periodicite periodicite = Periodicite.AUCUN;

	@XmlElement(name = "montant", required = true, nillable = false)
	@JsonProperty(value = "montant", required = true)
	public double getMontant () {
		return this.montant;
	}
	
	public void setMontant (double p_montant) {
		this.montant = p_montant;
	}
	
	@XmlElement(name = "periodicite", required = true, nillable = false)
	@JsonProperty(value = "periodicite", required = true)
	public Periodicite getPeriodicite () {
		return this.periodicite;
	}
	
	public void setPeriodicite (Periodicite p_periodicite) {
		this.periodicite = p_periodicite;
	}
	
}
