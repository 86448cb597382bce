/*
 * Holds the data of one product as mutable fields with getters and setters, serialised to JSON by
 * Jackson and to XML by JAXB. Only the type, id and libelle properties are written in either
 * format. Every other getter is marked transient and ignored, so owners, dates, statistics,
 * movements and family codes exist only in memory. When Jackson reads JSON, the "type" value
 * chooses which registered subclass to build.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.Personne;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Maps each JSON type name to a subclass. For example, a payload with "type":"credit" is
 * deserialised as Credit and one with "type":"epargne" as Epargne. JAXB is told about the same
 * eight subclasses through XmlSeeAlso, so adding a subclass means updating both lists.
 */
@JsonSubTypes ({
    @JsonSubTypes.Type (value=Assurance.class, name = "assurance"),
    @JsonSubTypes.Type (value=AutorisationDecouvert.class, name = "autorisationDecouvert"),
    @JsonSubTypes.Type (value=CarteBancaire.class, name = "carteBancaire"),
    @JsonSubTypes.Type (value=CompteAVue.class, name = "compteAVue"),
    @JsonSubTypes.Type (value=Convention.class, name = "convention"),
    @JsonSubTypes.Type (value=Credit.class, name = "credit"),
    @JsonSubTypes.Type (value=Epargne.class, name = "epargne"),
    @JsonSubTypes.Type (value=Service.class, name = "service")
})

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME,  include=JsonTypeInfo.As.EXISTING_PROPERTY,  property="type") 
@XmlSeeAlso({Assurance.class, AutorisationDecouvert.class, CarteBancaire.class, CompteAVue.class, Convention.class, Credit.class, Epargne.class, Service.class})
public class Produit extends ObjetIBM{
	// Also serves as the Jackson type id. Because of EXISTING_PROPERTY, Jackson reads it from the
	// property written by getType and does not add a separate type field.
	protected String type;
	protected String id;
	protected String numeroCompte;
	protected Collection<Personne> proprietaires;
	protected Collection<String> idsProprietaires;
	protected Date dateOuverture;
	protected Date dateEcheance;
	protected Date dateCloture;
	protected Collection<StatistiqueProduit> statistiquesMensuelles;
	protected StatistiqueProduit statistique12Mois;
	protected StatistiqueProduit statistique3Mois;
	protected Collection<Mouvement> mouvements;
	protected String code;
	protected String libelle;
	protected String codeFamilleNiv1;
	protected String libelleFamilleNiv1;
	protected String codeFamilleNiv2;
	protected String libelleFamilleNiv2;
	protected String codeFamilleNiv3;
	protected String libelleFamilleNiv3;

	// Strings start empty and collections start as empty ArrayLists, so a fresh instance returns
	// non-null values from those getters. The three dates and the two summary statistics are the
	// only fields left null, and callers must check them.
	public Produit() {
		super();
		type = "Produit";
		id = "";
		numeroCompte = "";
		proprietaires = new ArrayList<Personne>();
		idsProprietaires = new ArrayList<String>();
		dateOuverture 	= null;
		dateEcheance	= null;
		dateCloture		= null;
		statistiquesMensuelles = new ArrayList<StatistiqueProduit>();
		statistique12Mois = null;
		statistique3Mois  = null;
		mouvements		= new ArrayList<Mouvement>();
		code			= "";
		libelle			= "";
		codeFamilleNiv1	= "";
		libelleFamilleNiv1 = "";
		codeFamilleNiv2		= "";
		libelleFamilleNiv2	= "";
		codeFamilleNiv3		= "";
		libelleFamilleNiv3  = "";
	}

	// Required and non-nillable in both formats. Its value is the name Jackson uses to choose the
	// subclass when reading.
	@XmlElement(required=true, nillable=false)
	@JsonProperty(value="type", required=true)
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	// The second of the three properties written to JSON and XML. It is also required on input.
	@XmlElement(required=true, nillable=false)
	@JsonProperty(value="id", required=true)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	// Kept out of both the JSON and the XML output. The same holds for every getter below marked
	// XmlTransient and JsonIgnore.
	@XmlTransient
	@JsonIgnore
	public String getNumeroCompte() {
		return numeroCompte;
	}
	
	public void setNumeroCompte(String numeroCompte) {
		this.numeroCompte = numeroCompte;
	}
	
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getProprietaires() {
		return proprietaires;
	}
	
	// Stores the given reference without checking it, so passing null makes getProprietaires
	// return null.
	public void setProprietaires(Collection<Personne> proprietaires) {
		this.proprietaires = proprietaires;
	}	

	@XmlTransient
	@JsonIgnore
	public Collection<String> getIdsProprietaires() {
		return idsProprietaires;
	}

	public void setIdsProprietaires(Collection<String> idsProprietaires) {
		this.idsProprietaires = idsProprietaires;
	}

	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateOuverture() {
		return dateOuverture;
	}
	
	// Stores the caller's Date object as is, so later changes to that Date show through this
	// product.
	public void setDateOuverture(Date dateOuverture) {
		this.dateOuverture = dateOuverture;
	}

	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateEcheance() {
		return dateEcheance;
	}
	
	public void setDateEcheance(Date dateEcheance) {
		this.dateEcheance = dateEcheance;
	}

	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateCloture() {
		return dateCloture;
	}	

	public void setDateCloture(Date dateCloture) {
		this.dateCloture = dateCloture;
	}

	@XmlTransient
	@JsonIgnore
	public Collection<StatistiqueProduit> getStatistiquesMensuelles() {
		return statistiquesMensuelles;
	}
	
	public void setStatistiquesMensuelles(Collection<StatistiqueProduit> statistiquesMensuelles) {
		this.statistiquesMensuelles = statistiquesMensuelles;
	}

	@XmlTransient
	@JsonIgnore
	public StatistiqueProduit getStatistique12Mois() {
		return statistique12Mois;
	}

	public void setStatistique12Mois(StatistiqueProduit statistique12Mois) {
		this.statistique12Mois = statistique12Mois;
	}

	@XmlTransient
	@JsonIgnore
	public StatistiqueProduit getStatistique3Mois() {
		return statistique3Mois;
	}

	public void setStatistique3Mois(StatistiqueProduit statistique3Mois) {
		this.statistique3Mois = statistique3Mois;
	}

	@XmlTransient
	@JsonIgnore
	public Collection<Mouvement> getMouvements() {
		return mouvements;
	}

	public void setMouvements(Collection<Mouvement> mouvements) {
		this.mouvements = mouvements;
	}

	@XmlTransient
	@JsonIgnore
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	// The third and last property written to JSON and XML; Jackson rejects input that lacks it.
	@XmlElement(required=true, nillable=false)
	@JsonProperty(value="libelle", required=true)
	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	// The product's family code at level 1. Levels 2 and 3 below follow the same pattern, each a
	// code and a label pair that starts as an empty string.
	@XmlTransient
	@JsonIgnore
	public String getCodeFamilleNiv1() {
		return codeFamilleNiv1;
	}

	public void setCodeFamilleNiv1(String codeFamilleNiv1) {
		this.codeFamilleNiv1 = codeFamilleNiv1;
	}

	@XmlTransient
	@JsonIgnore
	public String getLibelleFamilleNiv1() {
		return libelleFamilleNiv1;
	}

	public void setLibelleFamilleNiv1(String libelleFamilleNiv1) {
		this.libelleFamilleNiv1 = libelleFamilleNiv1;
	}


	@XmlTransient
	@JsonIgnore
	public String getCodeFamilleNiv2() {
		return codeFamilleNiv2;
	}

	public void setCodeFamilleNiv2(String codeFamilleNiv2) {
		this.codeFamilleNiv2 = codeFamilleNiv2;
	}

	@XmlTransient
	@JsonIgnore
	public String getLibelleFamilleNiv2() {
		return libelleFamilleNiv2;
	}

	public void setLibelleFamilleNiv2(String libelleFamilleNiv2) {
		this.libelleFamilleNiv2 = libelleFamilleNiv2;
	}

	@XmlTransient
	@JsonIgnore
	public String getCodeFamilleNiv3() {
		return codeFamilleNiv3;
	}

	public void setCodeFamilleNiv3(String codeFamilleNiv3) {
		this.codeFamilleNiv3 = codeFamilleNiv3;
	}

	@XmlTransient
	@JsonIgnore
	public String getLibelleFamilleNiv3() {
		return libelleFamilleNiv3;
	}

	// Stores the value as given; no check ties it to the level 1 or level 2 values.
	public void setLibelleFamilleNiv3(String libelleFamilleNiv3) {
		this.libelleFamilleNiv3 = libelleFamilleNiv3;
	}

	
}
