/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

/** Where in the rules something happened. */
public class Location {
    private final String message;

    public Location(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
