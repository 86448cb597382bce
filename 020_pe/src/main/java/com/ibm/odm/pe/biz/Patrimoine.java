/*
 * Describes one asset linked to a Personne, with text fields for designation, destination, holding
 * form and holding means, an ownership share, an estimated value, loan figures with an end date,
 * yearly income and three amount totals. It only stores values through getter and setter pairs and
 * computes nothing. Unlike the other classes here, it does not extend ObjetIBM, so it has no map
 * of named values and does not inherit the parsing helpers.
 */
package com.ibm.odm.pe.biz;

import java.util.Date;

public class Patrimoine  {

	private String designationBien="";
	private String destinationBien="";
	/**
	 * The owner reference and both dates start null, while the text fields start empty and the
	 * numbers at zero, so readers need to null-check only these three.
	 */
	private Personne proprietaireBien;
	private Date dateAcquisition;
	private String formeDetention="";
	private String moyenDetention="";
	/**
	 * An ownership share with no range check; the code does not fix whether 50 or 0.5 means half.
	 */
	private double pourcentageDetention=0;
	private double valeurEstimeeBien=0;
	
	
	/**
	 * The loan figures are independent of each other: a zero encoursPret does not clear
	 * chargesAnnuellesPret or dateFinPret.
	 */
	private double encoursPret=0;
	private double chargesAnnuellesPret=0;
	private Date dateFinPret;

	private double revenusAnnuelsPercus=0;

	private double mttPatrimoineFi=0;
	private double mttAutrePatrimoine=0;
	/**
	 * Stored as set and not derived: with mttPatrimoineFi at 100.0 and mttAutrePatrimoine at 50.0,
	 * this still reads 0 until setMttTotalPatrimoine(150.0) is called.
	 */
	private double mttTotalPatrimoine=0;
	
	
	public String getDesignationBien() {
		return designationBien;
	}
	public void setDesignationBien(String designationBien) {
		this.designationBien = designationBien;
	}
	public String getDestinationBien() {
		return destinationBien;
	}
	public void setDestinationBien(String destinationBien) {
		this.destinationBien = destinationBien;
	}
	public Personne getProprietaireBien() {
		return proprietaireBien;
	}
	public void setProprietaireBien(Personne proprietaireBien) {
		this.proprietaireBien = proprietaireBien;
	}
	public Date getDateAcquisition() {
		return dateAcquisition;
	}
	public void setDateAcquisition(Date dateAcquisition) {
		this.dateAcquisition = dateAcquisition;
	}
	public String getFormeDetention() {
		return formeDetention;
	}
	public void setFormeDetention(String formeDetention) {
		this.formeDetention = formeDetention;
	}
	public String getMoyenDetention() {
		return moyenDetention;
	}
	public void setMoyenDetention(String moyenDetention) {
		this.moyenDetention = moyenDetention;
	}
	public double getPourcentageDetention() {
		return pourcentageDetention;
	}
	public void setPourcentageDetention(double pourcentageDetention) {
		this.pourcentageDetention = pourcentageDetention;
	}
	
	public double getValeurEstimeeBien() {
		return valeurEstimeeBien;
	}
	public void setValeurEstimeeBien(double valeurEstimeeBien) {
		this.valeurEstimeeBien = valeurEstimeeBien;
	}
	public double getEncoursPret() {
		return encoursPret;
	}
	public void setEncoursPret(double encoursPret) {
		this.encoursPret = encoursPret;
	}
	public double getChargesAnnuellesPret() {
		return chargesAnnuellesPret;
	}
	public void setChargesAnnuellesPret(double chargesAnnuellesPret) {
		this.chargesAnnuellesPret = chargesAnnuellesPret;
	}
	public Date getDateFinPret() {
		return dateFinPret;
	}
	public void setDateFinPret(Date dateFinPret) {
		this.dateFinPret = dateFinPret;
	}
	public double getRevenusAnnuelsPercus() {
		return revenusAnnuelsPercus;
	}
	public void setRevenusAnnuelsPercus(double revenusAnnuelsPercus) {
		this.revenusAnnuelsPercus = revenusAnnuelsPercus;
	}
	public double getMttPatrimoineFi() {
		return mttPatrimoineFi;
	}
	public void setMttPatrimoineFi(double mttPatrimoineFi) {
		this.mttPatrimoineFi = mttPatrimoineFi;
	}
	public double getMttAutrePatrimoine() {
		return mttAutrePatrimoine;
	}
	public void setMttAutrePatrimoine(double mttAutrePatrimoine) {
		this.mttAutrePatrimoine = mttAutrePatrimoine;
	}
	public double getMttTotalPatrimoine() {
		return mttTotalPatrimoine;
	}
	public void setMttTotalPatrimoine(double mttTotalPatrimoine) {
		this.mttTotalPatrimoine = mttTotalPatrimoine;
	}

	
	
}
