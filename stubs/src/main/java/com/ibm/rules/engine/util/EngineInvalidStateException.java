/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.util;

/** An engine was used in a state that does not allow it. */
public class EngineInvalidStateException extends EngineException {
    public EngineInvalidStateException(String message) {
        super(message);
    }
}
