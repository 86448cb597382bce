package com.ibm.rules.generated.clean_address;

/**
 * Automatic exception handling of the rule conditions: a "soft" exception (a null or a wrong value
 * met while a condition reads the data) makes the condition false and is logged.
 */
public final class aeh {

    private aeh() {
    }

    /**
     * Subclasses count too through instanceof, for example ArrayIndexOutOfBoundsException. Any
     * other throwable, and null, gives false.
     */
    public static boolean hasSoftException(Throwable t) {
        return t instanceof NullPointerException || t instanceof ClassCastException
                || t instanceof ArithmeticException || t instanceof IndexOutOfBoundsException;
    }
}
