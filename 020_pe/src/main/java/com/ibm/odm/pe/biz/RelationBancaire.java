package com.ibm.odm.pe.biz;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ibm.odm.pe.biz.domain.RoleRb;
import com.ibm.odm.pe.biz.produit.PrelevementAuto;
import com.ibm.odm.pe.biz.produit.Produit;
import com.ibm.odm.util.CollectionUtil;
import com.ibm.odm.util.DateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class RelationBancaire extends ObjetIBM {

	// this banking relationship knows only one bank
	protected Banque banque = null;

	protected Entretien entretien = null;

	protected Entretien dernierEntretien = null;

	protected ChargeClientele chargeClientele = null;

	// reference date used for the date and age computations
	protected Date dateCourante = null;

	// this banking relationship knows several people
	protected Collection<Personne> personnes = new ArrayList<Personne>();

	// this banking relationship has several products
	protected Collection<Produit> produits = new ArrayList<Produit>();

	// the bank customer uses several automatic debits
	protected Collection<PrelevementAuto> prelevementsAuto = new ArrayList<PrelevementAuto>();

	// this banking relationship has a budget
	protected Budget budget = null;

	// this banking relationship may have several assets
	protected Collection<Patrimoine> patrimoines = new ArrayList<Patrimoine>();

	// customer's main characters
	@XmlTransient
	@JsonIgnore
	protected Collection<Personne> personnesPrincipales = null;

	// the bank customer's children
	@XmlTransient
	@JsonIgnore
	protected Collection<Personne> enfants = null;

	// the bank customer has several closed products
	@XmlTransient
	@JsonIgnore
	protected Collection<Produit> produitsClotures = new ArrayList<Produit>();

	// actions attached to this banking relationship
	@XmlTransient
	@JsonIgnore
	protected Collection<Action> actions = new ArrayList<Action>();

	// cache for getTotalEpargne(s)
	@XmlTransient
	@JsonIgnore
	protected Collection<TotalEpargne> totauxEpargnes = new ArrayList<TotalEpargne>();

	@XmlTransient
	@JsonIgnore
	protected double revenus = 0.0;

	@XmlTransient
	@JsonIgnore
	protected double nombrePartsFiscales = 0.0;

	public RelationBancaire() {
	}

	public boolean coupleDansRb() {
		if (this.getPersonnesPrincipales().size() > 1)
			return true;
		else
			return false;
	}

	@XmlTransient
	@JsonIgnore
	public Personne getPersonneAVoir() {
		return entretien != null ? entretien.personne : null;
	}

	@XmlTransient
	@JsonIgnore
	public Personne getAutrePersonnePrincipale() {
		// Returns null when only one main person exists; with no person to see, takes the second
		// element (index 1) of the main persons.
		Personne res = null;
		if (this.getPersonnesPrincipales().size() == 1) {
			return null;
		} else {
			if (this.getPersonneAVoir() == null) {
				return (Personne) CollectionUtil.get(1, this.getPersonnesPrincipales());
			} else {
				for (Personne p : this.getPersonnesPrincipales()) {
					// Reference comparison: relies on getPersonnesPrincipales having repointed
					// entretien.personne to the instance in personnes.
					if (p == this.getPersonneAVoir()) {
						continue;
					} else {
						res = p;
						break;
					}
				}
			}
		}
		return res;
	}

	/**
	 * return the customer's main characters including: the person to see and
	 * people whose role is husband, wife, partner or civil partner; note: the
	 * personnesPrincipales collection is computed only when this property is
	 * accessed and then it is cached
	 * 
	 * @return the personnesPrincipales
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getPersonnesPrincipales() {
		// Built once on first call and cached; later changes to personnes or entretien are not
		// seen until setPersonnesPrincipales(null). Without an interview or a person to see, the
		// main persons are the spouses and partners alone.
		if (this.personnesPrincipales == null) {
			this.personnesPrincipales = new ArrayList<Personne>();
			Personne pAV = this.getPersonneAVoir();
			boolean aAjoutePersonneAVoir = false;
			if (pAV != null)
				this.getPersonneAVoir().setIsPersonnePrincipale(true);
			for (Personne p : this.personnes) {
				// The person to see is matched on name, first name and id, not by reference, so a
				// copy from the interview resolves to the instance held in personnes.
				if (pAV != null && p.getNom().equals(pAV.getNom()) && p.getPrenom().equals(pAV.getPrenom())
						&& p.getId().equals(pAV.getId())) {
					aAjoutePersonneAVoir = true;
					this.personnesPrincipales.add(p);
					p.setIsPersonnePrincipale(true);
					// Keeps the instance found in personnes so entretien.personne can be repointed
					// to it below.
					pAV = p;
				} else if (RoleRb.EPOUX.equals(p.roleRb) || RoleRb.EPOUSE.equals(p.roleRb)
						|| RoleRb.CONCUBIN.equals(p.roleRb) || RoleRb.PACSE.equals(p.roleRb)) {
					this.personnesPrincipales.add(p);
					p.setIsPersonnePrincipale(true);
				}
			}
			// When the person to see was found in personnes, the interview is repointed to that
			// instance, which makes later identity checks (==) in getAutrePersonnePrincipale hold;
			// otherwise the outside instance is appended as a main person.
			if (aAjoutePersonneAVoir) {
				if (this.entretien != null)
					this.entretien.personne = pAV;
			} else if (pAV != null)
				this.personnesPrincipales.add(pAV);
		}
		return this.personnesPrincipales;
	}

	public Collection<Produit> getProduitsPersonnesPrincipales() {
		Collection<Produit> res = new ArrayList<Produit>();
		Collection<Personne> pps = getPersonnesPrincipales();
		for (Personne p : pps) {
			if (p.getProduits() != null) {
				for (Produit prod : p.getProduits()) {
					boolean add = true;
					// Products are deduplicated by id, so a joint product held by both spouses
					// appears once; the check is linear, giving quadratic cost in the product
					// count.
					for (Produit prod2 : res) {
						if (prod.getId().equals(prod2.getId())) {
							add = false;
							break;
						}
					}
					if (add)
						res.add(prod);
				}
			}
		}
		return res;
	}

	/**
	 * return the customer's children; note: the enfants collection is computed only
	 * when this property is accessed and then it is cached
	 * 
	 * @return the enfants
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getEnfants() {
		// Computed once and cached like the main persons; null entries and persons without a role
		// are skipped.
		if (enfants == null) {
			enfants = new ArrayList<Personne>();
			for (Personne personne : this.personnes)
				if (personne != null && personne.getRoleRb() != null && personne.getRoleRb().equals(RoleRb.ENFANT))
					enfants.add(personne);
		}
		return enfants;
	}

	/**
	 * @return the banque
	 */
	public Banque getBanque() {
		return banque;
	}

	/**
	 * @param banque the banque to set
	 */
	public void setBanque(Banque banque) {
		this.banque = banque;
	}

	/**
	 * @return the entretien
	 */
	public Entretien getEntretien() {
		return entretien;
	}

	/**
	 * @param entretien the entretien to set
	 */
	public void setEntretien(Entretien entretien) {
		this.entretien = entretien;
	}

	/**
	 * @return the dernierEntretien
	 */
	public Entretien getDernierEntretien() {
		return dernierEntretien;
	}

	/**
	 * @param dernierEntretien the dernierEntretien to set
	 */
	public void setDernierEntretien(Entretien dernierEntretien) {
		this.dernierEntretien = dernierEntretien;
	}

	/**
	 * @return the chargeClientele
	 */
	public ChargeClientele getChargeClientele() {
		return chargeClientele;
	}

	/**
	 * @param chargeClientele the chargeClientele to set
	 */
	public void setChargeClientele(ChargeClientele chargeClientele) {
		this.chargeClientele = chargeClientele;
	}

	/**
	 * @return the dateCourante
	 */
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateCourante", required = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getDateCourante() {
		return dateCourante;
	}

	/**
	 * @param dateCourante the dateCourante to set
	 */
	public void setDateCourante(Date dateCourante) {
		this.dateCourante = dateCourante;
	}

	/**
	 * @return the personnes
	 */
	public Collection<Personne> getPersonnes() {
		return personnes;
	}

	@XmlTransient
	@JsonIgnore
	public Personne[] getPersonnesAsArray() {
		return personnes.toArray(new Personne[0]);
	}

	public void setPersonnes(Collection<Personne> personnes) {
		this.personnes = personnes;
	}

	/**
	 * @return the produits
	 */
	public Collection<Produit> getProduits() {
		return this.produits;
	}

	/**
	 * @param produitsClient the produits to set
	 */
	public void setProduits(Collection<Produit> produitsClient) {
		this.produits = produitsClient;
	}

	/**
	 * @return the produitsClotures
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduitsClotures() {
		return produitsClotures;
	}

	/**
	 * @param produitsClotures the produitsClotures to set
	 */
	public void setProduitsClotures(Collection<Produit> produitsClotures) {
		this.produitsClotures = produitsClotures;
	}

	public void setPersonnesPrincipales(Collection<Personne> personnesPrincipales) {
		this.personnesPrincipales = personnesPrincipales;
	}

	public void setEnfants(Collection<Personne> enfants) {
		this.enfants = enfants;
	}

	public Collection<PrelevementAuto> getPrelevementsAuto() {
		return prelevementsAuto;
	}

	public void setPrelevementsAuto(Collection<PrelevementAuto> prelevementsAuto) {
		this.prelevementsAuto = prelevementsAuto;
	}

	public Budget getBudget() {
		return budget;
	}

	public void setBudget(Budget budget) {
		this.budget = budget;
	}

	public Collection<Patrimoine> getPatrimoines() {
		return patrimoines;
	}

	public void setPatrimoines(Collection<Patrimoine> patrimoines) {
		this.patrimoines = patrimoines;
	}

	@XmlTransient
	@JsonIgnore
	public Action[] getActionsAsArray() {
		return actions.toArray(new Action[0]);
	}

	/**
	 * @return the actions
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Action> getActions() {
		return actions;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * return a person or null if no person with id exists in this banking
	 * relationship
	 * 
	 * @param id
	 * @return a person or null
	 */
	public Personne findPersonne(String id) {
		// Throws on a null id; an empty id always yields null.
		if (!id.isEmpty())
			for (Personne personne : this.personnes)
				if (personne.getId().equals(id))
					return personne;
		return null;
	}

	public boolean dateDansXMois(Date date, int xmois) {
		if (date == null)
			return false;
		// Dates before dateCourante are excluded; a date within the next xmois months (inclusive)
		// counts.
		if (date.before(this.dateCourante))
			return false;
		if (DateUtil.monthsBetween(this.dateCourante, date) <= xmois)
			return true;
		else
			return false;
	}

	public int agePersonne(Personne p) {
		if (p == null)
			return 0;
		else if (p.dateNaissance == null)
			return 0;
		// Age is measured at dateCourante, not the system clock; a missing person or birth date
		// gives 0.
		return DateUtil.yearsBetween(p.dateNaissance, dateCourante);
	}

	public double getTotalEpargne(Personne personne, String type_epargne) {
		return this.findTotalEpargne(personne, type_epargne).getTotal();
	}

	public double getTotalEpargne(Personne personne) {
		return this.findTotalEpargne(personne, "").getTotal();
	}

	public double getTotalEpargne(String type_epargne) {
		return this.findTotalEpargne(null, type_epargne).getTotal();
	}

	@XmlTransient
	@JsonIgnore
	public double getTotalEpargne() {
		return this.findTotalEpargne(null, "").getTotal();
	}

	/**
	 * Each amount is recorded in four buckets: person and type, person for all types (""), all
	 * persons (null) for the type, and the overall total. Adding 100 to (p, "PEA") raises all four
	 * by 100.
	 */
	public void addTotalEpargne(Personne personne, String type_epargne, double montant) {
		// A null person or an empty type already names an aggregate bucket, so it is counted once.
		this.findTotalEpargne(personne, type_epargne).addTotal(montant);
		if (!"".equals(type_epargne))
			this.findTotalEpargne(personne, "").addTotal(montant);
		if (personne != null)
			this.findTotalEpargne(null, type_epargne).addTotal(montant);
		if (personne != null && !"".equals(type_epargne))
			this.findTotalEpargne(null, "").addTotal(montant);
	}

	/**
	 * Looks up by person identity and type, creating a zero bucket when absent, so reading a total
	 * also adds an entry to the cache.
	 */
	protected TotalEpargne findTotalEpargne(Personne personne, String type_epargne) {
		for (TotalEpargne te : this.totauxEpargnes)
			if ((te.personne == personne) && te.typeEpargne.equals(type_epargne))
				return te;
		TotalEpargne te = new TotalEpargne(personne, type_epargne, 0.0);
		this.totauxEpargnes.add(te);
		return te;
	}

	/**
	 * @return the revenus
	 */
	@XmlTransient
	@JsonIgnore
	public double getRevenus() {
		return revenus;
	}

	/**
	 * @param revenus the revenus to set
	 */
	public void setRevenus(double revenus) {
		this.revenus = revenus;
	}

	/**
	 * @return the nombrePartsFiscales
	 */
	@XmlTransient
	@JsonIgnore
	public double getNombrePartsFiscales() {
		return nombrePartsFiscales;
	}

	/**
	 * @param nombrePartsFiscales the nombrePartsFiscales to set
	 */
	public void setNombrePartsFiscales(double nombrePartsFiscales) {
		this.nombrePartsFiscales = nombrePartsFiscales;
	}

}
