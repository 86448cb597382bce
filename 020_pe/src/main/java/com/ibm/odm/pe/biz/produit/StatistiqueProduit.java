/*
 * Carries one set of account activity figures for a given statistics date, mapped to XML through
 * JAXB and to JSON through Jackson in the same way as Produit. Produit keeps a list of these as
 * monthly statistics plus separate 12-month and 3-month instances, none of which Produit itself
 * serializes. Every figure is a primitive starting at zero, so only the date can be null.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.ObjetIBM;

import javax.xml.bind.annotation.XmlElement;

public class StatistiqueProduit extends ObjetIBM {
	/**
	 * Serialized with the same string pattern as the Produit dates; null until set.
	 */
	protected java.util.Date dateStat = null;
	/**
	 * Amounts are held as double and counts as int; being primitives they can never be null, and a
	 * figure absent from the input keeps its 0.
	 */
	protected double fluxCrediteur = 0;
	protected double fluxDebiteur = 0;
	protected double soldeMoyenDebiteur = 0;
	protected double soldeMoyenCrediteur = 0;
	protected double picDebiteur = 0;
	protected int nbJoursDebit = 0;
	protected int nbJoursCredit = 0;
	protected int nbJoursDep = 0;
	/**
	 * Debit operations are counted apart from nbOperations; nothing here checks that this count
	 * stays at or below that total.
	 */
	protected int nbOperationsDebitrices = 0;
	protected int nbOperations = 0;

	/**
	 * nbOperations is the only count flagged as required; the later figures are flagged optional,
	 * yet being primitives they are still written, as their current value, when serialized.
	 */
	@XmlElement(name = "nbOperations", required = true, nillable = false)
	@JsonProperty(value = "nbOperations", required = true)
	public int getNbOperations () {
		return this.nbOperations;
	}
	
	public void setNbOperations (int p_nbOperations) {
		this.nbOperations = p_nbOperations;
	}
	
	@XmlElement(name = "dateStat", required = true, nillable = false)
	@JsonProperty(value = "dateStat", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public java.util.Date getDateStat () {
		return this.dateStat;
	}
	
	public void setDateStat (java.util.Date p_dateStat) {
		this.dateStat = p_dateStat;
	}
	
	@XmlElement(name = "fluxCrediteur", required = true, nillable = false)
	@JsonProperty(value = "fluxCrediteur", required = true)
	public double getFluxCrediteur () {
		return this.fluxCrediteur;
	}
	
	public void setFluxCrediteur (double p_fluxCrediteur) {
		this.fluxCrediteur = p_fluxCrediteur;
	}
	
	@XmlElement(name = "fluxDebiteur", required = true, nillable = false)
	@JsonProperty(value = "fluxDebiteur", required = true)
	public double getFluxDebiteur () {
		return this.fluxDebiteur;
	}
	
	public void setFluxDebiteur (double p_fluxDebiteur) {
		this.fluxDebiteur = p_fluxDebiteur;
	}
	
	@XmlElement(name = "soldeMoyenDebiteur", required = true, nillable = false)
	@JsonProperty(value = "soldeMoyenDebiteur", required = true)
	public double getSoldeMoyenDebiteur () {
		return this.soldeMoyenDebiteur;
	}
	
	public void setSoldeMoyenDebiteur (double p_soldeMoyenDebiteur) {
		this.soldeMoyenDebiteur = p_soldeMoyenDebiteur;
	}
	
	@XmlElement(name = "soldeMoyenCrediteur", required = true, nillable = false)
	@JsonProperty(value = "soldeMoyenCrediteur", required = true)
	public double getSoldeMoyenCrediteur () {
		return this.soldeMoyenCrediteur;
	}
	
	public void setSoldeMoyenCrediteur (double p_soldeMoyenCrediteur) {
		this.soldeMoyenCrediteur = p_soldeMoyenCrediteur;
	}
	
	/**
	 * picDebiteur and the four day and operation counts after it are optional in input; when one
	 * is absent, both readers leave the field at 0, which cannot be told apart from a real zero.
	 */
	@XmlElement(name = "picDebiteur", required = false, nillable = false)
	@JsonProperty(value = "picDebiteur", required = false)
	public double getPicDebiteur () {
		return this.picDebiteur;
	}
	
	public void setPicDebiteur (double p_picDebiteur) {
		this.picDebiteur = p_picDebiteur;
	}
	
	@XmlElement(name = "nbJoursDebit", required = false, nillable = false)
	@JsonProperty(value = "nbJoursDebit", required = false)
	public int getNbJoursDebit () {
		return this.nbJoursDebit;
	}
	
	public void setNbJoursDebit (int p_nbJoursDebit) {
		this.nbJoursDebit = p_nbJoursDebit;
	}
	
	@XmlElement(name = "nbJoursCredit", required = false, nillable = false)
	@JsonProperty(value = "nbJoursCredit", required = false)
	public int getNbJoursCredit () {
		return this.nbJoursCredit;
	}
	
	public void setNbJoursCredit (int p_nbJoursCredit) {
		this.nbJoursCredit = p_nbJoursCredit;
	}
	
	@XmlElement(name = "nbJoursDep", required = false, nillable = false)
	@JsonProperty(value = "nbJoursDep", required = false)
	public int getNbJoursDep () {
		return this.nbJoursDep;
	}
	
	public void setNbJoursDep (int p_nbJoursDep) {
		this.nbJoursDep = p_nbJoursDep;
	}
	
	@XmlElement(name = "nbOperationsDebitrices", required = false, nillable = false)
	@JsonProperty(value = "nbOperationsDebitrices", required = false)
	public int getNbOperationsDebitrices () {
		return this.nbOperationsDebitrices;
	}
	
	public void setNbOperationsDebitrices (int p_nbOperationsDebitrices) {
		this.nbOperationsDebitrices = p_nbOperationsDebitrices;
	}
	
}
