package com.ibm.odm.pe.biz.produit;

import com.ibm.odm.pe.biz.ObjetIBM;
import com.ibm.odm.pe.biz.domain.TypeMouvement;

import java.util.Date;

/**
 * One movement (operation) on a product. XmlFactory fills its fields from the XML by name and
 * then links it back to its product.
 */
public class Mouvement extends ObjetIBM {
	protected TypeMouvement typeMouvement = TypeMouvement.AUCUN;
	protected Date dateMouvement = null;
	protected double montant = 0.0;
	protected String libelle = "";
	protected Produit produit = null;

	public Produit getProduit() {
		return produit;
	}

	public void setProduit(Produit produit) {
		this.produit = produit;
	}
}
