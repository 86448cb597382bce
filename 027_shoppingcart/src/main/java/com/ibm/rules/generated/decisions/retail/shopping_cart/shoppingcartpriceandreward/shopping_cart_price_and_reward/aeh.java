package com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

/**
 * Automatic exception handling of rule conditions. A soft exception is one that only means the
 * data does not fit the condition (a null, a wrong type, a bad index or arithmetic), anywhere in
 * the cause chain; the engines log it and skip the rule. Which exceptions count as soft is
 * inferred from the callers, which use the answer only to decide whether to log.
 */
public final class aeh {

    private aeh() {
    }

    public static boolean hasSoftException(Throwable t) {
        for (Throwable e = t; e != null; e = e.getCause() == e ? null : e.getCause()) {
            if (e instanceof NullPointerException || e instanceof ClassCastException
                    || e instanceof ArithmeticException || e instanceof IndexOutOfBoundsException) {
                return true;
            }
        }
        return false;
    }

}
