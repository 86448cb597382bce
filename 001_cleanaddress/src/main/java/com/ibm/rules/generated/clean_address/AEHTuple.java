package com.ibm.rules.generated.clean_address;

/**
 * Result of a condition evaluated by aehEval: its value and the exception it raised, if any.
 */
public class AEHTuple {
    /**
     * Both fields are final, so a tuple never changes once built.
     */
    public final boolean result;
    public final Exception exception;

    public AEHTuple(boolean result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
