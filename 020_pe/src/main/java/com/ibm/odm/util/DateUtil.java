package com.ibm.odm.util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class DateUtil {

	/**
	 * Whole years from start to end, in the default time zone; negative when end is before start.
	 */
	public static int yearsBetween(Date start, Date end) {
		// Only completed years count: a span one day short of a year gives 0.
		return (int) ChronoUnit.YEARS.between(toLocal(start), toLocal(end));
	}

	/**
	 * Whole months from start to end, in the default time zone; negative when end is before start.
	 */
	public static int monthsBetween(Date start, Date end) {
		// Likewise, a span one day short of a month counts as 0.
		return (int) ChronoUnit.MONTHS.between(toLocal(start), toLocal(end));
	}

	private static LocalDateTime toLocal(Date date) {
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}
}
