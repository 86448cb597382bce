package com.ibm.odm.util.functional;

public class S {

	/**
	 * The text with its first letter in upper case, e.g. "févr." gives "Févr."; null or empty
	 * text is returned as is.
	 */
	public static String CAPITALIZE(String text) {
		if (text == null || text.isEmpty())
			return text;
		// Only the first char is upper-cased, using the default locale; the rest is kept as given.
		return text.substring(0, 1).toUpperCase() + text.substring(1);
	}
}
