/*
 * Holds one person's client profile as a mutable bean whose fields are reached through getter and
 * setter pairs, and maps it to XML with JAXB and to JSON with Jackson. Every field starts with a
 * non-null default except the four dates, the address and the declared salary, which stay null
 * until set. Annotated getters fix the external name and mark the value as required, while plain
 * getters are left to each library's default rules. Setters store what they receive with no
 * checks.
 */
package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * The parent type's constructor runs through the explicit super() call below.
 */
public class Personne extends ObjetIBM
{
   /**
    * Strings start as the empty string rather than null, so a new instance writes an empty id
    * value instead of leaving it out, and the same holds for every string field set to "" here.
    */
   protected String id = "";  
   protected String prenom = "";
   protected String nom = "";
   protected String civilite = "";
   /**
    * Dates stay null until set, and their getters declare nillable=false, so JAXB leaves the
    * element out while no date is held.
    */
   protected Date dateEntreeRelation = null;
   protected Date dateNaissance = null;
   protected Adresse adresse = null;
   /**
    * Enum fields start at their AUCUN constant rather than null, so readers get a value until a
    * setter supplies another one or null.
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
    * Starts as an empty list, and the getter hands out this same instance, so callers adding to it
    * change this person directly.
    */
   protected Collection<ProduitConcurrence> produitsConcurrence = new ArrayList<ProduitConcurrence>();
   /**
    * The field is hidden from both libraries, but its annotated getter still exposes the value
    * under the name isPossedeResidenceSecondaire, so it is written once rather than under two
    * names.
    */
   @XmlTransient
   @JsonIgnore 
   protected boolean possedeResidenceSecondaire = false;
   /**
    * Null until set: no default object is created, unlike the enums and lists.
    */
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
    * Defaults to the literal NON CRP rather than to the empty string used by the other text
    * fields.
    */
   protected String crp = "NON CRP";
   protected String profilInvestisseur = "";
   
   protected String agence = "";
  
   
   /**
    * There is no range check, so the setter stores a negative count as given.
    */
   protected int nombreEnfantsACharge = 0;
   protected String regimeMatrimonial = "";
   protected Date dateDerniereModificationDuPatrimoine = null;
   /**
    * Amounts are primitive doubles starting at 0.0, so an amount never set cannot be told apart
    * from a real zero.
    */
   protected double montantResidencePrincipale = 0.0; 
   protected double montantAutreImmobilierDuPatrimoine = 0.0;
   protected double montantFinancierDuPatrimoine = 0.0;
   protected double montantAutreDuPatrimoine = 0.0;
   protected double montantPatrimoine = 0.0;
   
   /**
    * Excluded from both formats on the field and again on its getter, so the list lives only in
    * memory.
    */
   @XmlTransient
   @JsonIgnore
   protected Collection<Produit> produits = new ArrayList<Produit>();
   /**
    * Kept in memory only, with the same double exclusion as produits.
    */
   @XmlTransient
   @JsonIgnore
   protected Collection<Produit> produitsClotures = new ArrayList<Produit>();   
   /**
    * Hidden at field level but re-exposed by the annotated getter under the name
    * isPersonnePrincipale.
    */
   @XmlTransient
   @JsonIgnore
   protected boolean isPersonnePrincipale = false;
   
   /**
    * super() runs before the field initialisers, so any work in the parent's constructor still
    * sees this class's fields at their zero values, not the defaults declared above.
    */
   public Personne()
   {
      super();
   }



   /**
    * In JAXB, required=true marks the element as mandatory in a generated schema, and
    * nillable=false writes a null value by leaving the element out instead of as xsi:nil. The same
    * pair recurs on each annotated getter below.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="prenom", required=true)
   public String getPrenom() {
      return prenom;
   }

   public void setPrenom(String prenom) {
      this.prenom = prenom;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="nom", required=true)
   public String getNom() {
      return nom;
   }

   public void setNom(String nom) {
      this.nom = nom;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="civilite", required=true)
   public String getCivilite() {
      return civilite;
   }

   public void setCivilite(String civilite) {
      this.civilite = civilite;
   }

   /**
    * Jackson writes this date as text: year, month and day, a literal T, the time down to
    * milliseconds, then a numeric offset from the Z letter, such as +0000. The annotation names no
    * timezone, so the mapper's configured zone applies. JAXB ignores this annotation.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="dateEntreeRelation", required=true)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
   public Date getDateEntreeRelation() {
      return dateEntreeRelation;
   }

   public void setDateEntreeRelation(Date dateEntreeRelation) {
      this.dateEntreeRelation = dateEntreeRelation;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="dateNaissance", required=true)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
   public Date getDateNaissance() {
      return dateNaissance;
   }

   public void setDateNaissance(Date dateNaissance) {
      this.dateNaissance = dateNaissance;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="adresse", required=true)
   public Adresse getAdresse() {
      return adresse;
   }

   public void setAdresse(Adresse adresse) {
      this.adresse = adresse;
   }

   /**
    * With no annotations, this pair and the other plain pairs below keep each library's default
    * name and carry no required marker.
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


   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="profession", required=true)
   public String getProfession() {
      return profession;
   }

   public void setProfession(String profession) {
      this.profession = profession;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="entrepriseEmployeur", required=true)
   public String getEntrepriseEmployeur() {
      return entrepriseEmployeur;
   }

   public void setEntrepriseEmployeur(String entrepriseEmployeur) {
      this.entrepriseEmployeur = entrepriseEmployeur;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="dateArriveeEntrepriseEmployeur", required=true)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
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
    * Returns the live collection, not a copy. Passing null to the setter leaves later readers with
    * null instead of the empty default.
    */
   public Collection<ProduitConcurrence> getProduitsConcurrence() {
      return produitsConcurrence;
   }

   public void setProduitsConcurrence(Collection<ProduitConcurrence> produitsConcurrence) {
      this.produitsConcurrence = produitsConcurrence;
   }

   
   /**
    * Because the method name starts with getIs, the bean property is isPossedeResidenceSecondaire,
    * which matches the explicit JSON name, and the setter uses the same stem so the two pair up.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isPossedeResidenceSecondaire", required=true)
   public boolean getIsPossedeResidenceSecondaire() {
      return possedeResidenceSecondaire;
   }

   public void setIsPossedeResidenceSecondaire(boolean possedeResidenceSecondaire) {
      this.possedeResidenceSecondaire = possedeResidenceSecondaire;
   }

   /**
    * May return null, since no salary object is created by default.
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

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="emailPrive", required=true)
   public String getEmailPrive() {
      return emailPrive;
   }

   public void setEmailPrive(String emailPrive) {
      this.emailPrive = emailPrive;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="emailPro", required=true)
   public String getEmailPro() {
      return emailPro;
   }

   public void setEmailPro(String emailPro) {
      this.emailPro = emailPro;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="numeroTelephonePrive", required=true)
   public String getNumeroTelephonePrive() {
      return numeroTelephonePrive;
   }

   public void setNumeroTelephonePrive(String numeroTelephonePrive) {
      this.numeroTelephonePrive = numeroTelephonePrive;
   }

   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="numeroTelephonePro", required=true)
   public String getNumeroTelephonePro() {
      return numeroTelephonePro;
   }

   public void setNumeroTelephonePro(String numeroTelephonePro) {
      this.numeroTelephonePro = numeroTelephonePro;
   }
   
   
   /**
    * Repeats the field's exclusion on the accessor so that the getter and setter pair does not
    * bring the list back into either format.
    */
   @XmlTransient
   @JsonIgnore
   public Collection<Produit> getProduits() {
      return produits;
   }

   public void setProduits(Collection<Produit> produits) {
      this.produits = produits;
   }

   /**
    * Same exclusion as getProduits, for the list of closed products.
    */
   @XmlTransient
   @JsonIgnore
   public Collection<Produit> getProduitsClotures() {
      return produitsClotures;
   }

   public void setProduitsClotures(Collection<Produit> produitsClotures) {
      this.produitsClotures = produitsClotures;
   }

   
   /**
    * The only way this flag reaches XML or JSON, since the field itself is ignored. An incoming
    * payload sets it through setIsPersonnePrincipale.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isPersonnePrincipale", required=true)
   public boolean getIsPersonnePrincipale() {
      return isPersonnePrincipale;
   }

   public void setIsPersonnePrincipale(boolean isPersonnePrincipale) {
      this.isPersonnePrincipale = isPersonnePrincipale;
   }
   
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="id", required=true)
   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * The field is named societaire, but the external name isSocietaire comes from the annotation
    * and the getIs method name.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isSocietaire", required=true)
   public boolean getIsSocietaire() {
      return societaire;
   }

   public void setIsSocietaire(boolean societaire) {
      this.societaire = societaire;
   }
      
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="agence", required=true)
   public String getAgence() {
      return agence;
   }

   public void setAgence(String agence) {
      this.agence = agence;
   }


   /**
    * As a primitive, the value is always present, so nillable has no effect and a count never set
    * reads as 0.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="nombreEnfantsACharge", required=true)
   public int getNombreEnfantsACharge() {
      return nombreEnfantsACharge;
   }

   public void setNombreEnfantsACharge(int nombreEnfantsACharge) {
      this.nombreEnfantsACharge = nombreEnfantsACharge;
   }

   /**
    * Uses the same text format as the other dates and is null until a change date is set.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="dateDerniereModificationDuPatrimoine", required=true)
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
   public Date getDateDerniereModificationDuPatrimoine() {
      return dateDerniereModificationDuPatrimoine;
   }

   public void setDateDerniereModificationDuPatrimoine(
         Date dateDerniereModificationDuPatrimoine) {
      this.dateDerniereModificationDuPatrimoine = dateDerniereModificationDuPatrimoine;
   }


   /**
    * The investor profile is free text with plain accessors and no check on the stored value.
    */
   public String getProfilInvestisseur() {
      return profilInvestisseur;
   }

   public void setProfilInvestisseur(String profilInvestisseur) {
      this.profilInvestisseur = profilInvestisseur;
   }

   

   /**
    * Free text holding the marriage regime, with no fixed set of values enforced here.
    */
   public String getRegimeMatrimonial() {
      return regimeMatrimonial;
   }

   public void setRegimeMatrimonial(String regimeMatrimonial) {
      this.regimeMatrimonial = regimeMatrimonial;
   }

   

   /**
    * The four freshness strings use plain accessors and accept any text, including null.
    */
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
    * From here on, the boolean flags follow the getIs pattern: the field has no prefix, the
    * external name has one, and as primitives they default to false and are always written.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isAcef", required=true)
   public boolean getIsAcef() {
      return acef;
   }


   public void setIsAcef(boolean acef) {
      this.acef = acef;
   }

 
   /**
    * Same getIs pattern, exposed as isCasdenFonctionnaire.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isCasdenFonctionnaire", required=true)
   public boolean getIsCasdenFonctionnaire() {
      return casdenFonctionnaire;
   }


   public void setIsCasdenFonctionnaire(boolean casdenFonctionnaire) {
      this.casdenFonctionnaire = casdenFonctionnaire;
   }


   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isDiamant", required=true)
   public boolean getIsDiamant() {
      return diamant;
   }


   public void setIsDiamant(boolean diamant) {
      this.diamant = diamant;
   }


   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isEnqueteCourrier", required=true)
   public boolean getIsEnqueteCourrier() {
      return enqueteCourrier;
   }


   public void setIsEnqueteCourrier(boolean enqueteCourrier) {
      this.enqueteCourrier = enqueteCourrier;
   }


   /**
    * Exposed as isAnomalie and defaults to false, like the other flags.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isAnomalie", required=true)
   public boolean getIsAnomalie() {
      return anomalie;
   }


   public void setIsAnomalie(boolean anomalie) {
      this.anomalie = anomalie;
   }

   /**
    * Exposed as isCompletude, with the same primitive default of false.
    */
   @XmlElement(required=true, nillable=false)
   @JsonProperty(value="isCompletude", required=true)
   public boolean getIsCompletude() {
      return completude;
   }


   public void setIsCompletude(boolean completude) {
      this.completude = completude;
   }

   /**
    * A plain accessor, so setting null or the empty string replaces the NON CRP default without
    * any check.
    */
   public String getCrp() {
      return crp;
   }


   public void setCrp(String crp) {
      this.crp = crp;
   }

      
}
