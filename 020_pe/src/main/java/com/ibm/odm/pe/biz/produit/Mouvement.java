package com.ibm.odm.pe.biz.produit;

import com.ibm.odm.pe.biz.ObjetIBM;

/**
 * One movement (operation) on a product, read from a product's {@code <mouvements>}. XmlFactory
 * links it back to its product, which Util reads.
 */
public class Mouvement extends ObjetIBM {
	protected Produit produit = null;

	public Produit getProduit() {
		return produit;
	}

	/**
	 * Sets only this side of the link. The product's own movements are not changed here.
	 */
	public void setProduit(Produit produit) {
		this.produit = produit;
	}
}
