/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.runtime;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Stream;

/** Collection operations of the rule language. */
public final class SAC {
    private SAC() {
    }

    public static <T> Stream<T> fromCollection(Collection<T> collection) {
        return collection.stream();
    }

    /** The sum of the values, null values left out; 0 for none. */
    public static Double sum(Stream<? extends Number> values) {
        return values.filter(Objects::nonNull).mapToDouble(Number::doubleValue).sum();
    }
}
