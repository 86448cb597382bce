package com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

/**
 * Automatic exception handling of rule conditions. A soft exception is one that only means the
 * data does not fit the condition (a null, a wrong type, a bad index or arithmetic), anywhere in
 * the cause chain; the engines log it and skip the rule. Which exceptions count as soft is
 * inferred from the callers, which use the answer only to decide whether to log.
 */
public final class aeh {

    private aeh() {
    }

    /**
     * A null argument returns false without entering the loop.
     */
    public static boolean hasSoftException(Throwable t) {
        // Ends when a throwable reports itself as its own cause, so such a self-cause does not
        // loop forever.
        for (Throwable e = t; e != null; e = e.getCause() == e ? null : e.getCause()) {
            // Subclasses count too, such as ArrayIndexOutOfBoundsException.
            if (e instanceof NullPointerException || e instanceof ClassCastException
                    || e instanceof ArithmeticException || e instanceof IndexOutOfBoundsException) {
                return true;
            }
        }
        return false;
    }

}
