/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

import java.util.ArrayList;
import java.util.List;

/** Base of the engine's exceptions (unchecked). */
public class EngineException extends RuntimeException {
    private final List<Location> path = new ArrayList<>();

    public EngineException() {
    }

    public EngineException(String message) {
        super(message);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Records a place the exception passed through on its way out (a ruleflow task). */
    public void addLocation(Location location) {
        path.add(location);
    }
}
