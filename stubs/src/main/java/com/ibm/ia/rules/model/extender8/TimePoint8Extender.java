/* Stand-in for the missing rule-model runtime, written from the project's callers. */
package com.ibm.ia.rules.model.extender8;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/** Builds the date-time values that the rule model writes as literals (the default values of 004). */
public final class TimePoint8Extender {
    private TimePoint8Extender() {
    }

    /** The given instant, in UTC (the literal carries no zone). */
    public static ZonedDateTime create(int year, int month, int day, int hour, int minute, int second) {
        return ZonedDateTime.of(year, month, day, hour, minute, second, 0, ZoneOffset.UTC);
    }
}
