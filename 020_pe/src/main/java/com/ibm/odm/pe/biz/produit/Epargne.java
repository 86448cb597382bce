/*
 * Savings product with a balance, a maximum balance, a rate and an optional periodic payment. The
 * constructor tags the inherited type as "epargne".
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class Epargne extends Produit {
    /**
     * Amounts and rate start at 0.0. Nothing here checks that solde stays within soldeMaximum.
     */
    protected double solde = 0.0;
    protected double soldeMaximum = 0.0;
    protected double taux = 0.0;
    /**
     * Null unless a periodic payment is attached. Unlike the numeric fields, its getter has no
     * required annotation, so callers must handle null.
     */
    protected VersementPeriodique versementPeriodique = null;

    public Epargne() {
        super();
        this.type = "epargne";
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="solde", required=true)
    public double getSolde() {
        return solde;
    }

    public void setSolde(double solde) {
        this.solde = solde;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="soldeMaximum", required=true)
    public double getSoldeMaximum() {
        return soldeMaximum;
    }

    public void setSoldeMaximum(double soldeMaximum) {
        this.soldeMaximum = soldeMaximum;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="taux", required=true)
    public double getTaux() {
        return taux;
    }

    public void setTaux(double taux) {
        this.taux = taux;
    }

    public VersementPeriodique getVersementPeriodique() {
        return versementPeriodique;
    }

    public void setVersementPeriodique(VersementPeriodique versementPeriodique) {
        this.versementPeriodique = versementPeriodique;
    }
}
