package com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Declares Exception so conditions can throw checked exceptions without wrapping them.
     */
    boolean get() throws Exception;

}
