/*
 * Bank card product holding the outstanding amount, the monthly ceiling, a deferred-debit flag and
 * the linked CompteAVue. The constructor tags the inherited type as "carteBancaire".
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class CarteBancaire extends Produit {
    /**
     * Numeric fields default to 0.0, debitDiffere to false and porteSurCav to null, so a card that
     * was never populated reads as zero amounts with the flag off.
     */
    protected double encours = 0.0;
    protected double plafondMensuel = 0.0;
    protected boolean debitDiffere = false;
    protected CompteAVue porteSurCav = null;


    public CarteBancaire() {
        super();
        this.type = "carteBancaire";
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="encours", required=true)
    public double getEncours() {
        return this.encours;
    }

    public void setEncours(double encours) {
        this.encours = encours;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="plafondMensuel", required=true)
    public double getPlafondMensuel() {
        return this.plafondMensuel;
    }

    public void setPlafondMensuel(double plafondMensuel) {
        this.plafondMensuel = plafondMensuel;
    }


    /**
     * The boolean getter uses the is prefix, and the JsonProperty value pins its JSON name to
     * debitDiffere.
     */
    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="debitDiffere", required=true)
    public boolean isDebitDiffere() {
        return this.debitDiffere;
    }

    public void setDebitDiffere(boolean debitDiffere) {
        this.debitDiffere = debitDiffere;
    }

    public CompteAVue getPorteSurCav() {
        return porteSurCav;
    }

    public void setPorteSurCav(CompteAVue porteSurCav) {
        this.porteSurCav = porteSurCav;
    }

}
