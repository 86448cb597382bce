/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.runtime;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Arithmetic of the rule language. */
public final class Math {
    private Math() {
    }

    /** Rounds half up to the given number of decimals. */
    public static Double round(double value, long decimals) {
        return BigDecimal.valueOf(value).setScale((int) decimals, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double max(Number a, Number b) {
        return java.lang.Math.max(a.doubleValue(), b.doubleValue());
    }

    public static double pow(double base, double exponent) {
        return java.lang.Math.pow(base, exponent);
    }
}
