package com.ibm.rules.generated.util.aggregate;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Aggregate that collects the strings added to it, in order ("Errors and warnings" node).
 */
public class Collect_String {
    private final List<String> result = new ArrayList<String>();

    public Collect_String() {
    }

    public void add(String s) {
        result.add(s);
    }

    public List<String> getBoxedResult() {
        // Returns the live list, not a copy. Later add calls show up in it, and changes made
        // through it change the result.
        return result;
    }

    public Optional<List<String>> getOptionalResult() {
        // Never empty: with nothing added, it holds an empty list.
        return Optional.of(result);
    }
}
