/*
 * Names eight monthly figures, grouped as credit and debit flows, operation counts and average
 * balances, each with a display label.
 */
package com.ibm.odm.pe.biz.domain;

public enum TypeStatistiqueMensuelleNumerique {
    FLUX_CREDITEUR,
    FLUX_DEBITEUR,

    NB_OPERATIONS_DEBITRICES,
    NB_OPERATIONS_CREDITRICES,
    NB_OPERATIONS,

    SOLDE_MOYEN_DEBITEUR,
    SOLDE_MOYEN_CREDITEUR,
    SOLDE_MOYEN;


    /**
     * Maps each constant to its French label through a switch that covers all eight values. The
     * trailing empty-string return is still needed because javac does not treat a switch statement
     * over an enum as exhaustive.
     */
    public String getLibelle() {
        switch (this) {
            case FLUX_CREDITEUR:
                return "Flux créditeur";
            case FLUX_DEBITEUR:
                return "Flux débiteur";
            case NB_OPERATIONS_DEBITRICES:
                return "Nb. opérations débitrices";
            case NB_OPERATIONS_CREDITRICES:
                return "Nb. opérations créditrices";
            case NB_OPERATIONS:
                return "Nb. opérations";
            case SOLDE_MOYEN_DEBITEUR:
                return "Solde moyen débiteur";
            case SOLDE_MOYEN_CREDITEUR:
                return "Solde moyen créditeur";
            case SOLDE_MOYEN:
                return "Solde moyen";
        }
        return "";
    }
}
