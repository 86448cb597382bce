/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

/** A rule, node or default value failed while the engine ran. */
public class EngineExecutionException extends EngineException {
    public EngineExecutionException(Throwable cause, Location[] locations) {
        super(locationsMessage(cause, locations), cause);
    }

    public EngineExecutionException(Throwable cause) {
        this(cause, new Location[0]);
    }

    private static String locationsMessage(Throwable cause, Location[] locations) {
        StringBuilder sb = new StringBuilder(String.valueOf(cause));
        for (Location l : locations) {
            if (l != null) {
                sb.append(" at ").append(l.getMessage());
            }
        }
        return sb.toString();
    }
}
