/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.runtime;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Date arithmetic of the rule language. */
public final class DateUtil {
    private DateUtil() {
    }

    /** Whole years from the first date to the second. */
    public static Number yearsBetween(LocalDate from, LocalDate to) {
        return ChronoUnit.YEARS.between(from, to);
    }
}
