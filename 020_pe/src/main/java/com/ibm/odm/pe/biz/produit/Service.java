/*
 * Product subtype whose constructor sets type to its registered Jackson name, "service".
 */
package com.ibm.odm.pe.biz.produit;

public class Service extends Produit {

	public Service () {
		this.type = "service";
	}

}
