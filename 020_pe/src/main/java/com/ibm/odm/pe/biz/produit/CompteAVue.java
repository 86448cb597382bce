/*
 * Current account product carrying three-month totals of agios and intervention fees, the book
 * balance and its date, the dates held in dateOrigineDebit and dateDernierMvtDebiteur, and a
 * joint-account flag. The constructor tags the inherited type as "compteAVue".
 * AutorisationDecouvert, CarteBancaire, Credit and PrelevementAuto point to an instance of it
 * through their porteSurCav field.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;

public class CompteAVue extends Produit {
    protected double totalAgios3Mois = 0.0;
    protected double totalCommissionsIntervention3Mois = 0.0;
    /**
     * The three Date fields start null and stay null until their setters run. The doubles start at
     * 0.0 and compteJoint at false.
     */
    protected Date dateOrigineDebit = null;
    protected double soldeComptable = 0.0;
    protected Date dateSoldeComptable = null;
    protected Date dateDernierMvtDebiteur = null;
    protected boolean compteJoint = false;

    public CompteAVue() {
        super();
        this.type = "compteAVue";
    }

    /**
     * Each annotated getter is required and non-nillable for JAXB and required for Jackson. A
     * document lacking one of these seven properties therefore does not match the declared
     * binding.
     */
    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="totalAgios3Mois", required=true)
    public double getTotalAgios3Mois() {
        return this.totalAgios3Mois;
    }

    public void setTotalAgios3Mois(double totalAgios3Mois) {
        this.totalAgios3Mois = totalAgios3Mois;
    }


    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="totalCommissionsIntervention3Mois", required=true)
    public double getTotalCommissionsIntervention3Mois() {
        return this.totalCommissionsIntervention3Mois;
    }

    public void setTotalCommissionsIntervention3Mois(double totalCommissionsIntervention3Mois) {
        this.totalCommissionsIntervention3Mois = totalCommissionsIntervention3Mois;
    }


    /**
     * Jackson writes this date as a string: four-digit year, month and day, a literal T, time to
     * milliseconds, and a numeric zone offset such as +0100. dateSoldeComptable and
     * dateDernierMvtDebiteur use the same pattern, so any JSON reader of this class must accept
     * it.
     */
    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="dateOrigineDebit", required=true)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    public Date getDateOrigineDebit() {
        return this.dateOrigineDebit;
    }

    public void setDateOrigineDebit(Date dateOrigineDebit) {
        this.dateOrigineDebit = dateOrigineDebit;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="soldeComptable", required=true)
    public double getSoldeComptable() {
        return this.soldeComptable;
    }

    public void setSoldeComptable(double soldeComptable) {
        this.soldeComptable = soldeComptable;
    }

    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="dateSoldeComptable", required=true)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    public Date getDateSoldeComptable() {
        return this.dateSoldeComptable;
    }

    public void setDateSoldeComptable(Date dateSoldeComptable) {
        this.dateSoldeComptable = dateSoldeComptable;
    }


    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="dateDernierMvtDebiteur", required=true)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    public Date getDateDernierMvtDebiteur() {
        return this.dateDernierMvtDebiteur;
    }

    public void setDateDernierMvtDebiteur(Date dateDernierMvtDebiteur) {
        this.dateDernierMvtDebiteur = dateDernierMvtDebiteur;
    }


    @XmlElement(required=true, nillable=false)
    @JsonProperty(value="compteJoint", required=true)
    public boolean isCompteJoint() {
        return this.compteJoint;
    }

    public void setCompteJoint(boolean compteJoint) {
        this.compteJoint = compteJoint;
    }


}
