package com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Unlike java.util.function.BooleanSupplier, this may throw checked exceptions.
     */
    boolean get() throws Exception;

}
