/*
 * Insurance product whose constructor only tags the inherited type as "assurance".
 */
package com.ibm.odm.pe.biz.produit;

public class Assurance extends Produit {

    public Assurance() {
        super();
        this.type = "assurance";
    }


}
