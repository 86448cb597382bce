package com.ibm.odm.pe.biz.produit;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.domain.TypeMouvement;

import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;

/**
 * One movement (operation) on a product. XmlFactory fills its fields from the XML by name and
 * then links it back to its product, which is kept out of XML and JSON to avoid a loop.
 */
public class Mouvement extends ObjetIBM {
	protected TypeMouvement typeMouvement = TypeMouvement.AUCUN;
	protected Date dateMouvement = null;
	protected double montant = 0.0;
	protected String libelle = "";
	protected Produit produit = null;

	public TypeMouvement getTypeMouvement() {
		return typeMouvement;
	}

	public Date getDateMouvement() {
		return dateMouvement;
	}

	public double getMontant() {
		return montant;
	}

	public String getLibelle() {
		return libelle;
	}

	@XmlTransient
	@JsonIgnore
	public Produit getProduit() {
		return produit;
	}

	public void setProduit(Produit produit) {
		this.produit = produit;
	}
}
