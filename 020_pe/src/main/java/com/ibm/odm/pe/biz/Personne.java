/*
 * Holds one person's client record as a mutable bean that JAXB and Jackson bind to XML and JSON.
 * Each field starts non-null except the four dates, adresse and salaireDeclare, so code reading
 * strings or enums sees a blank or AUCUN value until a setter overwrites it. Binding runs through
 * the getters: most fields are marked transient and ignored, and only getters carrying @XmlElement
 * and @JsonProperty put a value back on the wire under an explicit name. Collections are returned
 * and stored by reference, so callers share them with this object.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.ObjectIdGenerators.PropertyGenerator;
import com.ibm.odm.pe.biz.domain.CSP;
import com.ibm.odm.pe.biz.domain.ConditionLogement;
import com.ibm.odm.pe.biz.domain.RoleRb;
import com.ibm.odm.pe.biz.domain.Segment;
import com.ibm.odm.pe.biz.domain.SituationFamiliale;
import com.ibm.odm.pe.biz.domain.TypeClient;
import com.ibm.odm.pe.biz.produit.Produit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Jackson writes the first occurrence of a given Personne in a graph in full and each later
 * reference to the same instance as just its id value. For that to work, id must be set and unique
 * among persons in one document, because every new instance starts with the same initial id.
 */
@JsonIdentityInfo(generator = PropertyGenerator.class, property="id")
public class Personne extends ObjetIBM {

	protected String id = "";
	protected String prenom = "";
	protected String nom = "";
	protected String civilite = "";
	
	@XmlTransient @JsonIgnore
	protected Date dateEntreeRelation = null;
	@XmlTransient @JsonIgnore
	protected Date dateNaissance = null;
	@XmlTransient @JsonIgnore
	protected Adresse adresse = null; 
	@XmlTransient @JsonIgnore
	protected Segment segment = Segment.AUCUN;
	@XmlTransient @JsonIgnore
	protected CSP csp = CSP.AUCUN;
	@XmlTransient @JsonIgnore
	protected String profession = "";
	@XmlTransient @JsonIgnore
	protected String entrepriseEmployeur = "";
	@XmlTransient @JsonIgnore
	protected Date dateArriveeEntrepriseEmployeur = null;
	protected RoleRb roleRb = RoleRb.AUCUN;
	@XmlTransient @JsonIgnore
	protected SituationFamiliale situationFamiliale = SituationFamiliale.AUCUN;
	@XmlTransient @JsonIgnore
	protected ConditionLogement conditionLogement = ConditionLogement.AUCUN;
	@XmlTransient @JsonIgnore
	protected Collection<ProduitConcurrence> produitsConcurrence = new ArrayList<ProduitConcurrence>();
	@XmlTransient @JsonIgnore
	protected boolean possedeResidenceSecondaire = false;
	@XmlTransient @JsonIgnore
	protected SalaireDeclare salaireDeclare = null;
	@XmlTransient @JsonIgnore
	protected TypeClient typeClient = TypeClient.AUCUN;
	@XmlTransient @JsonIgnore
	protected String emailPrive = "";
	@XmlTransient @JsonIgnore
	protected String emailPro = "";
	@XmlTransient @JsonIgnore
	protected String numeroTelephonePrive = "";
	@XmlTransient @JsonIgnore
	protected String numeroTelephonePro = "";
	
	@XmlTransient @JsonIgnore
	protected String fraicheurEmailPrive = "";
	@XmlTransient @JsonIgnore
	protected String fraicheurEmailPro = "";
	@XmlTransient @JsonIgnore
	protected String fraicheurTelPrive = "";
	@XmlTransient @JsonIgnore
	protected String fraicheurTelPro = "";
	
	
	@XmlTransient @JsonIgnore
	protected boolean societaire = false;
	@XmlTransient @JsonIgnore
	protected boolean acef = false;
	@XmlTransient @JsonIgnore
	protected boolean casdenFonctionnaire = false;
	@XmlTransient @JsonIgnore
	protected boolean diamant = false;
	
	@XmlTransient @JsonIgnore
	protected boolean enqueteCourrier = false;
	@XmlTransient @JsonIgnore
	protected boolean anomalie = false;
	@XmlTransient @JsonIgnore
	protected boolean completude = false;
	/**
	 * Defaults to the text NON CRP rather than a blank, so code testing for an unset value must
	 * compare against that text.
	 */
	@XmlTransient @JsonIgnore
	protected String crp = "NON CRP";
	
	@XmlTransient @JsonIgnore
	protected String profilInvestisseur = "";
	
	@XmlTransient @JsonIgnore
	protected String agence = "";
	
	/**
	 * Plain int whose setter does no range check, so a negative count is stored as given.
	 */
	@XmlTransient @JsonIgnore
	protected int nombreEnfantsACharge = 0;
	
	@XmlTransient @JsonIgnore
	protected String regimeMatrimonial = "";
	
	@XmlTransient @JsonIgnore
	protected Date dateDerniereModificationDuPatrimoine = null;
	
	/**
	 * The five amounts have no accessors in this class, so only subclasses and package code read
	 * or write them. Nothing here computes montantPatrimoine from the four partial amounts; it is
	 * stored on its own.
	 */
	@XmlTransient @JsonIgnore
	protected double montantResidencePrincipale = 0;
	@XmlTransient @JsonIgnore
	protected double montantAutreImmobilierDuPatrimoine = 0;
	@XmlTransient @JsonIgnore
	protected double montantFinancierDuPatrimoine = 0;
	@XmlTransient @JsonIgnore
	protected double montantAutreDuPatrimoine = 0;
	@XmlTransient @JsonIgnore
	protected double montantPatrimoine = 0;
	
	/**
	 * Open and closed products are kept in two separate collections, and nothing in this class
	 * moves a product from one to the other.
	 */
	@XmlTransient @JsonIgnore
	protected Collection<Produit> produits = new ArrayList<Produit>();
	
	@XmlTransient @JsonIgnore
	protected Collection<Produit> produitsClotures = new ArrayList<Produit>();
	
	/**
	 * The field name already carries the is prefix; the annotated getter below publishes it under
	 * the same name, isPersonnePrincipale.
	 */
	@XmlTransient @JsonIgnore
	protected boolean isPersonnePrincipale = false;

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "prenom", required = true)
	public String getPrenom() {
		return prenom;
	}

	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "nom", required = true)
	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "civilite", required = true)
	public String getCivilite() {
		return civilite;
	}

	public void setCivilite(String civilite) {
		this.civilite = civilite;
	}

	/**
	 * Written as text in the pattern year-month-day, a literal T, time to the millisecond and a
	 * numeric zone offset such as +0000. Incoming JSON must match the same pattern or parsing
	 * fails, because the annotation applies to the whole property.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateEntreeRelation", required = true)  @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateEntreeRelation() {
		return dateEntreeRelation;
	}

	public void setDateEntreeRelation(Date dateEntreeRelation) {
		this.dateEntreeRelation = dateEntreeRelation;
	}

	@XmlElement(required = true, nillable = false)  
	@JsonProperty(value = "dateNaissance", required = true)  @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateNaissance() { 
		return dateNaissance; 
	}
	public void setDateNaissance(Date dateNaissance) { 
		this.dateNaissance = dateNaissance; 
	}

	/**
	 * Starts null, so callers must handle a missing address until setAdresse is called.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "adresse", required = true)
	public Adresse getAdresse() {
		return adresse;
	}
	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}

	/**
	 * The field is ignored and this getter has no binding annotation, so segment is left out of
	 * JSON. The same holds for csp, situationFamiliale, conditionLogement, produitsConcurrence,
	 * salaireDeclare and typeClient.
	 */
	public Segment getSegment() { 
		return segment; 
	}
	public void setSegment(Segment segment) { 
		this.segment = segment; 
	}

	public CSP getCsp() {
		return csp;
	}
	public void setCsp(CSP csp) {
		this.csp = csp;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "profession", required = true)
	public String getProfession() { 
		return profession; 
	}
	public void setProfession(String profession) { 
		this.profession = profession; 
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "entrepriseEmployeur", required = true)
	public String getEntrepriseEmployeur() {
		return entrepriseEmployeur;
	}

	public void setEntrepriseEmployeur(String entrepriseEmployeur) {
		this.entrepriseEmployeur = entrepriseEmployeur;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateArriveeEntrepriseEmployeur", required = true)  @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateArriveeEntrepriseEmployeur() {
		return dateArriveeEntrepriseEmployeur;
	}

	public void setDateArriveeEntrepriseEmployeur(Date dateArriveeEntrepriseEmployeur) {
		this.dateArriveeEntrepriseEmployeur = dateArriveeEntrepriseEmployeur;
	}

	public RoleRb getRoleRb() { 
		return roleRb; 
	}
	public void setRoleRb(RoleRb roleRb) { 
		this.roleRb = roleRb; 
	}

	public SituationFamiliale getSituationFamiliale() {
		return situationFamiliale;
	}

	public void setSituationFamiliale(SituationFamiliale situationFamiliale) {
		this.situationFamiliale = situationFamiliale;
	}

	public ConditionLogement getConditionLogement() { 
		return conditionLogement;
	}
	public void setConditionLogement(ConditionLogement conditionLogement) { 
		this.conditionLogement = conditionLogement; 
	}

	/**
	 * Returns the live collection, so additions by the caller change this person. The setter
	 * accepts null, after which this getter returns null instead of an empty collection.
	 */
	public Collection<ProduitConcurrence> getProduitsConcurrence() { 
		return produitsConcurrence; 
	}
	public void setProduitsConcurrence(Collection<ProduitConcurrence> produitsConcurrence) { 
		this.produitsConcurrence = produitsConcurrence; 
	}
	/**
	 * The getter name starts with getIs, so the explicit JSON name keeps the is prefix. The setter
	 * setIsPossedeResidenceSecondaire has the matching implicit name and is the one Jackson uses
	 * when reading.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isPossedeResidenceSecondaire", required = true)
	public boolean getIsPossedeResidenceSecondaire() { 
		return possedeResidenceSecondaire; 
	}
	public void setIsPossedeResidenceSecondaire(boolean possedeResidenceSecondaire) { 
		this.possedeResidenceSecondaire = possedeResidenceSecondaire; 
	}

	/**
	 * Starts null; there is no default salary object, so callers must check before dereferencing.
	 */
	public SalaireDeclare getSalaireDeclare() { 
		return salaireDeclare; 
	}
	public void setSalaireDeclare(SalaireDeclare salaireDeclare) { 
		this.salaireDeclare = salaireDeclare; 
	}

	public TypeClient getTypeClient() {
		return typeClient;
	}

	public void setTypeClient(TypeClient typeClient) {
		this.typeClient = typeClient;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "emailPrive", required = true)
	public String getEmailPrive() {
		return emailPrive;
	}

	public void setEmailPrive(String emailPrive) {
		this.emailPrive = emailPrive;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "emailPro", required = true)
	public String getEmailPro() {
		return emailPro;
	}

	public void setEmailPro(String emailPro) {
		this.emailPro = emailPro;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "numeroTelephonePrive", required = true)
	public String getNumeroTelephonePrive() {
		return numeroTelephonePrive;
	}

	public void setNumeroTelephonePrive(String numeroTelephonePrive) {
		this.numeroTelephonePrive = numeroTelephonePrive;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "numeroTelephonePro", required = true)
	public String getNumeroTelephonePro() {
		return numeroTelephonePro;
	}

	public void setNumeroTelephonePro(String numeroTelephonePro) {
		this.numeroTelephonePro = numeroTelephonePro;
	}

	/**
	 * The getter repeats the ignore annotations, so products never travel with the person in XML
	 * or JSON. They must be attached separately after the person is read.
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduits() {
		return produits;
	}

	/**
	 * Stores the caller's collection by reference rather than copying it.
	 */
	public void setProduits(Collection<Produit> produits) {
		this.produits = produits;
	}

	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduitsClotures() {
		return produitsClotures;
	}

	public void setProduitsClotures(Collection<Produit> produitsClotures) {
		this.produitsClotures = produitsClotures;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isPersonnePrincipale", required = true)
	public boolean getIsPersonnePrincipale() {
		return isPersonnePrincipale;
	}

	public void setIsPersonnePrincipale(boolean isPersonnePrincipale) {
		this.isPersonnePrincipale = isPersonnePrincipale;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "id", required = true)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The field is named societaire but published as isSocietaire, following the same getIs and
	 * setIs naming as the other flags.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isSocietaire", required = true)
	public boolean getIsSocietaire() {
		return societaire;
	}
	
	public void setIsSocietaire(boolean societaire) {
		this.societaire = societaire;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "agence", required = true)
	public String getAgence() {
		return agence;
	}

	public void setAgence(String agence) {
		this.agence = agence;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "nombreEnfantsACharge", required = true)
	public int getNombreEnfantsACharge() {
		return nombreEnfantsACharge;
	}

	public void setNombreEnfantsACharge(int nombreEnfantsACharge) {
		this.nombreEnfantsACharge = nombreEnfantsACharge;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateDerniereModificationDuPatrimoine", required = true)  @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateDerniereModificationDuPatrimoine() {
		return dateDerniereModificationDuPatrimoine;
	}

	public void setDateDerniereModificationDuPatrimoine(Date dateDerniereModificationDuPatrimoine) {
		this.dateDerniereModificationDuPatrimoine = dateDerniereModificationDuPatrimoine;
	}

	/**
	 * profilInvestisseur, regimeMatrimonial and the four fraicheur values have unannotated getters
	 * over ignored fields, so they stay out of JSON and are only reachable in code.
	 */
	public String getProfilInvestisseur() {
		return profilInvestisseur;
	}

	public void setProfilInvestisseur(String profilInvestisseur) {
		this.profilInvestisseur = profilInvestisseur;
	}
	
	public String getRegimeMatrimonial() {
		return regimeMatrimonial;
	}

	public void setRegimeMatrimonial(String regimeMatrimonial) {
		this.regimeMatrimonial = regimeMatrimonial;
	}

	public String getFraicheurEmailPrive() {
		return fraicheurEmailPrive;
	}

	public void setFraicheurEmailPrive(String fraicheurEmailPrive) {
		this.fraicheurEmailPrive = fraicheurEmailPrive;
	}

	public String getFraicheurEmailPro() {
		return fraicheurEmailPro;
	}

	public void setFraicheurEmailPro(String fraicheurEmailPro) {
		this.fraicheurEmailPro = fraicheurEmailPro;
	}

	public String getFraicheurTelPrive() {
		return fraicheurTelPrive;
	}

	public void setFraicheurTelPrive(String fraicheurTelPrive) {
		this.fraicheurTelPrive = fraicheurTelPrive;
	}

	public String getFraicheurTelPro() {
		return fraicheurTelPro;
	}

	public void setFraicheurTelPro(String fraicheurTelPro) {
		this.fraicheurTelPro = fraicheurTelPro;
	}
	
	/**
	 * The flags acef, casdenFonctionnaire, diamant, enqueteCourrier, anomalie and completude each
	 * follow the isSocietaire pattern. Each is published as isX by an annotated getIsX getter and
	 * set through setIsX. Each defaults to false.
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isAcef", required = true)
	public boolean getIsAcef() {
		return acef;
	}

	public void setIsAcef(boolean acef) {
		this.acef = acef;
	}

	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isCasdenFonctionnaire", required = true)
	public boolean getIsCasdenFonctionnaire() {
		return casdenFonctionnaire;
	}

	public void setIsCasdenFonctionnaire(boolean casdenFonctionnaire) {
		this.casdenFonctionnaire = casdenFonctionnaire;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isDiamant", required = true)
	public boolean getIsDiamant() {
		return diamant;
	}

	public void setIsDiamant(boolean diamant) {
		this.diamant = diamant;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isEnqueteCourrier", required = true)
	public boolean getIsEnqueteCourrier() {
		return enqueteCourrier;
	}

	public void setIsEnqueteCourrier(boolean enqueteCourrier) {
		this.enqueteCourrier = enqueteCourrier;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isAnomalie", required = true)
	public boolean getIsAnomalie() {
		return anomalie;
	}

	public void setIsAnomalie(boolean anomalie) {
		this.anomalie = anomalie;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "isCompletude", required = true)
	public boolean getIsCompletude() {
		return completude;
	}

	public void setIsCompletude(boolean completude) {
		this.completude = completude;
	}
	
	/**
	 * Returns NON CRP unless a value was set. The field is ignored and this getter is unannotated,
	 * so the value is left out of JSON.
	 */
	public String getCrp() {
		return crp;
	}

	public void setCrp(String crp) {
		this.crp = crp;
	}
}
