package com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    /**
     * Both fields are final and set only by the constructor, so a tuple never changes after it is
     * made.
     */
    public final boolean value;
    public final Exception exception;

    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
