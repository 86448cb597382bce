/*
 * Overdraft authorization product holding an amount, a rate and the CompteAVue it applies to. The
 * constructor tags the inherited type as "autorisationDecouvert".
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class AutorisationDecouvert extends Produit {
    protected double montant = 0.0;
    protected double taux = 0.0;
    /**
     * Linked current account, null until setPorteSurCav is called. Unlike montant and taux, its
     * getter carries no required XML or JSON annotation.
     */
    protected CompteAVue porteSurCav = null;

    public AutorisationDecouvert() {
        super();
        this.type = "autorisationDecouvert";
    }

    /**
     * Marked required and non-nillable for both XML and JSON binding.
     */
    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="montant", required=true)
    public double getMontant() {
        return this.montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="taux", required=true)
    public double getTaux() {
        return this.taux;
    }

    public void setTaux(double taux) {
        this.taux = taux;
    }

    public CompteAVue getPorteSurCav() {
        return porteSurCav;
    }

    public void setPorteSurCav(CompteAVue porteSurCav) {
        this.porteSurCav = porteSurCav;
    }
}
