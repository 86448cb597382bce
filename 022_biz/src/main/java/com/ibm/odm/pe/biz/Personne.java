package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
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

/** classe metier Personne */
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Personne extends ObjetIBM {
	
	//l attribut id sert au mecanisme JsonIdentityInfo
	protected String id = "";
	
	/**
	 * Every String field starts as "" rather than null, so a freshly built Personne can be read
	 * and concatenated without null checks until a setter stores null.
	 */
	protected String prenom = "";
	protected String nom = "";
	protected String civilite = "";
	protected Date dateEntreeRelation = null;
	protected Date dateNaissance = null;
	/**
	 * Unlike the strings, adresse, the Date fields and salaireDeclare start as null, so callers
	 * must check them before use.
	 */
	protected Adresse adresse = null;
	/**
	 * Enum fields start at their AUCUN constant instead of null, so rules can compare against
	 * AUCUN to detect an unset value.
	 */
	protected Segment segment = Segment.AUCUN;
	protected CSP csp = CSP.AUCUN;
	protected String profession = "";
	protected String entrepriseEmployeur = "";
	protected Date dateArriveeEntrepriseEmployeur = null;
	protected RoleRb roleRb = RoleRb.AUCUN;
	protected SituationFamiliale situationFamiliale = SituationFamiliale.AUCUN;
	protected ConditionLogement conditionLogement = ConditionLogement.AUCUN;
	/**
	 * Starts as an empty list, so iterating it on a new Personne yields nothing rather than a
	 * NullPointerException; setProduitsConcurrence can still replace it with null.
	 */
	protected Collection<ProduitConcurrence> produitsConcurrence = new ArrayList<ProduitConcurrence>();
	protected boolean possedeResidenceSecondaire = false;
	protected SalaireDeclare salaireDeclare = null;
	protected TypeClient typeClient = TypeClient.AUCUN;
	protected String emailPrive = "";
	protected String emailPro = "";
	protected String numeroTelephonePrive = "";
	protected String numeroTelephonePro = "";
	protected String fraicheurEmailPrive = "";
	protected String fraicheurEmailPro = "";
	protected String fraicheurTelPrive = "";
	protected String fraicheurTelPro = "";
	protected boolean societaire = false;
	protected boolean acef = false;
	protected boolean casdenFonctionnaire = false;
	protected boolean diamant = false;
	protected boolean enqueteCourrier = false;
	protected boolean anomalie = false;
	protected boolean completude = false;
	/**
	 * Unlike the other strings, crp has a non-empty default, so code testing for "" will not see
	 * an unset CRP status as empty.
	 */
	protected String crp = "NON CRP";
	protected String profilInvestisseur = "";
	protected String agence = "";
	protected int nombreEnfantsACharge = 0;
	protected String regimeMatrimonial = "";
	protected Date dateDerniereModificationDuPatrimoine = null;
	/**
	 * The patrimoine amounts are declared without accessors in this class, so they keep their 0
	 * default unless set from a subclass or the same package.
	 */
	protected double montantResidencePrincipale = 0;
	protected double montantAutreImmobilierDuPatrimoine = 0;
	protected double montantFinancierDuPatrimoine = 0;
	protected double montantAutreDuPatrimoine = 0;
	/**
	 * montantPatrimoine is stored on its own and is never recomputed here from the four amounts
	 * above; changing one of them does not update it.
	 */
	protected double montantPatrimoine = 0;
	
	/** classes métiers Produit */
	protected Collection<Produit> produits = new ArrayList<Produit>();
	/**
	 * Open and closed products are kept in two separate collections; moving a product between them
	 * is left to the caller.
	 */
	protected Collection<Produit> produitsClotures = new ArrayList<Produit>();
						
	/**
	 * identifie si la personne est l'une des personnes principales dans le processus PE
	 */
	protected boolean isPersonnePrincipale = false;
	
	/** 
	 * lecture attribut identité d'une personne
	 * @return prenom
	 */
	
	@XmlElement(nillable = false, required = true) // JAXBFullTag + unmarshalling
	@JsonProperty(value = "prenom", required = true) // JacksonFullTag + unmarshalling
	public String getPrenom() {
		// prenom, nom, civilite and id are the only properties marked required for both JAXB and
		// Jackson; every other getter carries XmlTransient and JsonIgnore and is left out of both
		// formats.
		return prenom;
	}

	/** 
	  * écriture attribut identité d'une personne
	 * @param prenom
	 */
	 public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	/** 
	  * lecture attribut identité d'une personne
	 * @return nom
	 */
	 
	 @XmlElement(nillable = false, required = true) // JAXBFullTag + unmarshalling
	 @JsonProperty(value = "nom", required = true) // // JacksonFullTag + unmarshalling
	 public String getNom() {
		return nom;
	}

	/** 
	  * écriture attribut identité d'une personne
	 * @param nom
	 */
	 public void setNom(String nom) {
		this.nom = nom;
	}

	/** 
	  * lecture attribut identité d'une personne
	 * @return civilite
	 */
	 
	 @XmlElement(nillable = false, required = true) // JAXBFullTag + unmarshalling
	 @JsonProperty(value = "civilite", required = true) // // JacksonFullTag + unmarshalling
	 public String getCivilite() {
		return civilite;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param civilite
	  */
	 public void setCivilite(String civilite) {
		this.civilite = civilite;
	}

	 /** 
	  * lecture attribut relation d'une personne
	  * @return dateEntreeRelation
	  */
	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateEntreeRelation() {
		// JsonIgnore on this getter drops the property from Jackson, so the JsonFormat pattern
		// beside it has no effect on output while the ignore stays in place.
		return dateEntreeRelation;
	}

	 /** 
	  * écriture attribut relation d'une personne
	  * @param dateEntreeRelation
	  */
	public void setDateEntreeRelation(Date dateEntreeRelation) {
		this.dateEntreeRelation = dateEntreeRelation;
	}

	/** 
	  * lecture attribut identité d'une personne
	  * @return dateNaissance
	  */
	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateNaissance() {
		return dateNaissance;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param dateNaissance
	  */
	public void setDateNaissance(Date dateNaissance) {
		this.dateNaissance = dateNaissance;
	}

	/** 
	  * lecture attribut identité d'une personne
	  * @return adresse
	  */
	@XmlTransient
	@JsonIgnore
	public Adresse getAdresse() {
		return adresse;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param adresse
	  */
	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}

	/** 
	  * lecture attribut clientèle d'une personne
	  * @return segment
	  */
	@XmlTransient
	@JsonIgnore
	public Segment getSegment() {
		return segment;
	}

	/** 
	  * écriture attribut clientèle d'une personne
	  * @param segment
	  */
	public void setSegment(Segment segment) {
		this.segment = segment;
	}

	/** 
	  * lecture attribut identité d'une personne
	  * @return csp
	  */
	@XmlTransient
	@JsonIgnore
	public CSP getCsp() {
		return csp;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param csp
	  */
	public void setCsp(CSP csp) {
		this.csp = csp;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return profession
	  */
	@XmlTransient
	@JsonIgnore
	public String getProfession() {
		return profession;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param profession
	  */
	public void setProfession(String profession) {
		this.profession = profession;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return entrepriseEmployeur
	  */
	@XmlTransient
	@JsonIgnore
	public String getEntrepriseEmployeur() {
		return entrepriseEmployeur;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param entrepriseEmployeur
	  */
	public void setEntrepriseEmployeur(String entrepriseEmployeur) {
		this.entrepriseEmployeur = entrepriseEmployeur;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return dateArriveeEntrepriseEmployeur
	  */
	@XmlTransient
	@JsonIgnore
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateArriveeEntrepriseEmployeur() {
		return dateArriveeEntrepriseEmployeur;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param dateArriveeEntrepriseEmployeur
	  */
	public void setDateArriveeEntrepriseEmployeur(Date dateArriveeEntrepriseEmployeur) {
		this.dateArriveeEntrepriseEmployeur = dateArriveeEntrepriseEmployeur;
	}

	/** 
	  * lecture attribut identité d'une personne
	  * @return roleRb
	  */
	public RoleRb getRoleRb() {
		// roleRb is the only getter other than the four required ones that lacks XmlTransient and
		// JsonIgnore, so it is still written and read by default JAXB and Jackson binding.
		return roleRb;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param roleRb
	  */
	public void setRoleRb(RoleRb roleRb) {
		this.roleRb = roleRb;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return situationFamiliale
	  */
	@XmlTransient
	@JsonIgnore
	public SituationFamiliale getSituationFamiliale() {
		return situationFamiliale;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param situationFamiliale
	  */
	public void setSituationFamiliale(SituationFamiliale situationFamiliale) {
		this.situationFamiliale = situationFamiliale;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return conditionLogement
	  */
	@XmlTransient
	@JsonIgnore
	public ConditionLogement getConditionLogement() {
		return conditionLogement;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param conditionLogement
	  */
	public void setConditionLogement(ConditionLogement conditionLogement) {
		this.conditionLogement = conditionLogement;
	}

	/** 
	  * lecture attribut identité d'une personne
	  * @return produitsConcurrence
	  */
	@XmlTransient
	@JsonIgnore
	public Collection<ProduitConcurrence> getProduitsConcurrence() {
		// Returns the live collection, not a copy; changes made by the caller change this
		// Personne.
		return produitsConcurrence;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param produitsConcurrence
	  */
	public void setProduitsConcurrence(Collection<ProduitConcurrence> produitsConcurrence) {
		// Stores the given reference as is, so the caller and this Personne share the same
		// collection afterwards, and a null argument replaces the empty default.
		this.produitsConcurrence = produitsConcurrence;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return isPossedeResidenceSecondaire
	  */
	@XmlTransient
	@JsonIgnore
	public boolean getIsPossedeResidenceSecondaire() {
		// The accessor pair is named IsPossedeResidenceSecondaire while the field is
		// possedeResidenceSecondaire, so bean tools see the property as
		// isPossedeResidenceSecondaire.
		return possedeResidenceSecondaire;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param isPossedeResidenceSecondaire
	  */
	public void setIsPossedeResidenceSecondaire(boolean isPossedeResidenceSecondaire) {
		this.possedeResidenceSecondaire = isPossedeResidenceSecondaire;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return salaireDeclare
	  */
	@XmlTransient
	@JsonIgnore
	public SalaireDeclare getSalaireDeclare() {
		return salaireDeclare;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param salaireDeclare
	  */
	public void setSalaireDeclare(SalaireDeclare salaireDeclare) {
		this.salaireDeclare = salaireDeclare;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return typeClient
	  */
	@XmlTransient
	@JsonIgnore
	public TypeClient getTypeClient() {
		return typeClient;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param typeClient
	  */
	public void setTypeClient(TypeClient typeClient) {
		this.typeClient = typeClient;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return emailPrive
	  */
	@XmlTransient
	@JsonIgnore
	public String getEmailPrive() {
		return emailPrive;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param emailPrive
	  */
	public void setEmailPrive(String emailPrive) {
		this.emailPrive = emailPrive;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return emailPro
	  */
	@XmlTransient
	@JsonIgnore
	public String getEmailPro() {
		return emailPro;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param emailPro
	  */
	public void setEmailPro(String emailPro) {
		this.emailPro = emailPro;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return numeroTelephonePrive
	  */
	@XmlTransient
	@JsonIgnore
	public String getNumeroTelephonePrive() {
		return numeroTelephonePrive;
	}

	/** 
	  * écriture attribut identité d'une personne
	  * @param numeroTelephonePrive
	  */
	public void setNumeroTelephonePrive(String numeroTelephonePrive) {
		this.numeroTelephonePrive = numeroTelephonePrive;
	}
	
	/** 
	  * lecture attribut identité d'une personne
	  * @return numeroTelephonePro
	  */
	@XmlTransient
	@JsonIgnore
	public String getNumeroTelephonePro() {
		return numeroTelephonePro;
	}
	
	/** 
	  * écriture attribut identité d'une personne
	  * @param numeroTelephonePro
	  */
	public void setNumeroTelephonePro(String numeroTelephonePro) {
		this.numeroTelephonePro = numeroTelephonePro;
	}

	/** 
	 * lecture produits
	  * @return produits
	  */
	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduits() {
		// Returns the live collection; adding to it adds a product to this Personne.
		return produits;
	}

	/** 
	 * écriture produits
	 * @param produits
	 */
	public void setProduits(Collection<Produit> produits) {
		// Replaces the whole collection by reference; passing null removes the empty default list.
		this.produits = produits;
	}
	
	/** 
	 * lecture produits clotures
	 * @return produitsClotures
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduitsClotures() {
		return produitsClotures;
	}

	/** 
	 * écriture produits clotures
	 * @param produitsClotures
	 */
	public void setProduitsClotures(Collection<Produit> produitsClotures) {
		this.produitsClotures = produitsClotures;
	}
	
	/**
	 * lecture des personnes principales
	 * @return true si la personne est la personne principale, sinon false
	 */
	@XmlTransient
	@JsonIgnore
	public boolean getIsPersonnePrincipale(){
		// Uses getIs prefix, so bean introspection names the property isPersonnePrincipale,
		// matching the field name.
		return isPersonnePrincipale;
	}
	
	/**
	 * écriture des personnes principales
	 * @param isPersonnePrincipale
	 */
	public void setIsPersonnePrincipale(boolean isPersonnePrincipale){
		this.isPersonnePrincipale = isPersonnePrincipale;
	}	
			
	/** L'attribut id sert au mecanisme JsonIdentityInfo
	 *lecture
	 * @return id
	 */
	@XmlElement(nillable = false, required = true) // JAXBFullTag + unmarshalling
	@JsonProperty(value = "id", required = true) // JacksonFullTag + unmarshalling
	public String getId(){
		// id is the property JsonIdentityInfo keys on, so two Personne objects with the same id in
		// one Jackson document are treated as one instance, and later occurrences are written as a
		// bare id reference.
		return id;
	}
	
	/**
	 * écriture 
	 * @param id
	 */
	public void setId(String id){
		// Every new Personne has the same empty id, so ids should be set before serialising
		// several persons together, or Jackson identity handling will treat them as one.
		this.id = id;
	}
	
	/**
	 * Same getIs naming as the other flags; the bean property is isSocietaire while the field is
	 * societaire.
	 */
	@XmlTransient
	@JsonIgnore
	public boolean getIsSocietaire(){
		return this.societaire; 
	}
	
	public void setIsSocietaire(boolean isSocietaire){
		this.societaire = isSocietaire; 
	}
	
	@XmlTransient
	@JsonIgnore
	public String getAgence(){
		return this.agence;
	}
	
	public void setAgence(String agence){
		this.agence = agence;
	}
	
	@XmlTransient
	@JsonIgnore
	public int getNombreEnfantsACharge(){
		// No range check is done; a negative count is stored as given.
		return this.nombreEnfantsACharge;
	}
	
	/**
	 * Accepts any int, including negatives, with no validation.
	 */
	public void setNombreEnfantsACharge(int nombre){
		this.nombreEnfantsACharge = nombre;
	}
	
	@XmlTransient
	@JsonIgnore
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateDerniereModificationDuPatrimoine(){
		// As for the other dates, JsonIgnore makes the JsonFormat pattern here inactive.
		return this.dateDerniereModificationDuPatrimoine;
	}
	
	public void setDateDerniereModificationDuPatrimoine(Date date){
		this.dateDerniereModificationDuPatrimoine = date;
	}
	
	@XmlTransient
	@JsonIgnore
	public String getProfilInvestisseur(){
		return this.profilInvestisseur;
	}
	
	public void setProfilInvestisseur(String profilInvestisseur){
		this.profilInvestisseur = profilInvestisseur;
	}
	
	@XmlTransient
	@JsonIgnore
	public String getRegimeMatrimonial(){
		return this.regimeMatrimonial;
	}
	
	public void setRegimeMatrimonial(String regimeMatrimonial){
		this.regimeMatrimonial = regimeMatrimonial;
	}
	

	@XmlTransient
	@JsonIgnore
	public String getFraicheurEmailPrive() {
		// The four fraicheur values are free strings with no format enforced here.
		return fraicheurEmailPrive;
	}

	public void setFraicheurEmailPrive(String fraicheurEmailPrive) {
		this.fraicheurEmailPrive = fraicheurEmailPrive;
	}

	@XmlTransient
	@JsonIgnore
	public String getFraicheurEmailPro() {
		return fraicheurEmailPro;
	}

	public void setFraicheurEmailPro(String fraicheurEmailPro) {
		this.fraicheurEmailPro = fraicheurEmailPro;
	}

	@XmlTransient
	@JsonIgnore
	public String getFraicheurTelPrive() {
		return fraicheurTelPrive;
	}

	public void setFraicheurTelPrive(String fraicheurTelPrive) {
		this.fraicheurTelPrive = fraicheurTelPrive;
	}

	@XmlTransient
	@JsonIgnore
	public String getFraicheurTelPro() {
		return fraicheurTelPro;
	}

	public void setFraicheurTelPro(String fraicheurTelPro) {
		this.fraicheurTelPro = fraicheurTelPro;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsAcef(){
		return this.acef;
	}
	
	public void setIsAcef(boolean acef) {
		this.acef = acef;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsCasdenFonctionnaire(){
		return this.casdenFonctionnaire;
	}
	
	public void setIsCasdenFonctionnaire(boolean casden) {
		this.casdenFonctionnaire = casden;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsDiamant(){
		return this.diamant;
	}
	
	public void setIsDiamant(boolean diamant) {
		this.diamant = diamant;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsEnqueteCourrier(){
		return this.enqueteCourrier;
	}
	
	public void setIsEnqueteCourrier(boolean enqueteCourrier) {
		this.enqueteCourrier = enqueteCourrier;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsAnomalie(){
		return this.anomalie;
	}
	
	public void setIsAnomalie(boolean anomalie) {
		this.anomalie = anomalie;
	}
	
	@XmlTransient
	@JsonIgnore
	public boolean getIsCompletude(){
		return this.completude;
	}
	
	public void setIsCompletude(boolean completude) {
		this.completude = completude;
	}
	
	@XmlTransient
	@JsonIgnore
	public String getCrp(){
		// Defaults to "NON CRP" rather than an empty string.
		return this.crp;
	}
	
	/**
	 * The parameter name differs from the field; the value is stored in crp unchanged.
	 */
	public void setCrp(String statutCrp) {
		this.crp = statutCrp;
	}	
}
