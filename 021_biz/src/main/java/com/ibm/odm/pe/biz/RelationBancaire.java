/*
 * Holds one banking relationship: its persons, products, closed products, direct debits, budget,
 * assets and interview, with dateCourante as the reference date for age and period checks.
 * Principal persons and children are derived from personnes on first read and cached in fields
 * that stay null until then, so later edits to personnes only show after a reset through the
 * matching setter. Savings totals live in TotalEpargne buckets keyed by person and savings type,
 * where a null person or an empty type stands for all. addTotalEpargne feeds four buckets per
 * amount, and each getTotalEpargne overload reads one of them. Members marked XmlTransient and
 * JsonIgnore are left out of XML and JSON output.
 */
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
import java.util.Iterator;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class RelationBancaire extends ObjetIBM
{

	protected Banque						banque					= null;

	protected Entretien						entretien				= null;

	protected Entretien						dernierEntretien				= null;
	
	protected ChargeClientele						chargeClientele				= null;
	
	/**
	 * Reference date for dateDansXMois and agePersonne; set it before calling either.
	 */
	protected Date							dateCourante			= null;

	protected Collection<Personne>			personnes				= new ArrayList<Personne>();

	protected Collection<Produit>			produits				= new ArrayList<Produit>();

	protected Collection<PrelevementAuto>	prelevementsAuto		= new ArrayList<PrelevementAuto>();

	protected Budget						budget					= null;

	protected Collection<Patrimoine>			patrimoines					= new ArrayList<Patrimoine>();
	

	/**
	 * Null means not yet computed; getPersonnesPrincipales builds the list on first read.
	 */
	@XmlTransient
	@JsonIgnore
	protected Collection<Personne>			personnesPrincipales		= null;

	/**
	 * Null means not yet computed; getEnfants builds the list on first read.
	 */
	@XmlTransient
	@JsonIgnore
	protected Collection<Personne>			enfants		= null;

	@XmlTransient
	@JsonIgnore
	protected Collection<Produit>			produitsClotures		= new ArrayList<Produit>();

	@XmlTransient
	@JsonIgnore
	protected Collection<Action>		actions					= new ArrayList<Action>();

	/**
	 * Grows on demand: findTotalEpargne appends a bucket for each new person/type pair it is asked
	 * about, reads included.
	 */
	@XmlTransient
	@JsonIgnore
	protected Collection<TotalEpargne>		totauxEpargnes			= new ArrayList<TotalEpargne>();

	@XmlTransient
	@JsonIgnore
	protected double						revenus									= 0;

	@XmlTransient
	@JsonIgnore
	protected double						nombrePartsFiscales									= 0;

	
	/**
	 * Goes through getPersonnesPrincipales, so it builds that cache if needed; one principal
	 * person or none gives false.
	 */
	public boolean coupleDansRb()
	{
		if (getPersonnesPrincipales().size() > 1) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Null when there is no entretien; otherwise whatever person the entretien holds, which
	 * getPersonnesPrincipales may have repointed.
	 */
	@XmlTransient
	@JsonIgnore
	public Personne getPersonneAVoir()
	{
		return (entretien != null ? entretien.personne : null);
	}


	/**
	 * Returns null when exactly one principal person exists. With no person to see, it returns
	 * CollectionUtil.get at position 1. Otherwise it returns the first principal person that is
	 * not the same object as the person to see. That identity test works because
	 * getPersonnesPrincipales repoints entretien.personne to the matching member of personnes.
	 */
	@XmlTransient
	@JsonIgnore
	public Personne getAutrePersonnePrincipale()
	{
		Personne res = null;
		if (getPersonnesPrincipales().size() == 1)
			return null;
		if (getPersonneAVoir() == null) {
			return CollectionUtil.get(1, getPersonnesPrincipales());
		}
		else {
			for (Personne p : getPersonnesPrincipales()) {
				if (p == getPersonneAVoir())
					continue;
				else {
					res = p;
					break;
				}
			}
		}
		return res;
	}


	/**
	 * Built once and cached. It holds the person to see plus every person whose role is spouse,
	 * cohabitant or civil partner. Later changes to personnes are not reflected until
	 * setPersonnesPrincipales(null) clears the cache. Without an entretien or its personne, only
	 * the spouses, cohabitants and civil partners are held.
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getPersonnesPrincipales()
	{
		if (personnesPrincipales == null) {
			personnesPrincipales = new ArrayList<Personne>();
			// The to-see object is flagged before the loop, so it is marked even when no member of
			// personnes matches it.
			Personne pAV = getPersonneAVoir();
			boolean aAjoutePersonneAVoir = false;
			// On ajoute la personne à voir comme personne principale de la RB
			if (pAV != null)
				getPersonneAVoir().setIsPersonnePrincipale(true);
			// A person matches the person to see only when nom, prenom and id are all equal. That
			// branch is tested first, so a match who is also a spouse is added once. Example:
			// personnes [A, B as EPOUSE, C as ENFANT], where A matches a separate to-see object,
			// gives [A, B].
			for (Personne p : personnes) {
				// Ajout de la personne à voir et des conjoints de la RB
				if (pAV != null && p.getNom().equals(pAV.getNom()) && p.getPrenom().equals(pAV.getPrenom()) && p.getId().equals(pAV.getId())) {
					aAjoutePersonneAVoir = true;
					personnesPrincipales.add(p);
					p.setIsPersonnePrincipale(true);
					// Même si à voir ce n'est pas le même objet
					pAV = p;
				} else if (RoleRb.EPOUX.equals(p.roleRb)
						|| RoleRb.EPOUSE.equals(p.roleRb)
						|| RoleRb.CONCUBIN.equals(p.roleRb)
						|| RoleRb.PACSE.equals(p.roleRb)) {
					personnesPrincipales.add(p);
					p.setIsPersonnePrincipale(true);
				} else
					continue;
			}
			// After a match, entretien.personne becomes that member of personnes, so identity
			// checks see a single object. Without a match, the to-see object is appended last,
			// after the spouses.
			if (aAjoutePersonneAVoir == true) {
				if (entretien != null)
					entretien.personne = pAV;
			} else if (pAV != null)
				personnesPrincipales.add(pAV);
		}
		return personnesPrincipales;
	}




	/**
	 * Builds the union of the principal persons' products in first-seen order, keeping one product
	 * per id. Persons with a null product list are skipped. Example: product ids [p1, p2] and [p2,
	 * p3] give [p1, p2, p3]. Each product is compared with every kept one, so the cost grows with
	 * the square of the count.
	 */
	public Collection<Produit> getProduitsPersonnesPrincipales()
	{

		Collection<Produit> res = new ArrayList<Produit>();
		Collection<Personne> pps = getPersonnesPrincipales();
		for (Personne p : pps) {
			if (p.getProduits() == null)
				continue;
			for (Produit prod : p.getProduits()) {
				boolean add = true;
				for (Produit prod2 : res) {
					if (prod.getId().equals(prod2.getId())) {
						add = false;
						break;
					}
				}
				if (add) {
					res.add(prod);
				}
			}
		}
		return res;
	}
	
	
	/**
	 * Cached like the principal persons. Null persons and persons with no role are skipped, and
	 * only those with role ENFANT are kept.
	 */
	@XmlTransient
	@JsonIgnore
	public Collection<Personne> getEnfants()
	{
		if (enfants == null) {
			enfants = new ArrayList<Personne>();
			for (Personne personne : personnes) {
				if (personne != null) {
					if (personne.getRoleRb() != null)
						if (personne.getRoleRb().equals(RoleRb.ENFANT))
							enfants.add(personne);
				}
			}
		}
		return enfants;
	}

	
	public Banque getBanque()
	{
		return banque;
	}
	

	public void setBanque(Banque value)
	{
		this.banque = value;
	}

	public Entretien getEntretien()
	{
		return entretien;
	}

	public void setEntretien(Entretien entretien)
	{
		this.entretien = entretien;
	}

	public Entretien getDernierEntretien()
	{
		return dernierEntretien;
	}

	public void setDernierEntretien(Entretien entretien)
	{
		this.dernierEntretien = entretien;
	}

	
	public ChargeClientele getChargeClientele()
	{
		return chargeClientele;
	}
	

	public void setChargeClientele(ChargeClientele value)
	{
		this.chargeClientele = value;
	}
	
	@XmlElement(required = true, nillable = false)
	@JsonProperty(value = "dateCourante", required = true )
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	public Date getDateCourante()
	{
		return dateCourante;
	}
	

	public void setDateCourante(Date value)
	{
		this.dateCourante = value;
	}
	

	public Collection<Personne> getPersonnes()
	{
		return personnes;
	}

	
	public void setPersonnes(Collection<Personne> personnes)
	{
		this.personnes = personnes;
	}
	

	public Collection<Produit> getProduits()
	{
		return produits;
	}
	
	public void setProduits(Collection<Produit> produitsClient)
	{
		this.produits = produitsClient;
	}
	
	@XmlTransient
	@JsonIgnore
	public Collection<Produit> getProduitsClotures()
	{
		return produitsClotures;
	}
	
	public void setProduitsClotures(Collection<Produit> produitsClotures)
	{
		this.produitsClotures = produitsClotures;
	}

	
	/**
	 * Passing null drops the cache, so the next getPersonnesPrincipales call rebuilds it from
	 * personnes.
	 */
	public void setPersonnesPrincipales(Collection<Personne> personnesPrincipales)
	{
		this.personnesPrincipales = personnesPrincipales;
	}

	
	/**
	 * Passing null makes the next getEnfants call rebuild the list from personnes.
	 */
	public void setEnfants(Collection<Personne> enfants)
	{
		this.enfants = enfants;
	}
	

	public Collection<PrelevementAuto> getPrelevementsAuto()
	{
		return prelevementsAuto;
	}
	
	public void setPrelevementsAuto(Collection<PrelevementAuto> prelevementsAuto)
	{
		this.prelevementsAuto = prelevementsAuto;
	}
	
	public Budget getBudget()
	{
		return budget;
	}
	

	public void setBudget(Budget budget)
	{
		this.budget = budget;
	}
	

	public Collection<Patrimoine> getPatrimoines()
	{
		return patrimoines;
	}

	
	public void setPatrimoines(Collection<Patrimoine> patrimoine)
	{
		this.patrimoines = patrimoine;
	}
	
	@XmlTransient
	@JsonIgnore
	public Action[] getActionsAsArray()
	{
		// Copies into a new array, so changes to the array do not reach actions.
		return actions.toArray(new Action[0]);
	}
	
	
	@XmlTransient
	@JsonIgnore
	public Collection<Action> getActions()
	{
		return actions;
	}
	

	public void addAction(Action r)
	{
		actions.add(r);
	}
	

	/**
	 * id must be non-null. An empty id returns null without scanning; otherwise the result is the
	 * first person with an equal id, or null.
	 */
	public Personne findPersonne(String id)
	{
		if (!id.isEmpty()) {
			for (Personne personne : personnes) {
				if (personne.getId().equals(id)) {
					return personne;
				}
			}
		}
		return null;
	}
	

	/**
	 * False for a null date or one before dateCourante. Otherwise true when DateUtil.monthsBetween
	 * from dateCourante to date is at most xmois.
	 */
	public boolean dateDansXMois(Date date, int xmois)
	{
		if (date == null) {
			return false;
		}
		if (date.before(dateCourante)) {
			return false;
		}
		else 
			if (DateUtil.monthsBetween(dateCourante, date) <= xmois) {
				return true;
			}
		return false;
	}
	
	/**
	 * Returns 0 when the person or the birth date is missing; otherwise the result of
	 * DateUtil.yearsBetween from birth to dateCourante.
	 */
	public int agePersonne(Personne p)
	{
		int age = 0;
		if (p != null && p.dateNaissance != null) {
			return DateUtil.yearsBetween(p.dateNaissance, dateCourante);
		}
		return age;
	}
	
	/**
	 * Each overload reads one bucket, where an empty type means all types and a null person means
	 * all persons. Reading an unknown pair creates its bucket, so these never fail to find one.
	 */
	public double getTotalEpargne(Personne personne, String type_epargne)
	{
		return findTotalEpargne(personne, type_epargne).getTotal();
	}
	
	public double getTotalEpargne(Personne personne)
	{
		return findTotalEpargne(personne, "").getTotal();
	}
	
	public double getTotalEpargne(String type_epargne)
	{
		return findTotalEpargne(null, type_epargne).getTotal();
	}
	
	@XmlTransient
	@JsonIgnore
	public double getTotalEpargne()
	{
		return findTotalEpargne(null, "").getTotal();
	}
	
	/**
	 * Example: adding (A, "T", 100) and then (B, "T", 50) leaves getTotalEpargne("T") at 150,
	 * getTotalEpargne(A) at 100 and getTotalEpargne() at 150.
	 */
	public void addTotalEpargne(Personne personne, String type_epargne, double montant)
	{
		findTotalEpargne(personne, type_epargne).addTotal(montant);  // Personne + Type d'épargne
		findTotalEpargne(personne, "").addTotal(montant);				// Personne
		findTotalEpargne(null, type_epargne).addTotal(montant);			// Type d'épargne
		findTotalEpargne(null, "").addTotal(montant);					// Total
	}
	

	/**
	 * Persons match by identity (==), not equals, so a copy of a person gets its own bucket; types
	 * match by equals. A missing pair gets a new TotalEpargne built from p, the type and 0, which
	 * is stored before it is returned.
	 */
	protected TotalEpargne findTotalEpargne(Personne p, String type_epargne)
	{
		for (TotalEpargne te : totauxEpargnes) {
			if (te.personne == p && te.typeEpargne.equals(type_epargne)) {
				return te;
			}
		}
		TotalEpargne te = new TotalEpargne(p, type_epargne, 0);
		totauxEpargnes.add(te);
		return te;
	}


	@XmlTransient
	@JsonIgnore
	public double getRevenus()
	{
		return revenus;
	}


	public void setRevenus(double revenus)
	{
		this.revenus = revenus;
	}

	@XmlTransient
	@JsonIgnore
	public double getNombrePartsFiscales()
	{
		return nombrePartsFiscales;
	}


	public void setNombrePartsFiscales(double nombrePartsFiscales)
	{
		this.nombrePartsFiscales = nombrePartsFiscales;
	}
}
