/*
 * Credit product holding a rate, montant, montantEcheance, montantInitial, capitalRestantDu and
 * the linked CompteAVue. The constructor tags the inherited type as "credit".
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class Credit extends Produit {
    /**
     * All five numbers default to 0.0, so a zero cannot distinguish an unset field from a real
     * zero. The class computes nothing between them, so keeping capitalRestantDu consistent with
     * montantInitial is up to the callers.
     */
    protected double taux = 0.0;
    protected double montant = 0.0;
    protected double montantEcheance = 0.0;
    protected double montantInitial = 0.0;
    protected double capitalRestantDu = 0.0;
    /**
     * Linked current account, null until it is set, and carrying no required annotation.
     */
    protected CompteAVue porteSurCav = null;

    public Credit() {
        super();
        this.type = "credit";
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="taux", required=true)
    public double getTaux() {
        return this.taux;
    }

    public void setTaux(double taux) {
        this.taux = taux;
    }


    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="montant", required=true)
    public double getMontant() {
        return this.montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="montantEcheance", required=true)
    public double getMontantEcheance() {
        return this.montantEcheance;
    }

    public void setMontantEcheance(double montantEcheance) {
        this.montantEcheance = montantEcheance;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="montantInitial", required=true)
    public double getMontantInitial() {
        return this.montantInitial;
    }

    public void setMontantInitial(double montantInitial) {
        this.montantInitial = montantInitial;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="capitalRestantDu", required=true)
    public double getCapitalRestantDu() {
        return capitalRestantDu;
    }

    /**
     * The parameter name differs from the field, but the setter simply stores the value. The XML
     * and JSON name stays capitalRestantDu, taken from the getter.
     */
    public void setCapitalRestantDu(double creditCapitalRestantDu) {
        this.capitalRestantDu = creditCapitalRestantDu;
    }

    public CompteAVue getPorteSurCav() {
        return porteSurCav;
    }

    public void setPorteSurCav(CompteAVue porteSurCav) {
        this.porteSurCav = porteSurCav;
    }

}
