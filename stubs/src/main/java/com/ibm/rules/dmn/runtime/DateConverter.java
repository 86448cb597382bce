/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.dmn.runtime;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

/** Converts a time of day of the decision model to the Date of the rule model and back (default time zone). */
public final class DateConverter {
    private static final LocalDate EPOCH = LocalDate.of(1970, 1, 1);

    private DateConverter() {
    }

    /** That time on 1 January 1970. */
    public static Date fromLocalTime(LocalTime time) {
        return time == null ? null : Date.from(time.atDate(EPOCH).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The time of day of the date. */
    public static LocalTime toLocalTime(Date date) {
        return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalTime();
    }
}
