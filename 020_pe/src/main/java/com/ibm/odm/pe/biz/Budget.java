/*
 * Carries a household budget as a flat set of doubles, grouped into income, credit, housing, tax,
 * indicator and savings figures, each with a plain getter and setter and a starting value of 0.0.
 * No method computes anything: subtotals and totals such as ssTotalRevenus, totalRessources,
 * ssTotalChargesEnggmt, ssTotalABC, iRTotal and totalCharges are stored exactly as set, so whoever
 * fills the object must keep them consistent with their components. As a subclass of ObjetIBM it
 * also offers that class's map of named values for figures with no field here.
 */
package com.ibm.odm.pe.biz;

public class Budget extends ObjetIBM {

	/**
	 * Income components; setting any of them leaves ssTotalRevenus and totalRessources unchanged.
	 */
	private double revenusNetsProsClt=0.0;
	private double revenusNetsProsCjt=0.0;
	private double pensionsRetraites=0.0;
	/**
	 * A subtotal kept apart from the components: with 1000.0 and 500.0 set in revenusNetsProsClt
	 * and revenusNetsProsCjt, it still reads 0.0 until setSsTotalRevenus stores a value.
	 */
	private double ssTotalRevenus=0.0;
	private double revenusFonciers=0.0;
	private double mobilier=0.0;
	private double pensionsAlimentaires=0.0;
	private double allocationsFamiliales=0.0;
	private double autresRevenus=0.0;
	private double totalRessources=0.0;
	
	/**
	 * Credit figures; ssTotalChargesEnggmt is not derived from them.
	 */
	private double creditsConsoBq=0.0;
	private double creditsPermanentBq=0.0;
	private double pretsImmoBq=0.0;
	private double creditsConsoAutreBq=0.0;
	private double creditsPermAutreBq=0.0;
	private double pretsImmoAutreBq=0.0;
	private double ssTotalChargesEnggmt=0.0;
	
	/**
	 * These names keep their underscore and odd capitals, and the accessors mirror them exactly
	 * (getaPL_C), so bean-based binding sees the same names.
	 */
	private double loyers_B=0.0;
	private double aPL_C=0.0;
	private double ssTotalABC=0.0;
	
	/**
	 * iRTotal is not the sum of iRClt and iRCjt unless a caller stores it that way.
	 */
	private double iRClt=0.0;
	private double iRCjt=0.0;
	private double iRTotal=0.0;
	private double iSF=0.0;
	private double autresChargesSignificat=0.0;
	private double totalCharges=0.0;
	
	/**
	 * Indicators with no range check: pourcentEndettement accepts any double, including negatives
	 * or values above 100, and the code does not fix whether it is a fraction or a percentage.
	 */
	private double pourcentEndettement=0.0;
	private double revenuDispoMensuel=0.0;
	private double quotientFamilial=0.0;
	private double tMI=0.0;
	
	/**
	 * Savings figures, stored as given like every other field.
	 */
	private double actifNetDeclare=0.0;
	private double epargneMensuelleBq=0.0;
	private double capEpgneBqTheoriq=0.0;
	private double capEpgneDeclarative=0.0;


	/**
	 * Unlike the string-based classes here, none of these accessors carry XML or JSON annotations,
	 * so binding falls back to names taken from the accessors.
	 */
	public double getRevenusNetsProsClt() {
		return revenusNetsProsClt;
	}
	public void setRevenusNetsProsClt(double revenusNetsProsClt) {
		this.revenusNetsProsClt = revenusNetsProsClt;
	}
	public double getRevenusNetsProsCjt() {
		return revenusNetsProsCjt;
	}
	public void setRevenusNetsProsCjt(double revenusNetsProsCjt) {
		this.revenusNetsProsCjt = revenusNetsProsCjt;
	}
	public double getPensionsRetraites() {
		return pensionsRetraites;
	}
	public void setPensionsRetraites(double pensionsRetraites) {
		this.pensionsRetraites = pensionsRetraites;
	}
	public double getSsTotalRevenus() {
		return ssTotalRevenus;
	}
	public void setSsTotalRevenus(double ssTotalRevenus) {
		this.ssTotalRevenus = ssTotalRevenus;
	}
	public double getRevenusFonciers() {
		return revenusFonciers;
	}
	public void setRevenusFonciers(double revenusFonciers) {
		this.revenusFonciers = revenusFonciers;
	}
	public double getMobilier() {
		return mobilier;
	}
	public void setMobilier(double mobilier) {
		this.mobilier = mobilier;
	}
	public double getPensionsAlimentaires() {
		return pensionsAlimentaires;
	}
	public void setPensionsAlimentaires(double pensionsAlimentaires) {
		this.pensionsAlimentaires = pensionsAlimentaires;
	}
	public double getAllocationsFamiliales() {
		return allocationsFamiliales;
	}
	public void setAllocationsFamiliales(double allocationsFamiliales) {
		this.allocationsFamiliales = allocationsFamiliales;
	}
	public double getAutresRevenus() {
		return autresRevenus;
	}
	public void setAutresRevenus(double autresRevenus) {
		this.autresRevenus = autresRevenus;
	}
	public double getTotalRessources() {
		return totalRessources;
	}
	public void setTotalRessources(double totalRessources) {
		this.totalRessources = totalRessources;
	}
	public double getCreditsConsoBq() {
		return creditsConsoBq;
	}
	public void setCreditsConsoBq(double creditsConsoBq) {
		this.creditsConsoBq = creditsConsoBq;
	}
	public double getCreditsPermanentBq() {
		return creditsPermanentBq;
	}
	public void setCreditsPermanentBq(double creditsPermanentBq) {
		this.creditsPermanentBq = creditsPermanentBq;
	}
	public double getPretsImmoBq() {
		return pretsImmoBq;
	}
	public void setPretsImmoBq(double pretsImmoBq) {
		this.pretsImmoBq = pretsImmoBq;
	}
	public double getCreditsConsoAutreBq() {
		return creditsConsoAutreBq;
	}
	public void setCreditsConsoAutreBq(double creditsConsoAutreBq) {
		this.creditsConsoAutreBq = creditsConsoAutreBq;
	}
	public double getCreditsPermAutreBq() {
		return creditsPermAutreBq;
	}
	public void setCreditsPermAutreBq(double creditsPermAutreBq) {
		this.creditsPermAutreBq = creditsPermAutreBq;
	}
	public double getPretsImmoAutreBq() {
		return pretsImmoAutreBq;
	}
	public void setPretsImmoAutreBq(double pretsImmoAutreBq) {
		this.pretsImmoAutreBq = pretsImmoAutreBq;
	}
	public double getSsTotalChargesEnggmt() {
		return ssTotalChargesEnggmt;
	}
	public void setSsTotalChargesEnggmt(double ssTotalChargesEnggmt) {
		this.ssTotalChargesEnggmt = ssTotalChargesEnggmt;
	}
	public double getLoyers_B() {
		return loyers_B;
	}
	public void setLoyers_B(double loyers_B) {
		this.loyers_B = loyers_B;
	}
	/**
	 * The lowercase letter after "get" matches the field name; renaming this to getAPL_C would
	 * change the property name that introspection derives from it.
	 */
	public double getaPL_C() {
		return aPL_C;
	}
	public void setaPL_C(double aPL_C) {
		this.aPL_C = aPL_C;
	}
	public double getSsTotalABC() {
		return ssTotalABC;
	}
	public void setSsTotalABC(double ssTotalABC) {
		this.ssTotalABC = ssTotalABC;
	}
	public double getiRClt() {
		return iRClt;
	}
	public void setiRClt(double iRClt) {
		this.iRClt = iRClt;
	}
	public double getiRCjt() {
		return iRCjt;
	}
	public void setiRCjt(double iRCjt) {
		this.iRCjt = iRCjt;
	}
	public double getiRTotal() {
		return iRTotal;
	}
	public void setiRTotal(double iRTotal) {
		this.iRTotal = iRTotal;
	}
	public double getiSF() {
		return iSF;
	}
	public void setiSF(double iSF) {
		this.iSF = iSF;
	}
	public double getAutresChargesSignificat() {
		return autresChargesSignificat;
	}
	public void setAutresChargesSignificat(double autresChargesSignificat) {
		this.autresChargesSignificat = autresChargesSignificat;
	}
	public double getTotalCharges() {
		return totalCharges;
	}
	/**
	 * totalCharges is a plain stored value; nothing subtracts it from totalRessources or derives
	 * revenuDispoMensuel from either.
	 */
	public void setTotalCharges(double totalCharges) {
		this.totalCharges = totalCharges;
	}
	public double getPourcentEndettement() {
		return pourcentEndettement;
	}
	public void setPourcentEndettement(double pourcentEndettement) {
		this.pourcentEndettement = pourcentEndettement;
	}
	public double getRevenuDispoMensuel() {
		return revenuDispoMensuel;
	}
	public void setRevenuDispoMensuel(double revenuDispoMensuel) {
		this.revenuDispoMensuel = revenuDispoMensuel;
	}
	public double getQuotientFamilial() {
		return quotientFamilial;
	}
	public void setQuotientFamilial(double quotientFamilial) {
		this.quotientFamilial = quotientFamilial;
	}
	/**
	 * Follows the same naming pattern as getaPL_C, so the property seen through this pair is tMI;
	 * setting it triggers no recalculation of other fields.
	 */
	public double gettMI() {
		return tMI;
	}
	public void settMI(double tMI) {
		this.tMI = tMI;
	}
	public double getActifNetDeclare() {
		return actifNetDeclare;
	}
	public void setActifNetDeclare(double actifNetDeclare) {
		this.actifNetDeclare = actifNetDeclare;
	}
	public double getEpargneMensuelleBq() {
		return epargneMensuelleBq;
	}
	public void setEpargneMensuelleBq(double epargneMensuelleBq) {
		this.epargneMensuelleBq = epargneMensuelleBq;
	}
	public double getCapEpgneBqTheoriq() {
		return capEpgneBqTheoriq;
	}
	public void setCapEpgneBqTheoriq(double capEpgneBqTheoriq) {
		this.capEpgneBqTheoriq = capEpgneBqTheoriq;
	}
	public double getCapEpgneDeclarative() {
		return capEpgneDeclarative;
	}
	public void setCapEpgneDeclarative(double capEpgneDeclarative) {
		this.capEpgneDeclarative = capEpgneDeclarative;
	}	
	
}
