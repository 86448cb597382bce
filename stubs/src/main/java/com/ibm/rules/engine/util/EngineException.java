/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

/** Base of the engine's exceptions (unchecked). */
public class EngineException extends RuntimeException {
    public EngineException() {
    }

    public EngineException(String message) {
        super(message);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
