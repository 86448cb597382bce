/*
 * Convention product grouping associated products. The constructor tags the inherited type as
 * "convention".
 */
package com.ibm.odm.pe.biz.produit;

import java.util.ArrayList;
import java.util.Collection;

public class Convention extends Produit {
    /**
     * Starts as an empty list. The getter returns this live collection, and the setter replaces it
     * without copying.
     */
    protected Collection<Produit> produitsAssocies = new ArrayList<Produit>();

    public Convention() {
        super();
        this.type = "convention";
    }


    public Collection<Produit> getProduitsAssocies() {
        return produitsAssocies;
    }

    public void setProduitsAssocies(Collection<Produit> produitsAssocies) {
        this.produitsAssocies = produitsAssocies;
    }


}
