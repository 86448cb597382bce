package com.ibm.rules.generated.com.ibm.ads.samples.getting_stated.daily_advice.daily_advice;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    public final boolean value;
    public final Exception exception;

    /**
     * Stores both values as given. A null exception is kept as null.
     */
    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
