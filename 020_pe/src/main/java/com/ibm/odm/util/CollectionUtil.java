package com.ibm.odm.util;

import java.util.Collection;

public class CollectionUtil {

	/**
	 * Element at a 0-based index in iteration order, or null when the index is out of range.
	 */
	public static <T> T get(int index, Collection<T> collection) {
		int i = 0;
		for (T element : collection)
			if (i++ == index)
				return element;
		return null;
	}
}
