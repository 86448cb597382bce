package com.ibm.rules.generated.decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    public final boolean value;
    /**
     * Typed Exception, not Throwable, so an Error thrown by a condition cannot be held here.
     */
    public final Exception exception;

    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
