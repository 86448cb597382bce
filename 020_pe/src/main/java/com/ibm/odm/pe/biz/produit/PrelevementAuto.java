/*
 * Automatic direct debit tied to a current account, with an issuer name and an amount. It extends
 * ObjetIBM rather than Produit, so it sets no product type.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.ObjetIBM;

import javax.xml.bind.annotation.XmlElement;

public class PrelevementAuto extends ObjetIBM {
    /**
     * Defaults to an empty string rather than null, so getNomEmetteur returns a non-null value
     * unless a caller sets null.
     */
    protected String nomEmetteur = "";
    /**
     * Null until setPorteSurCav is called.
     */
    protected CompteAVue porteSurCav = null;
    protected double montant = 0.0;

    public PrelevementAuto() {
        super();
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="nomEmetteur", required=true)
    public String getNomEmetteur() {
        return this.nomEmetteur;
    }

    public void setNomEmetteur(String nomEmetteur) {
        this.nomEmetteur = nomEmetteur;
    }

    public CompteAVue getPorteSurCav() {
        return porteSurCav;
    }

    public void setPorteSurCav(CompteAVue porteSurCav) {
        this.porteSurCav = porteSurCav;
    }


    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="montant", required=true)
    public double getMontant() {
        return this.montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

}
