package com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Declares Exception so conditions can throw checked exceptions without wrapping them.
     */
    boolean get() throws Exception;

}
