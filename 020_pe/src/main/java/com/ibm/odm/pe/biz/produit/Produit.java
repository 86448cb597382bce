/*
 * Holds the common data of a bank product and maps it to both XML, through JAXB, and JSON, through
 * Jackson. JSON reading is polymorphic: Jackson reads the existing "type" property and builds the
 * subclass registered under that name, while JAXB learns the same subclasses from the XmlSeeAlso
 * list. Owner objects, monthly and rolling statistics and movements are left out of both formats,
 * so only owner ids cross the wire. Strings start empty, collections start as empty lists and
 * dates start null, so a fresh instance holds no null string or collection until a setter is given
 * one.
 */
package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.Personne;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Lists the subclasses for JAXB so that a context built from Produit can also marshal and
 * unmarshal them; a subclass left off this list would be unknown to that context unless it is
 * bound some other way.
 */
@XmlSeeAlso({
    Assurance.class,
    AutorisationDecouvert.class,
    CarteBancaire.class,
    CompteAVue.class,
    Convention.class,
    Credit.class,
    Epargne.class,
    Service.class
    })
@JsonSubTypes({
    // Name given to each subclass for Jackson; it must equal the value the subclass stores in
    // type, as Service does with "service", because the same name is used to choose the class when
    // JSON is read.
    @JsonSubTypes.Type(value = Assurance.class, name = "assurance"),
    @JsonSubTypes.Type(value = AutorisationDecouvert.class, name = "autorisationDecouvert"),
    @JsonSubTypes.Type(value = CarteBancaire.class, name = "carteBancaire"),
    @JsonSubTypes.Type(value = CompteAVue.class, name = "compteAVue"),
    @JsonSubTypes.Type(value = Convention.class, name = "convention"),
    @JsonSubTypes.Type(value = Credit.class, name = "credit"),
    @JsonSubTypes.Type(value = Epargne.class, name = "epargne"),
    @JsonSubTypes.Type(value = Service.class, name = "service")
})
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.EXISTING_PROPERTY, property="type")
public class Produit extends ObjetIBM {
	// Because the type id is an EXISTING_PROPERTY, Jackson adds no id of its own on output and
	// writes whatever this field holds; the constructor sets it again and subclass constructors
	// overwrite it.
	protected String type = "Produit";
	protected String id = "";
	protected String numeroCompte = "";
	// Owner objects are kept for in-memory use only and skipped by both serializers;
	// idsProprietaires is the serialized list, and no code in this class keeps the two lists in
	// step.
	protected java.util.Collection<Personne> proprietaires = new java.util.ArrayList<Personne>();
	protected java.util.Collection<String> idsProprietaires = new java.util.ArrayList<String>();
	// Dates stay null until set, so an instance serialized before they are filled carries null for
	// them.
	protected java.util.Date dateOuverture = null;
	protected java.util.Date dateEcheance = null;
	protected java.util.Date dateCloture = null;
	// Monthly statistics, the 12- and 3-month summaries and the movements below are transient and
	// ignored, so they are lost on a round trip through XML or JSON and must be set again after
	// reading.
	protected java.util.Collection<StatistiqueProduit> statistiquesMensuelles = new java.util.ArrayList<StatistiqueProduit>();
	protected StatistiqueProduit statistique12Mois = null;
	protected StatistiqueProduit statistique3Mois = null;
	protected java.util.Collection<com.ibm.odm.pe.biz.produit.Mouvement> mouvements = new java.util.ArrayList<com.ibm.odm.pe.biz.produit.Mouvement>();
	protected String code = "";
	protected String libelle = "";
	// Three levels of product family, each as a code and label pair, all serialized and starting
	// empty.
	protected String codeFamilleNiv1 = "";
	protected String libelleFamilleNiv1 = "";
	protected String codeFamilleNiv2 = "";
	protected String libelleFamilleNiv2 = "";
	protected String codeFamilleNiv3 = "";
	protected String libelleFamilleNiv3 = "";

	public Produit () {
		this.type = "Produit";
	}
	
	@XmlElement(name = "type", required = true, nillable = false)
	@JsonProperty(value = "type", required = true)
	public String getType () {
		return this.type;
	}
	
	// Changing type does not change the Java class, but it changes the name written to JSON and
	// thus the subclass Jackson builds when that JSON is read back.
	public void setType (String p_type) {
		this.type = p_type;
	}
	
	@XmlElement(name = "id", required = true, nillable = false)
	@JsonProperty(value = "id", required = true)
	public String getId () {
		return this.id;
	}
	
	public void setId (String identity) {
		this.id = identity;
	}
	
	@XmlElement(name = "numeroCompte", required = true, nillable = false)
	@JsonProperty(value = "numeroCompte", required = true)
	public String getNumeroCompte () {
		return this.numeroCompte;
	}
	
	public void setNumeroCompte (String numeroCompte) {
		this.numeroCompte = numeroCompte;
	}
	
	@XmlTransient
	@JsonIgnore
	public java.util.Collection<Personne> getProprietaires () {
		return this.proprietaires;
	}
	
	// Stores the caller's collection itself rather than a copy, so later changes made through
	// either reference are seen by both; passing null replaces the default empty list.
	public void setProprietaires (java.util.Collection<Personne> proprietaires) {
		this.proprietaires = proprietaires;
	}
	
	@XmlElement(name = "idsProprietaires", required = true, nillable = false)
	@JsonProperty(value = "idsProprietaires", required = true)
	public java.util.Collection<String> getIdsProprietaires () {
		return this.idsProprietaires;
	}
	
	public void setIdsProprietaires (java.util.Collection<String> idsProprietaires) {
		this.idsProprietaires = idsProprietaires;
	}
	
	// Dates are written as strings with milliseconds and a numeric offset without a colon, the
	// same pattern used by the two other dates here and by StatistiqueProduit.
	@XmlElement(name = "dateOuverture", required = true, nillable = false)
	@JsonProperty(value = "dateOuverture", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public java.util.Date getDateOuverture () {
		return this.dateOuverture;
	}
	
	public void setDateOuverture (java.util.Date dateOuverture) {
		this.dateOuverture = dateOuverture;
	}
	
	@XmlElement(name = "dateEcheance", required = true, nillable = false)
	@JsonProperty(value = "dateEcheance", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public java.util.Date getDateEcheance () {
		return this.dateEcheance;
	}
	
	public void setDateEcheance (java.util.Date dateEcheance) {
		this.dateEcheance = dateEcheance;
	}
	
	@XmlElement(name = "dateCloture", required = true, nillable = false)
	@JsonProperty(value = "dateCloture", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public java.util.Date getDateCloture () {
		return this.dateCloture;
	}
	
	public void setDateCloture (java.util.Date dateCloture) {
		this.dateCloture = dateCloture;
	}
	
	@XmlTransient
	@JsonIgnore
	public java.util.Collection<StatistiqueProduit> getStatistiquesMensuelles () {
		return this.statistiquesMensuelles;
	}
	
	public void setStatistiquesMensuelles (java.util.Collection<StatistiqueProduit> statistiquesMensuelles) {
		this.statistiquesMensuelles = statistiquesMensuelles;
	}
	
	@XmlTransient
	@JsonIgnore
	public StatistiqueProduit getStatistique12Mois () {
		return this.statistique12Mois;
	}
	
	public void setStatistique12Mois (StatistiqueProduit statistique12Mois) {
		this.statistique12Mois = statistique12Mois;
	}
	
	@XmlTransient
	@JsonIgnore
	public StatistiqueProduit getStatistique3Mois () {
		return this.statistique3Mois;
	}
	
	public void setStatistique3Mois (StatistiqueProduit statistique3Mois) {
		this.statistique3Mois = statistique3Mois;
	}
	
	@XmlTransient
	@JsonIgnore
	public java.util.Collection<com.ibm.odm.pe.biz.produit.Mouvement> getMouvements () {
		return this.mouvements;
	}
	
	public void setMouvements (java.util.Collection<com.ibm.odm.pe.biz.produit.Mouvement> mouvements) {
		this.mouvements = mouvements;
	}
	
	@XmlElement(name = "code", required = true, nillable = false)
	@JsonProperty(value = "code", required = true)
	public String getCode () {
		return this.code;
	}
	
	public void setCode (String code) {
		this.code = code;
	}
	
	@XmlElement(name = "libelle", required = true, nillable = false)
	@JsonProperty(value = "libelle", required = true)
	public String getLibelle () {
		return this.libelle;
	}
	
	public void setLibelle (String libelle) {
		this.libelle = libelle;
	}
	
	@XmlElement(name = "codeFamilleNiv1", required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv1", required = true)
	public String getCodeFamilleNiv1 () {
		return this.codeFamilleNiv1;
	}
	
	public void setCodeFamilleNiv1 (String codeFamilleNiv1) {
		this.codeFamilleNiv1 = codeFamilleNiv1;
	}
	
	@XmlElement(name = "libelleFamilleNiv1", required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv1", required = true)
	public String getLibelleFamilleNiv1 () {
		return this.libelleFamilleNiv1;
	}
	
	public void setLibelleFamilleNiv1 (String libelleFamilleNiv1) {
		this.libelleFamilleNiv1 = libelleFamilleNiv1;
	}
	
	@XmlElement(name = "codeFamilleNiv2", required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv2", required = true)
	public String getCodeFamilleNiv2 () {
		return this.codeFamilleNiv2;
	}
	
	public void setCodeFamilleNiv2 (String codeFamilleNiv2) {
		this.codeFamilleNiv2 = codeFamilleNiv2;
	}
	
	@XmlElement(name = "libelleFamilleNiv2", required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv2", required = true)
	public String getLibelleFamilleNiv2 () {
		return this.libelleFamilleNiv2;
	}
	
	public void setLibelleFamilleNiv2 (String libelleFamilleNiv2) {
		this.libelleFamilleNiv2 = libelleFamilleNiv2;
	}
	
	@XmlElement(name = "codeFamilleNiv3", required = true, nillable = false)
	@JsonProperty(value = "codeFamilleNiv3", required = true)
	public String getCodeFamilleNiv3 () {
		return this.codeFamilleNiv3;
	}
	
	public void setCodeFamilleNiv3 (String codeFamilleNiv3) {
		this.codeFamilleNiv3 = codeFamilleNiv3;
	}
	
	@XmlElement(name = "libelleFamilleNiv3", required = true, nillable = false)
	@JsonProperty(value = "libelleFamilleNiv3", required = true)
	public String getLibelleFamilleNiv3 () {
		return this.libelleFamilleNiv3;
	}
	
	public void setLibelleFamilleNiv3 (String libelleFamilleNiv3) {
		this.libelleFamilleNiv3 = libelleFamilleNiv3;
	}

}
