package com.ibm.rules.generated.decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Unlike java.util.function.BooleanSupplier, this may throw checked exceptions.
     */
    boolean get() throws Exception;

}
