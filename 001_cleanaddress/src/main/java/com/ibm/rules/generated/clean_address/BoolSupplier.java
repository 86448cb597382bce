package com.ibm.rules.generated.clean_address;

/**
 * A rule condition that may throw, evaluated by aehEval and aehProjF.
 */
@FunctionalInterface
public interface BoolSupplier {
    /**
     * Declares Exception so that a condition can also throw checked exceptions.
     */
    boolean get() throws Exception;
}
