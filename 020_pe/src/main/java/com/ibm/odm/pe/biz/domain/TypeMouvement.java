package com.ibm.odm.pe.biz.domain;

/**
 * Liste des codes possibles pour la donnée Type d'opération.
 */
public enum TypeMouvement {
    TM_VIREMENT_EMIS_INTERNE /* virement vers compte interne, auto ou manuel */,
    TM_VIREMENT_EMIS_EXTERNE /* virement vers compte externe, auto ou manuel */,
    TM_VIREMENT_RECU_INTERNE /* virement reçu d’un compte interne */,
    TM_VIREMENT_RECU_EXTERNE /* virement reçu d’un compte externe */,
    TM_REMISE_CHEQUE /* remise de chèque */,
    TM_CHEQUE /* chèque émis */,
    TM_CARTE /* utilisation d’une carte bancaire */,
    TM_TIP /* TIP */,
    TM_PRELEVEMENT /* prélèvement */,
    TM_AUTRE /* autre type */,
    AUCUN;

    /**
     * Returns the display label; AUCUN yields an empty string, so callers cannot tell it apart
     * from a missing label by text alone.
     */
    public String getLibelle() {
        switch (this) {
            case TM_VIREMENT_EMIS_INTERNE:
                return "virement vers compte interne, auto ou manuel";
            case TM_VIREMENT_EMIS_EXTERNE:
                return "virement vers compte externe, auto ou manuel";
            case TM_VIREMENT_RECU_INTERNE:
                // These labels use a straight apostrophe while the constant comments above use a
                // typographic one; matching on label text must use this form.
                return "virement reçu d'un compte interne";
            case TM_VIREMENT_RECU_EXTERNE:
                return "virement reçu d'un compte externe";
            case TM_REMISE_CHEQUE:
                return "remise chèque";
            case TM_CHEQUE:
                return "chèque émis";
            case TM_CARTE:
                return "carte";
            case TM_TIP:
                return "TIP";
            case TM_PRELEVEMENT:
                return "prélèvement";
            case TM_AUTRE:
                return "autre";
            case AUCUN:
                return "";
        }
        // Unreachable for current constants; a new constant without a case falls through here and
        // gets an empty label.
        return "";
    }
}
