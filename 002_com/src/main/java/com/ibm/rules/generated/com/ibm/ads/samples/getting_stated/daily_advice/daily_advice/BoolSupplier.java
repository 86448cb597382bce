package com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Declared to throw Exception, so a condition may fail with checked exceptions as well as
     * unchecked ones.
     */
    boolean get() throws Exception;

}
